/*
 * Wraps the inflated mf_activity_clock_edit view tree in one object whose public final fields give
 * typed, direct access to its buttons, seek bars, switches, text views and clocks. The root is a
 * private LinearLayout reached through getRoot. Both inflate overloads inflate the layout and hand
 * it to bind, which looks up forty-four children in one fixed order and throws, naming the id, at
 * the first one it cannot find. Only when every lookup succeeds does bind cast the root and call
 * the constructor, which stores each reference once. Nothing is looked up again afterwards, so the
 * fields keep pointing at the views found at bind time.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.rtugeek.android.colorseekbar.ColorSeekBar;

public final class MfActivityClockEditBinding implements ViewBinding {
    /**
     * Like every public field here, this is assigned once in the constructor and is non-null in
     * any instance, because bind only constructs after its lookup returned a view.
     */
    public final LinearLayout backbtn;
    public final TextView clockDescription;
    public final TextView clockName;
    public final TextView clockSelectfont;
    public final TextView clockSelecttime;
    /**
     * Typed as the ColorSeekBar class from the priletro.rtugeek colorseekbar package rather than a
     * platform widget; bind casts to that class, so the view under color_seek_bar must be that
     * class or a subclass.
     */
    public final ColorSeekBar colorSeekBar;
    public final TextView headertext;
    /**
     * The only FrameLayout field; its lookup casts to FrameLayout, so the layout must declare a
     * FrameLayout or a subclass under ll_ads_container.
     */
    public final FrameLayout llAdsContainer;
    public final LinearLayout llBatteryview;
    public final LinearLayout llClockname;
    public final LinearLayout llClocknameview;
    public final LinearLayout llClockview;
    public final LinearLayout llDateview;
    public final LinearLayout llDescription;
    /**
     * Both this field and llRootclockview are CardView, not LinearLayout; code that casts either
     * to LinearLayout would fail with ClassCastException.
     */
    public final CardView llRootbatteryclockview;
    public final CardView llRootclockview;
    public final LinearLayout llSelectfontpick;
    public final LinearLayout llSelecttimepick;
    public final LinearLayout llSubRootclockview;
    public final TextView paddingTxt;
    public final TextView radiusTxt;
    /**
     * Private and reachable only through getRoot; it is the inflated view itself, not one of its
     * children, so bind never searches for it and gets it by casting the view passed in.
     */
    private final LinearLayout rootView;
    public final LinearLayout savebtn;
    /**
     * The four seek bars reach the constructor as four consecutive SeekBar arguments in the order
     * opacity, padding, radius, size, so that order must match bind's call.
     */
    public final SeekBar seekOpacity;
    public final SeekBar seekPadding;
    public final SeekBar seekRadius;
    public final SeekBar seekSize;
    public final TextView sizeTxt;
    /**
     * Six SwitchCompat fields are filled from six consecutive same-typed constructor arguments in
     * alphabetical id order, from switch_12hours to switch_showseconds.
     */
    public final SwitchCompat switch12hours;
    public final SwitchCompat switchDescription;
    public final SwitchCompat switchDisplaybattery;
    public final SwitchCompat switchDisplaydate;
    public final SwitchCompat switchName;
    public final SwitchCompat switchShowseconds;
    public final TextView textAmpm;
    public final TextView textBattery;
    /**
     * textCol1 and textCol2 are plain TextViews in the middle of the six TextView arguments from
     * text_ampm to text_floatclockname, so they are told apart only by position.
     */
    public final TextView textCol1;
    public final TextView textCol2;
    public final TextView textDate;
    public final TextView textFloatclockname;
    /**
     * TextClock refreshes its own text from the system time while attached to a window, using its
     * 12-hour or 24-hour format settings, so callers set formats rather than text on these three
     * clocks.
     */
    public final TextClock textHrs;
    public final TextClock textMin;
    public final TextClock textSec;
    /**
     * The only AppCompatTextView field; its lookup casts to that class, so a plain TextView under
     * tvAds would throw ClassCastException in bind.
     */
    public final AppCompatTextView tvAds;
    /**
     * Same class as colorSeekBar but a separate view under txtcolor_seek_bar; the two are the
     * first and last child arguments of the constructor, so neither can be swapped by mistake with
     * its twin.
     */
    public final ColorSeekBar txtcolorSeekBar;

    /**
     * Takes the root first and then the children in exactly the order bind looks them up. Many
     * neighbouring parameters share a type (fourteen TextViews, twelve LinearLayouts, six
     * switches, four seek bars), so reordering parameters or arguments would still compile but
     * bind the wrong views.
     */
    private MfActivityClockEditBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, ColorSeekBar colorSeekBar, TextView textView5, FrameLayout frameLayout, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, CardView cardView, CardView cardView2, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, TextView textView6, TextView textView7, LinearLayout linearLayout12, SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3, SeekBar seekBar4, TextView textView8, SwitchCompat switchCompat, SwitchCompat switchCompat2, SwitchCompat switchCompat3, SwitchCompat switchCompat4, SwitchCompat switchCompat5, SwitchCompat switchCompat6, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextClock textClock, TextClock textClock2, TextClock textClock3, AppCompatTextView appCompatTextView, ColorSeekBar colorSeekBar2) {
        this.rootView = linearLayout;
        this.backbtn = linearLayout2;
        this.clockDescription = textView;
        this.clockName = textView2;
        this.clockSelectfont = textView3;
        this.clockSelecttime = textView4;
        this.colorSeekBar = colorSeekBar;
        this.headertext = textView5;
        this.llAdsContainer = frameLayout;
        this.llBatteryview = linearLayout3;
        this.llClockname = linearLayout4;
        this.llClocknameview = linearLayout5;
        this.llClockview = linearLayout6;
        this.llDateview = linearLayout7;
        this.llDescription = linearLayout8;
        this.llRootbatteryclockview = cardView;
        this.llRootclockview = cardView2;
        this.llSelectfontpick = linearLayout9;
        this.llSelecttimepick = linearLayout10;
        this.llSubRootclockview = linearLayout11;
        this.paddingTxt = textView6;
        this.radiusTxt = textView7;
        this.savebtn = linearLayout12;
        this.seekOpacity = seekBar;
        this.seekPadding = seekBar2;
        this.seekRadius = seekBar3;
        this.seekSize = seekBar4;
        this.sizeTxt = textView8;
        this.switch12hours = switchCompat;
        this.switchDescription = switchCompat2;
        this.switchDisplaybattery = switchCompat3;
        this.switchDisplaydate = switchCompat4;
        this.switchName = switchCompat5;
        this.switchShowseconds = switchCompat6;
        this.textAmpm = textView9;
        this.textBattery = textView10;
        this.textCol1 = textView11;
        this.textCol2 = textView12;
        this.textDate = textView13;
        this.textFloatclockname = textView14;
        this.textHrs = textClock;
        this.textMin = textClock2;
        this.textSec = textClock3;
        this.tvAds = appCompatTextView;
        this.txtcolorSeekBar = colorSeekBar2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MfActivityClockEditBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the view is not attached anywhere and the root's
        // layout attributes are not resolved against a parent; the caller adds the root to a
        // window or container itself.
        return inflate(layoutInflater, null, false);
    }

    public static MfActivityClockEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attaching off and then adds the view by hand, so one code path
        // handles both cases; z must be false whenever viewGroup is null, since addView is then
        // called on null.
        View inflate = layoutInflater.inflate(R.layout.mf_activity_clock_edit, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // When z is true the view is already in viewGroup before bind runs, so if bind throws, the
        // half-set-up view stays attached and the caller gets no binding for it.
        return bind(inflate);
    }

    /**
     * Also accepts a view tree inflated by other means, as long as its root is a LinearLayout and
     * all forty-four ids appear below it.
     */
    public static MfActivityClockEditBinding bind(View view) {
        // holds the id of the view being looked up, for the error message
        int id = R.id.backbtn;
        // findChildViewById searches the children of the given view and below, never the view
        // itself. Casting a null result is allowed in Java, so a missing view reaches the null
        // check and the final throw, while a view found with this id but of another type throws
        // ClassCastException here.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.backbtn);
        if (linearLayout != null) {
            id = R.id.clock_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.clock_description);
            if (textView != null) {
                id = R.id.clock_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.clock_name);
                if (textView2 != null) {
                    id = R.id.clock_selectfont;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.clock_selectfont);
                    if (textView3 != null) {
                        id = R.id.clock_selecttime;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.clock_selecttime);
                        if (textView4 != null) {
                            id = R.id.color_seek_bar;
                            // Cast to the library ColorSeekBar class, so the layout must declare
                            // that class under this id; a platform SeekBar in its place would fail
                            // at the cast, not at the null check.
                            ColorSeekBar colorSeekBar = (ColorSeekBar) ViewBindings.findChildViewById(view, R.id.color_seek_bar);
                            if (colorSeekBar != null) {
                                id = R.id.headertext;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.headertext);
                                if (textView5 != null) {
                                    id = R.id.ll_ads_container;
                                    // A view with this id that is a LinearLayout or another
                                    // non-FrameLayout container fails at this cast with
                                    // ClassCastException, not the missing-view message.
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ll_ads_container);
                                    if (frameLayout != null) {
                                        id = R.id.ll_batteryview;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_batteryview);
                                        if (linearLayout2 != null) {
                                            id = R.id.ll_clockname;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_clockname);
                                            if (linearLayout3 != null) {
                                                id = R.id.ll_clocknameview;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_clocknameview);
                                                if (linearLayout4 != null) {
                                                    id = R.id.ll_clockview;
                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_clockview);
                                                    if (linearLayout5 != null) {
                                                        id = R.id.ll_dateview;
                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_dateview);
                                                        if (linearLayout6 != null) {
                                                            id = R.id.ll_description;
                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_description);
                                                            if (linearLayout7 != null) {
                                                                id = R.id.ll_rootbatteryclockview;
                                                                // These two lookups cast to CardView while their
                                                                // neighbours cast to LinearLayout; changing the
                                                                // layout tag for either id means changing this cast,
                                                                // the field type and the constructor parameter
                                                                // together.
                                                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.ll_rootbatteryclockview);
                                                                if (cardView != null) {
                                                                    id = R.id.ll_rootclockview;
                                                                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.ll_rootclockview);
                                                                    if (cardView2 != null) {
                                                                        id = R.id.ll_selectfontpick;
                                                                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_selectfontpick);
                                                                        if (linearLayout8 != null) {
                                                                            id = R.id.ll_selecttimepick;
                                                                            LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_selecttimepick);
                                                                            if (linearLayout9 != null) {
                                                                                id = R.id.ll_sub_rootclockview;
                                                                                LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_sub_rootclockview);
                                                                                if (linearLayout10 != null) {
                                                                                    id = R.id.padding_txt;
                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.padding_txt);
                                                                                    if (textView6 != null) {
                                                                                        id = R.id.radius_txt;
                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.radius_txt);
                                                                                        if (textView7 != null) {
                                                                                            id = R.id.savebtn;
                                                                                            LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.savebtn);
                                                                                            if (linearLayout11 != null) {
                                                                                                id = R.id.seek_opacity;
                                                                                                // The four seek bar lookups run in alphabetical id
                                                                                                // order, and their results pass to the constructor
                                                                                                // in that same order to fill seekOpacity,
                                                                                                // seekPadding, seekRadius and seekSize.
                                                                                                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seek_opacity);
                                                                                                if (seekBar != null) {
                                                                                                    id = R.id.seek_padding;
                                                                                                    SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(view, R.id.seek_padding);
                                                                                                    if (seekBar2 != null) {
                                                                                                        id = R.id.seek_radius;
                                                                                                        SeekBar seekBar3 = (SeekBar) ViewBindings.findChildViewById(view, R.id.seek_radius);
                                                                                                        if (seekBar3 != null) {
                                                                                                            id = R.id.seek_size;
                                                                                                            SeekBar seekBar4 = (SeekBar) ViewBindings.findChildViewById(view, R.id.seek_size);
                                                                                                            if (seekBar4 != null) {
                                                                                                                id = R.id.size_txt;
                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.size_txt);
                                                                                                                if (textView8 != null) {
                                                                                                                    id = R.id.switch_12hours;
                                                                                                                    // Six consecutive SwitchCompat lookups; when the
                                                                                                                    // first of them is missing, the error names
                                                                                                                    // switch_12hours even though all later switches
                                                                                                                    // might be present too, because checking stops at
                                                                                                                    // the first null.
                                                                                                                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_12hours);
                                                                                                                    if (switchCompat != null) {
                                                                                                                        id = R.id.switch_description;
                                                                                                                        SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_description);
                                                                                                                        if (switchCompat2 != null) {
                                                                                                                            id = R.id.switch_displaybattery;
                                                                                                                            SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_displaybattery);
                                                                                                                            if (switchCompat3 != null) {
                                                                                                                                id = R.id.switch_displaydate;
                                                                                                                                SwitchCompat switchCompat4 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_displaydate);
                                                                                                                                if (switchCompat4 != null) {
                                                                                                                                    id = R.id.switch_name;
                                                                                                                                    SwitchCompat switchCompat5 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_name);
                                                                                                                                    if (switchCompat5 != null) {
                                                                                                                                        id = R.id.switch_showseconds;
                                                                                                                                        SwitchCompat switchCompat6 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_showseconds);
                                                                                                                                        if (switchCompat6 != null) {
                                                                                                                                            id = R.id.text_ampm;
                                                                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.text_ampm);
                                                                                                                                            if (textView9 != null) {
                                                                                                                                                id = R.id.text_battery;
                                                                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.text_battery);
                                                                                                                                                if (textView10 != null) {
                                                                                                                                                    id = R.id.text_col1;
                                                                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.text_col1);
                                                                                                                                                    if (textView11 != null) {
                                                                                                                                                        id = R.id.text_col2;
                                                                                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.text_col2);
                                                                                                                                                        if (textView12 != null) {
                                                                                                                                                            id = R.id.text_date;
                                                                                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.text_date);
                                                                                                                                                            if (textView13 != null) {
                                                                                                                                                                id = R.id.text_floatclockname;
                                                                                                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.text_floatclockname);
                                                                                                                                                                if (textView14 != null) {
                                                                                                                                                                    id = R.id.text_hrs;
                                                                                                                                                                    // The three TextClock lookups come near the end of
                                                                                                                                                                    // the chain, so a layout missing one of them still
                                                                                                                                                                    // pays for forty earlier lookups before the
                                                                                                                                                                    // exception is thrown.
                                                                                                                                                                    TextClock textClock = (TextClock) ViewBindings.findChildViewById(view, R.id.text_hrs);
                                                                                                                                                                    if (textClock != null) {
                                                                                                                                                                        id = R.id.text_min;
                                                                                                                                                                        TextClock textClock2 = (TextClock) ViewBindings.findChildViewById(view, R.id.text_min);
                                                                                                                                                                        if (textClock2 != null) {
                                                                                                                                                                            id = R.id.text_sec;
                                                                                                                                                                            TextClock textClock3 = (TextClock) ViewBindings.findChildViewById(view, R.id.text_sec);
                                                                                                                                                                            if (textClock3 != null) {
                                                                                                                                                                                id = R.id.tvAds;
                                                                                                                                                                                // Cast to AppCompatTextView rather than TextView, so
                                                                                                                                                                                // the view under tvAds must be that class or a
                                                                                                                                                                                // subclass for the cast to succeed.
                                                                                                                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAds);
                                                                                                                                                                                if (appCompatTextView != null) {
                                                                                                                                                                                    id = R.id.txtcolor_seek_bar;
                                                                                                                                                                                    ColorSeekBar colorSeekBar2 = (ColorSeekBar) ViewBindings.findChildViewById(view, R.id.txtcolor_seek_bar);
                                                                                                                                                                                    if (colorSeekBar2 != null) {
                                                                                                                                                                                        // Reached only when all forty-four lookups returned
                                                                                                                                                                                        // non-null. The root is cast to LinearLayout only
                                                                                                                                                                                        // here, so a root of another type throws
                                                                                                                                                                                        // ClassCastException after all the child lookups
                                                                                                                                                                                        // have already succeeded.
                                                                                                                                                                                        return new MfActivityClockEditBinding((LinearLayout) view, linearLayout, textView, textView2, textView3, textView4, colorSeekBar, textView5, frameLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, cardView, cardView2, linearLayout8, linearLayout9, linearLayout10, textView6, textView7, linearLayout11, seekBar, seekBar2, seekBar3, seekBar4, textView8, switchCompat, switchCompat2, switchCompat3, switchCompat4, switchCompat5, switchCompat6, textView9, textView10, textView11, textView12, textView13, textView14, textClock, textClock2, textClock3, appCompatTextView, colorSeekBar2);
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last lookup tried, which is the first that returned null. For example, if
        // text_min were missing, the checks for backbtn through text_hrs pass, id becomes the
        // text_min id, and the message ends with that name in the package:id/text_min form that
        // getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
