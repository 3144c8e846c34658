/*
 * Binds the views of the mf_activity_stopwatch_edit layout to typed final fields, so callers can
 * reach them without their own findViewById calls. A caller either inflates the layout through one
 * of the inflate methods or passes an existing view tree to bind. Both routes end in bind, which
 * looks up every required child id in a fixed order and only then calls the private constructor.
 * If any lookup fails, no binding is produced and a NullPointerException names the first missing
 * id. Because every reference is final, one instance reflects one view tree for its whole life.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.rtugeek.android.colorseekbar.ColorSeekBar;

public final class MfActivityStopwatchEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout only after all child
   * lookups succeed, so a root of another type fails with ClassCastException at that point rather
   * than earlier.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.backbtn. The field type fixes what the layout must declare at that id: the
   * generic lookup in bind assigns to a typed local, so a view of an incompatible class throws
   * ClassCastException there. The same rule holds for every field below.
   */
  @NonNull
  public final LinearLayout backbtn;

  @NonNull
  public final TextView clockDescription;

  @NonNull
  public final TextView clockName;

  @NonNull
  public final TextView clockSelectfont;

  @NonNull
  public final TextView headertext;

  /**
   * The only FrameLayout field in this binding. The layout must provide a FrameLayout, or a
   * subclass, at ll_ads_container.
   */
  @NonNull
  public final FrameLayout llAdsContainer;

  @NonNull
  public final LinearLayout llBatteryview;

  @NonNull
  public final LinearLayout llClockname;

  @NonNull
  public final LinearLayout llClocknameview;

  @NonNull
  public final LinearLayout llClockview;

  @NonNull
  public final LinearLayout llDescription;

  /**
   * This field and llRootclockview are the two CardView fields, from androidx.cardview. Both ids
   * must resolve to CardView instances.
   */
  @NonNull
  public final CardView llRootbatteryclockview;

  @NonNull
  public final CardView llRootclockview;

  @NonNull
  public final LinearLayout llSelectfontpick;

  @NonNull
  public final LinearLayout llSubRootclockview;

  @NonNull
  public final TextView paddingTxt;

  @NonNull
  public final TextView radiusTxt;

  @NonNull
  public final LinearLayout savebtn;

  /**
   * ColorSeekBar comes from the imported priletro.rtugeek.android.colorseekbar package, not
   * android.widget.SeekBar. The four ColorSeekBar fields and the three SeekBar fields (padding,
   * radius, size) are held as separate declared types.
   */
  @NonNull
  public final ColorSeekBar seekBgcolourPause;

  @NonNull
  public final ColorSeekBar seekBgcolourRunning;

  @NonNull
  public final SeekBar seekPadding;

  @NonNull
  public final SeekBar seekRadius;

  @NonNull
  public final SeekBar seekSize;

  @NonNull
  public final ColorSeekBar seekTxtcolourPause;

  @NonNull
  public final ColorSeekBar seekTxtcolourRunning;

  @NonNull
  public final TextView sizeTxt;

  /**
   * This is the first of five SwitchCompat fields. Only the references are stored here; this class
   * never reads or sets their checked state.
   */
  @NonNull
  public final SwitchCompat switchDescription;

  @NonNull
  public final SwitchCompat switchDisplaybattery;

  @NonNull
  public final SwitchCompat switchName;

  @NonNull
  public final SwitchCompat switchShowhours;

  @NonNull
  public final SwitchCompat switchShowmilliseconds;

  @NonNull
  public final TextView textBattery;

  @NonNull
  public final TextView textCol1;

  @NonNull
  public final TextView textCol2;

  @NonNull
  public final TextView textCol3;

  @NonNull
  public final TextView textFloatclockname;

  @NonNull
  public final TextView textHrs;

  @NonNull
  public final TextView textMillisec;

  @NonNull
  public final TextView textMin;

  @NonNull
  public final TextView textSec;

  /**
   * Declared as AppCompatTextView rather than TextView, so code using tvAds gets the appcompat
   * subtype without a cast.
   */
  @NonNull
  public final AppCompatTextView tvAds;

  /**
   * Stores each argument in the matching field and does nothing else. The parameter order must
   * stay in step with the single call at the end of bind: many parameters share a type, so a swap
   * there would still compile but attach views to the wrong fields.
   */
  private MfActivityStopwatchEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backbtn,
      @NonNull TextView clockDescription, @NonNull TextView clockName, @NonNull TextView clockSelectfont,
      @NonNull TextView headertext, @NonNull FrameLayout llAdsContainer, @NonNull LinearLayout llBatteryview,
      @NonNull LinearLayout llClockname, @NonNull LinearLayout llClocknameview, @NonNull LinearLayout llClockview,
      @NonNull LinearLayout llDescription, @NonNull CardView llRootbatteryclockview,
      @NonNull CardView llRootclockview, @NonNull LinearLayout llSelectfontpick,
      @NonNull LinearLayout llSubRootclockview, @NonNull TextView paddingTxt, @NonNull TextView radiusTxt,
      @NonNull LinearLayout savebtn, @NonNull ColorSeekBar seekBgcolourPause,
      @NonNull ColorSeekBar seekBgcolourRunning, @NonNull SeekBar seekPadding, @NonNull SeekBar seekRadius,
      @NonNull SeekBar seekSize, @NonNull ColorSeekBar seekTxtcolourPause,
      @NonNull ColorSeekBar seekTxtcolourRunning, @NonNull TextView sizeTxt,
      @NonNull SwitchCompat switchDescription, @NonNull SwitchCompat switchDisplaybattery,
      @NonNull SwitchCompat switchName, @NonNull SwitchCompat switchShowhours,
      @NonNull SwitchCompat switchShowmilliseconds, @NonNull TextView textBattery,
      @NonNull TextView textCol1, @NonNull TextView textCol2, @NonNull TextView textCol3,
      @NonNull TextView textFloatclockname, @NonNull TextView textHrs, @NonNull TextView textMillisec,
      @NonNull TextView textMin, @NonNull TextView textSec, @NonNull AppCompatTextView tvAds) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.clockDescription = clockDescription;
    this.clockName = clockName;
    this.clockSelectfont = clockSelectfont;
    this.headertext = headertext;
    this.llAdsContainer = llAdsContainer;
    this.llBatteryview = llBatteryview;
    this.llClockname = llClockname;
    this.llClocknameview = llClocknameview;
    this.llClockview = llClockview;
    this.llDescription = llDescription;
    this.llRootbatteryclockview = llRootbatteryclockview;
    this.llRootclockview = llRootclockview;
    this.llSelectfontpick = llSelectfontpick;
    this.llSubRootclockview = llSubRootclockview;
    this.paddingTxt = paddingTxt;
    this.radiusTxt = radiusTxt;
    this.savebtn = savebtn;
    this.seekBgcolourPause = seekBgcolourPause;
    this.seekBgcolourRunning = seekBgcolourRunning;
    this.seekPadding = seekPadding;
    this.seekRadius = seekRadius;
    this.seekSize = seekSize;
    this.seekTxtcolourPause = seekTxtcolourPause;
    this.seekTxtcolourRunning = seekTxtcolourRunning;
    this.sizeTxt = sizeTxt;
    this.switchDescription = switchDescription;
    this.switchDisplaybattery = switchDisplaybattery;
    this.switchName = switchName;
    this.switchShowhours = switchShowhours;
    this.switchShowmilliseconds = switchShowmilliseconds;
    this.textBattery = textBattery;
    this.textCol1 = textCol1;
    this.textCol2 = textCol2;
    this.textCol3 = textCol3;
    this.textFloatclockname = textFloatclockname;
    this.textHrs = textHrs;
    this.textMillisec = textMillisec;
    this.textMin = textMin;
    this.textSec = textSec;
    this.tvAds = tvAds;
  }

  /**
   * Returns the same LinearLayout that bind received. After either inflate method, this is the
   * newly inflated layout root, never the parent passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The inflated root
   * therefore gets no layout params from a container.
   */
  @NonNull
  public static MfActivityStopwatchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent: parent.addView is called directly, so a null
   * parent throws NullPointerException there.
   */
  @NonNull
  public static MfActivityStopwatchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. A non-null parent still supplies the layout params for that root, and
    // attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.mf_activity_stopwatch_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking a required id fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several are absent: the first failure
   * in this sequence ends the search.
   */
  @NonNull
  public static MfActivityStopwatchEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // Labeled block: any failed lookup leaves it early with id still holding the id that failed,
    // skipping the construction at its end. Only a complete set of views reaches the return
    // statement.
    missingId: {
      id = R.id.backbtn;
      LinearLayout backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.clock_description;
      TextView clockDescription = ViewBindings.findChildViewById(rootView, id);
      if (clockDescription == null) {
        break missingId;
      }

      // Example: if backbtn and clock_description are found but clock_name is not, this check
      // breaks out with id equal to R.id.clock_name. The code after the block then reports that
      // id's resource name, and no later ids are searched.
      id = R.id.clock_name;
      TextView clockName = ViewBindings.findChildViewById(rootView, id);
      if (clockName == null) {
        break missingId;
      }

      id = R.id.clock_selectfont;
      TextView clockSelectfont = ViewBindings.findChildViewById(rootView, id);
      if (clockSelectfont == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.ll_ads_container;
      FrameLayout llAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdsContainer == null) {
        break missingId;
      }

      id = R.id.ll_batteryview;
      LinearLayout llBatteryview = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryview == null) {
        break missingId;
      }

      id = R.id.ll_clockname;
      LinearLayout llClockname = ViewBindings.findChildViewById(rootView, id);
      if (llClockname == null) {
        break missingId;
      }

      id = R.id.ll_clocknameview;
      LinearLayout llClocknameview = ViewBindings.findChildViewById(rootView, id);
      if (llClocknameview == null) {
        break missingId;
      }

      id = R.id.ll_clockview;
      LinearLayout llClockview = ViewBindings.findChildViewById(rootView, id);
      if (llClockview == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_rootbatteryclockview;
      CardView llRootbatteryclockview = ViewBindings.findChildViewById(rootView, id);
      if (llRootbatteryclockview == null) {
        break missingId;
      }

      id = R.id.ll_rootclockview;
      CardView llRootclockview = ViewBindings.findChildViewById(rootView, id);
      if (llRootclockview == null) {
        break missingId;
      }

      id = R.id.ll_selectfontpick;
      LinearLayout llSelectfontpick = ViewBindings.findChildViewById(rootView, id);
      if (llSelectfontpick == null) {
        break missingId;
      }

      id = R.id.ll_sub_rootclockview;
      LinearLayout llSubRootclockview = ViewBindings.findChildViewById(rootView, id);
      if (llSubRootclockview == null) {
        break missingId;
      }

      id = R.id.padding_txt;
      TextView paddingTxt = ViewBindings.findChildViewById(rootView, id);
      if (paddingTxt == null) {
        break missingId;
      }

      id = R.id.radius_txt;
      TextView radiusTxt = ViewBindings.findChildViewById(rootView, id);
      if (radiusTxt == null) {
        break missingId;
      }

      id = R.id.savebtn;
      LinearLayout savebtn = ViewBindings.findChildViewById(rootView, id);
      if (savebtn == null) {
        break missingId;
      }

      // The color bars are looked up the same way as the plain widgets. The declared type of each
      // local, here ColorSeekBar, is what the found view is cast to.
      id = R.id.seek_bgcolour_pause;
      ColorSeekBar seekBgcolourPause = ViewBindings.findChildViewById(rootView, id);
      if (seekBgcolourPause == null) {
        break missingId;
      }

      id = R.id.seek_bgcolour_running;
      ColorSeekBar seekBgcolourRunning = ViewBindings.findChildViewById(rootView, id);
      if (seekBgcolourRunning == null) {
        break missingId;
      }

      id = R.id.seek_padding;
      SeekBar seekPadding = ViewBindings.findChildViewById(rootView, id);
      if (seekPadding == null) {
        break missingId;
      }

      id = R.id.seek_radius;
      SeekBar seekRadius = ViewBindings.findChildViewById(rootView, id);
      if (seekRadius == null) {
        break missingId;
      }

      id = R.id.seek_size;
      SeekBar seekSize = ViewBindings.findChildViewById(rootView, id);
      if (seekSize == null) {
        break missingId;
      }

      id = R.id.seek_txtcolour_pause;
      ColorSeekBar seekTxtcolourPause = ViewBindings.findChildViewById(rootView, id);
      if (seekTxtcolourPause == null) {
        break missingId;
      }

      id = R.id.seek_txtcolour_running;
      ColorSeekBar seekTxtcolourRunning = ViewBindings.findChildViewById(rootView, id);
      if (seekTxtcolourRunning == null) {
        break missingId;
      }

      id = R.id.size_txt;
      TextView sizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (sizeTxt == null) {
        break missingId;
      }

      id = R.id.switch_description;
      SwitchCompat switchDescription = ViewBindings.findChildViewById(rootView, id);
      if (switchDescription == null) {
        break missingId;
      }

      id = R.id.switch_displaybattery;
      SwitchCompat switchDisplaybattery = ViewBindings.findChildViewById(rootView, id);
      if (switchDisplaybattery == null) {
        break missingId;
      }

      id = R.id.switch_name;
      SwitchCompat switchName = ViewBindings.findChildViewById(rootView, id);
      if (switchName == null) {
        break missingId;
      }

      id = R.id.switch_showhours;
      SwitchCompat switchShowhours = ViewBindings.findChildViewById(rootView, id);
      if (switchShowhours == null) {
        break missingId;
      }

      id = R.id.switch_showmilliseconds;
      SwitchCompat switchShowmilliseconds = ViewBindings.findChildViewById(rootView, id);
      if (switchShowmilliseconds == null) {
        break missingId;
      }

      id = R.id.text_battery;
      TextView textBattery = ViewBindings.findChildViewById(rootView, id);
      if (textBattery == null) {
        break missingId;
      }

      id = R.id.text_col1;
      TextView textCol1 = ViewBindings.findChildViewById(rootView, id);
      if (textCol1 == null) {
        break missingId;
      }

      id = R.id.text_col2;
      TextView textCol2 = ViewBindings.findChildViewById(rootView, id);
      if (textCol2 == null) {
        break missingId;
      }

      id = R.id.text_col3;
      TextView textCol3 = ViewBindings.findChildViewById(rootView, id);
      if (textCol3 == null) {
        break missingId;
      }

      id = R.id.text_floatclockname;
      TextView textFloatclockname = ViewBindings.findChildViewById(rootView, id);
      if (textFloatclockname == null) {
        break missingId;
      }

      id = R.id.text_hrs;
      TextView textHrs = ViewBindings.findChildViewById(rootView, id);
      if (textHrs == null) {
        break missingId;
      }

      id = R.id.text_millisec;
      TextView textMillisec = ViewBindings.findChildViewById(rootView, id);
      if (textMillisec == null) {
        break missingId;
      }

      id = R.id.text_min;
      TextView textMin = ViewBindings.findChildViewById(rootView, id);
      if (textMin == null) {
        break missingId;
      }

      id = R.id.text_sec;
      TextView textSec = ViewBindings.findChildViewById(rootView, id);
      if (textSec == null) {
        break missingId;
      }

      // This is the final check. Once it passes, every one of the required children has been found
      // and none of the locals is null.
      id = R.id.tvAds;
      AppCompatTextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The LinearLayout cast of rootView happens here,
      // and the arguments are passed in the constructor's exact parameter order.
      return new MfActivityStopwatchEditBinding((LinearLayout) rootView, backbtn, clockDescription,
          clockName, clockSelectfont, headertext, llAdsContainer, llBatteryview, llClockname,
          llClocknameview, llClockview, llDescription, llRootbatteryclockview, llRootclockview,
          llSelectfontpick, llSubRootclockview, paddingTxt, radiusTxt, savebtn, seekBgcolourPause,
          seekBgcolourRunning, seekPadding, seekRadius, seekSize, seekTxtcolourPause,
          seekTxtcolourRunning, sizeTxt, switchDescription, switchDisplaybattery, switchName,
          switchShowhours, switchShowmilliseconds, textBattery, textCol1, textCol2, textCol3,
          textFloatclockname, textHrs, textMillisec, textMin, textSec, tvAds);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message. The local shares its name with the block label, which Java allows because
    // labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. A caller that wants to recover from an incomplete
    // layout must catch NullPointerException, since bind declares no checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
