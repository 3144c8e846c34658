/*
 * Binds the views of the notificationlayout layout, whose root is a LinearLayout, to typed final
 * fields. Both inflate overloads build the tree from that layout and pass its root to bind. bind
 * casts the root to fill layout_2, searches the root's children for eight ids, and passes all of
 * these views, together with the root, to the private constructor. A missing id stops the search
 * and raises NullPointerException naming that id.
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

public final class NotificationlayoutBinding implements ViewBinding {
    /**
     * The same LinearLayout instance as layout_2; it is returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout imagestopall;

    /**
     * Filled with the root itself in bind, not found by id.
     */
    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final TextView stopallbtn;

    @NonNull
    public final TextView texttimer;

    @NonNull
    public final TextView title;

    private NotificationlayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull LinearLayout imagestopall, @NonNull LinearLayout layout_2,
            @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
            @NonNull TextView stopallbtn, @NonNull TextView texttimer, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.imagestopall = imagestopall;
        this.layout_2 = layout_2;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.stopallbtn = stopallbtn;
        this.texttimer = texttimer;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view comes back unattached and has no layout params generated from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached even when attachToParent is true; that flag is handled
        // by the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.notificationlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationlayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id naming the lookup that failed. For example, a tree
        // that has image but not imagestopall ends with id set to R.id.imagestopall, and ll1
        // through title are never searched.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imagestopall;
            LinearLayout imagestopall = ViewBindings.findChildViewById(rootView, id);
            if (imagestopall == null) {
                break missingId;
            }

            // The cast sits between the lookups, so a root that is not a LinearLayout throws
            // ClassCastException only after image and imagestopall have been found.
            LinearLayout layout2 = (LinearLayout) rootView;

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.stopallbtn;
            TextView stopallbtn = ViewBindings.findChildViewById(rootView, id);
            if (stopallbtn == null) {
                break missingId;
            }

            id = R.id.texttimer;
            TextView texttimer = ViewBindings.findChildViewById(rootView, id);
            if (texttimer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new NotificationlayoutBinding((LinearLayout) rootView, image, imagestopall,
                    layout2, ll1, ll2, ll3, stopallbtn, texttimer, title);
        }
        // getResourceName gives the full resource name of the missing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
