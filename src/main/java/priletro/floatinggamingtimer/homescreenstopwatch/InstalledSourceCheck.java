package priletro.floatinggamingtimer.homescreenstopwatch;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Records, on the first run only, which installer package put the app on the device. It neither
 * blocks nor asks anything, so the splash goes on whatever it finds.
 */
public class InstalledSourceCheck {

    public static final String PREF_NAME = "installedsource";
    public static final String KEY_FIRST_RUN = "key_firstrun";
    public static final String KEY_INSTALLER = "key_installer";

    public void checkFirstRun(Activity activity) {
        SharedPreferences pref = activity.getSharedPreferences(PREF_NAME, 0);
        if (!pref.getBoolean(KEY_FIRST_RUN, true)) {
            return;
        }
        String installer = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
        pref.edit().putBoolean(KEY_FIRST_RUN, false).putString(KEY_INSTALLER, installer).apply();
    }
}
