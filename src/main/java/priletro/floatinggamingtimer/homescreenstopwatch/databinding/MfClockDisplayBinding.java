/*
 * Binds the mf_clock_display layout to a fixed set of typed view references, so callers reach its
 * text views and containers through fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and hand it to bind, which can also be called directly on a tree inflated
 * elsewhere. bind resolves every required child in a fixed order and only then calls the private
 * constructor. If any child is absent, no instance is made and a NullPointerException naming that
 * id is thrown.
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
 * Every public field is non-null in any instance, because the only constructor is private and bind
 * reaches it only after all sixteen child lookups have returned a view.
 */
public final class MfClockDisplayBinding implements ViewBinding {
    /**
     * Declared as LinearLayout to match the cast in bind; a root of another type makes bind throw
     * ClassCastException, so no instance ever holds one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBatteryview;

    @NonNull
    public final LinearLayout llClocknameview;

    @NonNull
    public final LinearLayout llClockview;

    @NonNull
    public final LinearLayout llDateview;

    @NonNull
    public final CardView llFcBatterycardview;

    @NonNull
    public final CardView llFcRootview;

    /**
     * Not resolved by id: bind fills it with the root view itself, so it is the same object that
     * getRoot() returns.
     */
    @NonNull
    public final LinearLayout llRootview;

    @NonNull
    public final LinearLayout llSubRootview;

    @NonNull
    public final TextView textAmpm;

    @NonNull
    public final TextView textBattery;

    @NonNull
    public final TextView textCol1;

    @NonNull
    public final TextView textCol2;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textFloatclockname;

    @NonNull
    public final TextView textHrs;

    @NonNull
    public final TextView textMin;

    @NonNull
    public final TextView textSec;

    private MfClockDisplayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBatteryview,
            @NonNull LinearLayout llClocknameview, @NonNull LinearLayout llClockview,
            @NonNull LinearLayout llDateview, @NonNull CardView llFcBatterycardview,
            @NonNull CardView llFcRootview, @NonNull LinearLayout llRootview,
            @NonNull LinearLayout llSubRootview, @NonNull TextView textAmpm,
            @NonNull TextView textBattery, @NonNull TextView textCol1, @NonNull TextView textCol2,
            @NonNull TextView textDate, @NonNull TextView textFloatclockname,
            @NonNull TextView textHrs, @NonNull TextView textMin, @NonNull TextView textSec) {
        this.rootView = rootView;
        this.llBatteryview = llBatteryview;
        this.llClocknameview = llClocknameview;
        this.llClockview = llClockview;
        this.llDateview = llDateview;
        this.llFcBatterycardview = llFcBatterycardview;
        this.llFcRootview = llFcRootview;
        this.llRootview = llRootview;
        this.llSubRootview = llSubRootview;
        this.textAmpm = textAmpm;
        this.textBattery = textBattery;
        this.textCol1 = textCol1;
        this.textCol2 = textCol2;
        this.textDate = textDate;
        this.textFloatclockname = textFloatclockname;
        this.textHrs = textHrs;
        this.textMin = textMin;
        this.textSec = textSec;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container-derived layout parameters and stays
     * detached; the caller has to add getRoot() to a hierarchy to show it.
     */
    @NonNull
    public static MfClockDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so that layout parameters for the root can be built
     * from it, and attachToRoot is always false. If the inflater attached the view, it would
     * return the parent instead, and bind would receive the wrong root; attaching is therefore
     * done by addView after inflation.
     */
    @NonNull
    public static MfClockDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mf_clock_display, parent, false);
        // With attachToParent true and a null parent, the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required ids one at a time and stops at the first absent one, so if both
     * text_date and text_sec are missing only text_date is reported. A view found under a correct
     * id but of another class fails at its assignment with ClassCastException instead of taking
     * this path.
     */
    @NonNull
    public static MfClockDisplayBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still held in "id".
        int id;
        missingId: {
            id = R.id.ll_batteryview;
            LinearLayout llBatteryview = ViewBindings.findChildViewById(rootView, id);
            if (llBatteryview == null) {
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

            id = R.id.ll_dateview;
            LinearLayout llDateview = ViewBindings.findChildViewById(rootView, id);
            if (llDateview == null) {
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

            // The root is the one view taken by cast rather than by lookup, since the lookups
            // search only below rootView and would never match the root itself.
            LinearLayout llRootview = (LinearLayout) rootView;

            id = R.id.ll_sub_rootview;
            LinearLayout llSubRootview = ViewBindings.findChildViewById(rootView, id);
            if (llSubRootview == null) {
                break missingId;
            }

            id = R.id.text_ampm;
            TextView textAmpm = ViewBindings.findChildViewById(rootView, id);
            if (textAmpm == null) {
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

            id = R.id.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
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

            // Reached only after every lookup above returned a view; this cast matches the one
            // made for llRootview and so cannot fail here.
            return new MfClockDisplayBinding((LinearLayout) rootView, llBatteryview,
                    llClocknameview, llClockview, llDateview, llFcBatterycardview, llFcRootview,
                    llRootview, llSubRootview, textAmpm, textBattery, textCol1, textCol2, textDate,
                    textFloatclockname, textHrs, textMin, textSec);
        }
        // Converts the numeric id left by the failed step into its full package:id/entry resource
        // name, so the message names the exact child, for example one ending in id/text_ampm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
