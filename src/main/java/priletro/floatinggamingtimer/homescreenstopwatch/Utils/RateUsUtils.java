package priletro.floatinggamingtimer.homescreenstopwatch.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

/**
 * The rate prompt: rate now opens the app's store page, later asks again next time, no thanks
 * stops asking. Rated and declined are remembered.
 */
public class RateUsUtils {

    public static final String PREF_NAME = "rateuspreference";
    public static final String KEY_RATED = "key_rated";
    public static final String KEY_DECLINED = "key_declined";

    private SharedPreferences pref;

    public RateUsUtils initRating(Activity activity) {
        pref = activity.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
        return this;
    }

    /**
     * Shows the prompt and returns whether it did. With exit true it shows nothing once the user
     * has rated or declined, and closing the prompt in any way then closes the app.
     */
    public boolean check(Activity activity, boolean exit) {
        if (exit && (pref.getBoolean(KEY_RATED, false) || pref.getBoolean(KEY_DECLINED, false))) {
            return false;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_heading)
                .setMessage(R.string.rate_text)
                .setPositiveButton(R.string.rate_ratenow, (d, which) -> {
                    pref.edit().putBoolean(KEY_RATED, true).apply();
                    openStorePage(activity);
                })
                .setNeutralButton(R.string.rate_later, null)
                .setNegativeButton(R.string.rate_no_thanks, (d, which) ->
                        pref.edit().putBoolean(KEY_DECLINED, true).apply())
                .create();
        if (exit) {
            dialog.setOnDismissListener(d -> activity.finishAffinity());
        }
        dialog.show();
        return true;
    }

    private void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
