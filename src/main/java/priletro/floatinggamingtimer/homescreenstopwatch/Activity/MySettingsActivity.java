/*
 * Shows and edits the timer's settings, stored in the "settingspreference" SharedPreferences file.
 * onCreate reads four boolean flags and an alarm tone name, sets the switches and the tone label
 * from them, and then attaches listeners so each later toggle writes its flag back at once. The
 * sound row opens showAlarmSoundDialog, which preselects the stored tone and, on OK, saves the
 * chosen radio label and shows it in the label. Other rows start the rating flow, a share chooser,
 * the privacy policy screen, or go back. Lifecycle callbacks forward pause, resume and destroy to
 * the banner view when one is set.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.RateUsUtils;

public class MySettingsActivity extends AppCompatActivity {
    LinearLayout back_img, ll_share, ll_rate, ll_privacy_policy;
    LinearLayout ll_sound;
    SharedPreferences pref;
    /**
     * Reassigned to a fresh pref.edit() inside every write; it holds no pending changes between
     * writes.
     */
    SharedPreferences.Editor editor;
    /**
     * Only this app can read the preference file.
     */
    int PRIVATE_MODE = MODE_PRIVATE;
    String TAG = "adsLog";

    private AdView adView;
    private InterstitialAd mInterstitialAd;
    TextView txt_customalarmsound;
    /**
     * Label text of the tone picked in the dialog; the same string is shown in
     * txt_customalarmsound and stored under SETTING_ALARMTONE.
     */
    public String sound_value;
    private FrameLayout adContainerView;
    SwitchCompat sw_keepscreenon, sw_lockposition, sw_defaultsound, sw_defaultvibration;

    /**
     * elapsedRealtime of the last tap on the sound row that was accepted. It starts at 0, so the
     * first tap passes the one-second check.
     */
    private long mLastClickTime = 0;

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses. The null check skips the call when no
        // banner has been assigned.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called when leaving the activity.
     */
    @Override
    public void onDestroy() {
        // Frees the banner before the activity is torn down. Null is skipped as in onPause.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mf_activity_settings);
        // Must run after setContentView, because findViewById only searches the inflated layout,
        // and before the code below uses the switch and row fields.
        initialLayout();

        // The file name and the keys below must match wherever else these settings are read, or
        // the two sides see different values.
        pref = getSharedPreferences("settingspreference", PRIVATE_MODE);

        if (pref != null) {
            // Defaults apply when a key was never written: keep screen on, default sound and
            // default vibration start on, lock position starts off.
            Boolean keepscreenon = pref.getBoolean("key_keepscreenon", true);
            Boolean lockposition = pref.getBoolean("key_lockposition", false);
            Boolean defaultsound = pref.getBoolean("key_defaultsound", true);
            Boolean defaultvibration = pref.getBoolean("key_defaultvibration", true);

            // Each switch is set to its stored value in both branches, so the layout's own checked
            // state never survives.
            if (keepscreenon) {
                sw_keepscreenon.setChecked(true);
            }else {
                sw_keepscreenon.setChecked(false);
            }
            if (lockposition) {
                sw_lockposition.setChecked(true);
            }else {
                sw_lockposition.setChecked(false);
            }
            if (defaultsound) {
                sw_defaultsound.setChecked(true);
            }else {
                sw_defaultsound.setChecked(false);
            }
            if (defaultvibration) {
                sw_defaultvibration.setChecked(true);
            }else {
                sw_defaultvibration.setChecked(false);
            }
        }

        // Listeners are attached only after the switches were restored above, so restoring the
        // state does not fire them and write the same values back.
        sw_keepscreenon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked){
                    editor = pref.edit();
                    editor.putBoolean("key_keepscreenon",false);
                    // commit() writes to disk synchronously before returning, while the tone
                    // choice further down uses apply().
                    editor.commit();
                }else {
                    editor = pref.edit();
                    editor.putBoolean("key_keepscreenon",true);
                    editor.commit();
                }
            }
        });

        sw_lockposition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked){
                    editor = pref.edit();
                    editor.putBoolean("key_lockposition",false);
                    editor.commit();
                }else {
                    editor = pref.edit();
                    editor.putBoolean("key_lockposition",true);
                    editor.commit();
                }
            }
        });

        sw_defaultsound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked){
                    editor = pref.edit();
                    editor.putBoolean("key_defaultsound",false);
                    editor.commit();
                }else {
                    editor = pref.edit();
                    editor.putBoolean("key_defaultsound",true);
                    editor.commit();
                }
            }
        });

        sw_defaultvibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked){
                    editor = pref.edit();
                    editor.putBoolean("key_defaultvibration",false);
                    editor.commit();
                }else {
                    editor = pref.edit();
                    editor.putBoolean("key_defaultvibration",true);
                    editor.commit();
                }
            }
        });

        ll_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this activity to RateUsUtils twice, once to build the helper and once to
                // check(), with false as the second argument.
                new RateUsUtils().initRating(MySettingsActivity.this).check(MySettingsActivity.this, false);
            }
        });

        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subject is the app name and the text is built from the app name and
                // getPackageName(), so the shared message names this build's own package.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Download " + getResources().getString(R.string.app_name) + " app from   - https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(sendIntent, "Share Application"));
            }
        });

        ll_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the screen that shows the bundled privacy policy page.
                Intent intent = new Intent(MySettingsActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed, so the on-screen back row and the system back key
                // act the same way.
                onBackPressed();
            }
        });

        // Maps the stored tone key to its display string. The key-to-resource order is not
        // sequential, for example "Warning" maps to alarm8. The same mapping is repeated in
        // showAlarmSoundDialog and the two must stay in step. A value matching no case leaves
        // the label as set in the layout.
        String filename = pref.getString("SETTING_ALARMTONE", "Alarm");
        switch (filename) {
            case "Alarm":
                txt_customalarmsound.setText(getResources().getString(R.string.alarm1));
                break;
            case "Short Message":
                txt_customalarmsound.setText(getResources().getString(R.string.alarm5));
                break;
            case "Timer Beep":
                txt_customalarmsound.setText(getResources().getString(R.string.alarm6));
                break;
            case "Warning":
                txt_customalarmsound.setText(getResources().getString(R.string.alarm8));
                break;
            case "Time is up":
                txt_customalarmsound.setText(getResources().getString(R.string.alarm7));
                break;
            case "Alert":
                txt_customalarmsound.setText(getResources().getString(R.string.alarm3));
                break;
            case "Alarm Beep":
                txt_customalarmsound.setText(getResources().getString(R.string.alarm2));
                break;
            case "Finish Timer":
                txt_customalarmsound.setText(getResources().getString(R.string.alarm4));
                break;
        }

        ll_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps less than 1000 ms after the last accepted one. For example, with
                // the last tap at 50000 ms, a tap at 50600 gives 600 and returns, while a tap at
                // 51200 gives 1200 and opens the dialog.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                showAlarmSoundDialog();
            }
        });

    }

    /**
     * Binds every view field used in onCreate. A missing id in mf_activity_settings leaves its
     * field null, and the later listener setup on that field fails.
     */
    public void initialLayout() {
        sw_keepscreenon = findViewById(R.id.switch_keepscreenon);
        sw_lockposition = findViewById(R.id.switch_lockposition);
        sw_defaultsound = findViewById(R.id.switch_defaultsound);
        sw_defaultvibration = findViewById(R.id.switch_defaultvibration);

        back_img = findViewById(R.id.backbtn);
        ll_sound = findViewById(R.id.selectsound);
        txt_customalarmsound = findViewById(R.id.txt_customalarm_sound);

        ll_share = findViewById(R.id.ll_share);
        ll_rate = findViewById(R.id.ll_rate);
        ll_privacy_policy = findViewById(R.id.ll_privacy_policy);
    }

    //////////////////// Alarm Sound ////////////////////
    private void showAlarmSoundDialog() {
        // A new dialog is built on every accepted tap, so the radios always start from the stored
        // value, not from an earlier dialog.
        Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_alarmsound_selection);
        // The window wraps its content. Its background is made transparent so only the dialog
        // layout's own background is drawn.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and taps outside do not close the dialog, so it ends only through OK or
        // Cancel.
        dialog.setCancelable(false);
        LinearLayout ok = dialog.findViewById(R.id.dialog_ok);
        LinearLayout cancel = dialog.findViewById(R.id.dialog_cancel);

        RadioButton radio_alarm1 = dialog.findViewById(R.id.radio_alarm1);
        RadioButton radio_alarm2 = dialog.findViewById(R.id.radio_alarm2);
        RadioButton radio_alarm3 = dialog.findViewById(R.id.radio_alarm3);
        RadioButton radio_alarm4 = dialog.findViewById(R.id.radio_alarm4);
        RadioButton radio_alarm5 = dialog.findViewById(R.id.radio_alarm5);
        RadioButton radio_alarm6 = dialog.findViewById(R.id.radio_alarm6);
        RadioButton radio_alarm7 = dialog.findViewById(R.id.radio_alarm7);
        RadioButton radio_alarm8 = dialog.findViewById(R.id.radio_alarm8);

        // Preselects the radio for the stored tone name with the same name-to-button mapping as
        // onCreate. A name matching no case leaves every radio unchecked.
        String filename = pref.getString("SETTING_ALARMTONE", "Alarm");
        switch (filename) {
            case "Alarm":
                radio_alarm1.setChecked(true);
                break;
            case "Short Message":
                radio_alarm5.setChecked(true);
                break;
            case "Timer Beep":
                radio_alarm6.setChecked(true);
                break;
            case "Warning":
                radio_alarm8.setChecked(true);
                break;
            case "Time is up":
                radio_alarm7.setChecked(true);
                break;
            case "Alert":
                radio_alarm3.setChecked(true);
                break;
            case "Alarm Beep":
                radio_alarm2.setChecked(true);
                break;
            case "Finish Timer":
                radio_alarm4.setChecked(true);
                break;
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog without touching the preferences or the label.
                dialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first checked radio in order 1 to 8 decides the value. Its visible text is
                // both shown in the label and stored as the tone name.
                if (radio_alarm1.isChecked()) {
                    sound_value = radio_alarm1.getText().toString();
                    txt_customalarmsound.setText(sound_value);
                } else if (radio_alarm2.isChecked()) {
                    sound_value = radio_alarm2.getText().toString();
                    txt_customalarmsound.setText(sound_value);
                } else if (radio_alarm3.isChecked()) {
                    sound_value = radio_alarm3.getText().toString();
                    txt_customalarmsound.setText(sound_value);
                } else if (radio_alarm4.isChecked()) {
                    sound_value = radio_alarm4.getText().toString();
                    txt_customalarmsound.setText(sound_value);
                } else if (radio_alarm5.isChecked()) {
                    sound_value = radio_alarm5.getText().toString();
                    txt_customalarmsound.setText(sound_value);
                } else if (radio_alarm6.isChecked()) {
                    sound_value = radio_alarm6.getText().toString();
                    txt_customalarmsound.setText(sound_value);
                } else if (radio_alarm7.isChecked()) {
                    sound_value = radio_alarm7.getText().toString();
                    txt_customalarmsound.setText(sound_value);
                } else if (radio_alarm8.isChecked()) {
                    sound_value = radio_alarm8.getText().toString();
                    txt_customalarmsound.setText(sound_value);
                }

                editor = pref.edit();
                // The remove and the put go through the same editor, so the put sets the final
                // value. apply() writes to disk in the background.
                editor.remove("SETTING_ALARMTONE");
                editor.putString("SETTING_ALARMTONE", sound_value);
                editor.apply();

                dialog.dismiss();
            }
        });

        // Without show() the dialog stays hidden.
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Only calls super, which finishes this activity and returns to the previous screen.
        super.onBackPressed();
    }


}
