/*
 * Holds app-wide constants (notification ids, channel ids, preference keys and alarm tone names)
 * and a few static helpers that use them. Three helpers open the clock, timer or stopwatch editor
 * with a list position and an update flag, then ask AdsHelper for an interstitial ad. Another
 * lists the bundled font assets, one registers a notification channel on API 26 and later, and
 * getSound turns the saved alarm tone name into a raw sound resource. A group of mutable static
 * fields acts as state shared by the whole process.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.google.nativetemplates.utils.AdsHelper;

import java.io.IOException;
import java.util.ArrayList;

import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MyClockEditActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MyTimerEditActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Activity.StopwatchEditingActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.R;

public class MFUtils {

    /**
     * The general, stopwatch and timer notifications get separate ids because posting with an id
     * that is already showing replaces that notification, so distinct ids let all three appear at
     * once.
     */
    public static final int NOTIFICATION_ID = 12121;
    public static final int NOTIFICATION_IDSTOPWATCH = 15151;
    public static final int NOTIFICATION_IDTIMER = 16161;
    /**
     * Name of the SharedPreferences file; the KEY_ and SETTING_ strings below are keys inside it,
     * and getSound reads SETTING_ALARMTONE from whatever preferences object it is given.
     */
    public static final String PREF_NAME = "settingspreference";
    public static final String KEY_LOCK_POSITION = "key_lockposition";
    public static final String KEY_LOCK_POSITION_X = "key_lockposition_x";
    public static final String KEY_LOCK_POSITION_Y = "key_lockposition_y";
    public static final String KEY_KEEP_SCREEN_ON = "key_keepscreenon";
    public static final String KEY_DEFAUT_VIBRATION = "key_defaultvibration";
    public static final String KEY_DEFAULT_SOUND = "key_defaultsound";
    public static final String SETTING_ALARMTONE = "SETTING_ALARMTONE";
    /**
     * Channel ids for createNotificationChannel; each id makes its own channel, even though all of
     * them get the same visible name there.
     */
    public static final String CHANNEL_ID_S = "com.homescreenstopwatch.smartstopwatch";
    public static final String CHANNEL_ID_T = "com.homescreenstopwatch.smarttimer";
    public static final String CHANNEL_ID = "com.homescreenstopwatch.smart";
    /**
     * getSound's string switch matches these tone names exactly, so a stored value maps to a sound
     * only if it is equal in case and spacing.
     */
    public static final String ALARM1 = "Alarm";
    public static final String ALARM2 = "Alarm Beep";
    public static final String ALARM3 = "Alert";
    public static final String ALARM4 = "Finish Timer";
    public static final String ALARM5 = "Short Message";
    public static final String ALARM6 = "Timer Beep";
    public static final String ALARM7 = "Time is up";
    public static final String ALARM8 = "Warning";
    public static final String ACTION_CANCELALL = "ACTION_CANCEL_ALL";
    /**
     * Mutable static state shared across the process; this class never reads or writes it, and the
     * values return to these initial values whenever the process restarts.
     */
    public static boolean isquitonce=true;
    public static int tempx=0;
    public static int tempy=0;
    public static int flag_experience=0;
    /**
     * Alias of the platform flag, which makes a PendingIntent update the extras of an existing
     * matching one instead of keeping the old extras.
     */
    public static final int FLAG_UPDATE_CURRENT = PendingIntent.FLAG_UPDATE_CURRENT;

    public static boolean ishowtouseonce = true;
    public static boolean ishowtouseoncestopwatch=true;
    public static boolean ishowtouseoncetimer=true;

    /**
     * Opens the clock editor with the list position and the update flag as extras, then asks
     * AdsHelper to show an interstitial if one is loaded; the timer and stopwatch versions below
     * do the same steps in the same order, each with its own key prefix.
     */
    public static void intentToEditMethod(FragmentActivity context, Boolean isUpdate, int position) {
        Intent changeintent = new Intent(context, MyClockEditActivity.class);
        changeintent.putExtra("clock_position", position);
        changeintent.putExtra("clock_isUpdate", isUpdate);
        context.startActivity(changeintent);
        AdsHelper.showInterstitialIfLoadedWithCountWithoutCallback(context);
    }

    public static void intentToEditTimerMethod(FragmentActivity context, Boolean isUpdate, int position) {
        Intent changeintent = new Intent(context, MyTimerEditActivity.class);
        changeintent.putExtra("timer_position", position);
        changeintent.putExtra("timer_isUpdate", isUpdate);
        context.startActivity(changeintent);
        AdsHelper.showInterstitialIfLoadedWithCountWithoutCallback(context);
    }

    public static void intentToEditStopwatchMethod(FragmentActivity context, Boolean isUpdate, int position) {
        Intent changeintent = new Intent(context, StopwatchEditingActivity.class);
        changeintent.putExtra("stopwatch_position", position);
        changeintent.putExtra("stopwatch_isUpdate", isUpdate);
        context.startActivity(changeintent);
        AdsHelper.showInterstitialIfLoadedWithCountWithoutCallback(context);
    }

    /**
     * Builds an asset-relative path for each file directly under assets/fonts; for example, a file
     * named a.ttf becomes "fonts/a.ttf", which the same AssetManager can open.
     */
    public static ArrayList<String> getFontStylePath(Context context) {
        ArrayList<String> fontstylepaths = new ArrayList<>();

        String fonts_path = "fonts";
        AssetManager am = context.getAssets();
        String files[] = null;
        try {
            files = am.list(fonts_path);
        } catch (IOException e) {
            e.printStackTrace();
        }

        for (String filename : files) {
            fontstylepaths.add(fonts_path + "/" + filename);
        }
        String  s= fontstylepaths.get(0);
        return fontstylepaths;
    }

    /**
     * Notification channels exist only from API 26 (O), so on older devices this does nothing.
     * Every channel created here gets the same user-visible name and IMPORTANCE_DEFAULT.
     */
    public static void createNotificationChannel(Context context, String noti_id) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            CharSequence name = "Smart Floating Service";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;


            NotificationChannel channel = new NotificationChannel(noti_id, name, importance);

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists does not add a second one, so this may be
            // called every time before a notification is posted.
            notificationManager.createNotificationChannel(channel);


        }
    }

    /**
     * Returns the raw sound for the saved alarm tone. A missing key falls back to ALARM1 and so
     * gives R.raw.alarm, a stored "Timer Beep" gives R.raw.timer_beep, and any other string throws
     * IllegalStateException.
     */
    public static int getSound(SharedPreferences preferences) {

        int raw_sound;
        switch (preferences.getString(SETTING_ALARMTONE, ALARM1)) {
            case ALARM1:
                raw_sound = R.raw.alarm;
                break;
            case ALARM2:
                raw_sound = R.raw.alarm_beep;
                break;
            case ALARM3:
                raw_sound = R.raw.alert;
                break;
            case ALARM4:
                raw_sound = R.raw.ringtone_finishedtimer;
                break;
            case ALARM5:
                raw_sound = R.raw.short_message;
                break;
            case ALARM6:
                raw_sound = R.raw.timer_beep;
                break;
            case ALARM7:
                raw_sound = R.raw.times_up;
                break;
            case ALARM8:
                raw_sound = R.raw.warning;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + preferences.getString(SETTING_ALARMTONE, ALARM1));
        }
        return raw_sound;
    }
}
