package priletro.floatinggamingtimer.homescreenstopwatch.Classes;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.OnLongTimerInterface;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.MFUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFTimer;

/**
 * Touch handler for one floating countdown window. Dragging moves the window, a single tap starts
 * or pauses, a double tap resets, and a long press goes to onLongTimerInterface.
 */
public class MFFloatingOnTouchListener implements View.OnTouchListener {
    private int x;
    private int y;
    WindowManager.LayoutParams layoutParams;
    View displayView;
    WindowManager windowManager;
    View currentview;
    TextView t1,t2,t3,t4,c1,c2,c3,txtbat,txtclockname;
    LinearLayout rootview,batteryrootview;
    Context c;
    private TimerStatus timerStatus = TimerStatus.STOPPED;
    private CountDownTimer countDownTimer;
    private long time_time_ms = 60000L;
    private long timeCountInMilliSeconds=60000L;
    MFTimer model_clock;
    int position;
    int clockid;
    public OnLongTimerInterface onLongTimerInterface;
    private int bgcolour,txtcolour;
    public int bgcolourrunning,txtcolourrunning;
    private GestureDetector mTapDetector;
    DatabaseHelper db;
    public ArrayList<Long> pausetimelist;
    private long elapsetime;
    private Vibrator vibrator;
    public Dialog dialog;
    int id;
    Boolean key_defaultsound, key_defaultvibration,key_lockposition;
    MediaPlayer mp;
    CountDownTimer ringCounter;
    SharedPreferences pref;
    int PRIVATE_MODE = 0;
    SharedPreferences.Editor editor;
    int pos_x, pos_y;


    public MFFloatingOnTouchListener(Context c, WindowManager.LayoutParams layoutParams, View displayView,
                                     WindowManager windowManager, View currentview,
                                     TextView t1, TextView t2, TextView t3, TextView t4,
                                     TextView c1, TextView c2, TextView c3, TextView txtbat, TextView txtclockname,
                                     LinearLayout rootview, LinearLayout batteryrootview, MFTimer model_clock,
                                     int clockid, int position, OnLongTimerInterface onLongTimerInterface) {
        this.layoutParams = layoutParams;
        this.displayView = displayView;
        this.windowManager = windowManager;
        this.currentview = currentview;
        // timeCountInMilliSeconds keeps the configured full duration for reset and finish.
        // time_time_ms is the remaining time the countdown resumes from.
        timeCountInMilliSeconds = model_clock.getTimer_time();
        time_time_ms = model_clock.getTimer_time();
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
        this.txtbat = txtbat;
        this.txtclockname= txtclockname;
        this.rootview = rootview;
        this.batteryrootview = batteryrootview;
        this.c = c;
        this.model_clock = model_clock;
        this.position = position;
        this.clockid = clockid;
        this.onLongTimerInterface = onLongTimerInterface;
        this.bgcolour = model_clock.getTimer_bgcolor();
        this.bgcolourrunning = model_clock.getTimer_running_bgcolor();
        this.txtcolour = model_clock.getTimer_txtcolor();
        this.txtcolourrunning = model_clock.getTimer_running_txtcolor();

        setClockFormat(timeCountInMilliSeconds);
        setColours(bgcolour,txtcolour);

        this.mTapDetector = new GestureDetector(c, new GestureTap());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intentKey_timer");

        LocalBroadcastManager.getInstance(c).
                registerReceiver(mMessageReceiver, intentFilter);
        db = new DatabaseHelper(c);
        pausetimelist = new ArrayList<>();
        pref = c.getSharedPreferences("settingspreference", PRIVATE_MODE);
        if (pref != null) {

            key_lockposition = pref.getBoolean("key_lockposition", false);
            // Each timer keeps its own spot.
            pos_x = pref.getInt("key_lockposition_x_timer" + clockid, layoutParams.x);
            pos_y = pref.getInt("key_lockposition_y_timer" + clockid, layoutParams.y);
        }

        if (key_lockposition) {
            Log.e("MFFloatingOnTouchListener","key_iflockpos");

            // A locked window opens at the saved position. With nothing saved, it falls back to
            // the incoming layoutParams values.
            layoutParams.x = pos_x;
            layoutParams.y = pos_y;

        }

        Log.e("layout_list", "in touch " + displayView.getTag());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The gesture detector sees every event, so taps and long presses still work while the
        // position is locked.
        mTapDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                if (!key_lockposition) {
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    this.currentview = this.displayView;
                }
                break;
            case MotionEvent.ACTION_MOVE:

                if (!key_lockposition) {
                    int x2 = (int) event.getRawX();
                    int y2 = (int) event.getRawY();

                    // The delta is taken from the previous raw point, which then moves forward.
                    // Screen-relative raw coordinates are not shifted by the window's own
                    // movement, e.g. a finger going from 100 to 108 moves the window 8 px.
                    int dx = x2 - x;
                    int dy = y2 - y;
                    x = x2;
                    y = y2;

                    layoutParams.x += dx;
                    layoutParams.y += dy;

                    windowManager.updateViewLayout(view, layoutParams);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Remember the last position so it can be restored when the position is locked
                editor = pref.edit();
                editor.putInt("key_lockposition_x_timer" + clockid, layoutParams.x);
                editor.putInt("key_lockposition_y_timer" + clockid, layoutParams.y);
                editor.commit();

                Log.e("hey", "onTouch: " + layoutParams.x + "params y" + layoutParams.y);
                break;
        }
        // Returning false lets the view's own touch handling run as well.
        return false;
    }


