/*
 * Runs a foreground service that draws user-configured stopwatch windows over other apps, keeps
 * track of them, and removes them one at a time or all at once. A start intent carrying a
 * serialized stopwatch and a "show" or "hide" action goes to addFloatingWindow or hideWindow. The
 * notification's stop-all action goes to removeAllWindows here and in the clock and timer
 * services. Each shown window is recorded in layout_list, ll_liststopwatch and ll_stopwatch_view,
 * and each removal path takes it out of all three. Each removal also writes status 0 to the
 * database, broadcasts to the activity, and stops the service once no window is left.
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
import priletro.floatinggamingtimer.homescreenstopwatch.Classes.MFOnTouchListenerStopwatch;
import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.OnLongStopWatchInterface;
import priletro.floatinggamingtimer.homescreenstopwatch.Models.MFModelStopwatchLayout;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.MFUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFStopwatch;

/**
 * Implements OnLongStopWatchInterface so each window's touch listener, which receives this
 * service, can call back into onStopwatchLongClick.
 */
public class MFStopWatchInterfaceService extends Service  implements OnLongStopWatchInterface {

    /**
     * my_displayView holds the most recently inflated window, and createLayoutParams reads it, so
     * each new window replaces it. my_currentview is passed to every touch listener as it stands.
     */
    public  View my_currentview,my_displayView;
    /**
     * initialLayouts rebinds these to the latest window only. Each touch listener gets its own
     * references when it is built, so a later window does not take the views away from earlier
     * listeners.
     */
    public TextView textSec, textmilliSec, textHrs, textmin, textcol1, textcol2, textcol3, textBattery, textclockname;
    public  WindowManager windowManager;
    /**
     * Starts as the defaults from onCreate. hideWindow and showHowToUse replace it with their
     * dialog params, while each stopwatch window gets its own params in createLayoutParams.
     */
    public  WindowManager.LayoutParams layoutParams;
    Vibrator vibe;
    Typeface applyTypeface;
    LinearLayout  ll_rootview, ll_batteryrootview, ll_clocknameview;
    CardView cd_battery, cd_rootview;
    SharedPreferences pref;
    /**
     * Both come from the last start intent that carried a stopwatch. removeAllWindows reports this
     * same pos for every stopwatch it removes.
     */
    public int pos, clock_id;
    /**
     * Read on each start command, with true as the default. It decides FLAG_KEEP_SCREEN_ON only
     * for windows created after that read.
     */
    public Boolean is_keepscreenon;
    DatabaseHelper db;
    MFStopwatch model_stopwatch;
    /**
     * One entry per shown window, holding its view, its params, its tag id and its listener.
     * Lookups match clock_id against getUniqueid.
     */
    public ArrayList<MFModelStopwatchLayout> layout_list = new ArrayList<>();

    /**
     * Set in onStartCommand, so getInstance returns null until the first start command. onDestroy
     * leaves it set.
     */
    public static MFStopWatchInterfaceService instance;
    public MFOnTouchListenerStopwatch floatingOnTouchListener;

    /**
     * Stopwatch models in the order their windows were created, index-aligned with
     * ll_stopwatch_view.
     */
    public ArrayList<MFStopwatch> ll_liststopwatch = new ArrayList<>();
    /**
     * removeAllWindows reads this list with the same index as ll_liststopwatch. Entries
     * must therefore be appended in matching order whenever a window is shown.
     */
    public ArrayList<View> ll_stopwatch_view = new ArrayList<View>();
    /**
     * True while a long-press removal dialog is open. No, a completed removal and stop-all each
     * set it back to false.
     */
    public boolean is_longpressonce = false;

    int PRIVATE_MODE = MODE_PRIVATE;

