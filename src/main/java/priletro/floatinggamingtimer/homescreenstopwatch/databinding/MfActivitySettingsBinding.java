/*
 * Holds typed references to the views of the settings screen layout so callers need no per-view
 * lookups. Either inflate overload builds the view tree from R.layout.mf_activity_settings and
 * hands its root to bind. bind looks up every required child by id, stopping at the first missing
 * one. If all are found it builds an immutable holder, and otherwise it throws with that view's
 * resource name. All fields are final and set once in the private constructor, so a returned
 * binding never changes which views it refers to.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class MfActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the view a caller installs or adds to
   * a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout backbtn;

  @NonNull
  public final LinearLayout banneradsPlacement;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout selectsound;

  @NonNull
  public final SwitchCompat switchDefaultsound;

  @NonNull
  public final SwitchCompat switchDefaultvibration;

  @NonNull
  public final SwitchCompat switchKeepscreenon;

  @NonNull
  public final SwitchCompat switchLockposition;

  @NonNull
  public final TextView txtCustomalarmSound;

  /**
   * Only bind calls this constructor, after checking each view for null, so every public field of
   * a returned binding is non-null.
   */
  private MfActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout backbtn,
      @NonNull LinearLayout banneradsPlacement, @NonNull TextView headertext,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llRate,
      @NonNull LinearLayout llShare, @NonNull LinearLayout selectsound,
      @NonNull SwitchCompat switchDefaultsound, @NonNull SwitchCompat switchDefaultvibration,
      @NonNull SwitchCompat switchKeepscreenon, @NonNull SwitchCompat switchLockposition,
      @NonNull TextView txtCustomalarmSound) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.backbtn = backbtn;
    this.banneradsPlacement = banneradsPlacement;
    this.headertext = headertext;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRate = llRate;
    this.llShare = llShare;
    this.selectsound = selectsound;
    this.switchDefaultsound = switchDefaultsound;
    this.switchDefaultvibration = switchDefaultvibration;
    this.switchKeepscreenon = switchKeepscreenon;
    this.switchLockposition = switchLockposition;
    this.txtCustomalarmSound = txtCustomalarmSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, which is legal as a covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static MfActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container and
    // the root stays detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and the root is added by hand afterwards. LayoutInflater
    // returns the parent instead of the new root when asked to attach, and bind needs the layout
    // root. If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mf_activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // The lookups run in a fixed order, and the first failure decides the reported id. For
    // example, if backbtn and headertext are both absent, id still holds R.id.backbtn when the
    // break happens.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.backbtn;
      LinearLayout backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.bannerads_placement;
      LinearLayout banneradsPlacement = ViewBindings.findChildViewById(rootView, id);
      if (banneradsPlacement == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.selectsound;
      LinearLayout selectsound = ViewBindings.findChildViewById(rootView, id);
      if (selectsound == null) {
        break missingId;
      }

      id = R.id.switch_defaultsound;
      SwitchCompat switchDefaultsound = ViewBindings.findChildViewById(rootView, id);
      if (switchDefaultsound == null) {
        break missingId;
      }

      id = R.id.switch_defaultvibration;
      SwitchCompat switchDefaultvibration = ViewBindings.findChildViewById(rootView, id);
      if (switchDefaultvibration == null) {
        break missingId;
      }

      id = R.id.switch_keepscreenon;
      SwitchCompat switchKeepscreenon = ViewBindings.findChildViewById(rootView, id);
      if (switchKeepscreenon == null) {
        break missingId;
      }

      id = R.id.switch_lockposition;
      SwitchCompat switchLockposition = ViewBindings.findChildViewById(rootView, id);
      if (switchLockposition == null) {
        break missingId;
      }

      id = R.id.txt_customalarm_sound;
      TextView txtCustomalarmSound = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomalarmSound == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, and any other root type
      // makes it throw ClassCastException.
      return new MfActivitySettingsBinding((LinearLayout) rootView, adViewContainer, backbtn,
          banneradsPlacement, headertext, llPrivacyPolicy, llRate, llShare, selectsound,
          switchDefaultsound, switchDefaultvibration, switchKeepscreenon, switchLockposition,
          txtCustomalarmSound);
    }
    // getResourceName yields the full "package:type/entry" form, such as the name ending in
    // id/backbtn, so the message names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