    public void setClockFormat(long millis) {
        t1.setText(MFClockTimeFormatter.getHourFromMillis(millis));
        t2.setText(MFClockTimeFormatter.getMinuteFromMillis(millis));
        t3.setText(MFClockTimeFormatter.getSecondFromMillis(millis));
        t4.setText(MFClockTimeFormatter.getMilliSecondFromMillis(millis));

        // Battery level is refreshed only when this method runs. onTick sets the time fields
        // directly and does not update it.
        txtbat.setText(" "+String.valueOf(getBatteryLevel()) + "%");


    }

    private int getBatteryLevel() {
        BatteryManager bm = (BatteryManager) c.getSystemService(Context.BATTERY_SERVICE);
        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

    }

    private void singleItemClick() {
        Log.e("timerviewclick", "singleClick ");

        // startStop is posted to the main looper, so it runs after the current gesture dispatch
        // finishes.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                startStop();
            }
        });
    }

    /**
     * Silences a ringing alarm and cancels its 7 s counter before resetting.
     */
    private void doubleItemClick() {
        Log.e("timerviewclick", "doubleClick ");
        if (mp != null) {
            mp.stop();
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (ringCounter != null) {
            ringCounter.cancel();
        }
        reset();
    }

    private class GestureTap extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.e("bla", "you double clicked timer ");
            doubleItemClick();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.e("bla", "you single clicked timer ");
            singleItemClick();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);

            if (onLongTimerInterface != null) {
                Log.e("bla", "you long clicked timer!" + displayView.getTag());
                onLongTimerInterface.onTimerLongClick(model_clock, clockid, position);

            }

        }

    }


    /**
     * timerstop stores the last remaining time, and the list is then cleared. The next start then
     * reads time_time_ms, which is restored to the full duration, and not the paused value.
     */
    public void reset() {
        timerstop();
        if (!pausetimelist.isEmpty()){
            if (pausetimelist != null){
                pausetimelist.clear();
            }
        }
        timerreset_ifyesclick();
        time_time_ms = timeCountInMilliSeconds;
        db.insertTimerLogData(c.getResources().getString(R.string.clock_reset), model_clock.getTimer_id());
    }

    /**
     * Only the pause is logged here; timerstart logs the start.
     */
    public void startStop() {
        if (timerStatus == TimerStatus.STOPPED) {
            timerstart();

        } else {
            timerstop();
            db.insertTimerLogData(c.getResources().getString(R.string.clock_pause), model_clock.getTimer_id());


        }
    }

    private enum TimerStatus {
        STARTED,
        STOPPED
    }


    /**
     * Requires pausetimelist to hold an entry. This updates only the display; the countdown itself
     * runs from time_time_ms.
     */
    private void setTimerValuesafterpause() {
        t1.setText(MFClockTimeFormatter.getHourFromMillis(pausetimelist.get(0)));
        t2.setText(MFClockTimeFormatter.getMinuteFromMillis(pausetimelist.get(0)));
        t3.setText(MFClockTimeFormatter.getSecondFromMillis(pausetimelist.get(0)));
        t4.setText(MFClockTimeFormatter.getMilliSecondFromMillis(pausetimelist.get(0)));
        Log.e("newtimer", "setTimerValuesafterpause: " + t3.getText().toString());

    }

    private void startCountDownTimer() {
        // Ticks every 10 ms from the remaining time, so a resumed timer continues where it was
        // paused.
        countDownTimer = new CountDownTimer(time_time_ms, 10) {
            @Override
            public void onTick(long millisUntilFinished) {

                time_time_ms = millisUntilFinished;
                Log.e("newtimer", "onTick: else :" + time_time_ms);
                t1.setText(MFClockTimeFormatter.getHourFromMillis(time_time_ms));
                t2.setText(MFClockTimeFormatter.getMinuteFromMillis(time_time_ms));
                t3.setText(MFClockTimeFormatter.getSecondFromMillis(time_time_ms));
                t4.setText(MFClockTimeFormatter.getMilliSecondFromMillis(time_time_ms));

                // Holds the remaining ms at the last tick, which timerstop saves. It stays 0 until
                // the first tick.
                elapsetime = time_time_ms;

            }

            @Override
            public void onFinish() {

                onFinishTimer();

            }
        }.start();
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void timerstart() {
        // After any timerstop the list holds exactly one value.
        if (!pausetimelist.isEmpty() && pausetimelist.size() == 1) {
            Log.e("newtimer", "if in arraylist: " + String.valueOf(pausetimelist.get(0)));
            setTimerValuesafterpause();

        } else {
            Log.e("newtimer", "f not in  arraylist:  " + time_time_ms);
            setClockFormat(time_time_ms);
        }
        setColours(bgcolourrunning,txtcolourrunning);
        timerStatus = TimerStatus.STARTED;
        startCountDownTimer();
        db.insertTimerLogData(c.getResources().getString(R.string.clock_start), model_clock.getTimer_id());

    }

    public void timerstop() {
        Log.e("newtimer", "timerstop: " + elapsetime);
        setColours(bgcolour,txtcolour);
        // Clearing before adding keeps at most one stored value.
        pausetimelist.clear();
        pausetimelist.add(elapsetime);
        timerStatus = TimerStatus.STOPPED;
        stopCountDownTimer();

    }

    public void timerreset_ifyesclick() {
        setClockFormat(timeCountInMilliSeconds);
        timerStatus = TimerStatus.STOPPED;
    }

    public void onFinishTimer() {

        pref = c.getSharedPreferences("settingspreference", PRIVATE_MODE);
        if (pref != null) {

            key_defaultsound = pref.getBoolean("key_defaultsound", true);
            key_defaultvibration = pref.getBoolean("key_defaultvibration", true);

        }

        // MediaPlayer.create returns null on failure. Then no alarm counter starts, so neither
        // sound nor vibration plays. The last finish's player is released first.
        if (mp != null) mp.release();
        mp = MediaPlayer.create(c, MFUtils.getSound(pref));

        vibrator = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
        // No delay, 500 ms on, 500 ms off. Repeat index 0 loops until cancel().
        long[] pattern = {0, 500, 500};
        if (mp != null) {
            // The alarm lasts 7000 ms and re-triggers sound and vibration about once per second.
            // The first tick fires immediately.
            ringCounter = new CountDownTimer(7000, 1000) {
                public void onTick(long millisUntilFinished) {

                    if (key_defaultsound) {
                        mp.start();
                    }
                    if (key_defaultvibration) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            VibrationEffect vibrationEffect = VibrationEffect.createWaveform(pattern, 0);

                            vibrator.vibrate(vibrationEffect);
                        } else {
                            vibrator.vibrate(pattern, 0);
                        }
                    }
                }

                public void onFinish() {
                    if (mp != null) {
                        mp.stop();
                    }
                    if (vibrator != null) {
                        vibrator.cancel();
                    }
                }
            }.start();
        }

        // The display resets to the full duration and stops while the alarm keeps running.
        timerstop();
        if (!pausetimelist.isEmpty()){
            if (pausetimelist != null){
                pausetimelist.clear();
            }
        }
        timerreset_ifyesclick();
        time_time_ms = timeCountInMilliSeconds;

    }

    BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only key_ifhide = true silences and pauses the timer, and only when this timer's own
            // window was removed; it then listens no more. Otherwise the broadcast is ignored.
            Boolean ifhide = intent.getBooleanExtra("key_ifhide", false);

            if (ifhide && displayView.getParent() == null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                Log.e("MFFloatingOnTouchListener","in touch");
                if (mp != null) {
                    mp.stop();
                }
                if (vibrator != null) {
                    vibrator.cancel();
                }
                if (ringCounter != null) {
                    ringCounter.cancel();
                }
                timerstop();

            }

        }
    };

    /**
     * Called with either the idle pair or the running pair. The colour goes to both root layouts
     * and every text view.
     */
    public void setColours(int bgcolor, int txtcolour) {
        rootview.setBackgroundColor(bgcolor);
        batteryrootview.setBackgroundColor(bgcolor);
        t1.setTextColor(txtcolour);
        t2.setTextColor(txtcolour);
        t3.setTextColor(txtcolour);
        t4.setTextColor(txtcolour);
        c1.setTextColor(txtcolour);
        c2.setTextColor(txtcolour);
        c3.setTextColor(txtcolour);
        txtbat.setTextColor(txtcolour);
        txtclockname.setTextColor(txtcolour);

    }


}
