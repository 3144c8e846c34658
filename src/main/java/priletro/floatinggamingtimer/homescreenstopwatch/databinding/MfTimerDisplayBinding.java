/*
 * Binds the mf_timer_display layout to typed fields: five LinearLayouts, two CardViews and nine
 * TextViews, with a LinearLayout root. The inflate overloads create the tree and pass it to bind,
 * which looks up each of fifteen child ids in turn and calls the private constructor only when all
 * have been found. A missing child stops the process with a NullPointerException naming it, and a
 * root that is not a LinearLayout fails on the cast. Compared with MfClockDisplayBinding, it adds
 * textCol3 and textMillisec and lacks the date, AM/PM and clock-name views.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

/**
 * Instances come only from bind, after all fifteen lookups succeed, so every public field holds a
 * view.
 */
public final class MfTimerDisplayBinding implements ViewBinding {
    /**
     * Same object as llRootview, because bind assigns both from the root passed in.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBatteryview;

    @NonNull
    public final LinearLayout llClockview;

    @NonNull
    public final CardView llFcBatterycardview;

    @NonNull
    public final CardView llFcRootview;

    /**
     * Filled by casting the root rather than by an id lookup, since the lookups in bind cover only
     * views below the root.
     */
    @NonNull
    public final LinearLayout llRootview;

    @NonNull
    public final LinearLayout llSubRootview;

    @NonNull
    public final LinearLayout llTimernameview;

    @NonNull
    public final TextView textBattery;

    @NonNull
    public final TextView textCol1;

    @NonNull
    public final TextView textCol2;

    @NonNull
    public final TextView textCol3;

    @NonNull
    public final TextView textFloattimername;

    @NonNull
    public final TextView textHrs;

    @NonNull
    public final TextView textMillisec;

    @NonNull
    public final TextView textMin;

    @NonNull
    public final TextView textSec;

    private MfTimerDisplayBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBatteryview, @NonNull LinearLayout llClockview,
            @NonNull CardView llFcBatterycardview, @NonNull CardView llFcRootview,
            @NonNull LinearLayout llRootview, @NonNull LinearLayout llSubRootview,
            @NonNull LinearLayout llTimernameview, @NonNull TextView textBattery,
            @NonNull TextView textCol1, @NonNull TextView textCol2, @NonNull TextView textCol3,
            @NonNull TextView textFloattimername, @NonNull TextView textHrs,
            @NonNull TextView textMillisec, @NonNull TextView textMin, @NonNull TextView textSec) {
        this.rootView = rootView;
        this.llBatteryview = llBatteryview;
        this.llClockview = llClockview;
        this.llFcBatterycardview = llFcBatterycardview;
        this.llFcRootview = llFcRootview;
        this.llRootview = llRootview;
        this.llSubRootview = llSubRootview;
        this.llTimernameview = llTimernameview;
        this.textBattery = textBattery;
        this.textCol1 = textCol1;
        this.textCol2 = textCol2;
        this.textCol3 = textCol3;
        this.textFloattimername = textFloattimername;
        this.textHrs = textHrs;
        this.textMillisec = textMillisec;
        this.textMin = textMin;
        this.textSec = textSec;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without container layout parameters, so the caller has to add
     * getRoot() to a parent itself.
     */
    @NonNull
    public static MfTimerDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told never to attach, so it returns this layout's own root for bind. A
     * requested attachment is done afterwards with addView, which throws NullPointerException if
     * parent is null.
     */
    @NonNull
    public static MfTimerDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mf_timer_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks proceed in the listed order and halt at the first absent id: if text_col3 and
     * text_millisec are both missing, only text_col3 is reported. A view found under a correct id
     * but of another class throws ClassCastException at its assignment instead.
     */
    @NonNull
    public static MfTimerDisplayBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still held in "id".
        int id;
        missingId: {
            id = R.id.ll_batteryview;
            LinearLayout llBatteryview = ViewBindings.findChildViewById(rootView, id);
            if (llBatteryview == null) {
                break missingId;
            }

            id = R.id.ll_clockview;
            LinearLayout llClockview = ViewBindings.findChildViewById(rootView, id);
            if (llClockview == null) {
                break missingId;
            }

            id = R.id.ll_fc_batterycardview;
            CardView llFcBatterycardview = ViewBindings.findChildViewById(rootView, id);
            if (llFcBatterycardview == null) {
                break missingId;
            }

            id = R.id.ll_fc_rootview;
            CardView llFcRootview = ViewBindings.findChildViewById(rootView, id);
            if (llFcRootview == null) {
                break missingId;
            }

            // The cast precedes the later lookups, so a root of the wrong type fails here before
            // any missing child listed after it is detected.
            LinearLayout llRootview = (LinearLayout) rootView;

            id = R.id.ll_sub_rootview;
            LinearLayout llSubRootview = ViewBindings.findChildViewById(rootView, id);
            if (llSubRootview == null) {
                break missingId;
            }

            id = R.id.ll_timernameview;
            LinearLayout llTimernameview = ViewBindings.findChildViewById(rootView, id);
            if (llTimernameview == null) {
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

            id = R.id.text_floattimername;
            TextView textFloattimername = ViewBindings.findChildViewById(rootView, id);
            if (textFloattimername == null) {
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

            // Runs only when no lookup returned null; the root cast repeats the one already done
            // for llRootview.
            return new MfTimerDisplayBinding((LinearLayout) rootView, llBatteryview, llClockview,
                    llFcBatterycardview, llFcRootview, llRootview, llSubRootview, llTimernameview,
                    textBattery, textCol1, textCol2, textCol3, textFloattimername, textHrs,
                    textMillisec, textMin, textSec);
        }
        // The id from the failed step is turned into its full package:id/entry name for the
        // message, for example one ending in id/text_millisec.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
