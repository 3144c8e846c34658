/*
 * Moves a floating clock window by adding the finger's raw screen movement to its layout params,
 * and forwards long presses to a callback with the clock, its id and its list position. The
 * constructor reads one global lock flag. When the flag is set, the constructor writes the
 * position stored under this clock's id into the params it was given. onTouch stores the window's
 * position on every release, so the next listener built for the same id finds it there. A
 * GestureDetector is fed each event before the drag handling runs.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.OnLongClockInterface;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFClock;

/**
 * Drags a floating clock window by raw screen deltas and passes long presses to the callback. When
 * position locking is on, drags are ignored, but every release still saves the current position
 * of this clock.
 */
public class MFOnTouchListenerClock implements View.OnTouchListener {
    /**
     * Last raw pointer position in screen pixels; each move measures its delta from here and then
     * replaces it.
     */
    private int x;
    private int y;
    WindowManager.LayoutParams layoutParams;
    View displayView;
    WindowManager windowManager;
    View currentview;
    private GestureDetector mTapDetector;
    Context context;
    OnLongClockInterface onLongClockInterface;
    MFClock MF_clock;
    int clockid;
    int position;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    boolean goneFlag = false;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Boolean key_lockposition;
    int pos_x, pos_y;

    public MFOnTouchListenerClock(Context context, WindowManager.LayoutParams layoutParams, View displayView, WindowManager windowManager,
                             View currentview, MFClock MF_clock, int clockid, int position,
                             OnLongClockInterface onLongClockInterface) {
        this.layoutParams = layoutParams;
        this.displayView = displayView;
        this.windowManager = windowManager;
        this.currentview = currentview;
        this.context = context;
        this.onLongClockInterface = onLongClockInterface;
        this.MF_clock = MF_clock;
        this.clockid = clockid;
        this.position = position;
        // GestureTap only handles long presses, so taps reach the detector and trigger nothing.
        mTapDetector = new GestureDetector(context, new GestureTap());
        pref = context.getSharedPreferences("settingspreference", PRIVATE_MODE);
        if (pref != null) {
            key_lockposition = pref.getBoolean("key_lockposition", false);
            // Each clock keeps its own spot. Defaults to the window's current position, so with no
            // saved value a locked clock stays where it is.
            pos_x = pref.getInt("key_lockposition_x_clock" + clockid, layoutParams.x);
            pos_y = pref.getInt("key_lockposition_y_clock" + clockid, layoutParams.y);
        }
        // Only the params object is changed here; no layout update is made in the constructor.
        if (key_lockposition==true) {
            Log.e("MFFloatingOnTouchListener", "key_iflockpos");
            layoutParams.x = pos_x;
            layoutParams.y = pos_y;
        }

        Log.e("layout_list", "in touch " + displayView.getTag());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees the event before the lock check, so long presses still work on a
        // locked clock.
        mTapDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While locked, the reference point is left as it was; it is harmless because MOVE
                // is skipped too.
                if(!key_lockposition){
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    currentview = displayView;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Remember the last position so a locked clock reopens there
                editor = pref.edit();
                editor.putInt("key_lockposition_x_clock" + clockid, layoutParams.x);
                editor.putInt("key_lockposition_y_clock" + clockid, layoutParams.y);
                // commit() writes synchronously before returning, so the saved position is on disk
                // by the time the gesture ends.
                editor.commit();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!key_lockposition) {
                    int finalx = (int) event.getRawX();
                    int finaly = (int) event.getRawY();
                    // Example: down at raw (100, 200), move to (130, 190) gives Xdiff 30 and Ydiff
                    // -10, so the window shifts 30 right and 10 up, and (130, 190) becomes the
                    // base for the next move.
                    int Xdiff = finalx - x;
                    int Ydiff = finaly - y;
                    x = finalx;
                    y = finaly;
                    layoutParams.x += Xdiff;
                    layoutParams.y += Ydiff;
                    windowManager.updateViewLayout(view, layoutParams);
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    private class GestureTap extends GestureDetector.SimpleOnGestureListener {
        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            // Without a callback, long presses are silently dropped.
            if (onLongClockInterface != null) {
                onLongClockInterface.onClockLongClick(MF_clock, clockid, position);
            }
        }
    }

}
