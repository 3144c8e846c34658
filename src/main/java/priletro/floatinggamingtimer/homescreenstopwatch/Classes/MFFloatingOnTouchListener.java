/*
 * Runs one floating countdown-timer window. Touches drag the overlay, a single tap starts or
 * pauses, a double tap silences the alarm and resets, and a long press goes to the
 * OnLongTimerInterface if one is set. A CountDownTimer ticking every 10 ms writes the remaining
 * time into the four time views and into time_time_ms and elapsetime; timerStop saves elapsetime
 * into pausetimelist, and timerStart resumes from time_time_ms. At zero it may ring and vibrate
 * for up to seven seconds, then returns to the full duration. Starts, pauses and resets are logged
 * through DatabaseHelper.
 */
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

public class MFFloatingOnTouchListener implements View.OnTouchListener {
    /**
     * Raw screen coordinates of the previous touch event; each ACTION_MOVE shifts the window by
     * the distance from them, then replaces them.
     */
    private int x;
    private int y;
    WindowManager.LayoutParams layoutParams;
    View displayView;
    WindowManager windowManager;
    View currentview;
    TextView textHrs,textMin,textSec,textMillisec,textCol1,textCol2,textCol3,txtbat,txtclockname;
    LinearLayout rootview,batteryrootview;
    Context context;
    /**
     * Chooses what a single tap does in startStop: STOPPED starts and STARTED pauses.
     */
    private TimerStatus timerStatus = TimerStatus.STOPPED;
    private CountDownTimer countDownTimer;
    /**
     * Remaining milliseconds the next countdown starts from; each tick overwrites it, while reset
     * and finish set it back to the full duration.
     */
    private long time_time_ms = 60000L;
    /**
     * Full duration taken from the model; after the constructor the shown code never changes it,
     * and reset, finish and the idle display all return to it.
     */
    private long timeCountInMilliSeconds=60000L;
    MFTimer model_timer;
    int position;
    int clockid;
    public OnLongTimerInterface onLongTimerInterface;
    private int bgcolour,txtcolour;
    public int bgcolourrunning,txtcolourrunning;
    private GestureDetector mTapDetector;
    DatabaseHelper db;
    /**
     * timerStop leaves exactly one entry here, the remaining time at the pause; reset and finish
     * empty it, so timerStart can tell a resumed timer from a fresh one.
     */
    public ArrayList<Long> pausetimelist;
    private long elapsetime;
    private Vibrator vibrator;
    public Dialog dialog;
    int id;
    Boolean key_defaultsound, key_defaultvibration,key_lockposition;
    MediaPlayer mp;
    CountDownTimer ringCounter;
    SharedPreferences pref;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    SharedPreferences.Editor editor;
    int pos_x, pos_y;


    /**
     * model_timer and every view are dereferenced during construction, so none may be null.
     */
    public MFFloatingOnTouchListener(Context context, WindowManager.LayoutParams layoutParams, View displayView,
                                     WindowManager windowManager, View currentview,
                                     TextView textHrs, TextView textMin, TextView textSec, TextView textMillisec,
                                     TextView textCol1, TextView textCol2, TextView textCol3, TextView txtbat, TextView txtclockname,
                                     LinearLayout rootview, LinearLayout batteryrootview, MFTimer model_timer,
                                     int clockid, int position, OnLongTimerInterface onLongTimerInterface) {
        this.layoutParams = layoutParams;
        this.displayView = displayView;
        this.windowManager = windowManager;
        this.currentview = currentview;
        timeCountInMilliSeconds = model_timer.getTimer_time();
        time_time_ms = model_timer.getTimer_time();
        this.textHrs = textHrs;
        this.textMin = textMin;
        this.textSec = textSec;
        this.textMillisec = textMillisec;
        this.textCol1 = textCol1;
        this.textCol2 = textCol2;
        this.textCol3 = textCol3;
        this.txtbat = txtbat;
        this.txtclockname= txtclockname;
        this.rootview = rootview;
        this.batteryrootview = batteryrootview;
        this.context = context;
        this.model_timer = model_timer;
        this.position = position;
        this.clockid = clockid;
        this.onLongTimerInterface = onLongTimerInterface;
        this.bgcolour = model_timer.getTimer_bgcolor();
        this.bgcolourrunning = model_timer.getTimer_running_bgcolor();
        this.txtcolour = model_timer.getTimer_txtcolor();
        this.txtcolourrunning = model_timer.getTimer_running_txtcolor();

        // Must follow the view assignments above, since it writes into those views; it shows the
        // full duration, the battery level and the idle colours.
        setClockFormat(timeCountInMilliSeconds);
        setColours(bgcolour,txtcolour);

        // Gets every event from onTouch; its GestureTap callbacks turn taps and long presses into
        // timer actions.
        this.mTapDetector = new GestureDetector(context, new GestureTap());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intentKey_timer");

        // The receiver unregisters itself only when a hide broadcast finds this window detached.
        LocalBroadcastManager.getInstance(context).
                registerReceiver(mMessageReceiver, intentFilter);
        db = new DatabaseHelper(context);
        pausetimelist = new ArrayList<>();
        pref = context.getSharedPreferences("settingspreference", PRIVATE_MODE);
        if (pref != null) {

            // The lock is one flag shared by all timers. The saved spot defaults to the current
            // layoutParams, so a timer with nothing saved stays where it was placed.
            key_lockposition = pref.getBoolean("key_lockposition", false);
            // Each timer keeps its own spot.
            pos_x = pref.getInt("key_lockposition_x_timer" + clockid, layoutParams.x);
            pos_y = pref.getInt("key_lockposition_y_timer" + clockid, layoutParams.y);
        }

        // Only layoutParams changes here; the constructor makes no updateViewLayout call.
        if (key_lockposition) {
            Log.e("MFFloatingOnTouchListener","key_iflockpos");

            layoutParams.x = pos_x;
            layoutParams.y = pos_y;

        }

        Log.e("layout_list", "in touch " + displayView.getTag());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every event goes to the tap detector first, so taps and long presses are recognised
        // whether or not the window is being dragged.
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

                    // Moves by the change since the previous event, not since the press: going
                    // from (100, 200) to (130, 190) adds 30 to x and takes 10 from y.
                    int dx = x2 - x;
                    int dy = y2 - y;
                    x = x2;
                    y = y2;

                    layoutParams.x += dx;
                    layoutParams.y += dy;

                    // Updates the touched view, so this listener must be attached to the same view
                    // that was added to windowManager with these layoutParams.
                    windowManager.updateViewLayout(view, layoutParams);
                }
                break;
            // Runs even when locked; dragging has then not moved layoutParams, and the spot
            // already held there is stored again.
            case MotionEvent.ACTION_UP:
                // Remember the last position so it can be restored when the position is locked
                editor = pref.edit();
                editor.putInt("key_lockposition_x_timer" + clockid, layoutParams.x);
                editor.putInt("key_lockposition_y_timer" + clockid, layoutParams.y);
                editor.commit();

