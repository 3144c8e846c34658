/*
 * Checks the settings screen end to end with Robolectric. Each test builds a fresh
 * MySettingsActivity and drives its views by clicking them. It then reads the shared preferences
 * file named by MFUtils.PREF_NAME to confirm what was stored. A second instance of the screen must
 * show those stored values again. Tone labels are checked against MFUtils.getSound. The share,
 * rate, privacy-policy and back rows are checked through the intents and dialogs they produce.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.MFUtils;

/** J5: settings, the tone dialog, share, rate, privacy policy and back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * setup() takes the activity through create, start, resume and visible. Each call makes a new
     * instance that has to read its state from stored preferences, which is how the reopen checks
     * work.
     */
    private MySettingsActivity open() {
        return Robolectric.buildActivity(MySettingsActivity.class).setup().get();
    }

    @Test
    public void switchesAreSavedAndShownWhenReopened() {
        // One click on each switch flips it away from its starting state.
        MySettingsActivity settings = open();
        ((SwitchCompat) settings.findViewById(R.id.switch_keepscreenon)).performClick();
        ((SwitchCompat) settings.findViewById(R.id.switch_lockposition)).performClick();
        ((SwitchCompat) settings.findViewById(R.id.switch_defaultsound)).performClick();
        ((SwitchCompat) settings.findViewById(R.id.switch_defaultvibration)).performClick();

        // Mode 0 is MODE_PRIVATE. Each getBoolean default is the opposite of the expected value,
        // so an assertion passes only if the click really stored a value.
        SharedPreferences pref = settings.getSharedPreferences(MFUtils.PREF_NAME, 0);
        assertFalse(pref.getBoolean(MFUtils.KEY_KEEP_SCREEN_ON, true));
        assertTrue(pref.getBoolean(MFUtils.KEY_LOCK_POSITION, false));
        assertFalse(pref.getBoolean(MFUtils.KEY_DEFAULT_SOUND, true));
        assertFalse(pref.getBoolean(MFUtils.KEY_DEFAUT_VIBRATION, true));

        // The new instance has nothing but the stored preferences to go on. The checks below
        // therefore prove that each switch is set up from what was saved.
        MySettingsActivity reopened = open();
        assertFalse(((SwitchCompat) reopened.findViewById(R.id.switch_keepscreenon)).isChecked());
        assertTrue(((SwitchCompat) reopened.findViewById(R.id.switch_lockposition)).isChecked());
        assertFalse(((SwitchCompat) reopened.findViewById(R.id.switch_defaultsound)).isChecked());
        assertFalse(((SwitchCompat) reopened.findViewById(R.id.switch_defaultvibration)).isChecked());
    }

    @Test
    public void chosenToneIsSavedShownAndMappedToItsSound() {
        // The tone row's 1 s click guard compares against 0: the clock starts near 100 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        MySettingsActivity settings = open();
        settings.findViewById(R.id.selectsound).performClick();
        // Clicking the tone row opens a chooser dialog, and the latest dialog the shadow recorded
        // is that chooser.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.radio_alarm7)).setChecked(true);
        dialog.findViewById(R.id.dialog_ok).performClick();

        SharedPreferences pref = settings.getSharedPreferences(MFUtils.PREF_NAME, 0);
        // Picking radio_alarm7 and pressing OK stores the label "Time is up". getSound maps that
        // label to R.raw.times_up, and a freshly opened screen shows the same label in its tone
        // text.
        assertEquals("Time is up", pref.getString(MFUtils.SETTING_ALARMTONE, null));
        assertEquals(R.raw.times_up, MFUtils.getSound(pref));
        assertEquals("Time is up", ((TextView) open().findViewById(R.id.txt_customalarm_sound)).getText().toString());
    }

    @Test
    public void everyToneLabelMapsToItsOwnSound() {
        // labels and sounds are parallel arrays. The label at index i must map to the sound at
        // index i, so reordering only one of them breaks the test.
        int[] labels = {R.string.alarm1, R.string.alarm2, R.string.alarm3, R.string.alarm4,
                R.string.alarm5, R.string.alarm6, R.string.alarm7, R.string.alarm8};
        int[] sounds = {R.raw.alarm, R.raw.alarm_beep, R.raw.alert, R.raw.ringtone_finishedtimer,
                R.raw.short_message, R.raw.timer_beep, R.raw.times_up, R.raw.warning};
        MySettingsActivity settings = open();
        SharedPreferences pref = settings.getSharedPreferences(MFUtils.PREF_NAME, 0);
        for (int i = 0; i < labels.length; i++) {
            // commit() writes synchronously, so getSound sees each label before the matching
            // assertion runs.
            pref.edit().putString(MFUtils.SETTING_ALARMTONE, settings.getString(labels[i])).commit();
            assertEquals(sounds[i], MFUtils.getSound(pref));
        }
    }

    @Test
    public void shareRatePrivacyAndBack() {
        MySettingsActivity settings = open();
        settings.findViewById(R.id.ll_share).performClick();
        // The share click starts a chooser. The real share intent is carried in the chooser's
        // EXTRA_INTENT, and its text must end with "?id=" followed by this package name.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + settings.getPackageName()));

        settings.findViewById(R.id.ll_rate).performClick();
        // The rate row shows an AppCompat AlertDialog rather than starting an activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        settings.findViewById(R.id.ll_privacy_policy).performClick();
        // getNextStartedActivity removes each intent from the queue as it returns it, so this call
        // sees the privacy intent that the click just started.
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // Building the policy screen from the captured intent shows that its WebView loads the
        // bundled asset page.
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        assertEquals("file:///android_asset/privacypolicy.html",
                shadowOf((WebView) page.findViewById(R.id.privacypolicyweb)).getLastLoadedUrl());

        settings.findViewById(R.id.backbtn).performClick();
        // Back closes the screen directly, with no confirmation step.
        assertTrue(settings.isFinishing());
    }
}
