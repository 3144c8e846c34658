/*
 * Binds the time zone picker row, whose root is a CardView holding a single TextView. inflate
 * builds the row from R.layout.rowlayout_timezonepicker and passes it to bind. bind casts the root
 * and looks up the TextView, then either builds the binding or throws naming the missing id.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class RowlayoutTimezonepickerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final TextView textviewTimezone;

    private RowlayoutTimezonepickerBinding(@NonNull CardView rootView, @NonNull CardView cardview,
            @NonNull TextView textviewTimezone) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.textviewTimezone = textviewTimezone;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowlayoutTimezonepickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowlayoutTimezonepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.rowlayout_timezonepicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowlayoutTimezonepickerBinding bind(@NonNull View rootView) {
        // The root itself serves as the cardview field, so cardview and getRoot return the same
        // object. This cast runs before any id lookup, so a root that is not a CardView fails with
        // ClassCastException first.
        CardView cardview = (CardView) rootView;

        int id;
        missingId: {
            id = R.id.textview_timezone;
            TextView textviewTimezone = ViewBindings.findChildViewById(rootView, id);
            if (textviewTimezone == null) {
                break missingId;
            }

            // Reached only when textview_timezone was found.
            return new RowlayoutTimezonepickerBinding((CardView) rootView, cardview, textviewTimezone);
        }
        // Only reached through the break, with id still set to R.id.textview_timezone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