                Log.e("hey", "onTouch: " + layoutParams.x + "params y" + layoutParams.y);
                break;
        }
        return false;
    }


    public void setClockFormat(long millis) {
        textHrs.setText(MFClockTimeFormatter.getHourFromMillis(millis));
        textMin.setText(MFClockTimeFormatter.getMinuteFromMillis(millis));
        textSec.setText(MFClockTimeFormatter.getSecondFromMillis(millis));
        textMillisec.setText(MFClockTimeFormatter.getMilliSecondFromMillis(millis));

        // The battery percentage is refreshed only when this method runs, not on each countdown
        // tick.
        txtbat.setText(" "+String.valueOf(getBatteryLevel()) + "%");


    }

    private int getBatteryLevel() {
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

    }

    private void singleItemClick() {
        Log.e("timerviewclick", "singleClick ");

        // Posting to the main looper delays startStop until this gesture callback has returned and
        // runs it on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                startStop();
            }
        });
    }

    private void doubleItemClick() {
        Log.e("timerviewclick", "doubleClick ");
        // Silences any alarm still ringing from a finish before the reset; each of these objects
        // is null until the first finish.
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

    /**
     * onSingleTapConfirmed fires only once a double tap is ruled out, so a double tap resets
     * without first starting or pausing.
     */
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
                onLongTimerInterface.onTimerLongClick(model_timer, clockid, position);

            }

        }

    }


    /**
     * timerStop stores the last remaining time, and the list is then cleared. The next start then
     * reads time_time_ms, which is restored to the full duration, and not the paused value.
     */
    public void reset() {
        timerStop();
        if (!pausetimelist.isEmpty()){
            if (pausetimelist != null){
                pausetimelist.clear();
            }
        }
        timerResetOnYes();
        time_time_ms = timeCountInMilliSeconds;
        // Logged on every reset, including a double tap on a timer that is already idle.
        db.insertTimerLogData(context.getResources().getString(R.string.clock_reset), model_timer.getTimer_id());
    }

    /**
     * Only the pause is logged here; timerStart logs the start.
     */
    public void startStop() {
        if (timerStatus == TimerStatus.STOPPED) {
            timerStart();

        } else {
            // time_time_ms already holds the last tick's remaining time, so the next start resumes
            // there: a 60,000 ms timer paused after a tick reporting 42,350 restarts from 42,350.
            timerStop();
            db.insertTimerLogData(context.getResources().getString(R.string.clock_pause), model_timer.getTimer_id());


        }
    }

    private enum TimerStatus {
        STARTED,
        STOPPED
    }


    /**
     * Shows the value saved at the pause rather than time_time_ms, and unlike setClockFormat it
     * leaves the battery text as it was; the caller must make sure the list is not empty.
     */
    private void setTimerValuesafterpause() {
        textHrs.setText(MFClockTimeFormatter.getHourFromMillis(pausetimelist.get(0)));
        textMin.setText(MFClockTimeFormatter.getMinuteFromMillis(pausetimelist.get(0)));
        textSec.setText(MFClockTimeFormatter.getSecondFromMillis(pausetimelist.get(0)));
        textMillisec.setText(MFClockTimeFormatter.getMilliSecondFromMillis(pausetimelist.get(0)));
        Log.e("newtimer", "setTimerValuesafterpause: " + textSec.getText().toString());

    }

    private void startCountDownTimer() {
        // A new CountDownTimer is made on each start, counting down from time_time_ms with a tick
        // requested every 10 ms.
        countDownTimer = new CountDownTimer(time_time_ms, 10) {
            @Override
            public void onTick(long millisUntilFinished) {

                time_time_ms = millisUntilFinished;
                Log.e("newtimer", "onTick: else :" + time_time_ms);
                textHrs.setText(MFClockTimeFormatter.getHourFromMillis(time_time_ms));
                textMin.setText(MFClockTimeFormatter.getMinuteFromMillis(time_time_ms));
                textSec.setText(MFClockTimeFormatter.getSecondFromMillis(time_time_ms));
                textMillisec.setText(MFClockTimeFormatter.getMilliSecondFromMillis(time_time_ms));

                // Holds the remaining ms at the last tick, which timerStop saves. It stays 0 until
                // the first tick.
                elapsetime = time_time_ms;

            }

            @Override
            public void onFinish() {

                // The last onTick can report more than zero; onFinishTimer then sets both the
                // display and time_time_ms back to the full duration.
                onFinishTimer();

            }
        }.start();
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void timerStart() {
        // After any timerStop the list holds exactly one value.
        if (!pausetimelist.isEmpty() && pausetimelist.size() == 1) {
            Log.e("newtimer", "if in arraylist: " + String.valueOf(pausetimelist.get(0)));
            setTimerValuesafterpause();

        } else {
            Log.e("newtimer", "f not in  arraylist:  " + time_time_ms);
            setClockFormat(time_time_ms);
        }
        // The running colours mark the active state until timerStop restores the idle pair.
        setColours(bgcolourrunning,txtcolourrunning);
        timerStatus = TimerStatus.STARTED;
        startCountDownTimer();
        db.insertTimerLogData(context.getResources().getString(R.string.clock_start), model_timer.getTimer_id());

    }

    /**
     * Cancels the countdown and keeps the remaining time from the last tick in pausetimelist;
     * clearing before adding keeps a single entry however often it is called.
     */
    public void timerStop() {
        Log.e("newtimer", "timerStop: " + elapsetime);
        setColours(bgcolour,txtcolour);
        pausetimelist.clear();
        pausetimelist.add(elapsetime);
        timerStatus = TimerStatus.STOPPED;
        stopCountDownTimer();

    }

    /**
     * Only redraws the full duration and marks STOPPED; it cancels nothing, so callers stop the
     * countdown first.
     */
    public void timerResetOnYes() {
        setClockFormat(timeCountInMilliSeconds);
        timerStatus = TimerStatus.STOPPED;
    }

    public void onFinishTimer() {

        // The sound and vibration choices are read again on every finish, so changes made since
        // construction take effect.
        pref = context.getSharedPreferences("settingspreference", PRIVATE_MODE);
        if (pref != null) {

            key_defaultsound = pref.getBoolean("key_defaultsound", true);
            key_defaultvibration = pref.getBoolean("key_defaultvibration", true);

        }

        // MediaPlayer.create returns null on failure. Then no alarm counter starts, so neither
        // sound nor vibration plays. The last finish's player is released first.
        if (mp != null) mp.release();
        mp = MediaPlayer.create(context, MFUtils.getSound(pref));

        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Waveform timings alternate off and on: no delay, then 500 ms on and 500 ms off, and
        // repeat index 0 loops the whole pattern until it is cancelled.
        long[] pattern = {0, 500, 500};
        if (mp != null) {
            // Rings for 7 s with a tick about once a second. Calling start on a player that is
            // already playing has no effect, while a finished one plays again from the beginning,
            // and each tick restarts the looping vibration.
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

                // Stops the sound and the looping vibration when the seven seconds run out; a
                // double tap or a hide broadcast can stop them sooner.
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

        // The same steps as reset but with no log entry, leaving the timer stopped at its full
        // duration.
        timerStop();
        if (!pausetimelist.isEmpty()){
            if (pausetimelist != null){
                pausetimelist.clear();
            }
        }
        timerResetOnYes();
        time_time_ms = timeCountInMilliSeconds;

    }

    BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only key_ifhide = true silences and pauses the timer, and only when this timer's own
            // window was removed; it then listens no more. Otherwise the broadcast is ignored.
            Boolean ifhide = intent.getBooleanExtra("key_ifhide", false);

            if (ifhide && displayView.getParent() == null) {
                // After this, later broadcasts, including another hide, no longer reach this
                // listener.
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
                // No pause log is written, and the remaining time stays in pausetimelist for the
                // next start.
                timerStop();

            }

        }
    };

    /**
     * Both background layouts share one colour and all nine text views share one text colour; the
     * idle pair is passed on construction and stop, the running pair on start.
     */
    public void setColours(int bgcolor, int txtcolour) {
        rootview.setBackgroundColor(bgcolor);
        batteryrootview.setBackgroundColor(bgcolor);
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


}
