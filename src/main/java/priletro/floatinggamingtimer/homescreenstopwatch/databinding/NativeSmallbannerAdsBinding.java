/*
 * Binds the views of the native_smallbanner_ads layout to typed final fields. It has the same view
 * ids, field types and lookup order as NativeSmallAdsBinding and differs only in the layout
 * resource it inflates. Callers either inflate through one of the two overloads, which both end in
 * bind, or pass an already inflated NativeAdView straight to bind. A view missing from the tree
 * makes bind throw, so it never returns a binding with a null field.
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

public final class NativeSmallbannerAdsBinding implements ViewBinding {
    /**
     * The same object as nativeAdView; it is exposed only through getRoot.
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

    /**
     * Not looked up by id: bind fills it with the root view itself.
     */
    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final AppCompatTextView primary;

    @NonNull
    public final ConstraintLayout topView;

    private NativeSmallbannerAdsBinding(@NonNull NativeAdView rootView,
            @NonNull AppCompatImageView adAppIcon, @NonNull AppCompatTextView adBody,
            @NonNull AppCompatTextView adCallToAction, @NonNull MediaView adMedia,
            @NonNull AppCompatTextView adNotificationView, @NonNull NativeAdView nativeAdView,
            @NonNull AppCompatTextView primary, @NonNull ConstraintLayout topView) {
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

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeSmallbannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeSmallbannerAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed on to the inflater, and the parent here only supplies
        // layout params. Passing attachToParent as true with a null parent fails at addView below.
        View root = inflater.inflate(R.layout.native_smallbanner_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeSmallbannerAdsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first id that is not found. The break
        // lands past the return with id still holding that id, so the exception names the earliest
        // missing view. For example, if both ad_media and primary are absent, only ad_media is
        // reported.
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

            // The root is cast rather than searched for, because ViewBindings.findChildViewById
            // searches the root's children and not the root itself. The cast throws
            // ClassCastException for any other root type.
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

            // rootView is cast a second time here, so the first two constructor arguments are the
            // same object.
            return new NativeSmallbannerAdsBinding((NativeAdView) rootView, adAppIcon, adBody,
                    adCallToAction, adMedia, adNotificationView, nativeAdView, primary, topView);
        }
        // Runs only after a break; the message carries the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
