/*
 * Gives typed access to the twelve child views of the large native ad layout and to its
 * ConstraintLayout root. The children are four TextViews, three ConstraintLayouts, two
 * LinearLayouts, an ImageView, an AppCompatButton and a FrameLayout. inflate builds the view tree
 * and passes it to bind. bind looks up each child by ID in a fixed order and builds the binding
 * only when all twelve are present. The first missing ID stops the lookup, and bind throws a
 * NullPointerException that names it.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

/**
 * View binding for {@code R.layout.ad_native_big}.
 */
@SuppressWarnings("unused")
public final class AdNativeBigBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the same view object passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adNotificationView;

    @NonNull
    public final TextView advertiserTextView;

    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final TextView bodyTextView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppCompatButton ctaButton;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final ConstraintLayout llAdvertiserTextView;

    @NonNull
    public final LinearLayout llBody;

    @NonNull
    public final FrameLayout mediaViewContainer;

    @NonNull
    public final LinearLayout optionsView;

    @NonNull
    public final TextView titleTextView;

    private AdNativeBigBinding(@NonNull ConstraintLayout rootView,
                               @NonNull TextView adNotificationView,
                               @NonNull TextView advertiserTextView,
                               @NonNull ConstraintLayout background, @NonNull TextView bodyTextView,
                               @NonNull ConstraintLayout content, @NonNull AppCompatButton ctaButton,
                               @NonNull ImageView iconImageView,
                               @NonNull ConstraintLayout llAdvertiserTextView,
                               @NonNull LinearLayout llBody,
                               @NonNull FrameLayout mediaViewContainer,
                               @NonNull LinearLayout optionsView,
                               @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.adNotificationView = adNotificationView;
        this.advertiserTextView = advertiserTextView;
        this.background = background;
        this.bodyTextView = bodyTextView;
        this.content = content;
        this.ctaButton = ctaButton;
        this.iconImageView = iconImageView;
        this.llAdvertiserTextView = llAdvertiserTextView;
        this.llBody = llBody;
        this.mediaViewContainer = mediaViewContainer;
        this.optionsView = optionsView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdNativeBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Used when the caller will place the root itself: no parent is given, so no layout params
        // are inherited and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdNativeBigBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to the parent here. The parent is used only for layout params,
        // and attachToParent is applied by the addView call that follows. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ad_native_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdNativeBigBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left early on the first null lookup, and id then holds the ID that
        // failed. Only when all twelve lookups succeed does control return from inside the block.
        missingId:
        {
            // Lookups run in field order, so if several views are missing, the error names the
            // earliest one in this sequence. For example, if both ll_body and title_text_view are
            // absent, only ll_body is reported.
            id = R.id.ad_notification_view;
            TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
            if (adNotificationView == null) {
                break missingId;
            }

            id = R.id.advertiser_textView;
            TextView advertiserTextView = ViewBindings.findChildViewById(rootView, id);
            if (advertiserTextView == null) {
                break missingId;
            }

            id = R.id.background;
            // findChildViewById is generic, so the result is cast to the declared variable type. A
            // view of a different class under this ID throws a ClassCastException rather than
            // breaking to the missing-ID path.
            ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.body_text_view;
            TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.cta_button;
            AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.icon_image_view;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.ll_advertiser_textView;
            ConstraintLayout llAdvertiserTextView = ViewBindings.findChildViewById(rootView, id);
            if (llAdvertiserTextView == null) {
                break missingId;
            }

            id = R.id.ll_body;
            LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
            if (llBody == null) {
                break missingId;
            }

            id = R.id.media_view_container;
            FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (mediaViewContainer == null) {
                break missingId;
            }

            id = R.id.options_view;
            LinearLayout optionsView = ViewBindings.findChildViewById(rootView, id);
            if (optionsView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root passed to bind must be a ConstraintLayout, or this cast throws a
            // ClassCastException after all lookups have passed.
            return new AdNativeBigBinding((ConstraintLayout) rootView, adNotificationView,
                    advertiserTextView, background, bodyTextView, content, ctaButton, iconImageView,
                    llAdvertiserTextView, llBody, mediaViewContainer, optionsView, titleTextView);
        }
        // getResourceName turns the numeric ID into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
