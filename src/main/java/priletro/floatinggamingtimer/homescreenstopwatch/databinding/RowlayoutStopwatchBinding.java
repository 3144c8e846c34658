/*
 * Holds direct references to the views of the stopwatch list row, so callers reach them without
 * repeating id lookups. Both inflate overloads build the row from R.layout.rowlayout_stopwatch and
 * pass it to bind. bind finds each required child by id, then either creates an instance through
 * the private constructor or throws, naming the first view it could not find. Every field is final
 * and set once, so a binding stays tied to the single view tree it was made from. getRoot returns
 * the outer LinearLayout for placing the row in a list or parent.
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

public final class RowlayoutStopwatchBinding implements ViewBinding {
    /**
     * Outer view of the row, kept private and reached only through getRoot; bind fills it by
     * casting the view it was given.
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

    @NonNull
    public final LinearLayout rootCardview;

    @NonNull
    public final TextView timestamp;

    /**
     * Private, so every instance comes from bind, which has already checked that each child view
     * was found.
     */
    private RowlayoutStopwatchBinding(@NonNull LinearLayout rootView, @NonNull TextView clockName,
            @NonNull ImageView imageView, @NonNull ImageView imgDelete, @NonNull ImageView imgEdit,
            @NonNull ImageView imgShowLog, @NonNull LinearLayout llOption, @NonNull LinearLayout llStart,
            @NonNull LinearLayout llStop, @NonNull ImageView optionMenu, @NonNull LinearLayout optionMenuLl,
            @NonNull LinearLayout rootCardview, @NonNull TextView timestamp) {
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
     * Inflates with no parent and does not attach, so the row gets no layout params from a parent
     * and the caller must add getRoot to a container.
     */
    @NonNull
    public static RowlayoutStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the row itself rather than the
     * parent. The parent is still passed so the row's layout params are built for it. When
     * attachToParent is true, the row is added to parent afterwards, which needs a non-null
     * parent.
     */
    @NonNull
    public static RowlayoutStopwatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.rowlayout_stopwatch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in a fixed order inside the labeled block, and id holds the id being
     * tried at each step. Breaking out therefore leaves id set to the first view not found.
     * Example: if clock_name and imageView are found but img_delete is absent, the block exits
     * with id equal to R.id.img_delete, and that name goes into the message.
     */
    @NonNull
    public static RowlayoutStopwatchBinding bind(@NonNull View rootView) {
        int id;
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

            // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new RowlayoutStopwatchBinding((LinearLayout) rootView, clockName, imageView, imgDelete, imgEdit,
                    imgShowLog, llOption, llStart, llStop, optionMenu, optionMenuLl, rootCardview, timestamp);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
