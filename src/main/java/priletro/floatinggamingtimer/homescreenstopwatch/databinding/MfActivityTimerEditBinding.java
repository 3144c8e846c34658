/*
 * Collects typed references to the views in the mf_activity_timer_edit layout, so callers can use
 * them without repeated id lookups. Both inflate methods build the view tree from that layout
 * resource and then hand its root to bind. bind looks up each child by id in a fixed order and,
 * only when every lookup succeeds, passes them all to the private constructor, which stores them
 * in public final fields. getRoot returns the outer LinearLayout so it can be placed on screen. If
 * any lookup fails, bind throws instead of returning a partly filled object.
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

/**
 * Every field is assigned once, in the constructor, and construction happens only in bind after
 * all lookups return non-null. That is what the NonNull annotations rely on. The references are
 * final, but the views they point to stay mutable.
 */
public final class MfActivityTimerEditBinding implements ViewBinding {
    /**
     * The same View object that was passed to bind, cast to LinearLayout. It is kept private and
     * exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a LinearLayout, not a Button, so any click handling is attached to this
     * container view. The same holds for savebtn.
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
     * Unlike most neighbouring ll-prefixed fields, this one is a FrameLayout, and the two below
     * are CardView. Each field's type must match the class of the view under its id, or the lookup
     * in bind fails with a ClassCastException.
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

    @NonNull
    public final CardView llRootbatteryclockview;

    @NonNull
    public final CardView llRootclockview;

    @NonNull
    public final LinearLayout llSelectfontpick;

    @NonNull
    public final LinearLayout llSelecttimepick;

    @NonNull
    public final LinearLayout llSubRootclockview;

    @NonNull
    public final TextView paddingTxt;

    @NonNull
    public final TextView radiusTxt;

    @NonNull
    public final LinearLayout savebtn;

    /**
     * ColorSeekBar comes from the bundled priletro.rtugeek library package, not the platform. It
     * is a different type from the SeekBar fields below, so their listener and value APIs are not
     * interchangeable.
     */
    @NonNull
    public final ColorSeekBar seekBgcolourPause;

    @NonNull
    public final ColorSeekBar seekBgcolourRunning;

    /**
     * These are platform SeekBars, so getProgress returns an int from the bar's minimum up to its
     * configured max.
     */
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

    @NonNull
    public final TextView subtextCol1;

    @NonNull
    public final TextView subtextCol2;

    @NonNull
    public final TextView subtextHrs;

    @NonNull
    public final TextView subtextMin;

    @NonNull
    public final TextView subtextSec;

    /**
     * The SwitchCompat fields expose their on or off state through isChecked and setChecked, which
     * they inherit from CompoundButton.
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
     * The only AppCompatTextView here; it is still a TextView, so TextView methods apply. Its id,
     * R.id.tvAds, is camel case, unlike the snake case ids of the other views.
     */
    @NonNull
    public final AppCompatTextView tvAds;

