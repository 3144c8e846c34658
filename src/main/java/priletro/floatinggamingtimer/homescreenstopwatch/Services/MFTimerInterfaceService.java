/*
 * Runs as a foreground service that puts floating timer overlays on top of other apps and takes
 * them down again. onStartCommand reads a timer model and an action from the intent, then either
 * adds an overlay (addFloatingWindow → initialLayouts → createLayoutParams) or removes one, either
 * after a confirmation overlay or at once. Three lists track the shown overlays: layout_list,
 * my_ll_listtimer and layout_listtimer_view. Every removal sets the timer's status to 0 in the
 * database, logs a stop entry, sends a local broadcast, and stops the service once no overlay is
 * left. The static flag MFUtils.isquitonce and the field iflongpressonce gate how hide requests
 * and long presses reach hideWindow.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Services;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MainActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Classes.MFFloatingOnTouchListener;
import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.OnLongTimerInterface;
import priletro.floatinggamingtimer.homescreenstopwatch.Models.MFModelTimerLayout;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.MFUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFTimer;

public class MFTimerInterfaceService extends Service implements OnLongTimerInterface {
    /**
     * One entry per shown overlay, holding its view, its own window params, its timer id and its
     * touch listener. Removal finds an entry by comparing getUniqueid with the timer id.
     */
    public ArrayList<MFModelTimerLayout> layout_list = new ArrayList<>();

    /**
     * Timer models of the shown overlays, appended in createLayoutParams. Removal finds a model's
     * slot by the index of its view in layout_listtimer_view, so the two lists are handled as
     * parallel.
     */
    public ArrayList<MFTimer> my_ll_listtimer = new ArrayList<>();
    /**
     * Overlay views in the order they were added to the window manager, appended in
     * addFloatingWindow right after addView.
     */
    public ArrayList<View> layout_listtimer_view = new ArrayList<>();

    public WindowManager windowManager;


    /**
     * Timer id taken from the most recent start intent that carried a timer model.
     */
    public int clock_id;
    /**
     * List position from the most recent start intent; it is -1 when the intent had no "timer_pos"
     * extra.
     */
    public int pos;
    /**
     * Set to true when a long press opens the removal confirmation. The cancel button and every
     * removal path set it back to false, so a second long press is ignored while a dialog is open.
     */
    public boolean iflongpressonce = false;
    /**
     * Set on each start command and returned by getInstance, so other code can reach the running
     * service without binding.
     */
    public static MFTimerInterfaceService instance;

    /**
     * Shared window params. onCreate sets them up, and hideWindow and showHowToUse replace them
     * for their dialogs. Each timer overlay gets its own params in createLayoutParams.
     */
    public WindowManager.LayoutParams layoutParams;



    Typeface applyTypeface;
    DatabaseHelper db;
    MFTimer MF_timer;
    Vibrator vibe;

    /**
     * my_displayView is the overlay inflated most recently. The text and layout fields below are
     * rebound to its children for each new overlay, so they always refer to the latest one.
     */
    public View my_displayView, my_currentview;
    public TextView textmilliSec, textSec, textmin, textHrs, textcol1, textcol2, textcol3, textBattery, textclockname;

    CardView ll_fc_rootview, ll_fc_batterycardview;
    LinearLayout ll_sub_fc_rootview, ll_sub_fc_batteryrootview, ll_clocknameview;
    public MFFloatingOnTouchListener floatingOnTouchListener;



    SharedPreferences pref;
    /**
     * Read in onStartCommand, where it defaults to true. createLayoutParams unboxes it to decide
     * whether overlays keep the screen on.
     */
    Boolean key_keepscreenon;



    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs once per service instance, before the first onStartCommand, so
        // windowManager is ready for every show or hide request.
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();
        // From Android O onward, windows drawn over other apps must use TYPE_APPLICATION_OVERLAY.
        // Older versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // NOT_FOCUSABLE leaves key input and the back button with the app underneath.
        // NOT_TOUCH_MODAL passes touches outside the overlay on to the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = 300;
        layoutParams.y = 300;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("Hellooservice", "starting 2");

        // The static instance is refreshed on every start, including the stop-all action sent from
        // the notification.
        instance = this;
        MFUtils.createNotificationChannel(this, "com.homescreenstopwatch.smart");
        Intent resultIntent = new Intent(this, MainActivity.class);

        //Create the various PendingIntents using the Intents above
        PendingIntent pendingResultIntents = PendingIntent.getActivity(this, 0, resultIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        //Cancel Action
        Intent cancelIntent = new Intent(this, MFTimerInterfaceService.class);
        PendingIntent pendingCancelIntent;
        // removeAllWindows matches this exact action string, so both places must change
        // together.
        cancelIntent.setAction("ACTION_CANCEL_ALL");

        // On Android O and later, the stop-all action starts the service through
        // getForegroundService, which lets it start from the background. onStartCommand then calls
        // startForeground again below. Both branches use the same request code, 12121.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pendingCancelIntent = PendingIntent.getForegroundService(this, 12121, cancelIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingCancelIntent = PendingIntent.getService(this, 12121, cancelIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        //Notification
        Notification notification = new NotificationCompat.Builder(this, "com.homescreenstopwatch.smart")
                .setContentTitle("App is running in background")
                .setSmallIcon(R.drawable.ic_clock)
                .setContentIntent(pendingResultIntents)
                .addAction(R.drawable.ic_clock, getString(R.string.stopall), pendingCancelIntent)
                .build();

        // startForeground runs on every start command, before any overlay work, so the service is
        // promoted even when the intent carries nothing to do.
        startForeground(MFUtils.NOTIFICATION_ID, notification);
        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        pref = getSharedPreferences("settingspreference", PRIVATE_MODE);
        if (pref != null) {
            key_keepscreenon = pref.getBoolean("key_keepscreenon", true);
        }

        db = new DatabaseHelper(this);

        // A sticky restart delivers no intent.
        Bundle bundle = intent != null ? intent.getExtras() : null;
        if (bundle != null) {
            MF_timer = (MFTimer) bundle.getSerializable("timer_model");  //Obtaining data
            if (MF_timer != null) {
                String message = intent.getStringExtra("timer_action");
                // The default of -1 is kept when the caller sends no position. The value is then
                // unboxed into the int field.
                pos = Integer.valueOf(intent.getIntExtra("timer_pos", -1));
                clock_id = MF_timer.getTimer_id();
                // Only "show" and "hide" are acted on. Any other action string falls through the
                // switch and does nothing.
                if (message != "" && message != null) {
                    switch (message) {
                        case "show":
                            showWindow(MF_timer, clock_id, pos);
                            break;
                        case "hide":
                            Log.e("STOPFLOT", "hideWindow: hide "+MFUtils.isquitonce);
                            // hideWindow sets isquitonce to false until its dialog is answered,
                            // so further hide requests are ignored while a confirmation is open.
                            if (MFUtils.isquitonce == true){
                                // A "timer_isfromdelete" value of 0 (the default) asks for
                                // confirmation first. Any other value removes the overlay at once.
                                int isfromdelete = Integer.valueOf(intent.getIntExtra("timer_isfromdelete", 0));
                                hideWindow(MF_timer, clock_id, pos, isfromdelete);
                            }
                            break;
                    }
                }
            }
        }
        //cancel action
        removeAllWindows(intent);

        // The same intent is passed to the clock and stopwatch services when they are running, so
        // the single notification action can clear their overlays too.
        if (MFClockService.getInstance() != null && MFClockService.getInstance().isMyServiceRunning(MFClockService.class, this)) {
            MFClockService.getInstance().removeAllWindows(intent);
        }
        if (MFStopWatchInterfaceService.getInstance() != null && MFStopWatchInterfaceService.getInstance().isMyServiceRunning(MFStopWatchInterfaceService.class, this)) {
            MFStopWatchInterfaceService.getInstance().removeAllWindows(intent);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    int PRIVATE_MODE = MODE_PRIVATE;

    /**
     * Nothing is shown if overlay permission has not been granted; the request is dropped
     * silently.
     */
    private void showWindow(MFTimer model_timer, int clockid, int pos) {

        if (Settings.canDrawOverlays(this)) {
            addFloatingWindow(model_timer, clockid, pos);
        }

    }

    private void hideWindow(MFTimer model_timer, int clockid, int pos, int isfromdelete) {
        MFUtils.isquitonce = false;
        // 0 means the user must confirm in an overlay dialog. Any other value takes the else
        // branch, which removes the overlay with no dialog.
        if (isfromdelete == 0) {
            final View view = LayoutInflater.from(this).inflate(R.layout.dialog_removeclock, null);
            // Replaces the shared layoutParams field. Timer overlays use their own params from
            // createLayoutParams, so they are not moved by this.
            layoutParams = new WindowManager.LayoutParams();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            layoutParams.format = PixelFormat.TRANSLUCENT;
            // Gravity.CENTER already includes horizontal centring, so the dialog appears in the
            // middle of the screen.
            layoutParams.gravity = Gravity.CENTER | android.view.Gravity.CENTER_HORIZONTAL;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // The dialog is its own overlay window. removeWindow removes it together with the
            // timer overlay when the user confirms.
            windowManager.addView(view, layoutParams);

            LinearLayout dialog_ok = view.findViewById(R.id.dialog_ok);
            LinearLayout dialog_cancel = view.findViewById(R.id.dialog_cancel);
            TextView tv_subtext = view.findViewById(R.id.dialog_subtext);
            tv_subtext.setText(getResources().getString(R.string.dialog_texttimer));
            dialog_ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // When no overlay is tracked, clicking OK does nothing and the dialog stays
                    // open.
                    if (layout_list.size() > 0) {
                        removeWindow(view, model_timer, clockid, pos, isfromdelete);
                    }
                }
            });
            dialog_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Cancel removes only the dialog. It reopens both gates so a later long press
                    // or hide request can show the dialog again.
                    windowManager.removeView(view);
                    iflongpressonce = false;
                    MFUtils.isquitonce = true;
                }
            });
        } else {
            // Same bookkeeping as removeWindow, minus the dialog: remove the window, drop the
            // model and the view from the parallel lists, drop the entry, set status 0, broadcast,
            // log the stop, and stop the service after the last overlay.
            if (layout_list.size() > 0) {
                for (int i = 0; i < layout_list.size(); i++) {
                    if (layout_list.get(i).getUniqueid() == clockid) {
                        if (layout_list.get(i).getTimerview() != null) {
                            if (layout_list.get(i).getTimerview().getParent() != null) {
                                windowManager.removeView(layout_list.get(i).getTimerview());
                                // Stop-all has nothing left to do for this timer.
                                my_ll_listtimer.remove(layout_listtimer_view.indexOf(layout_list.get(i).getTimerview()));
                                layout_listtimer_view.remove(layout_list.get(i).getTimerview());
                                layout_list.remove(layout_list.get(i));
                                updateItem(pos, model_timer, 0);
                                sendMessageToActivity("fromtimerservice", pos, true);
                                db.insertTimerLogData(getResources().getString(R.string.clock_stop), model_timer.getTimer_id());
                                iflongpressonce = false;
                                MFUtils.isquitonce = true;
                                Log.e("STOPFLOT", "hideWindow: ");
                                if (layout_list.size() <= 0) {
                                    stopForeground(true);
                                    stopSelf();
                                }
                            }
                        }
                    }
                }
            }
            // No dialog waits here, so the gate opens again even when this timer was not shown.
            MFUtils.isquitonce = true;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
        stopSelf();
    }


    /**
     * Looks up the overlay's child views and stores them in the shared fields, replacing any
     * earlier overlay's references. addFloatingWindow styles these fields, and createLayoutParams
     * hands them to the touch listener.
     */
    public void initialLayouts(View view) {

        ll_fc_rootview = view.findViewById(R.id.ll_fc_rootview);
        ll_sub_fc_rootview = view.findViewById(R.id.ll_sub_rootview);
        ll_fc_batterycardview = view.findViewById(R.id.ll_fc_batterycardview);
        ll_sub_fc_batteryrootview = view.findViewById(R.id.ll_batteryview);

        ll_clocknameview = view.findViewById(R.id.ll_timernameview);
        textclockname = view.findViewById(R.id.text_floattimername);
        textBattery = view.findViewById(R.id.text_battery);
        textcol1 = view.findViewById(R.id.text_col1);
        textcol2 = view.findViewById(R.id.text_col2);
        textcol3 = view.findViewById(R.id.text_col3);
        textHrs = view.findViewById(R.id.text_hrs);
        textmin = view.findViewById(R.id.text_min);
        textSec = view.findViewById(R.id.text_sec);
        textmilliSec = view.findViewById(R.id.text_millisec);



    }

    /**
     * Builds fresh window params for one overlay and creates its touch listener. Both are stored
     * in a new layout_list entry. The floatingOnTouchListener parameter is only reassigned
     * locally, so the service's field of that name is not changed. The listener reaches the
     * overlay only through the entry.
     */
    public void createLayoutParams(MFTimer model_timer, int clockid, int pos, WindowManager.LayoutParams layoutParams, MFFloatingOnTouchListener floatingOnTouchListener) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.TOP | Gravity.LEFT;

        // FLAG_KEEP_SCREEN_ON keeps the display awake while this overlay is attached.
        // key_keepscreenon defaults to true when the setting was never saved.
        if (key_keepscreenon) {
            Log.e("SETTINGPREF", "onCreate: if");
            params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        } else {
            Log.e("SETTINGPREF", "onCreate: else");
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }

        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Every new overlay starts 300 px right of and 300 px below the screen's top-left corner,
        // since gravity is TOP|LEFT. The listener receives these params and can later move the
        // overlay through them.
        params.x = 300;
        params.y = 300;

        // This must run after initialLayouts so the listener gets the views of this overlay and
        // not the previous one.
        floatingOnTouchListener = new MFFloatingOnTouchListener(this, params, my_displayView, windowManager, my_currentview,
                textHrs, textmin, textSec, textmilliSec, textcol1, textcol2, textcol3, textBattery, textclockname,
                ll_sub_fc_rootview, ll_sub_fc_batteryrootview, model_timer, clockid, pos, this);


        if (layout_list != null) {
            // The tag was set to the timer id in addFloatingWindow, so getUniqueid matches
            // clockid in the lookups.
            layout_list.add(new MFModelTimerLayout(this.my_displayView, params, (Integer) this.my_displayView.getTag(), floatingOnTouchListener));
        }
        // The model is appended here, while its view is appended later in addFloatingWindow, so
        // each show adds one item to each list.
        if (my_ll_listtimer != null) {
            my_ll_listtimer.add(model_timer);
        }
    }

    /**
     * Sets the status on the passed model and writes the whole model back through DatabaseHelper.
     * Every removal path calls it with status 0.
     */
    public void updateItem(int pos, MFTimer model_timer, int status) {

        model_timer.setTimer_status(status);
        db.updateTimerData(model_timer);
    }


    /**
     * A local broadcast only reaches receivers in this app's process that are registered for
     * "intentKey_timer". Every caller passes "fromtimerservice" and true.
     */
    private void sendMessageToActivity(String msg, int pos, boolean data) {
        Intent intent = new Intent("intentKey_timer");
        intent.putExtra("key_timer", msg);
        intent.putExtra("key_ifhide", data);
        intent.putExtra("positionvalue_timer", pos);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Callback from OnLongTimerInterface. createLayoutParams passes the service itself as the
     * listener's last argument, so a long press on any overlay arrives here.
     */
    @Override
    public void onTimerLongClick(MFTimer model_timer, int clockid, int pos) {
        Log.e("bla", "you long listner clicked!" + my_displayView.getTag());

        // Runs only when no dialog from an earlier long press is open and no hide request is
        // waiting. The 80 ms vibration confirms that the long press was accepted.
        if (iflongpressonce == false && MFUtils.isquitonce == true) {
            vibe.vibrate(80);
            hideWindow(model_timer, clockid, pos, 0);
            iflongpressonce = true;
        }
    }


    /**
     * viewpos is the timer id; onStartCommand passes clock_id. It becomes the view's tag, and
     * through the tag the layout_list entry's unique id.
     */
    public void addFloatingWindow(MFTimer model_timer, int viewpos, int pos) {
        // A new view is inflated on every call, so each shown timer has its own overlay view.
        my_displayView = LayoutInflater.from(this).inflate(R.layout.mf_timer_display, null);
        my_displayView.setTag(viewpos);
        initialLayouts(my_displayView);
        int padding = model_timer.getTimer_padding();
        ll_sub_fc_rootview.setPadding(padding, padding, padding, padding);
        int radius = model_timer.getTimer_radius();
        ll_fc_rootview.setRadius(radius);
        ll_fc_batterycardview.setRadius(radius);
        int battextsize = model_timer.getTimer_size();
        int hourtextsize = model_timer.getTimer_size();
        // Digits and separators get the timer size plus 15 sp, while battery and name text use the
        // plain size. For example, a stored size of 10 gives 25 sp digits and 10 sp battery and
        // name text.
        textHrs.setTextSize(TypedValue.COMPLEX_UNIT_SP, hourtextsize + 15);
        textmin.setTextSize(TypedValue.COMPLEX_UNIT_SP, hourtextsize + 15);
        textSec.setTextSize(TypedValue.COMPLEX_UNIT_SP, hourtextsize + 15);
        textmilliSec.setTextSize(TypedValue.COMPLEX_UNIT_SP, hourtextsize + 15);

        textcol1.setTextSize(TypedValue.COMPLEX_UNIT_SP, hourtextsize + 15);
        textcol2.setTextSize(TypedValue.COMPLEX_UNIT_SP, hourtextsize + 15);
        textcol3.setTextSize(TypedValue.COMPLEX_UNIT_SP, hourtextsize + 15);
        textBattery.setTextSize(TypedValue.COMPLEX_UNIT_SP, battextsize);
        textclockname.setTextSize(TypedValue.COMPLEX_UNIT_SP, battextsize);

        // The stored font style is used as a path inside the app's assets.
        applyTypeface = Typeface.createFromAsset(getAssets(), model_timer.getTimer_fontstyle());
        textHrs.setTypeface(applyTypeface);
        textmin.setTypeface(applyTypeface);
        textSec.setTypeface(applyTypeface);
        textmilliSec.setTypeface(applyTypeface);
        textcol1.setTypeface(applyTypeface);
        textcol2.setTypeface(applyTypeface);
        textcol3.setTypeface(applyTypeface);
        textBattery.setTypeface(applyTypeface);
        textclockname.setTypeface(applyTypeface);

        // When the stored name equals the default name string, the label is cleared instead of
        // showing that default.
        if (model_timer.getTimer_cname().equals(getResources().getString(R.string.eclock_sh_name))) {
            textclockname.setText(null);
        } else {
            textclockname.setText(model_timer.getTimer_cname());
        }
        // Each show flag is compared with 1; any other value hides that part. Hours hide together
        // with their separator textcol1, and milliseconds with textcol3.
        if (model_timer.getTimer_isshowhour() == 1) {
            textHrs.setVisibility(View.VISIBLE);
            textcol1.setVisibility(View.VISIBLE);
        } else {
            textHrs.setVisibility(View.GONE);
            textcol1.setVisibility(View.GONE);
        }

        if (model_timer.getTimer_isshowmillisec() == 1) {
            textmilliSec.setVisibility(View.VISIBLE);
            textcol3.setVisibility(View.VISIBLE);
        } else {
            textmilliSec.setVisibility(View.GONE);
            textcol3.setVisibility(View.GONE);
        }
        if (model_timer.getTimer_isshowbat() == 1) {
            ll_fc_batterycardview.setVisibility(View.VISIBLE);
        } else {
            ll_fc_batterycardview.setVisibility(View.GONE);
        }
        if (model_timer.getTimer_isshowname() == 1) {
            ll_clocknameview.setVisibility(View.VISIBLE);
        } else {
            ll_clocknameview.setVisibility(View.GONE);
        }


        // createLayoutParams reads the tag set above, so it must run after setTag.
        createLayoutParams(model_timer, viewpos, pos, layoutParams, floatingOnTouchListener);

        // Looks up the entry just created by its timer id, attaches its touch listener, adds its
        // view to the window manager, and records the view in layout_listtimer_view.
        if (layout_list.size() > 0) {
            for (int i = 0; i < layout_list.size(); i++) {
                if (layout_list.get(i).getUniqueid() == viewpos) {
                    layout_list.get(i).getTimerview().setOnTouchListener(layout_list.get(i).getFloatingOnTouchListener());

                    windowManager.addView(layout_list.get(i).getTimerview(), layout_list.get(i).getTimerlayoutParams());
                    if (layout_listtimer_view != null) {
                        layout_listtimer_view.add(layout_list.get(i).getTimerview());
                    }
                }
            }
        }
        // A "timerkey" of 0, the default, means the user has not turned the hint off.
        // MFUtils.ishowtouseoncetimer stops a second hint from opening while one is already
        // showing.
        SharedPreferences pref = getSharedPreferences("howtousetimer", MODE_PRIVATE);
        int val = pref.getInt("timerkey", 0);
        if (val == 0) {
            if (MFUtils.ishowtouseoncetimer) {
                showHowToUse();
            }

        }

    }

    /**
     * Shows a hint overlay. Its switch saves "timerkey" as 1 (hide the hint on later shows) or 0
     * (keep showing it). commit writes the value at once.
     */
    public void showHowToUse() {
        MFUtils.ishowtouseoncetimer = false;
        final SharedPreferences.Editor editor = getSharedPreferences("howtousetimer", MODE_PRIVATE).edit();

        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_howtousetimer, null);
        // Replaces the shared layoutParams field, the same way hideWindow does.
        layoutParams = new WindowManager.LayoutParams();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.CENTER;
        // Without FLAG_NOT_FOCUSABLE, this dialog window can take focus, unlike the timer
        // overlays.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        windowManager.addView(view, layoutParams);

        LinearLayout dialog_ok = view.findViewById(R.id.dialog_ok);
        SwitchCompat switch_donotshow = view.findViewById(R.id.switch_donotshow);
        TextView tv_subtext = view.findViewById(R.id.txt_dialog);
        tv_subtext.setText(getResources().getText(R.string.howtouse_timer));
        dialog_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                windowManager.removeView(view);

                // Clearing the flag again allows the hint to open on the next show, unless
                // "timerkey" has been set to 1.
                MFUtils.ishowtouseoncetimer = true;
            }
        });
        switch_donotshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switch_donotshow.isChecked()) {
                    editor.remove("timerkey");
                    editor.putInt("timerkey", 1);
                    editor.commit();


                } else {
                    editor.remove("timerkey");
                    editor.putInt("timerkey", 0);
                    editor.commit();

                }
            }
        });
    }

    /**
     * view is the confirmation dialog from hideWindow, removed together with the timer overlay.
     * When it is null, only the overlay is removed.
     */
    public void removeWindow(View view, MFTimer model_timer, int clockid, int pos, int isfromdelete) {
        for (int i = 0; i < layout_list.size(); i++) {
            if (layout_list.get(i).getUniqueid() == clockid) {
                if (layout_list.get(i).getTimerview() != null) {
                    // The window manager only removes an attached view, so a detached overlay is
                    // left as it is and none of the bookkeeping below runs.
                    if (layout_list.get(i).getTimerview().getParent() != null) {
                        windowManager.removeView(layout_list.get(i).getTimerview());
                        if (view != null) {
                            windowManager.removeView(view);
                        }
                        // The view's index in layout_listtimer_view picks the matching model; this
                        // must happen before the view is removed from that list.
                        my_ll_listtimer.remove(layout_listtimer_view.indexOf(layout_list.get(i).getTimerview()));
                        layout_listtimer_view.remove(layout_list.get(i).getTimerview());
                        layout_list.remove(layout_list.get(i));
                        updateItem(pos, model_timer, 0);

                        sendMessageToActivity("fromtimerservice", pos, true);
                        iflongpressonce = false;
                        MFUtils.isquitonce = true;
                        db.insertTimerLogData(getResources().getString(R.string.clock_stop), model_timer.getTimer_id());
                        // The service keeps running while any overlay remains. Removing the last
                        // one drops the notification and stops the service.
                        if (layout_list.size() <= 0) {
                            stopForeground(true);
                            stopSelf();

                        }
                    }
                }
            }
        }
    }

    /**
     * Clears every overlay when the notification's stop-all action arrives. The loop walks
     * my_ll_listtimer and uses the same index in layout_listtimer_view. Each model gets status 0,
     * a broadcast and a stop log entry. All three lists are emptied at the end.
     */
    public void removeAllWindows(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("ACTION_CANCEL_ALL")) {
                    Log.e("Hellooservice", "onStartCommand: clicked 2 :" + my_ll_listtimer.size());
                    if (my_ll_listtimer != null) {
                        for (int i = 0; i < my_ll_listtimer.size(); i++) {
                            Log.e("Hellooservice", "in for loop : start");
                            iflongpressonce = false;
                            MFUtils.isquitonce = true;
                            if (layout_listtimer_view != null) {

                                if (layout_listtimer_view.get(i) != null) {
                                    // A view that is no longer attached is skipped, since
                                    // removeView would throw on it.
                                    if (layout_listtimer_view.get(i).getParent() != null) {
                                        windowManager.removeView(layout_listtimer_view.get(i));
                                    }
                                }


                            }
                            Log.e("Hellooservice", "in for loop :" + my_ll_listtimer.size());
                            updateItem(pos, my_ll_listtimer.get(i), 0);
                            sendMessageToActivity("fromtimerservice", pos, true);
                            db.insertTimerLogData(getResources().getString(R.string.clock_stop), my_ll_listtimer.get(i).getTimer_id());
                            stopForeground(true);
                            stopSelf();
                        }
                        // All three lists are cleared together, so a later show starts from empty
                        // lists.
                        layout_list.clear();
                        my_ll_listtimer.clear();
                        layout_listtimer_view.clear();


                    }
                }

            }
        }
    }

    public static MFTimerInterfaceService getInstance() {
        return instance;
    }

    /**
     * Scans the running services reported by ActivityManager and returns true when one has the
     * given class name. onStartCommand uses it to check the other two services before forwarding
     * the stop-all intent.
     */
    public boolean isMyServiceRunning(Class<?> serviceClass, Context ctx) {
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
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
