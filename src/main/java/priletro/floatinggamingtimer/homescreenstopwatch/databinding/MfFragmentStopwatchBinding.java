/*
 * Gives typed access to the views of the mf_fragment_stopwatch layout: a FrameLayout root holding
 * two LinearLayout containers, a TextView and a RecyclerView. The ids and checks are the same as
 * in MfFragmentClockBinding; only the inflated layout and the class differ. bind returns an
 * instance only when all four ids resolve. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

/**
 * No public constructor exists, so each instance has passed every lookup in bind and none of its
 * fields is null.
 */
public final class MfFragmentStopwatchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout emptyClockView;

    @NonNull
    public final LinearLayout instructLl;

    @NonNull
    public final TextView instructNoteView;

    @NonNull
    public final RecyclerView rvClock;

    private MfFragmentStopwatchBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout emptyClockView, @NonNull LinearLayout instructLl,
            @NonNull TextView instructNoteView, @NonNull RecyclerView rvClock) {
        this.rootView = rootView;
        this.emptyClockView = emptyClockView;
        this.instructLl = instructLl;
        this.instructNoteView = instructNoteView;
        this.rvClock = rvClock;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached.
     */
    @NonNull
    public static MfFragmentStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfFragmentStopwatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's own root, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.mf_fragment_stopwatch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfFragmentStopwatchBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still held in "id".
        int id;
        // Lookups run in the order empty_clock_view, instruct_ll, instruct_note_view, rv_clock;
        // the first null leaves its id in id and skips the rest.
        missingId: {
            id = R.id.empty_clock_view;
            LinearLayout emptyClockView = ViewBindings.findChildViewById(rootView, id);
            if (emptyClockView == null) {
                break missingId;
            }

            id = R.id.instruct_ll;
            LinearLayout instructLl = ViewBindings.findChildViewById(rootView, id);
            if (instructLl == null) {
                break missingId;
            }

            id = R.id.instruct_note_view;
            TextView instructNoteView = ViewBindings.findChildViewById(rootView, id);
            if (instructNoteView == null) {
                break missingId;
            }

            id = R.id.rv_clock;
            RecyclerView rvClock = ViewBindings.findChildViewById(rootView, id);
            if (rvClock == null) {
                break missingId;
            }

            return new MfFragmentStopwatchBinding((FrameLayout) rootView, emptyClockView,
                    instructLl, instructNoteView, rvClock);
        }
        // getResourceName expands the saved id into its full name, so a missing rv_clock is
        // reported by name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
