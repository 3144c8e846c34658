/*
 * Binds the views of the native_small_ads layout, whose root is a NativeAdView, to typed final
 * fields so callers reach each view without doing their own lookups. Both inflate overloads build
 * the tree from that layout and pass its root to bind. bind searches beneath the root for seven
 * ids, reuses the root itself for one field, and only then calls the private constructor. bind can
 * also be given a tree inflated elsewhere, as long as its root is a NativeAdView.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class NativeSmallAdsBinding implements ViewBinding {
    /**
     * Private, so callers reach it through getRoot; the public nativeAdView field holds the same
     * object.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final AppCompatImageView adAppIcon;

    @NonNull
    public final AppCompatTextView adBody;

    @NonNull
    public final AppCompatTextView adCallToAction;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final AppCompatTextView adNotificationView;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final AppCompatTextView primary;

    @NonNull
    public final ConstraintLayout topView;

    private NativeSmallAdsBinding(@NonNull NativeAdView rootView, @NonNull AppCompatImageView adAppIcon,
            @NonNull AppCompatTextView adBody, @NonNull AppCompatTextView adCallToAction,
            @NonNull MediaView adMedia, @NonNull AppCompatTextView adNotificationView,
            @NonNull NativeAdView nativeAdView, @NonNull AppCompatTextView primary,
            @NonNull ConstraintLayout topView) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adMedia = adMedia;
        this.adNotificationView = adNotificationView;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.topView = topView;
    }

    /**
     * Returns the root as a NativeAdView instead of a plain View, which narrows the return type of
     * the ViewBinding interface method.
     */
    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes have nothing to resolve against and
     * the view comes back unattached.
     */
    @NonNull
    public static NativeSmallAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeSmallAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; a non-null parent is used only to build the root's layout
        // params. When attachToParent is true, attaching happens separately below, and a null
        // parent then throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.native_small_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeSmallAdsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, leaving id set
        // to the view that was not found, and the views after it are not searched. For example, if
        // ad_app_icon is found but ad_body is absent, id becomes R.id.ad_body and the exception
        // below names that view.
        missingId: {
            id = R.id.ad_app_icon;
            AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_notification_view;
            AppCompatTextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
            if (adNotificationView == null) {
                break missingId;
            }

            // The root is cast here instead of being looked up, so this field needs no missing-id
            // check. A root that is not a NativeAdView throws ClassCastException, but only after
            // the five lookups above have succeeded.
            NativeAdView nativeAdView = (NativeAdView) rootView;

            id = R.id.primary;
            AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
            if (primary == null) {
                break missingId;
            }

            id = R.id.top_view;
            ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            return new NativeSmallAdsBinding((NativeAdView) rootView, adAppIcon, adBody,
                    adCallToAction, adMedia, adNotificationView, nativeAdView, primary, topView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
