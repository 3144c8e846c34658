/*
 * Runs a stopwatch inside a draggable floating window; dragging and saving the position work as in
 * the clock listener. A single tap starts or pauses the stopwatch, a double tap resets it, and a
 * long press goes to the callback; all three come from a GestureDetector that onTouch feeds before
 * its drag handling. While running, StopwatchRunnable adds the uptime elapsed since lastMillis to
 * totalMilliseconds and reposts itself on the handler until stop removes it. Each tick redraws the
 * time and battery texts. start, the pause in startStop, and reset each write a log row with the
 * stopwatch's id to the database.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Classes;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.OnLongStopWatchInterface;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFStopwatch;

public class MFOnTouchListenerStopwatch implements View.OnTouchListener {
    /**
     * Last raw pointer position, used as the base for the next drag delta.
     */
    private int x;
    private int y;
    long TimeBuff = 0L;
    /**
     * totalMilliseconds is the elapsed time; it grows only in StopwatchRunnable and is zeroed only
     * by reset. temptotalmilli is copied from it after each tick.
     */
    public long totalMilliseconds, temptotalmilli;
    /**
     * Uptime at the previous tick or at start; paused time is never counted because start resets
     * it before the first tick.
     */
    private long lastMillis;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    WindowManager.LayoutParams layoutParams;
    View displayView;
    WindowManager windowManager;
    View currentview;
    long timeInMilliseconds;
    TextView textHrs, textMin, textSec, textMillisec, textCol1, textCol2, textCol3, txtbat, txtclockname;
    LinearLayout rootview, batteryrootview;
    Context context;
    /**
     * Starts STOPPED; start and stop flip it, and startStop and the receiver read it to decide
     * what to do.
     */
    private TimerStatus timerStatus = TimerStatus.STOPPED;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private Handler stopwatchHandler;
    private Runnable timerThread;
    /**
     * The running pair is applied by start, and the other pair by the constructor and stop.
     */
    public int bgcolourrunning, txtcolourrunning;
    private int bgcolour, txtcolour;
    public OnLongStopWatchInterface onLongStopWatchInterface;
    private GestureDetector mTapDetector;
    MFStopwatch model_stopwatch;
    int position, clockid;
    DatabaseHelper db;
    Boolean key_lockposition;
    int pos_x, pos_y;
    public Dialog dialog;
    private Vibrator vibrator;
    BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean key_ifhidestopwatch = Boolean.valueOf(intent.getBooleanExtra("key_ifhidestopwatch",false));
            // Only the stopwatch whose window was removed stops, and it listens no more.
            if (key_ifhidestopwatch && displayView.getParent() == null) {
                if (timerStatus == TimerStatus.STARTED) {
                    // Stopping removes the pending tick, so the loop does not keep running for a
                    // window that is gone.
                    stop();
                }
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            }
        }
    };
    /**
     * Counter used only in the single-tap log message.
     */
    int i = 0;

    public MFOnTouchListenerStopwatch(Context context, WindowManager.LayoutParams layoutParams, View displayView, WindowManager windowManager,
                                      View currentview, TextView textHrs, TextView textMin, TextView textSec,
                                      TextView textMillisec, TextView textCol1, TextView textCol2,
                                      TextView textCol3, TextView txtbattery, TextView txtclockname,
                                      LinearLayout rootview, LinearLayout batteryrootview,
                                      MFStopwatch model_stopwatch, int clockid,int position,
                                      OnLongStopWatchInterface onLongStopWatchInterface) {
        Log.e("ifinconstructor", "in constructor: ");

        this.layoutParams = layoutParams;
        this.displayView = displayView;
        this.windowManager = windowManager;
        this.currentview = currentview;
        this.timeInMilliseconds = 0L;
        this.TimeBuff = 0L;
        this.textHrs = textHrs;
        this.textMin = textMin;
        this.textSec = textSec;
        this.textMillisec = textMillisec;
        this.textCol1 = textCol1;
        this.textCol2 = textCol2;
        this.textCol3 = textCol3;
        this.txtbat = txtbattery;
        this.txtclockname = txtclockname;
        this.rootview = rootview;
        this.batteryrootview = batteryrootview;
        this.context = context;
        this.model_stopwatch = model_stopwatch;
        this.position = position;
        this.clockid = clockid;
        this.onLongStopWatchInterface = onLongStopWatchInterface;
        this.bgcolour = model_stopwatch.getTimer_bgcolor();
        this.bgcolourrunning = model_stopwatch.getTimer_running_bgcolor();
        this.txtcolour = model_stopwatch.getTimer_txtcolor();
        this.txtcolourrunning = model_stopwatch.getTimer_running_txtcolor();
        // A Handler built without a looper binds to the constructing thread's looper, and every
        // tick runs there.
        stopwatchHandler = new Handler();
        timerThread = new StopwatchRunnable();
        // Shows zero time and the stopped colours before any tap.
        setClockFormat(timeInMilliseconds);
        setColours(bgcolour, txtcolour);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intentKey_stopwatch");
        // The registration lasts until the receiver itself unregisters after its window is
        // removed.
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, intentFilter);
        db = new DatabaseHelper(context);
        pref = context.getSharedPreferences("settingspreference", PRIVATE_MODE);
        if (pref != null) {
            key_lockposition = pref.getBoolean("key_lockposition", false);
            // Each stopwatch keeps its own spot. Defaults to the window's current position, so with
            // no saved value locking keeps it in place.
            pos_x = pref.getInt("key_lockposition_x_stopwatch" + clockid, layoutParams.x);
            pos_y = pref.getInt("key_lockposition_y_stopwatch" + clockid, layoutParams.y);
        }
        if (key_lockposition==true) {
            Log.e("MFFloatingOnTouchListener", "key_iflockpos");
            layoutParams.x = pos_x;
            layoutParams.y = pos_y;
        }
        mTapDetector = new GestureDetector(context, new GestureTap());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Feeding the detector first keeps start, pause, reset and long press working while the
        // position is locked.
        mTapDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!key_lockposition) {
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    currentview = displayView;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Remember the last position so a locked stopwatch reopens there
                editor = pref.edit();
                editor.putInt("key_lockposition_x_stopwatch" + clockid, layoutParams.x);
                editor.putInt("key_lockposition_y_stopwatch" + clockid, layoutParams.y);
                editor.commit();
                Log.e("hey", "onTouch: "+layoutParams.x+"params y"+layoutParams.y);
                break;
            case MotionEvent.ACTION_MOVE:
                if(!key_lockposition) {
                    int finalx = (int) event.getRawX();
                    int finaly = (int) event.getRawY();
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
        // Returning false leaves the event unconsumed, so the view's own handling also runs.
        return false;
    }

    /**
     * Also re-reads the battery, so while running the percentage refreshes on every tick.
     */
    public void setClockFormat(long timeInMilliseconds) {
        textHrs.setText(MFClockTimeFormatter.getHourFromMillis(timeInMilliseconds));
        textMin.setText(MFClockTimeFormatter.getMinuteFromMillis(timeInMilliseconds));
        textSec.setText(MFClockTimeFormatter.getSecondFromMillis(timeInMilliseconds));
        textMillisec.setText(MFClockTimeFormatter.getMilliSecondFromMillis(timeInMilliseconds));
        txtbat.setText(" " + getBatteryLevel() + "%");
    }

    private int getBatteryLevel() {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // BATTERY_PROPERTY_CAPACITY gives the remaining charge as an integer percentage.
        int batLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        return batLevel;
    }

    private class GestureTap extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            doubleItemClick();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.e("bla", "you single clicked" + i++);
            singleItemClick();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            if (onLongStopWatchInterface != null) {
                Log.e("bla", "you long clicked!" + displayView.getTag());
                onLongStopWatchInterface.onStopwatchLongClick(model_stopwatch,clockid,position);
            }
        }
    }

    private void singleItemClick() {
        Log.e("timerviewclick", "singleClick ");
        // Posts startStop to the main looper's queue instead of running it inside the detector
        // callback.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                startStop();
            }
        });
    }

    private void doubleItemClick() {
        Log.e("timerviewclick", "doubleClick ");
        reset();
    }
     /**
      * Decides by the text on screen: if it does not read all zeros, reset stops and zeroes the
      * counters; otherwise it shows a toast. The reset log row is written in both cases.
      */
     public void reset() {
        String reset = textHrs.getText().toString() + ":" + textMin.getText().toString() + ":" + textSec.getText().toString() + ":" + textMillisec.getText().toString();
        if (!reset.equals("00:00:00:00")) {
            stop();
            // The zero is never used as a base, because start sets lastMillis again before the
            // next tick.
            lastMillis = 0;
            totalMilliseconds = 0;
            timeInMilliseconds = 0;
            TimeBuff = 0;
            setClockFormat(0);
        } else {
            Toast.makeText(context, "Please start stopwatch to reset!", Toast.LENGTH_SHORT).show();
        }
        db.insertStopwatchLogData(context.getResources().getString(R.string.clock_reset),model_stopwatch.getTimer_id());
    }
     /**
      * The pause log row is written here rather than in stop, so stops from reset or the broadcast
      * log no pause.
      */
     public void startStop() {
        if (timerStatus == TimerStatus.STOPPED) {
            start();
        } else {
            stop();
            db.insertStopwatchLogData(context.getResources().getString(R.string.clock_pause),model_stopwatch.getTimer_id());
        }
    }

    public void start() {
        setColours(bgcolourrunning, txtcolourrunning);
        // Taking the base before posting means the first tick adds only the time since this start.
        lastMillis = SystemClock.uptimeMillis();
        stopwatchHandler.post(timerThread);
        timerStatus = TimerStatus.STARTED;
        db.insertStopwatchLogData(context.getResources().getString(R.string.clock_start),model_stopwatch.getTimer_id());
    }

    /**
     * totalMilliseconds is kept, so a later start continues from the paused value.
     */
    public void stop() {
        setColours(bgcolour, txtcolour);
        timerStatus = TimerStatus.STOPPED;
        TimeBuff += timeInMilliseconds;
        // Removing the queued runnable breaks the self-reposting loop in StopwatchRunnable.
        stopwatchHandler.removeCallbacks(timerThread);
    }

    /**
     * Applies one colour pair to both backgrounds and to all nine text views.
     */
    public void setColours(int bgcolour, int txtcolour) {
        rootview.setBackgroundColor(bgcolour);
        batteryrootview.setBackgroundColor(bgcolour);
        textHrs.setTextColor(txtcolour);
        textMin.setTextColor(txtcolour);
        textSec.setTextColor(txtcolour);
        textMillisec.setTextColor(txtcolour);
        textCol1.setTextColor(txtcolour);
        textCol2.setTextColor(txtcolour);
        textCol3.setTextColor(txtcolour);
        txtbat.setTextColor(txtcolour);
        txtclockname.setTextColor(txtcolour);
    }

    private class StopwatchRunnable implements Runnable {

        public void run() {

            // The variable seconds holds the current uptime in milliseconds.
            long seconds = SystemClock.uptimeMillis();

            // Example: resumed at uptime 10,000 with a total of 5,000, a tick at 10,016 adds 16
            // for a total of 5,016 and moves lastMillis to 10,016.
            totalMilliseconds += seconds - lastMillis;
            lastMillis = seconds;

            Log.e("timetime", "totalMilliseconds: " + totalMilliseconds);
            Log.e("remainingtime", "lastMillis: " + lastMillis);
            setClockFormat(totalMilliseconds);
            // Reposting at once queues the next tick as soon as the looper is free, so the display
            // refreshes continuously rather than on a fixed interval.
            stopwatchHandler.post(this);
            temptotalmilli = totalMilliseconds;
        }
    }

    private enum TimerStatus {
        STARTED,
        STOPPED
    }
}
