/*
 * Wraps the ad_native_small layout so callers reach its eleven child views through typed final
 * fields instead of repeated id lookups. Instances come only from inflate or bind: inflate builds
 * the view tree and hands its root to bind, which looks up every required child in a fixed order
 * and only then calls the private constructor. A layout lacking any of these ids makes bind throw
 * instead of returning a partly filled object, so every field is set once an instance exists.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class AdNativeSmallBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the inflated root to ConstraintLayout, so the layout's top
   * element must be one.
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
  public final AppCompatImageView iconImageView;

  @NonNull
  public final ConstraintLayout llAdvertiserTextView;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout optionsView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that instances are built only by bind, after every child view has been found.
   */
  private AdNativeSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adNotificationView, @NonNull TextView advertiserTextView,
      @NonNull ConstraintLayout background, @NonNull TextView bodyTextView,
      @NonNull ConstraintLayout content, @NonNull AppCompatButton ctaButton,
      @NonNull AppCompatImageView iconImageView, @NonNull ConstraintLayout llAdvertiserTextView,
      @NonNull LinearLayout llBody, @NonNull LinearLayout optionsView,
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
    this.optionsView = optionsView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true lets the parent supply layout params
    // while the return value stays the inflated root; attaching is done by hand below. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ad_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeSmallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // Each step sets id before its lookup, so at a break id names the view that failed. For
    // example, if cta_button is absent, the first five lookups succeed, id holds R.id.cta_button
    // when the block exits, and icon_image_view and the later ids are never searched.
    missingId: {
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
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast runs only after all eleven lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new AdNativeSmallBinding((ConstraintLayout) rootView, adNotificationView,
          advertiserTextView, background, bodyTextView, content, ctaButton, iconImageView,
          llAdvertiserTextView, llBody, optionsView, titleTextView);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends in
    // something like :id/cta_button rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
