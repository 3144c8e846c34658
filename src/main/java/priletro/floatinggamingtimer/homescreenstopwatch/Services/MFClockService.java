/*
 * Shows customisable clocks as floating overlay windows from a foreground service, driven by start
 * intents that carry a serialized MFClock with "action" and "pos" extras. A "show" action inflates
 * and styles a clock view, starts its refresh loop, builds that window's own params and touch
 * listener, records the clock in three parallel lists and adds the window. A "hide" action either
 * opens an overlay confirmation dialog or removes the clock at once. Either way the removal stores
 * status 0, logs a stop entry and broadcasts the position to the activity, and the service stops
 * once no clock remains. The notification's Stop All action comes back as ACTION_CANCEL_ALL and
 * clears every clock, and each start intent is also handed to the stopwatch and timer services.
 * The static MFUtils.isquitonce flag and is_longpressonce together keep a second confirmation from
 * opening while one is showing.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Services;

import static android.os.Build.VERSION_CODES.O;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MainActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Classes.MFOnTouchListenerClock;
import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.OnLongClockInterface;
import priletro.floatinggamingtimer.homescreenstopwatch.Models.MFModelClockLayout;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.MFUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFClock;

public class MFClockService extends Service implements OnLongClockInterface {

    /**
     * Set in onStartCommand rather than onCreate, so getInstance returns null until the first
     * start command has run.
     */
    public static MFClockService instance;

    private WindowManager windowManager;
    /**
     * Holds the top-left default from onCreate until hideWindow or showHowToUse swaps in centred
     * dialog params; clock windows never use this object.
     */
    private WindowManager.LayoutParams layoutParams;
    /**
     * The most recently inflated clock view, which createLayoutParams reads, so addFloatingWindow
     * must assign and tag it first.
     */
    private View my_displayView;
    Runnable runnable;
    Handler handler;
    Vibrator vibe;
    SharedPreferences pref;
    /**
     * These always point into the last clock view passed to initialLayouts; earlier clocks keep
     * their own references inside their refresh runnables.
     */
    private TextView txt_name_clock, txt_date, txt_battery, txt_am_pm, textcol1, textcol2, textHrs, textMin, textSec;
    /**
     * Loaded on each start command from "settingspreference" with a default of true;
     * createLayoutParams uses it to decide whether clock windows keep the screen on.
     */
    Boolean is_keepscreenon;
    LinearLayout ll_rootview, ll_batteryrootview, ll_clocknameview;
    public MFOnTouchListenerClock onTouchListenerClock;

    DatabaseHelper db;
    MFClock MF_clock;
    Typeface applyTypeface;
    /**
     * Taken from the latest intent's "pos" extra, or -1 when the extra is absent; removeAllWindows
     * reports this single value for every clock it stops.
     */
    public int pos;
    /**
     * One entry per shown clock, holding its view, its own window params, its unique id (the
     * view's tag) and its touch listener. Removals look entries up by that id, and the service
     * stops when the list becomes empty.
     */
    public ArrayList<MFModelClockLayout> my_clock_list = new ArrayList<>();
    /**
     * removeAllWindows walks ll_list_clock and reads ll_listtclock_view at the same index.
     * Both lists are appended together when a clock is shown, lose its entry together when it is
     * removed on its own, and are cleared together.
     */
    public ArrayList<MFClock> ll_list_clock = new ArrayList<>();
    public ArrayList<View> ll_listtclock_view = new ArrayList<>();
    private View currentview;
    CardView cd_batterycardview, cd_rootview;
    public static MFClockService getInstance() {
        return instance;
    }
    int clock_id;
    /**
     * Set once a long press has opened the confirmation dialog; onClockLongClick ignores presses
     * until a cancel or a removal clears it.
     */
    public boolean is_longpressonce = false;
    int PRIVATE_MODE = MODE_PRIVATE;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY exists only from API 26, so older releases fall back to
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // Non-focusable and not touch-modal, so key input and touches outside the window still
        // reach the apps underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = 300;
        layoutParams.y = 300;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        instance = this;
        Log.e("Hellooservice", "starting 1");

        MFUtils.createNotificationChannel(this, "com.homescreenstopwatch.smart");
        // Tapping the notification opens MainActivity; FLAG_IMMUTABLE is required for pending
        // intents on recent Android releases.
        PendingIntent pendingIntent = PendingIntent.getActivity
                (this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Targets this same service, so Stop All arrives back in onStartCommand with the
        // ACTION_CANCEL_ALL action.
        Intent cancelIntent = new Intent(this, MFClockService.class);
        cancelIntent.setAction("ACTION_CANCEL_ALL");

        // On API 26+ the Stop All action must start the service as a foreground service, because a
        // plain service start from the background can be refused. The resulting intent has an
        // action but no extras, so _init_method does nothing with it and removeAllWindows
        // handles it.
        PendingIntent cancelPendingIntent;
        if (Build.VERSION.SDK_INT >= O) {
            cancelPendingIntent = PendingIntent.getForegroundService(this, 12121, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            cancelPendingIntent = PendingIntent.getService(this, 12121, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        startForeground(MFUtils.NOTIFICATION_ID, new NotificationCompat.Builder(this, "com.homescreenstopwatch.smart")
                .setContentTitle("App is running in background")
                .setSmallIcon(R.drawable.ic_clock)
                .setContentIntent(pendingIntent)
                .addAction(R.drawable.ic_clock, getString(R.string.stopall), cancelPendingIntent)
                .build());

        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        pref = getSharedPreferences("settingspreference", PRIVATE_MODE);
        if (pref != null) {
            // Read here, before _init_method, because createLayoutParams needs it when a clock is
            // shown during this call.
            is_keepscreenon = pref.getBoolean("key_keepscreenon", true);
        }

        db = new DatabaseHelper(this);
        // Show or hide requests are handled first; removeAllWindows then acts only when the action
        // is ACTION_CANCEL_ALL.
        _init_method(intent);

        removeAllWindows(intent);
        // The same intent is also passed to the stopwatch and timer services, but only when their
        // instance exists and the activity manager lists them as running; what they do with it is
        // decided in their own removeAllWindows.
        if (MFStopWatchInterfaceService.getInstance() != null) {
            if (MFStopWatchInterfaceService.getInstance().isMyServiceRunning(MFStopWatchInterfaceService.class, MFClockService.this)) {
                MFStopWatchInterfaceService.getInstance().removeAllWindows(intent);
            }
        }
        if (MFTimerInterfaceService.getInstance() != null) {
            if (MFTimerInterfaceService.getInstance().isMyServiceRunning(MFTimerInterfaceService.class, MFClockService.this)) {
                MFTimerInterfaceService.getInstance().removeAllWindows(intent);
            }
        }
        // The base Service implementation requests a sticky restart, which is why _init_method
        // must cope with a null intent.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Does nothing unless the extras hold a non-null "clock_model" and a non-null "action"; any
     * action other than "show" or "hide" is ignored.
     */
    private void _init_method(Intent intent) {
        // A sticky restart delivers no intent.
        Bundle bundle = intent != null ? intent.getExtras() : null;
        if (bundle != null) {
            MF_clock = (MFClock) bundle.getSerializable("clock_model");
            if (MF_clock != null) {
                String action = intent.getStringExtra("action");
                int bgcolor = MF_clock.getClock_bgcolor();
                pos = Integer.valueOf(intent.getIntExtra("pos", -1));
                int clock_padding = MF_clock.getClock_padding();
                int clock_size = MF_clock.getClock_size();
                int clock_radius = MF_clock.getClock_radius();
                clock_id = MF_clock.getClock_id();
                int clock_is12hour = MF_clock.getClock_is12hour();
                int clock_isshowsec = MF_clock.getClock_isshowsec();
                int clock_isshowdate = MF_clock.getClock_isshowdate();
                int clock_isshowbat = MF_clock.getClock_isshowbat();
                int clock_txtcolor = MF_clock.getClock_txtcolor();
                String clock_fontstyle = MF_clock.getClock_fontstyle();
                String clock_time = MF_clock.getClock_time();
                int clock_isshowname = MF_clock.getClock_isshowname();
                String clock_cname = MF_clock.getClock_cname();

                if (action != "" && action != null) {
                    switch (action) {
                        case "show":
                            showWindow(MF_clock, pos, clock_id, bgcolor, clock_padding, clock_size,
                                    clock_radius, clock_is12hour, clock_isshowsec, clock_isshowdate,
                                    clock_isshowbat, clock_txtcolor, clock_fontstyle,
                                    clock_time, clock_isshowname, clock_cname);
                            break;
                        case "hide":
                            // A hide request is honoured only while isquitonce is true, which
                            // hideWindow clears as soon as it starts.
                            if (MFUtils.isquitonce == true) {
                                // A missing extra gives 0, which means the confirmation dialog is
                                // shown; any other value removes the clock without asking.
                                int isfromdelete = Integer.valueOf(intent.getIntExtra("isfromdelete", 0));
                                hideWindow(MF_clock, clock_id, pos, isfromdelete);
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Without the overlay permission the request is dropped silently: no window is added and the
     * clock's stored status is left unchanged.
     */
    private void showWindow(MFClock MF_clock, int pos, int clock_id, int bgcolor, int clock_padding, int clock_size,
                                int clock_radius, int clock_is12hour, int clock_isshowsec, int clock_isshowdate, int clock_isshowbat,
                                int clock_txtcolor, String clock_fontstyle, String clock_time, int clock_isshowname, String clock_cname) {

        if (Settings.canDrawOverlays(this)) {
            addFloatingWindow(MF_clock, pos, clock_id, bgcolor, clock_padding, clock_size, clock_radius, clock_is12hour, clock_isshowsec,
                    clock_isshowdate, clock_isshowbat, clock_txtcolor, clock_fontstyle, clock_time, clock_isshowname, clock_cname);
        }
    }

    private void hideWindow(MFClock MF_clock, int clock_id, int pos, int isfromdelete) {
        // Cleared first so that neither another hide intent nor a long press can open a second
        // dialog while this one is handled.
        MFUtils.isquitonce = false;
        if (isfromdelete == 0) {
            // Ask for confirmation before removing the clock
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated with a null parent because the dialog becomes its own top-level overlay
            // window.
            View inflate = inflater.inflate(R.layout.dialog_removeclock, null);

            // This replaces the shared layoutParams field with centred dialog params. Clock
            // windows are not affected because createLayoutParams builds its own params for each
            // clock.
            layoutParams = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            windowManager.addView(inflate, layoutParams);

            LinearLayout ll_dialog_ok = inflate.findViewById(R.id.dialog_ok);
            LinearLayout ll_dialog_cancel = inflate.findViewById(R.id.dialog_cancel);
            TextView dialogsubtext = inflate.findViewById(R.id.dialog_subtext);
            dialogsubtext.setText(getResources().getString(R.string.dialog_text));
            // OK hands over to removeWindow, which removes the clock window and this dialog window
            // together.
            ll_dialog_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("clock__click", "onClick: ");

                    removeWindow(inflate, MF_clock, clock_id, pos, isfromdelete);
                }
            });
            // Cancel closes only the dialog and reopens both gates, so the clock stays on screen
            // and can be long-pressed again.
            ll_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    windowManager.removeView(inflate);
                    is_longpressonce = false;
                    MFUtils.isquitonce = true;
                }
            });
        } else {
            if (my_clock_list.size() > 0) {
                // The loop matches on the view tag that addFloatingWindow set to clock_id, and it
                // removes only a clock whose window is still attached.
                for (int i = 0; i < my_clock_list.size(); i++) {
                    if (my_clock_list.get(i).getUniqueid() == clock_id) {
                        if (my_clock_list.get(i).getClockview() != null) {
                            if (my_clock_list.get(i).getClockview().getParent() != null) {
                                windowManager.removeView(my_clock_list.get(i).getClockview());
                                // Stop All has nothing left to do for this clock.
                                ll_list_clock.remove(ll_listtclock_view.indexOf(my_clock_list.get(i).getClockview()));
                                ll_listtclock_view.remove(my_clock_list.get(i).getClockview());
                                this.my_clock_list.remove(my_clock_list.get(i));
                                // The order of the next three steps is status 0 saved in the
                                // database, then the activity told the position, then a stop entry
                                // logged for this clock's id.
                                updateItem(pos, MF_clock, 0);
                                sendMessageToActivity("fromclockservice", pos);
                                db.insertClockLogData(getResources().getString(R.string.clock_stop), MF_clock.getClock_id());
                                is_longpressonce = false;
                                MFUtils.isquitonce = true;
                                // The last clock is gone, so its refresh callback is cancelled and
                                // the foreground notification and the service are stopped.
                                if (my_clock_list.size() <= 0) {
                                    if (handler != null) {
                                        handler.removeCallbacks(runnable);
                                        Log.e("listlay", "on stop timer floating window size 0");
                                    }
                                    stopForeground(true);
                                    stopSelf();
                                }
                            }
                        }
                    }
                }
            }
            // No dialog waits here, so the gate opens again even when this clock was not shown.
            MFUtils.isquitonce = true;
        }
    }

    /**
     * Asks BatteryManager for the remaining charge as a percentage; every clock's refresh loop
     * calls this every 100 ms.
     */
    private int getBatteryLevel() {
        BatteryManager bm = (BatteryManager) getSystemService(BATTERY_SERVICE);
        int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        return batLevel;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stopForeground(true);
        stopSelf();
    }

    /**
     * Rebinds the view fields to the given clock view. setClockFormat and the styling in
     * addFloatingWindow read those fields, so this must run first.
     */
    public void initialLayouts(View view) {
        cd_rootview = view.findViewById(R.id.ll_fc_rootview);
        ll_rootview = view.findViewById(R.id.ll_sub_rootview);
        cd_batterycardview = view.findViewById(R.id.ll_fc_batterycardview);
        ll_batteryrootview = view.findViewById(R.id.ll_batteryview);
        ll_clocknameview = view.findViewById(R.id.ll_clocknameview);
        txt_name_clock = view.findViewById(R.id.text_floatclockname);
        txt_date = view.findViewById(R.id.text_date);
        txt_battery = view.findViewById(R.id.text_battery);
        txt_am_pm = view.findViewById(R.id.text_ampm);
        textcol1 = view.findViewById(R.id.text_col1);
        textcol2 = view.findViewById(R.id.text_col2);
        textHrs = view.findViewById(R.id.text_hrs);
        textMin = view.findViewById(R.id.text_min);
        textSec = view.findViewById(R.id.text_sec);
    }

    /**
     * clock_time is a time zone ID passed to TimeZone.getTimeZone, and an ID it does not recognise
     * yields GMT. The four TextView parameters are captured by the runnable, so later clocks
     * cannot redirect them.
     */
    public void setClockFormat(int clock_is12hour, TextView textHrs, TextView textMin, TextView textSec, TextView txt_am_pm, String clock_time) {
        // Each call replaces the handler and runnable fields, so they always refer to the most
        // recently shown clock. Each clock's runnable reposts itself only while that clock's
        // window is attached, so it ends when the window is removed.
        handler = new Handler();
        // This clock's own date and battery views: the fields move on to the next clock shown.
        final TextView txt_date = this.txt_date, txt_battery = this.txt_battery;
        // Refreshes the time, date and battery level every 100 ms
        runnable = new Runnable() {
            @Override
            public void run() {
                // A new calendar in the clock's zone is set to the current instant on every tick,
                // so each zone's offset, including daylight saving, is applied freshly.
                Calendar c = new GregorianCalendar(TimeZone.getTimeZone(clock_time));
                c.setTimeInMillis(new Date().getTime());
                // Produces zero-padded day and month followed by the four-digit year, separated by
                // hyphens, in the same zone as the calendar.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                sdf.setTimeZone(TimeZone.getTimeZone(clock_time));
                // Calendar.AM_PM is 0 before noon and 1 from noon, which the label choice below
                // relies on.
                int ampm = c.get(Calendar.AM_PM);
                if (clock_is12hour == 1) {
                    // Calendar.HOUR runs 0 to 11; its 0 is shown as 12, so 12:30 in the afternoon
                    // shows 12:30 with the PM label.
                    textHrs.setText(String.format("%02d", c.get(Calendar.HOUR) == 0 ? 12 : c.get(Calendar.HOUR)));
                    textMin.setText(String.format("%02d", c.get(Calendar.MINUTE)));
                    textSec.setText(String.format("%02d", c.get(Calendar.SECOND)));
                } else {
                    // HOUR_OF_DAY runs 0 to 23, and %02d pads it, so 9 in the morning shows "09"
                    // and 9 in the evening shows "21".
                    textHrs.setText(String.format("%02d", c.get(Calendar.HOUR_OF_DAY)));
                    textMin.setText(String.format("%02d", c.get(Calendar.MINUTE)));
                    textSec.setText(String.format("%02d", c.get(Calendar.SECOND)));
                }

                txt_date.setText(sdf.format(c.getTime()));
                txt_battery.setText(" " + getBatteryLevel() + "%");

                if (ampm == 1) {
                    txt_am_pm.setText(getResources().getString(R.string.clock_pm));
                } else {
                    txt_am_pm.setText(getResources().getString(R.string.clock_am));
                }
                DateFormat.is24HourFormat(getApplicationContext());

                // The AM/PM label is visible only in 12-hour mode, although its text is refreshed
                // in both modes.
                if (clock_is12hour == 1) {
                    txt_am_pm.setVisibility(View.VISIBLE);
                } else {
                    txt_am_pm.setVisibility(View.GONE);
                }
                if (textHrs.getRootView().getParent() != null) handler.postDelayed(this, 100);
            }
        };
        // The first tick runs 100 ms later on the same thread. addFloatingWindow has added the
        // window by then, so the attachment check sees a parent and keeps the loop going.
        handler.postDelayed(runnable, 100);

    }

    /**
     * Both incoming arguments are overwritten straight away, so the shared layoutParams and
     * onTouchListenerClock fields stay unchanged. Each clock gets its own fresh params object,
     * which its touch listener and its model entry share.
     */
    public void createLayoutParams(WindowManager.LayoutParams layoutParams, MFOnTouchListenerClock onTouchListenerClock, MFClock
            MF_clock, int clock_id, int pos) {
        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;


        // FLAG_KEEP_SCREEN_ON holds the display awake only while a window carrying it is visible.
        if (is_keepscreenon == true) {
            Log.e("SETTINGPREF", "onCreate: if");
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        } else {
            Log.e("SETTINGPREF", "onCreate: else");
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Every new clock opens at the same point, 300 px from the left and 300 px from the top,
        // until it is moved.
        layoutParams.x = 300;
        layoutParams.y = 300;

        // The last argument is this service as OnLongClockInterface, whose onClockLongClick opens
        // the removal confirmation.
        onTouchListenerClock = new MFOnTouchListenerClock(this, layoutParams, my_displayView, windowManager, currentview, MF_clock, clock_id, pos, this);

        if (my_clock_list != null) {
            // The tag is cast to int, so my_displayView must be tagged with an Integer before this
            // runs. addFloatingWindow tags it with clock_id. That tag becomes the unique id
            // used to find the clock again on removal.
            my_clock_list.add(new MFModelClockLayout(my_displayView, layoutParams, (int) my_displayView.getTag(), onTouchListenerClock));
        }

        if (ll_list_clock != null) {
            // The matching view is appended to ll_listtclock_view later, in addFloatingWindow,
            // just after the window is added.
            ll_list_clock.add(MF_clock);
        }

    }

    /**
     * Status 0 is the value every removal path stores; the id argument plays no part in the
     * update.
     */
    public void updateItem(int id, MFClock MF_clock, int status) {
        MF_clock.setClock_status(status);
        db.updateClockData(MF_clock);
    }

    /**
     * Only receivers registered through LocalBroadcastManager for "intentKey" in this process get
     * the status and position.
     */
    private void sendMessageToActivity(String status, int pos) {
        Intent intent = new Intent("intentKey");
        intent.putExtra("key", status);
        intent.putExtra("positionvalue", pos);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void singleItemClick() {
        Log.e("sclick", "singleClick: ");
    }

    @Override
    public void onClockLongClick(MFClock MF_clock, int clock_id, int pos) {
        if (is_longpressonce == false) {
            if (MFUtils.isquitonce == true) {
                vibe.vibrate(80);
                hideWindow(MF_clock, clock_id, pos, 0);
                is_longpressonce = true;
            }
        }
    }

    /**
     * The order of steps matters: inflate and tag the view, bind its fields, start its refresh
     * loop, style it, build its params and model entry, then add the window. The help dialog may
     * follow.
     */
    public void addFloatingWindow(MFClock MF_clock, int pos, int clock_id, int bgcolor, int clock_padding, int clock_size,
                                      int clock_radius, int clock_is12hour, int clock_isshowsec, int clock_isshowdate, int clock_isshowbat,
                                      int clock_txtcolor, String clock_fontstyle, String clock_time,
                                      int clock_isshowname, String clock_cname
    ) {
        LayoutInflater inflater = LayoutInflater.from(this);
        my_displayView = inflater.inflate(R.layout.mf_clock_display, null);
        // clock_id is autoboxed to an Integer here, which is what the int cast in
        // createLayoutParams expects.
        my_displayView.setTag(clock_id);

        initialLayouts(my_displayView);

        // Both branches make the same call; the 12- or 24-hour choice is made inside the runnable
        // from clock_is12hour.
        if (clock_is12hour == 1) {
            setClockFormat(clock_is12hour, textHrs, textMin, textSec, txt_am_pm, clock_time);
        } else {
            setClockFormat(clock_is12hour, textHrs, textMin, textSec, txt_am_pm, clock_time);
        }

        ll_rootview.setBackgroundColor(bgcolor);
        ll_batteryrootview.setBackgroundColor(bgcolor);
        ll_rootview.setPadding(clock_padding, clock_padding, clock_padding, clock_padding);
        cd_rootview.setRadius(clock_radius);
        cd_batterycardview.setRadius(clock_radius);
        // Digits, colons and the AM/PM label are 15 sp larger than the base size; with clock_size
        // 10 they are 25 sp while battery, name and date stay at 10 sp.
        textHrs.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textMin.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textSec.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        txt_am_pm.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textcol1.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textcol2.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);

        txt_battery.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size);
        txt_name_clock.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size);
        txt_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size);
        txt_date.setTextColor(clock_txtcolor);
        textHrs.setTextColor(clock_txtcolor);
        textMin.setTextColor(clock_txtcolor);
        textSec.setTextColor(clock_txtcolor);
        txt_am_pm.setTextColor(clock_txtcolor);
        textcol1.setTextColor(clock_txtcolor);
        textcol2.setTextColor(clock_txtcolor);

        txt_battery.setTextColor(clock_txtcolor);
        txt_name_clock.setTextColor(clock_txtcolor);

        // clock_fontstyle is an asset path, and createFromAsset throws when no asset exists at
        // that path.
        applyTypeface = Typeface.createFromAsset(getAssets(), clock_fontstyle);
        txt_date.setTypeface(applyTypeface);
        textHrs.setTypeface(applyTypeface);
        textMin.setTypeface(applyTypeface);
        textSec.setTypeface(applyTypeface);
        txt_am_pm.setTypeface(applyTypeface);
        textcol1.setTypeface(applyTypeface);
        textcol2.setTypeface(applyTypeface);

        txt_battery.setTypeface(applyTypeface);
        txt_name_clock.setTypeface(applyTypeface);

        // A name equal to the default string resource is treated as no name and shown empty.
        if (clock_cname.equals(getResources().getString(R.string.eclock_sh_name))) {
            txt_name_clock.setText(null);
        } else {
            txt_name_clock.setText(clock_cname);
        }

        if (clock_isshowsec == 1) {
            textSec.setVisibility(View.VISIBLE);
            textcol2.setVisibility(View.VISIBLE);
        } else {
            textSec.setVisibility(View.GONE);
            textcol2.setVisibility(View.GONE);
        }
        if (clock_isshowdate == 1) {
            txt_date.setVisibility(View.VISIBLE);
        } else {
            txt_date.setVisibility(View.GONE);
        }
        if (clock_isshowbat == 1) {
            cd_batterycardview.setVisibility(View.VISIBLE);
        } else {
            cd_batterycardview.setVisibility(View.GONE);
        }
        if (clock_isshowname == 1) {
            ll_clocknameview.setVisibility(View.VISIBLE);
        } else {
            ll_clocknameview.setVisibility(View.GONE);
        }
        // Must follow the tagging and styling, because it stores my_displayView and its tag in a
        // new model entry.
        createLayoutParams(layoutParams, onTouchListenerClock, MF_clock, clock_id, pos);

        if (my_clock_list.size() > 0) {
            for (int i = 0; i < my_clock_list.size(); i++) {
                // The entry is found by its unique id, then given click and touch listeners and
                // added as a window with its own params.
                if (my_clock_list.get(i).getUniqueid() == clock_id) {
                    my_clock_list.get(i).getClockview().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            singleItemClick();
                        }
                    });
                    my_clock_list.get(i).getClockview().setOnTouchListener(my_clock_list.get(i).getFloatingOnTouchListenerClock());
                    windowManager.addView(my_clock_list.get(i).getClockview(), my_clock_list.get(i).getClocklayoutParams());
                    if (ll_listtclock_view != null) {
                        // Appended only after addView, which pairs this view with the MFClock that
                        // createLayoutParams appended to ll_list_clock.
                        ll_listtclock_view.add(my_clock_list.get(i).getClockview());
                    }
                }
            }
        }
        SharedPreferences preference = getSharedPreferences("howtouseclock", MODE_PRIVATE);
        // A stored 1 means the user chose not to see the help again; when the key is absent the
        // default 0 shows it.
        int iskeypresent = preference.getInt("clockkey", 0);

        // The help dialog appears only if the user has not opted out (clockkey is 0) and no help
        // dialog is already open. showHowToUse clears ishowtouseonce, and OK sets it again.
        if (iskeypresent == 0 && MFUtils.ishowtouseonce == true) {
            showHowToUse();
        }
    }

    /**
     * Shows the help as a centred overlay. Unlike the other windows it omits FLAG_NOT_FOCUSABLE,
     * so the dialog window can take input focus.
     */
    public void showHowToUse() {
        MFUtils.ishowtouseonce = false;
        SharedPreferences preference = getSharedPreferences("howtouseclock", MODE_PRIVATE);
        // The editor is created once and reused by the switch listener, and commit writes each
        // change at once.
        SharedPreferences.Editor editor = preference.edit();

        LayoutInflater inflater = LayoutInflater.from(this);
        View inflate = inflater.inflate(R.layout.dialog_howtouse, null);

        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.addView(inflate, layoutParams);

        LinearLayout ll_dialog_ok = inflate.findViewById(R.id.dialog_ok);
        SwitchCompat switch_donotshow = inflate.findViewById(R.id.switch_donotshow);
        ll_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowManager.removeView(inflate);
                MFUtils.ishowtouseonce = true;
            }
        });
        switch_donotshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked stores 1, so later clocks skip the help; unchecked stores 0, so it shows
                // again.
                if (switch_donotshow.isChecked()) {
                    Log.e("logmm", "onCheckedChanged: " + "else");

                    editor.remove("clockkey");
                    editor.putInt("clockkey", 1);
                    editor.commit();
                } else {
                    Log.e("logmm", "onCheckedChanged: " + "if");
                    editor.remove("clockkey");
                    editor.putInt("clockkey", 0);
                    editor.commit();
                }
            }
        });
    }

    /**
     * Called from the confirmation OK button. It removes the clock window and the dialog window,
     * but only when a clock with this id is found with its window still attached.
     */
    public void removeWindow(View inflate, MFClock MF_clock, int clock_id, int pos, int isfromdelete) {
        if (my_clock_list.size() > 0) {
            for (int i = 0; i < my_clock_list.size(); i++) {
                if (my_clock_list.get(i).getUniqueid() == clock_id) {
                    if (my_clock_list.get(i).getClockview() != null) {
                        if (my_clock_list.get(i).getClockview().getParent() != null) {
                            windowManager.removeView(my_clock_list.get(i).getClockview());
                            windowManager.removeView(inflate);
                            // The index must be looked up before the view leaves
                            // ll_listtclock_view, because it selects the matching MFClock in
                            // ll_list_clock.
                            ll_list_clock.remove(ll_listtclock_view.indexOf(my_clock_list.get(i).getClockview()));
                            ll_listtclock_view.remove(my_clock_list.get(i).getClockview());
                            this.my_clock_list.remove(my_clock_list.get(i));
                            updateItem(pos, MF_clock, 0);
                            sendMessageToActivity("fromclockservice", pos);
                            db.insertClockLogData(getResources().getString(R.string.clock_stop), MF_clock.getClock_id());
                            is_longpressonce = false;
                            MFUtils.isquitonce = true;
                            if (my_clock_list.size() <= 0) {
                                if (handler != null) {
                                    handler.removeCallbacks(runnable);
                                    Log.e("listlay", "on stop timer floating window size 0");
                                }
                                stopForeground(true);
                                stopSelf();
                                Log.e("list", "on stop timer floating window size 0");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only on ACTION_CANCEL_ALL. With empty lists the loop never runs, so nothing is removed
     * and stopSelf is not called.
     */
    public void removeAllWindows(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null && action.equals("ACTION_CANCEL_ALL")) {
                Log.e("Hellooservice", "onStartCommand: clicked 1 :" + ll_list_clock.size());
                if (ll_list_clock != null) {
                    for (int i = 0; i < ll_list_clock.size(); i++) {
                        // The gates are reopened in case a confirmation dialog had cleared them.
                        is_longpressonce = false;
                        MFUtils.isquitonce = true;
                        if (ll_listtclock_view != null) {
                            if (ll_listtclock_view.get(i) != null) {
                                // Only attached windows are removed. Detaching also ends each
                                // clock's refresh loop, since the runnable reposts only while its
                                // window has a parent.
                                if (ll_listtclock_view.get(i).getParent() != null) {
                                    windowManager.removeView(ll_listtclock_view.get(i));
                                }
                            }
                        }
                        // Each clock is stopped the same way as a single removal, with its status
                        // set to 0, a broadcast sent and a log entry written.
                        updateItem(pos, ll_list_clock.get(i), 0);
                        sendMessageToActivity("fromclockservice", pos);
                        db.insertClockLogData(getResources().getString(R.string.clock_stop), ll_list_clock.get(i).getClock_id());
                        stopForeground(true);
                        stopSelf();
                    }
                    // The three lists are cleared only after the loop, because the loop indexes
                    // ll_list_clock and ll_listtclock_view in step.
                    my_clock_list.clear();
                    ll_list_clock.clear();
                    ll_listtclock_view.clear();
                }
            }
        }
    }

    /**
     * Returns true on the first running service whose class name matches. From API 26
     * getRunningServices lists only the caller's own services, which covers the app's own services
     * checked here.
     */
    public boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("Service already", "running");
                return true;
            }
        }
        Log.i("Service not", "running");
        return false;
    }
}
