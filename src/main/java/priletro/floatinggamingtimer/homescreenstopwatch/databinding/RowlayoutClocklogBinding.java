/*
 * Binds the rowlayout_clocklog layout to typed final fields. These are the LinearLayout root,
 * exposed both through getRoot and as cardview, plus four views found by id beneath it. The
 * inflate overloads build the tree and hand it to bind, and bind must succeed on all four lookups
 * before it calls the private constructor.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class RowlayoutClocklogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root view itself, not to a child.
     */
    @NonNull
    public final LinearLayout cardview;

    @NonNull
    public final LinearLayout instructLl;

    @NonNull
    public final TextView textviewDate;

    @NonNull
    public final TextView textviewStatus;

    @NonNull
    public final TextView textviewTime;

    private RowlayoutClocklogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardview,
            @NonNull LinearLayout instructLl, @NonNull TextView textviewDate,
            @NonNull TextView textviewStatus, @NonNull TextView textviewTime) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.instructLl = instructLl;
        this.textviewDate = textviewDate;
        this.textviewStatus = textviewStatus;
        this.textviewTime = textviewTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowlayoutClocklogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowlayoutClocklogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the parent, if there is one, only shapes the layout params.
        // Passing attachToParent as true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.rowlayout_clocklog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowlayoutClocklogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes first, before any lookup, so a root of the wrong type throws
            // ClassCastException before any id is checked.
            LinearLayout cardview = (LinearLayout) rootView;

            // From here on, a null lookup breaks out with id set to that view. For example, a
            // missing textview_status leaves id as R.id.textview_status, and textview_time is not
            // searched.
            id = R.id.instruct_ll;
            LinearLayout instructLl = ViewBindings.findChildViewById(rootView, id);
            if (instructLl == null) {
                break missingId;
            }

            id = R.id.textview_date;
            TextView textviewDate = ViewBindings.findChildViewById(rootView, id);
            if (textviewDate == null) {
                break missingId;
            }

            id = R.id.textview_status;
            TextView textviewStatus = ViewBindings.findChildViewById(rootView, id);
            if (textviewStatus == null) {
                break missingId;
            }

            id = R.id.textview_time;
            TextView textviewTime = ViewBindings.findChildViewById(rootView, id);
            if (textviewTime == null) {
                break missingId;
            }

            return new RowlayoutClocklogBinding((LinearLayout) rootView, cardview, instructLl,
                    textviewDate, textviewStatus, textviewTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