    /**
     * Private, so bind is the only way to get an instance. Many parameters share a type, so
     * swapping two TextView arguments in the call inside bind would still compile but would wire
     * fields to the wrong views. The argument order there must match this parameter list exactly.
     */
    private MfActivityTimerEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backbtn,
            @NonNull TextView clockDescription, @NonNull TextView clockName, @NonNull TextView clockSelectfont,
            @NonNull TextView headertext, @NonNull FrameLayout llAdsContainer, @NonNull LinearLayout llBatteryview,
            @NonNull LinearLayout llClockname, @NonNull LinearLayout llClocknameview,
            @NonNull LinearLayout llClockview, @NonNull LinearLayout llDescription,
            @NonNull CardView llRootbatteryclockview, @NonNull CardView llRootclockview,
            @NonNull LinearLayout llSelectfontpick, @NonNull LinearLayout llSelecttimepick,
            @NonNull LinearLayout llSubRootclockview, @NonNull TextView paddingTxt, @NonNull TextView radiusTxt,
            @NonNull LinearLayout savebtn, @NonNull ColorSeekBar seekBgcolourPause,
            @NonNull ColorSeekBar seekBgcolourRunning, @NonNull SeekBar seekPadding, @NonNull SeekBar seekRadius,
            @NonNull SeekBar seekSize, @NonNull ColorSeekBar seekTxtcolourPause,
            @NonNull ColorSeekBar seekTxtcolourRunning, @NonNull TextView sizeTxt, @NonNull TextView subtextCol1,
            @NonNull TextView subtextCol2, @NonNull TextView subtextHrs, @NonNull TextView subtextMin,
            @NonNull TextView subtextSec, @NonNull SwitchCompat switchDescription,
            @NonNull SwitchCompat switchDisplaybattery, @NonNull SwitchCompat switchName,
            @NonNull SwitchCompat switchShowhours, @NonNull SwitchCompat switchShowmilliseconds,
            @NonNull TextView textBattery, @NonNull TextView textCol1, @NonNull TextView textCol2,
            @NonNull TextView textCol3, @NonNull TextView textFloatclockname, @NonNull TextView textHrs,
            @NonNull TextView textMillisec, @NonNull TextView textMin, @NonNull TextView textSec,
            @NonNull AppCompatTextView tvAds) {
        // Plain assignments with no null checks; non-null values are guaranteed only because bind
        // checks each view before calling here.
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
        this.llSelecttimepick = llSelecttimepick;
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
        this.subtextCol1 = subtextCol1;
        this.subtextCol2 = subtextCol2;
        this.subtextHrs = subtextHrs;
        this.subtextMin = subtextMin;
        this.subtextSec = subtextSec;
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

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the layout's own root, not any parent it was attached to, whichever inflate
        // variant was used.
        return rootView;
    }

    @NonNull
    public static MfActivityTimerEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no ViewGroup to build layout params from. The
        // layout attributes written on the root element are therefore not applied until the caller
        // adds the root to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfActivityTimerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, because inflating with true returns the parent
        // instead of the layout root, and bind needs the layout root. A non-null parent is still
        // passed so the root gets layout params suited to that parent.
        View root = inflater.inflate(R.layout.mf_activity_timer_edit, parent, false);
        // Attaching is done by hand after inflating. A true attachToParent requires a non-null
        // parent, since addView is called on it directly and a null parent throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run against the layout root, so the result is the same whether or not it was
        // attached above.
        return bind(root);
    }

    @NonNull
    public static MfActivityTimerEditBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after any break, it still holds the id of
        // the lookup that failed, for use in the error message.
        int id;
        // A labeled block, not a loop. Each break jumps straight past the return to the code that
        // builds the error, so leaving the block without returning always means a view is missing.
        // The label and the local String named missingId below live in separate Java namespaces
        // and do not clash.
        missingId: {
            id = R.id.backbtn;
            // findChildViewById returns null when no view with this id is found under rootView.
            // Its generic result is cast to the declared variable type, so a view of a different
            // class under this id throws a ClassCastException here rather than breaking.
            LinearLayout backbtn = ViewBindings.findChildViewById(rootView, id);
            if (backbtn == null) {
                break missingId;
            }

            id = R.id.clock_description;
            TextView clockDescription = ViewBindings.findChildViewById(rootView, id);
            if (clockDescription == null) {
                break missingId;
            }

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

            // This lookup and every later one follow the same pattern: set id first, then search,
            // then break on null. Skipping the id assignment would make the error name the
            // previous view instead.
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

            id = R.id.ll_selecttimepick;
            LinearLayout llSelecttimepick = ViewBindings.findChildViewById(rootView, id);
            if (llSelecttimepick == null) {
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

            // The four colour bars are looked up as ColorSeekBar. A platform SeekBar under one of
            // these ids would fail the cast instead of producing a null.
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

            // Lookups are sequential, and the first missing id ends the search. For example, if
            // both switch_name and text_sec were absent, the error would name switch_name, since
            // it is checked first; text_sec is never searched.
            id = R.id.size_txt;
            TextView sizeTxt = ViewBindings.findChildViewById(rootView, id);
            if (sizeTxt == null) {
                break missingId;
            }

            id = R.id.subtext_col1;
            TextView subtextCol1 = ViewBindings.findChildViewById(rootView, id);
            if (subtextCol1 == null) {
                break missingId;
            }

            id = R.id.subtext_col2;
            TextView subtextCol2 = ViewBindings.findChildViewById(rootView, id);
            if (subtextCol2 == null) {
                break missingId;
            }

            id = R.id.subtext_hrs;
            TextView subtextHrs = ViewBindings.findChildViewById(rootView, id);
            if (subtextHrs == null) {
                break missingId;
            }

            id = R.id.subtext_min;
            TextView subtextMin = ViewBindings.findChildViewById(rootView, id);
            if (subtextMin == null) {
                break missingId;
            }

            id = R.id.subtext_sec;
            TextView subtextSec = ViewBindings.findChildViewById(rootView, id);
            if (subtextSec == null) {
                break missingId;
            }

            // The five switches are checked one after another; any one of them missing stops the
            // binding, even though the others were found.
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

            // The last lookup; reaching the return below means all 47 child views were found
            // non-null.
            id = R.id.tvAds;
            AppCompatTextView tvAds = ViewBindings.findChildViewById(rootView, id);
            if (tvAds == null) {
                break missingId;
            }

            // Only here is a binding created; the argument list follows the constructor's
            // parameter order, led by the cast root.
            return new MfActivityTimerEditBinding((LinearLayout) rootView, backbtn, clockDescription, clockName,
                    clockSelectfont, headertext, llAdsContainer, llBatteryview, llClockname, llClocknameview,
                    llClockview, llDescription, llRootbatteryclockview, llRootclockview, llSelectfontpick,
                    llSelecttimepick, llSubRootclockview, paddingTxt, radiusTxt, savebtn, seekBgcolourPause,
                    seekBgcolourRunning, seekPadding, seekRadius, seekSize, seekTxtcolourPause, seekTxtcolourRunning,
                    sizeTxt, subtextCol1, subtextCol2, subtextHrs, subtextMin, subtextSec, switchDescription,
                    switchDisplaybattery, switchName, switchShowhours, switchShowmilliseconds, textBattery, textCol1,
                    textCol2, textCol3, textFloatclockname, textHrs, textMillisec, textMin, textSec, tvAds);
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // resource name, in package:type/entry form, so the message names the view, for example
        // one ending in id/text_sec.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets an unchecked exception rather than a null or partial binding, so code
        // using the fields never sees a null reference from this class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