    @Override
    public void onCreate() {
        super.onCreate();

        windowManager               = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams                = new WindowManager.LayoutParams();

        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android 8.0; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type =  WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        layoutParams.format         = PixelFormat.TRANSLUCENT;
        layoutParams.gravity        = Gravity.TOP|Gravity.LEFT;
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the app beneath, and
        // FLAG_NOT_FOCUSABLE leaves key input with that app.
        layoutParams.flags          = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width          = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height         = WindowManager.LayoutParams.WRAP_CONTENT;
        // With TOP|LEFT gravity these are pixel offsets from the top-left corner of the screen.
        layoutParams.x              = 300;
        layoutParams.y              = 300;

    }



    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        // Assigned before any other work so other services and the stop-all path can reach this
        // instance through getInstance.
        instance = this;
        Log.e("Hellooservice", "starting 3");

        // On Android 8.0+ the channel must exist before the notification is posted with its id.
        MFUtils.createNotificationChannel(this, "com.homescreenstopwatch.smart");

        Intent notificationIntent = new Intent(this, MainActivity.class);
        // FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent, and FLAG_IMMUTABLE is
        // required for apps targeting Android 12+.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT |  PendingIntent.FLAG_IMMUTABLE);

        // Notification action that stops every floating stopwatch
        Intent intentcancel = new Intent(this, MFStopWatchInterfaceService.class);
        intentcancel.setAction("ACTION_CANCEL_ALL");
        PendingIntent pintent = null;
        // On Android 8.0+ the stop-all tap starts the service through getForegroundService, so a
        // stopped app may still start it. This path then calls startForeground, as that kind of
        // start requires.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            pintent = PendingIntent.getForegroundService(this, 12121, intentcancel,  PendingIntent.FLAG_UPDATE_CURRENT |   PendingIntent.FLAG_IMMUTABLE);
        }else{
            pintent =   PendingIntent.getService(this, 12121, intentcancel,  PendingIntent.FLAG_UPDATE_CURRENT |   PendingIntent.FLAG_IMMUTABLE);
        }

        Notification notification = new NotificationCompat.Builder(this, "com.homescreenstopwatch.smart")
                .setContentTitle("App is running in background")
                .setSmallIcon(R.drawable.ic_clock)
                .setContentIntent(pendingIntent).addAction(R.drawable.ic_clock, getResources().getString(R.string.stopall), pintent)
                .build();

        // Runs on every start command, including the stop-all action, before any other work.
        // Reusing the id replaces the existing notification instead of adding a second one.
        startForeground(MFUtils.NOTIFICATION_ID, notification);

        vibe = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        pref  = getSharedPreferences("settingspreference", PRIVATE_MODE);
        if(pref != null){
            // Stays null if pref were null, and createLayoutParams unboxes it.
            is_keepscreenon =  pref.getBoolean("key_keepscreenon", true);
        }
        // A new DatabaseHelper is created on every start command and replaces the previous one.
        db = new DatabaseHelper(MFStopWatchInterfaceService.this);


        // Only intents with a "stopwatch_model" extra show or hide a window. The stop-all action
        // carries none and is handled only by removeAllWindows. A sticky restart delivers
        // no intent.
        Bundle bundle = intent != null ? intent.getExtras() : null;
        if (bundle != null) {
            model_stopwatch = (MFStopwatch) bundle.getSerializable("stopwatch_model");
            if(model_stopwatch != null) {
                String action = intent.getStringExtra("stopwatch_action");
                // Defaults to -1 when the intent has no position extra.
                pos = Integer.valueOf(intent.getIntExtra("stopwatch_pos", -1));
                clock_id = model_stopwatch.getTimer_id();
                if (action != "" && action != null) {

                    switch (action) {
                        case "show":
                            showWindow(model_stopwatch, clock_id, pos);
                            break;
                        case "hide":
                            // A hide request is dropped while the latch is closed, that is while
                            // another removal is waiting for its dialog.
                            if (MFUtils.isquitonce) {
                                // 0, the default, asks for confirmation first. Any other value
                                // removes the window at once.
                                int isfromdelete = Integer.valueOf(intent.getIntExtra("stopwatch_isfromdelete", 0));
                                hideWindow(model_stopwatch, clock_id, pos, isfromdelete);
                            }
                            break;

                    }
                }

            }
        }
        // Called for every start command but acts only on ACTION_CANCEL_ALL, so show and hide
        // intents pass through untouched.
        removeAllWindows(intent);

        // Forwards the same intent so one stop-all tap also clears the clock and timer windows.
        // Each service needs a live instance and an entry among the running services.
        if(MFClockService.getInstance() != null) {
            if(  (MFClockService.getInstance().isMyServiceRunning(MFClockService.class, this)) ){
                MFClockService.getInstance().removeAllWindows(intent);
            }
        }
        if(MFTimerInterfaceService.getInstance() != null) {
            if(  (MFTimerInterfaceService.getInstance().isMyServiceRunning(MFTimerInterfaceService.class, this)) ){
                MFTimerInterfaceService.getInstance().removeAllWindows(intent);
            }
        }



        return super.onStartCommand(intent, flags, startId);
    }


    private void showWindow(MFStopwatch model_stopwatch, int clock_id, int pos) {
        // Without overlay permission the request is ignored, and nothing is recorded or written to
        // the database.
        if (Settings.canDrawOverlays(MFStopWatchInterfaceService.this)) {
            addFloatingWindow(model_stopwatch, clock_id, pos);
        }
    }



    private void hideWindow(MFStopwatch model_stopwatch, int clock_id, int pos, int isfromdelete) {

        // Closes the latch first, so further long presses and hide intents are refused until the
        // dialog or the removal opens it again.
        MFUtils.isquitonce = false;


        // The confirm path shows a centered overlay dialog. Yes hands the dialog view to
        // removeWindow, which removes both the stopwatch window and the dialog.
        if(isfromdelete == 0) {

            LayoutInflater layoutInflater = LayoutInflater.from(MFStopWatchInterfaceService.this);
            final View view = layoutInflater.inflate(R.layout.dialog_removeclock, null);


            // Replaces the shared layoutParams field. Stopwatch windows are unaffected because
            // they keep their own params.
            layoutParams = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            windowManager.addView(view, layoutParams);

            LinearLayout ll_yes_btn =view.findViewById(R.id.dialog_ok);
            LinearLayout ll_no_btn = view.findViewById(R.id.dialog_cancel);
            TextView textdialogsubText = view.findViewById(R.id.dialog_subtext);
            textdialogsubText.setText(getResources().getString(R.string.dialog_textstopwatch));

            ll_yes_btn.setOnClickListener(v -> {

                // The Yes tap removes anything only when at least one window is tracked.
                if(layout_list.size()>0){
                    removeWindow(view,model_stopwatch,clock_id,pos, isfromdelete);
                }

            });

            // No removes only the dialog and opens both latches again, leaving the stopwatch
            // window on screen.
            ll_no_btn.setOnClickListener(v -> {
                windowManager.removeView(view);
                is_longpressonce = false;
                MFUtils.isquitonce = true;

            });
        }else{
            // The delete path removes each matching window immediately, with no dialog.
            if(layout_list.size() > 0) {
                for (int i = 0; i < layout_list.size(); i++) {
                    if (layout_list.get(i).getUniqueid() == clock_id ) {
                        if(layout_list.get(i).getTimerview() != null) {
                            if(layout_list.get(i).getTimerview().getParent() != null) {
                                // The model is removed at the view's index in ll_stopwatch_view
                                // before the view leaves that list, because the index lookup needs
                                // the view still present.
                                windowManager.removeView(layout_list.get(i).getTimerview());
                                // Stop-all has nothing left to do for this stopwatch.
                                ll_liststopwatch.remove(ll_stopwatch_view.indexOf(layout_list.get(i).getTimerview()));
                                ll_stopwatch_view.remove(layout_list.get(i).getTimerview());
                                layout_list.remove(layout_list.get(i));
                                // Persists status 0 and tells the activity through a local
                                // broadcast that this stopwatch is hidden.
                                updateItem(pos, model_stopwatch, 0);
                                sendMessageToActivity("fromstopwatchservice",pos,true);
                                is_longpressonce = false;
                                MFUtils.isquitonce = true;

                                // After the last window is gone, the notification is removed and
                                // the service asks to stop.
                                if (layout_list.size() <= 0) {
                                    stopForeground(true);
                                    stopSelf();
                                }
                            }

                        }

                    }
                }
            }
            // No dialog waits here, so the latch opens again even when this stopwatch was not
            // shown.
            MFUtils.isquitonce = true;
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the foreground notification as the service is torn down.
        stopForeground(true);
        stopSelf();
    }


    /**
     * Binds the shared view fields to one inflated window. addFloatingWindow calls it before
     * styling and before createLayoutParams hands the fields to the listener.
     */
    public void initialLayouts(View view) {

        cd_rootview                 = view.findViewById(R.id.ll_fc_rootview);
        ll_rootview     = view.findViewById(R.id.ll_sub_rootview);
        cd_battery                  = view.findViewById(R.id.ll_fc_batterycardview);
        ll_batteryrootview          = view.findViewById(R.id.ll_batteryview);
        ll_clocknameview            = view.findViewById(R.id.ll_timernameview);
        textclockname               = view.findViewById(R.id.text_floattimername);
        textBattery                 = view.findViewById(R.id.text_battery);
        textcol1        = view.findViewById(R.id.text_col1);
        textcol2        = view.findViewById(R.id.text_col2);
        textcol3        = view.findViewById(R.id.text_col3);
        textHrs                     = view.findViewById(R.id.text_hrs);
        textmin                     = view.findViewById(R.id.text_min);
        textSec                     = view.findViewById(R.id.text_sec);
        textmilliSec                = view.findViewById(R.id.text_millisec);

    }


    /**
     * Must run after my_displayView is inflated, tagged and passed through initialLayouts, because
     * the listener captures those fields. It records the window, its params and its listener in
     * layout_list, keyed by the view's tag.
     */
    public void createLayoutParams(MFStopwatch singleStopwatch, int clock_id,int pos, WindowManager.LayoutParams layoutParams, MFOnTouchListenerStopwatch floatingOnTouchListener) {

        // A fresh params object for each window, so no two windows share one position or flag set.
        WindowManager.LayoutParams outerlayoutparams = new WindowManager.LayoutParams();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            outerlayoutparams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            outerlayoutparams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        outerlayoutparams.format = PixelFormat.TRANSLUCENT;
        outerlayoutparams.gravity = Gravity.TOP | Gravity.LEFT;

        // FLAG_KEEP_SCREEN_ON keeps the display awake while this window is attached.
        if(is_keepscreenon){
            Log.e("SETTINGPREF", "onCreate: if");
            outerlayoutparams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        }else{
            Log.e("SETTINGPREF", "onCreate: else");
            outerlayoutparams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }

        outerlayoutparams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        outerlayoutparams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Every new window starts at the same spot, so a second window lands on top of the first
        // until it is dragged.
        outerlayoutparams.x = 300;
        outerlayoutparams.y = 300;


        // The listener gets this window's own params, its views, the stopwatch, clock_id, pos and
        // this service as the long-click callback.
        MFOnTouchListenerStopwatch onTouchListenerStopwatch = new MFOnTouchListenerStopwatch(MFStopWatchInterfaceService.this, outerlayoutparams, my_displayView,
                windowManager, my_currentview, textHrs, textmin, textSec,
                textmilliSec,textcol1,textcol2,textcol3, textBattery,textclockname, ll_rootview, ll_batteryrootview,singleStopwatch, clock_id,pos, MFStopWatchInterfaceService.this);

        if(layout_list != null) {
            // The cast relies on the Integer tag that addFloatingWindow set to clock_id, so
            // getUniqueid equals clock_id.
            layout_list.add(new MFModelStopwatchLayout(my_displayView, outerlayoutparams, (int) my_displayView.getTag(), onTouchListenerStopwatch));
        }

        if(ll_liststopwatch != null) {
            // The model is appended here, but the view is appended to ll_stopwatch_view later in
            // addFloatingWindow's loop. The two lists stay aligned only if both appends happen for
            // every window.
            ll_liststopwatch.add(singleStopwatch);
        }


    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered, so the service is only ever started.
        return null;
    }


    /**
     * pos is not used. The status is set on the caller's model object itself and then written to
     * the database.
     */
    public void updateItem(int pos, MFStopwatch model_stopwatch, int isshow) {
        model_stopwatch.setTimer_status(isshow);
        db.updateStopwatchData(model_stopwatch);

    }

    /**
     * The broadcast stays within this process. Receivers of "intentKey_stopwatch" get the action
     * text, the hide flag and the position.
     */
    public void sendMessageToActivity(String checkboxactionstopwatch,int pos,boolean stopwatch_isshow) {
        Intent intent = new Intent("intentKey_stopwatch");
        intent.putExtra("key_stopwatch", checkboxactionstopwatch);
        intent.putExtra("key_ifhidestopwatch", stopwatch_isshow);
        intent.putExtra("positionvalue_stopwatch", pos);
        LocalBroadcastManager.getInstance(MFStopWatchInterfaceService.this).sendBroadcast(intent);
    }


    @Override
    public void onStopwatchLongClick(MFStopwatch singleStopwatch, int clock_id,int pos) {
        // The tag logged is that of the most recently created window, which may not be the one
        // pressed.
        Log.e("bla", "you long listner clicked!"+ my_displayView.getTag());

        // Both latches must be open. The 80 ms vibration confirms the press, and is_longpressonce
        // is set afterwards so further long presses are ignored until the dialog closes.
        if( (!is_longpressonce) && (MFUtils.isquitonce) ){
            vibe.vibrate(80);
            hideWindow(singleStopwatch,clock_id,pos, 0);
            is_longpressonce = true;

        }

    }


    public void addFloatingWindow(MFStopwatch singleStopwatch, int clock_id,int pos) {

        LayoutInflater inflater = LayoutInflater.from(MFStopWatchInterfaceService.this);
        // Inflating with no parent means the window manager params, not the root layout's own
        // params, decide the window size.
        my_displayView = inflater.inflate(R.layout.mf_timer_display, null);
        my_displayView.setTag(clock_id);
        initialLayouts(my_displayView);
        // The padding is applied in pixels to all four sides of the inner layout.
        int padding = singleStopwatch.getTimer_padding();
        ll_rootview.setPadding(padding,padding,padding,padding);
        int radius = singleStopwatch.getTimer_radius();
        cd_rootview.setRadius(radius);
        cd_battery.setRadius(radius);
        // Digits and colons use size+15 sp, while battery and name use size sp; for example, size
        // 5 gives 20 sp digits and 5 sp labels.
        int size = singleStopwatch.getTimer_size();
        textHrs.setTextSize(TypedValue.COMPLEX_UNIT_SP, (size+15));
        textmin.setTextSize(TypedValue.COMPLEX_UNIT_SP, (size+15));
        textSec.setTextSize(TypedValue.COMPLEX_UNIT_SP, (size+15));
        textmilliSec.setTextSize(TypedValue.COMPLEX_UNIT_SP, (size+15));
        textcol1.setTextSize(TypedValue.COMPLEX_UNIT_SP, (size+15));
        textcol2.setTextSize(TypedValue.COMPLEX_UNIT_SP, (size+15));
        textcol3.setTextSize(TypedValue.COMPLEX_UNIT_SP, (size+15));
        textBattery.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        textclockname.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);

        // The stored font style is an asset path, loaded once and shared by all nine text views.
        applyTypeface =   Typeface.createFromAsset(getAssets(), singleStopwatch.getTimer_fontstyle());
        textHrs.setTypeface(applyTypeface);
        textmin.setTypeface(applyTypeface);
        textSec.setTypeface(applyTypeface);
        textmilliSec.setTypeface(applyTypeface);
        textcol1.setTypeface(applyTypeface);
        textcol2.setTypeface(applyTypeface);
        textcol3.setTypeface(applyTypeface);
        textBattery.setTypeface(applyTypeface);
        textclockname.setTypeface(applyTypeface);

        // A name equal to the default name resource shows as empty text.
        if (singleStopwatch.getTimer_cname().equals(getResources().getString(R.string.eclock_sh_name)))
            textclockname.setText(null);
        else
            textclockname.setText(singleStopwatch.getTimer_cname());


        // Only 1 shows the hour digits and the first colon together; any other value hides both.
        if(singleStopwatch.getTimer_isshowhour() == 1){
            textHrs.setVisibility(View.VISIBLE);
            textcol1.setVisibility(View.VISIBLE);
        }else{
            textHrs.setVisibility(View.GONE);
            textcol1.setVisibility(View.GONE);
        }

        // Milliseconds and the third colon are shown or hidden as a pair under the same rule.
        if(singleStopwatch.getTimer_isshowmillisec() == 1){
            textmilliSec.setVisibility(View.VISIBLE);
            textcol3.setVisibility(View.VISIBLE);
        }else{
            textmilliSec.setVisibility(View.GONE);
            textcol3.setVisibility(View.GONE);

        }

        if(singleStopwatch.getTimer_isshowbat() == 1)
            cd_battery.setVisibility(View.VISIBLE);
        else
            cd_battery.setVisibility(View.GONE);


        if(singleStopwatch.getTimer_isshowname() == 1)
            ll_clocknameview.setVisibility(View.VISIBLE);
        else
            ll_clocknameview.setVisibility(View.GONE);



        createLayoutParams(singleStopwatch,clock_id,pos, layoutParams, floatingOnTouchListener);

        // Attaches the listener built in createLayoutParams and adds every entry whose id matches
        // clock_id.
        if(layout_list.size() > 0) {
            for (int i = 0; i < layout_list.size(); i++) {
                if (layout_list.get(i).getUniqueid() == clock_id ) {
                    layout_list.get(i).getTimerview().setOnTouchListener(layout_list.get(i).getFloatingOnTouchListener());
                    // Puts the window on screen with its own params and appends the view to
                    // ll_stopwatch_view, matching the model appended in createLayoutParams.
                    windowManager.addView(layout_list.get(i).getTimerview(), layout_list.get(i).getTimerlayoutParams());
                    if(ll_stopwatch_view != null) {
                        ll_stopwatch_view.add(layout_list.get(i).getTimerview());
                    }

                }
            }
        }


        // The help dialog appears when the stored flag is 0, its default, and no help dialog is
        // already open.
        SharedPreferences preference = getSharedPreferences("howtousestopwatch", MODE_PRIVATE);
        int i = preference.getInt("stopwatchkey", 0);
        if(i == 0){
            if(MFUtils.ishowtouseoncestopwatch){
                showHowToUse();
            }

        }
    }

    public void showHowToUse() {

        // Clearing the flag keeps a second help dialog from opening while this one is up; OK sets
        // it back.
        MFUtils.ishowtouseoncestopwatch = false;

        SharedPreferences.Editor editor = getSharedPreferences("howtousestopwatch", MODE_PRIVATE).edit();
        LayoutInflater layoutInflaterdialog = LayoutInflater.from(MFStopWatchInterfaceService.this);
        final View view = layoutInflaterdialog.inflate(R.layout.dialog_howtousetimer, null);


        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.CENTER;
        // Unlike the stopwatch windows this dialog lacks FLAG_NOT_FOCUSABLE, so it can take focus.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.addView(view, layoutParams);

        LinearLayout ll_ok_btn =view.findViewById(R.id.dialog_ok);
        SwitchCompat switch_donotshow =view.findViewById(R.id.switch_donotshow);
        TextView textviewdialog =view.findViewById(R.id.txt_dialog);
        textviewdialog.setText(getResources().getText(R.string.howtouse_stopwatch));



        ll_ok_btn.setOnClickListener(v -> {
            windowManager.removeView(view);
            MFUtils.ishowtouseoncestopwatch = true;
        });

        switch_donotshow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Checked stores 1, so later windows skip the dialog, and unchecked stores 0.
                // commit writes synchronously, so the next addFloatingWindow read sees the value.
                if (switch_donotshow.isChecked()) {
                    //write down the value of switch to preference
                    editor.remove("stopwatchkey");
                    editor.putInt("stopwatchkey", 1);
                    editor.commit();

                } else {
                    //write down the value of switch to preference
                    editor.remove("stopwatchkey");
                    editor.putInt("stopwatchkey", 0);
                    editor.commit();
                }
            }
        });
    }

    public void removeWindow(View alertview, MFStopwatch model_stopwatch, int clock_id, int pos, int isfromdelete) {

        // The confirm path: each matching window and the dialog view passed in are taken off
        // screen.
        for (int i = 0; i < layout_list.size(); i++) {
            if (layout_list.get(i).getUniqueid() == clock_id ) {
                if(layout_list.get(i).getTimerview() != null) {
                    if(layout_list.get(i).getTimerview().getParent() != null) {

                        windowManager.removeView(layout_list.get(i).getTimerview());
                        windowManager.removeView(alertview);
                        // As in the delete path, the model is removed at the view's index before
                        // the view itself is removed.
                        ll_liststopwatch.remove(ll_stopwatch_view.indexOf(layout_list.get(i).getTimerview()));
                        ll_stopwatch_view.remove(layout_list.get(i).getTimerview());
                        layout_list.remove(layout_list.get(i));
                        updateItem(pos, model_stopwatch, 0);
                        sendMessageToActivity("fromstopwatchservice",pos,true);
                        is_longpressonce = false;
                        MFUtils.isquitonce = true;

                        // The last removal drops the notification and asks the service to stop.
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
     * Returns the instance set by the last onStartCommand, or null before the first one.
     */
    public static MFStopWatchInterfaceService getInstance() {
        return instance;
    }

    /**
     * Acts only on ACTION_CANCEL_ALL. It walks ll_liststopwatch by index and uses the same index
     * in ll_stopwatch_view.
     */
    public void removeAllWindows(Intent intent) {
        if(intent != null) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("ACTION_CANCEL_ALL")) {
                    Log.e("Hellooservice", "onStartCommand: clicked 3 :"+ ll_liststopwatch.size());
                    if (ll_liststopwatch != null) {
                        for (int i = 0; i < ll_liststopwatch.size(); i++) {

                            is_longpressonce = false;
                            MFUtils.isquitonce = true;

                            if (ll_stopwatch_view != null) {
                                if (ll_stopwatch_view.get(i) != null) {
                                    // Only views still attached are removed, so a window already
                                    // taken down is skipped.
                                    if (ll_stopwatch_view.get(i).getParent() != null) {
                                        windowManager.removeView(ll_stopwatch_view.get(i));
                                    }
                                }

                            }
                            // pos is the field from the last start intent, so every broadcast in
                            // this loop carries the same position. A stop log row is added with
                            // each stopwatch's own timer id.
                            updateItem(pos, ll_liststopwatch.get(i), 0);
                            sendMessageToActivity("fromstopwatchservice",pos,true);
                            db.insertStopwatchLogData(getResources().getString(R.string.clock_stop),ll_liststopwatch.get(i).getTimer_id());

                            // stopSelf only asks for a stop, so the loop still finishes and the
                            // lists below are cleared.
                            stopForeground(true);
                            stopSelf();
                        }
                        // All three lists are emptied together after the loop.
                        layout_list.clear();
                        ll_liststopwatch.clear();
                        ll_stopwatch_view.clear();
                    }
                }
            }
        }

    }


    public boolean isMyServiceRunning(Class<?> serviceClass, Context ctx)
    {
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);

        // Compares class names against the running services; the first match returns true, and
        // Integer.MAX_VALUE sets no practical limit on how many entries are examined.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
        {
            if (serviceClass.getName().equals(service.service.getClassName()))
            {
                Log.i("Service already", "running");
                return true;
            }
        }
        Log.i("Service not", "running");
        return false;
    }

}
