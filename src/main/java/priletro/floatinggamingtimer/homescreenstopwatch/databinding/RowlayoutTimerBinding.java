/*
 * Binds the views of the timer list row, built from R.layout.rowlayout_timer, which has the same
 * child ids and view types as the stopwatch row. The inflate overloads create the row and hand it
 * to bind. bind resolves every child by id, then either returns a filled instance or throws,
 * naming the first id it failed to find. The final fields are assigned once in the private
 * constructor, so callers read them directly and never see a partly filled binding.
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

public final class RowlayoutTimerBinding implements ViewBinding {
    /**
     * Top-level LinearLayout of the row, returned by getRoot and filled in bind by casting the
     * view passed in.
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
     * Only bind calls this, after confirming that every view argument is non-null.
     */
    private RowlayoutTimerBinding(@NonNull LinearLayout rootView, @NonNull TextView clockName,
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
     * Shortcut for inflating without a parent. The result is not attached, and its layout params
     * are not sized for any container.
     */
    @NonNull
    public static RowlayoutTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself, so the returned view is the row and not the parent.
     * Passing parent still lets its layout params apply. When attachToParent is true, the row is
     * added with addView afterwards, so parent must then be non-null.
     */
    @NonNull
    public static RowlayoutTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.rowlayout_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id before searching, so id always names the view currently being resolved.
     * A null result breaks out of the labeled block with id still pointing at it. For instance, a
     * row missing only ll_stop gets through the first seven lookups and stops at the eighth, and
     * the thrown message names ll_stop.
     */
    @NonNull
    public static RowlayoutTimerBinding bind(@NonNull View rootView) {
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

            // Reached once all twelve children are present. The cast to LinearLayout fails with
            // ClassCastException if the root has another type.
            return new RowlayoutTimerBinding((LinearLayout) rootView, clockName, imageView, imgDelete, imgEdit,
                    imgShowLog, llOption, llStart, llStop, optionMenu, optionMenuLl, rootCardview, timestamp);
        }
        // Only reachable through a break. The numeric id is turned into its resource name so the
        // exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
