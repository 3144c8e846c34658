/*
 * Binds the twelve views of the rowlayout_clock layout, under a LinearLayout root, to typed final
 * fields. inflate builds the tree and delegates to bind. bind looks up every field by id beneath
 * the root, in the order the fields are declared, and builds the binding only if all twelve views
 * are present. Unlike the bindings whose root also fills a field, no public field here is the root
 * itself: rootCardview is a separate view found by id. Because the fields are final, a binding
 * stays tied to the one tree it was built from.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class RowlayoutClockBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; it is the view that bind was given, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clockName;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final ImageView imgShowLog;

    @NonNull
    public final LinearLayout llOption;

    @NonNull
    public final LinearLayout llStart;

    @NonNull
    public final LinearLayout llStop;

    @NonNull
    public final ImageView optionMenu;

    @NonNull
    public final LinearLayout optionMenuLl;

    /**
     * Found beneath the root by id, so it is a different view from rootView.
     */
    @NonNull
    public final LinearLayout rootCardview;

    @NonNull
    public final TextView timestamp;

    private RowlayoutClockBinding(@NonNull LinearLayout rootView, @NonNull TextView clockName,
            @NonNull ImageView imageView, @NonNull ImageView imgDelete,
            @NonNull ImageView imgEdit, @NonNull ImageView imgShowLog,
            @NonNull LinearLayout llOption, @NonNull LinearLayout llStart,
            @NonNull LinearLayout llStop, @NonNull ImageView optionMenu,
            @NonNull LinearLayout optionMenuLl, @NonNull LinearLayout rootCardview,
            @NonNull TextView timestamp) {
        this.rootView = rootView;
        this.clockName = clockName;
        this.imageView = imageView;
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.imgShowLog = imgShowLog;
        this.llOption = llOption;
        this.llStart = llStart;
        this.llStop = llStop;
        this.optionMenu = optionMenu;
        this.optionMenuLl = optionMenuLl;
        this.rootCardview = rootCardview;
        this.timestamp = timestamp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching.
     */
    @NonNull
    public static RowlayoutClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowlayoutClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the row's root take layout params from that parent
        // while attaching stays a separate step. Passing attachToParent as true requires a
        // non-null parent for the addView call.
        View root = inflater.inflate(R.layout.rowlayout_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowlayoutClockBinding bind(@NonNull View rootView) {
        int id;
        // All twelve lookups share this labeled block, and the first one that returns null breaks
        // out with id still set to its id. For example, if every view except option_menu_ll
        // exists, the nine lookups before it succeed, id ends as R.id.option_menu_ll, and
        // root_cardview and timestamp are never searched.
        missingId: {
            id = R.id.clock_name;
            TextView clockName = ViewBindings.findChildViewById(rootView, id);
            if (clockName == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.img_delete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.img_edit;
            ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
            if (imgEdit == null) {
                break missingId;
            }

            id = R.id.img_show_log;
            ImageView imgShowLog = ViewBindings.findChildViewById(rootView, id);
            if (imgShowLog == null) {
                break missingId;
            }

            id = R.id.ll_option;
            LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
            if (llOption == null) {
                break missingId;
            }

            id = R.id.ll_start;
            LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
            if (llStart == null) {
                break missingId;
            }

            id = R.id.ll_stop;
            LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
            if (llStop == null) {
                break missingId;
            }

            id = R.id.option_menu;
            ImageView optionMenu = ViewBindings.findChildViewById(rootView, id);
            if (optionMenu == null) {
                break missingId;
            }

            id = R.id.option_menu_ll;
            LinearLayout optionMenuLl = ViewBindings.findChildViewById(rootView, id);
            if (optionMenuLl == null) {
                break missingId;
            }

            id = R.id.root_cardview;
            LinearLayout rootCardview = ViewBindings.findChildViewById(rootView, id);
            if (rootCardview == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            // The root is cast only here, after all the lookups. A root that is not a LinearLayout
            // throws ClassCastException instead of the missing-view exception.
            return new RowlayoutClockBinding((LinearLayout) rootView, clockName, imageView, imgDelete, imgEdit, imgShowLog,
                    llOption, llStart, llStop, optionMenu, optionMenuLl, rootCardview, timestamp);
        }
        // Reached only by a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
