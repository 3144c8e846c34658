package priletro.floatinggamingtimer.homescreenstopwatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import priletro.rtugeek.android.colorseekbar.ColorSeekBar;

/** What the screen and window tests share: the looper, texts, list rows and floating windows. */
public final class Views {

    private Views() {
    }

    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** A click past the screens' 1 s click guards. */
    public static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        idle(Duration.ZERO);
    }

    /** A finger down and up at (10, 10). */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** A tap at x on a colour bar 400 px wide: 0 is its first colour (black), 400 its last (red). */
    public static void pickColour(ColorSeekBar bar, float x) {
        bar.layout(0, 0, 400, 30);
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 15, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 15, 0));
    }

    /** Lays the list out and returns its row at the position. */
    public static View row(RecyclerView list, int position) {
        idle(Duration.ZERO);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row's Start or Stop, whichever shows, and returns the intent sent to its service. */
    public static Intent tapStartOrStop(View row) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        View start = row.findViewById(R.id.ll_start);
        (start.getVisibility() == View.VISIBLE ? start : row.findViewById(R.id.ll_stop)).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /** Hands the intent to the running service, or starts the service with it as the host would. */
    public static <S extends Service> S deliver(Class<S> kind, S running, Intent intent) {
        if (running != null && !shadowOf(running).isStoppedBySelf()) {
            running.onStartCommand(intent, 0, 2);
            return running;
        }
        return Robolectric.buildService(kind, intent).create().startCommand(0, 1).get();
    }

    public static List<View> windows() {
        Context app = RuntimeEnvironment.getApplication();
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /** The floating window that holds a view with this id, or null. */
    public static View window(int id) {
        for (View view : windows()) {
            if (view.findViewById(id) != null) {
                return view;
            }
        }
        return null;
    }
}
