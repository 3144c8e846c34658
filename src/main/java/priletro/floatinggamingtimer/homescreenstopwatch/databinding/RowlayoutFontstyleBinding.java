/*
 * Binds the rowlayout_fontstyle layout, a CardView root holding one TextView, to typed fields.
 * inflate builds the tree, and bind casts the root and looks up textview_font beneath it, throwing
 * if that view is absent.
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

public final class RowlayoutFontstyleBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same CardView as rootView; bind assigns it by casting the root.
     */
    @NonNull
    public final CardView cardview;

    @NonNull
    public final TextView textviewFont;

    private RowlayoutFontstyleBinding(@NonNull CardView rootView, @NonNull CardView cardview,
            @NonNull TextView textviewFont) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.textviewFont = textviewFont;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowlayoutFontstyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowlayoutFontstyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView attaches the view only when requested, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.rowlayout_fontstyle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowlayoutFontstyleBinding bind(@NonNull View rootView) {
        // With only one lookup there is no labeled block. The cast comes first, so a root that is
        // not a CardView fails with ClassCastException before textview_font is searched.
        CardView cardview = (CardView) rootView;

        int id = R.id.textview_font;
        TextView textviewFont = ViewBindings.findChildViewById(rootView, id);
        if (textviewFont == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new RowlayoutFontstyleBinding((CardView) rootView, cardview, textviewFont);
    }
}
