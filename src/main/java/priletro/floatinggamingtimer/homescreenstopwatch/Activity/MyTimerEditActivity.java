/*
 * Lets the user create or edit one saved countdown timer and try it on a live preview before
 * saving. onCreate starts from resource defaults, or, when the intent asks for an update, from the
 * database row at the given list position. It copies those values into the preview and the
 * controls, then wires listeners that change both the preview and the matching field and set the
 * static is_change flag. A single tap on the preview starts or pauses a CountDownTimer that
 * redraws the digits every tick, and a double tap resets it. When the countdown reaches zero, the
 * chosen sound plays and the phone vibrates for up to ten seconds behind a confirm dialog. Save
 * writes every field through an insert or an update and opens MainActivity, while Back asks before
 * discarding whenever is_change is set.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.nativetemplates.utils.AdsHelper;

import java.util.ArrayList;

import priletro.floatinggamingtimer.homescreenstopwatch.Adapters.MFFontstyleAdapter;
import priletro.floatinggamingtimer.homescreenstopwatch.Classes.MFClockTimeFormatter;
import priletro.floatinggamingtimer.homescreenstopwatch.Classes.MFCustomizedTimePicker;
import priletro.floatinggamingtimer.homescreenstopwatch.Classes.MFRandomNameGenerator;
import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.OnTimerSetListener;
import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.TextFontPositionListener;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.MFUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.Views.DialogFontStlye;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFTimer;
import priletro.rtugeek.android.colorseekbar.ColorSeekBar;

/**
 * Acts as the click listener for every tappable view bound in initLayoutViews. It is also the font
 * list's TextFontPositionListener and the time picker's OnTimerSetListener, so the dialogs it
 * opens report back through onFontStyleClick and onTimerSet.
 */
public class MyTimerEditActivity extends AppCompatActivity implements View.OnClickListener, TextFontPositionListener, OnTimerSetListener {


    //layout view objects
    private DatabaseHelper db;
    /**
     * ll_subrootclockview takes the preview padding and background colour; the four rows open the
     * name, description, font and time dialogs.
     */
    private LinearLayout ll_subrootclockview, ll_clockname, ll_description, ll_selectfontpick, ll_selecttimepick;
    /**
     * Both preview cards always get the same corner radius; the battery card is shown or hidden by
     * the battery switch.
     */
    private CardView ll_rootclockview, ll_rootbatteryclockview;
    private LinearLayout ll_batteryclockview;
    private TextView size_txt, text_floatclockname, radius_txt, padding_txt, clock_name, clock_description;
    /**
     * textHrs, textmin, textSec and textmillisec hold the counting digits. textcol1 is hidden
     * together with the hours and textcol3 together with the milliseconds. The subtext labels are
     * filled only by setClockFormat, never by a tick.
     */
    private TextView textcol1, textcol2, subtextcol1, subtextcol2, textcol3, subtextHrs, subtextmin, subtextSec, textHrs, textmin, textSec, textmillisec, textBattery;
    /**
     * A background and a text colour for the paused state, and another pair for the running state.
     */
    private ColorSeekBar seek_bgcolour_pause, seek_txtcolour_pause, seek_bgcolour_running, seek_txtcolour_running;

    /**
     * Padding and size are stored as progress plus 5; radius is stored as the progress itself.
     */
    private SeekBar seekbar_size, seekbar_padding, seekbar_radius;
    /**
     * Each switch maps to one of the 1/0 int flags below, and those flags are what gets saved.
     */
    private SwitchCompat switch_showhours, switch_showmilliseconds, switch_batterylevel, switch_name, switch_description;
    public MFTimer MF_timer;
    public InputMethodManager mInputMethodManager;

    /**
     * Finish dialog, built anew each time the countdown reaches zero.
     */
    public Dialog dialog;
    /**
     * Kept so onFontStyleClick can dismiss the font dialog after a choice.
     */
    public DialogFontStlye dialog_fontStlye;
    private LinearLayout back_img;
    private LinearLayout savebtn;
    public Intent intentfromclock;
    /**
     * Length at which the shared text watcher starts warning; the text itself is not cut to this
     * length.
     */
    public static final int CLOCK_NAME_MAXLENGTH = 50;

    //variables for clock
    private long elapsetime;
    /**
     * Full configured duration in milliseconds. It is the value that gets saved and the value
     * reset returns to; it defaults to one minute.
     */
    public long timeCountInMilliSeconds = 60000;
    public String clockname = "", clockdescription = "";
    /**
     * Flags use 1 for shown and 0 for hidden, matching the ints stored per timer. onCreate
     * overwrites the four colours from resources before any saved row can replace them.
     */
    public int clock_size = 10, clock_padding = 20, clock_radius = 10, fontstyleposition = 0, isshowhourclock = 1, isshowbattery = 1, isshowmillisecond = 1, isclockname = 0, isclockdescription = 0, bgcolourpause, txtcolourpause, bgcolourrunning, txtcolourrunning, clockstatus = 0;
    public String clockfontfamily;
    private MFCustomizedTimePicker timePicker;
    /**
     * Last values chosen in the picker, used to reopen it on the same time. All three stay 0 for a
     * new timer until onTimerSet runs.
     */
    private int temphour, tempmin, tempsec;
    /**
     * Remaining milliseconds the next countdown starts from. Each tick overwrites it, so after a
     * pause the next start resumes from there. reset and the finish dialog set it back to
     * timeCountInMilliSeconds.
     */
    private long time_time_ms = 60000;
    /**
     * After any timerStop this holds exactly one entry, the remaining time at that moment.
     * timerStart uses it only to redraw the digits before counting resumes.
     */
    public ArrayList<Long> pausetimelist;
    /**
     * Index into the list returned by db.getAllTimerData. It is read only when timer_isUpdate is
     * true, and every get throws if it lies outside that list.
     */
    private int position;

    int PRIVATE_MODE = MODE_PRIVATE;
    SharedPreferences pref;
    MediaPlayer mp;
    private InterstitialAd mInterstitialAd;

    private boolean isfinishedonce = false;
    private Vibrator vibrator;
    /**
     * Ten-second ringing schedule built by finishTimer. It is a field so the finish dialog and
     * onDestroy can cancel it.
     */
    CountDownTimer ringCounter;
    /**
     * Static, so the flag is shared by every instance of this activity. Any edit sets it; saving
     * and the discard confirmation set it back to false.
     */
    public static boolean is_change = false;

    /**
     * Replaced on every start; stopCountDownTimer cancels whichever instance is current.
     */
    private CountDownTimer countDownTimer;

    // timer running status
    private enum TimerStatus {
        STARTED,
        STOPPED
    }

    /**
     * startStop reads this to decide whether a tap on the preview starts or pauses the countdown.
     */
    private TimerStatus timerStatus = TimerStatus.STOPPED;

    /**
     * True when the intent asks to edit an existing row; on save it selects updateItem over
     * createItem.
     */
    private boolean isupdate = false;


    String TAG = "adsLog";

    /**
     * Order matters here. initLayoutViews must run before any view is touched, and the defaults
     * are assigned before the update branch so a saved row overrides them field by field. Every
     * listener is attached only after the initial setChecked and setProgress calls, so loading the
     * values does not set is_change.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mf_activity_timer_edit);

        // Fills ll_ads_container with a native ad; no callback is passed, so this class never sees
        // the result.
        AdsHelper.loadNativeAdWithoutCallback(MyTimerEditActivity.this, MyTimerEditActivity.this, findViewById(R.id.ll_ads_container), false);


        // Keeps the display on while this screen is in front, so the preview stays visible during
        // a countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Settings file that MFUtils.getSound reads later to pick the finish sound.
        pref = getSharedPreferences("settingspreference", PRIVATE_MODE);
        pausetimelist = new ArrayList<>();
        db = new DatabaseHelper(MyTimerEditActivity.this);

        intentfromclock = getIntent();
        initLayoutViews();

        // These resource strings also serve as placeholders. Code below compares the current name
        // and description against them to decide when to show an empty field instead.
        clockname = getResources().getString(R.string.eclock_sh_name);
        clockdescription = getResources().getString(R.string.eclock_sh_desc);
        bgcolourpause = getResources().getColor(R.color.bgcolourpause);
        txtcolourpause = getResources().getColor(R.color.txtcolourpause);
        bgcolourrunning = getResources().getColor(R.color.bgcolourrunning);
        txtcolourrunning = getResources().getColor(R.color.txtcolourrunning);


        // Default font asset path. Typeface.createFromAsset below throws if the path does not
        // exist under assets.
        clockfontfamily = "fonts/font1.ttf";

        time_time_ms = 60000;
        timeCountInMilliSeconds = 60000;


        // Both extras are optional. Without them the screen edits a new timer, with position 0 and
        // isupdate false.
        if (intentfromclock.hasExtra("timer_position")) {
            position = intentfromclock.getIntExtra("timer_position", 0);
        }

        if (intentfromclock.hasExtra("timer_isUpdate")) {
            isupdate = intentfromclock.getBooleanExtra("timer_isUpdate", false);
        }


        if (isupdate) {
            // Each getter calls db.getAllTimerData again and takes the entry at position.
            clockname = db.getAllTimerData().get(position).getTimer_cname();
            clockdescription = db.getAllTimerData().get(position).getTimer_description();
            isclockname = db.getAllTimerData().get(position).getTimer_isshowname();
            isclockdescription = db.getAllTimerData().get(position).getTimer_isshowdesc();
            clock_size = db.getAllTimerData().get(position).getTimer_size();
            clock_padding = db.getAllTimerData().get(position).getTimer_padding();
            clock_radius = db.getAllTimerData().get(position).getTimer_radius();
            timeCountInMilliSeconds = db.getAllTimerData().get(position).getTimer_time();
            time_time_ms = timeCountInMilliSeconds;
            // The picker opens on the saved duration.
            temphour = (int) (timeCountInMilliSeconds / 3600000);
            // Example: 5,025,000 ms gives 5,025,000 / 3,600,000 = 1 hour. 5,025,000 / 60,000 = 83,
            // and 83 % 60 = 23 minutes. 5,025 % 60 = 45 seconds, so the picker opens on 1:23:45.
            tempmin = (int) (timeCountInMilliSeconds / 60000 % 60);
            tempsec = (int) (timeCountInMilliSeconds / 1000 % 60);
            isshowhourclock = db.getAllTimerData().get(position).getTimer_isshowhour();
            isshowmillisecond = db.getAllTimerData().get(position).getTimer_isshowmillisec();
            isshowbattery = db.getAllTimerData().get(position).getTimer_isshowbat();
            bgcolourpause = db.getAllTimerData().get(position).getTimer_bgcolor();
            txtcolourpause = db.getAllTimerData().get(position).getTimer_txtcolor();
            bgcolourrunning = db.getAllTimerData().get(position).getTimer_running_bgcolor();
            txtcolourrunning = db.getAllTimerData().get(position).getTimer_running_txtcolor();
            clockfontfamily = db.getAllTimerData().get(position).getTimer_fontstyle();
            fontstyleposition = db.getAllTimerData().get(position).getTimer_isfontposition();

        }


        // While the name is still the placeholder, the floating label on the preview is blank, but
        // the settings row shows the placeholder.
        clock_name.setText(clockname);
        if (clockname.equals(getResources().getString(R.string.eclock_sh_name)))
            text_floatclockname.setText(null);
        else
            text_floatclockname.setText(clockname);

        clock_description.setSelected(true);
        clock_description.setText(clockdescription);

        padding_txt.setText(String.valueOf(clock_padding));
        // The seek bar holds clock_padding minus 5, so a padding of 20 puts the thumb at 15; the
        // listener adds the 5 back.
        seekbar_padding.setProgress(clock_padding - 5);
        ll_subrootclockview.setPadding(clock_padding, clock_padding, clock_padding, clock_padding);

        radius_txt.setText(String.valueOf(clock_radius));
        // Radius has no offset: the progress equals the radius.
        seekbar_radius.setProgress(clock_radius);
        ll_rootclockview.setRadius(clock_radius);
        ll_rootbatteryclockview.setRadius(clock_radius);

        size_txt.setText(String.valueOf(clock_size));
        // A size of 10 gives progress 5. The digits and textcol labels use size + 15, here 25 sp,
        // while the battery text and floating name use the size itself, 10 sp.
        seekbar_size.setProgress(clock_size - 5);

        textHrs.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textmin.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textSec.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textmillisec.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);

        textcol1.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textcol2.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textcol3.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textBattery.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size);
        text_floatclockname.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size);


        // Starts in the paused colours, matching the initial STOPPED status.
        setColoursOnView(bgcolourpause, txtcolourpause, true);



        // One typeface is shared by all nine preview labels; onFontStyleClick applies a new one to
        // the same set.
        Typeface font1 = Typeface.createFromAsset(getAssets(), clockfontfamily);
        textHrs.setTypeface(font1);
        textmin.setTypeface(font1);
        textSec.setTypeface(font1);
        textmillisec.setTypeface(font1);
        textcol1.setTypeface(font1);
        textcol2.setTypeface(font1);
        textcol3.setTypeface(font1);
        textBattery.setTypeface(font1);
        text_floatclockname.setTypeface(font1);

        if (isclockname == 1) {
            text_floatclockname.setVisibility(View.VISIBLE);
            switch_name.setChecked(true);
        } else {
            text_floatclockname.setVisibility(View.GONE);
            switch_name.setChecked(false);
        }

        // The description switch only sets a flag; no preview view changes with it.
        if (isclockdescription == 1) {
            switch_description.setChecked(true);

        } else {
            switch_description.setChecked(false);

        }


        if (isshowhourclock == 1) {
            switch_showhours.setChecked(true);
            textHrs.setVisibility(View.VISIBLE);
            textcol1.setVisibility(View.VISIBLE);
        } else {
            switch_showhours.setChecked(false);
            textHrs.setVisibility(View.GONE);
            textcol1.setVisibility(View.GONE);
        }

        if (isshowmillisecond == 1) {
            switch_showmilliseconds.setChecked(true);
            textmillisec.setVisibility(View.VISIBLE);
            textcol3.setVisibility(View.VISIBLE);
        } else {
            switch_showmilliseconds.setChecked(false);
            textmillisec.setVisibility(View.GONE);
            textcol3.setVisibility(View.GONE);
        }

        if (isshowbattery == 1) {
            switch_batterylevel.setChecked(true);
            ll_rootbatteryclockview.setVisibility(View.VISIBLE);
        } else {
            switch_batterylevel.setChecked(false);
            ll_rootbatteryclockview.setVisibility(View.GONE);
        }


        // Draws the full duration, the subtext labels and the battery percentage once. After this,
        // only ticks and the start, stop and reset paths redraw the clock.
        setClockFormat(timeCountInMilliSeconds);


        // All four colour pickers repaint the same preview views whatever timerStatus is. The
        // preview therefore shows the last colour moved until the next timerStart or timerStop
        // reapplies the colours for its state.
        seek_bgcolour_pause.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {

                ll_subrootclockview.setBackgroundColor(color);
                ll_batteryclockview.setBackgroundColor(color);
                bgcolourpause = color;
                is_change = true;

            }
        });

        seek_txtcolour_pause.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                textHrs.setTextColor(color);
                textmin.setTextColor(color);
                textSec.setTextColor(color);
                textmillisec.setTextColor(color);
                textcol1.setTextColor(color);
                textcol2.setTextColor(color);
                textcol3.setTextColor(color);
                textBattery.setTextColor(color);
                text_floatclockname.setTextColor(color);
                txtcolourpause = color;

                is_change = true;

            }
        });

        seek_bgcolour_running.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {

                ll_subrootclockview.setBackgroundColor(color);
                ll_batteryclockview.setBackgroundColor(color);
                bgcolourrunning = color;
                is_change = true;

            }
        });

        seek_txtcolour_running.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                textHrs.setTextColor(color);
                textmin.setTextColor(color);
                textSec.setTextColor(color);
                textmillisec.setTextColor(color);
                textcol1.setTextColor(color);
                textcol2.setTextColor(color);
                textcol3.setTextColor(color);
                textBattery.setTextColor(color);
                text_floatclockname.setTextColor(color);
                txtcolourrunning = color;

                is_change = true;

            }
        });


        // progressChanged only drives the preview. clock_padding, the value that gets saved, is
        // taken when the thumb is released in onStopTrackingTouch.
        seekbar_padding.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 5;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressChanged = progress + 5;
                ll_subrootclockview.setPadding(progressChanged, progressChanged, progressChanged, progressChanged);
                padding_txt.setText(String.valueOf(progressChanged));
                is_change = true;


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Example: releasing at progress 15 saves a padding of 20.
                clock_padding = seekBar.getProgress() + 5;
            }
        });


        // Progress 5 stands for size 10: the digits become 25 sp and the name and battery text 10
        // sp. The saved clock_size is taken on release, not while dragging.
        seekbar_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 5;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressChanged = progress + 5;
                textHrs.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged + 15);
                textmin.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged + 15);
                textSec.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged + 15);
                textmillisec.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged + 15);

                textcol1.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged + 15);
                textcol2.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged + 15);
                textcol3.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged + 15);

                text_floatclockname.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged);
                textBattery.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged);
                size_txt.setText(String.valueOf(progressChanged));
                is_change = true;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                clock_size = seekBar.getProgress() + 5;

            }
        });

        // Both cards get the raw progress as their radius; clock_radius follows on release.
        seekbar_radius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                ll_rootclockview.setRadius(progress);
                ll_rootbatteryclockview.setRadius(progress);
                radius_txt.setText(String.valueOf(progress));
                is_change = true;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                clock_radius = seekBar.getProgress();
            }
        });

        // Each switch listener sets its 1/0 flag, shows or hides the matching preview views, and
        // marks the screen as changed.
        switch_showhours.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_change = true;

                if (!isChecked) {
                    isshowhourclock = 0;
                    textHrs.setVisibility(View.GONE);
                    textcol1.setVisibility(View.GONE);

                } else {
                    isshowhourclock = 1;
                    textHrs.setVisibility(View.VISIBLE);
                    textcol1.setVisibility(View.VISIBLE);
                }
            }
        });

        switch_showmilliseconds.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_change = true;

                if (!isChecked) {
                    isshowmillisecond = 0;
                    textmillisec.setVisibility(View.GONE);
                    textcol3.setVisibility(View.GONE);
                } else {
                    isshowmillisecond = 1;
                    textmillisec.setVisibility(View.VISIBLE);
                    textcol3.setVisibility(View.VISIBLE);
                }
            }
        });

        switch_batterylevel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_change = true;

                if (!isChecked) {
                    isshowbattery = 0;
                    ll_rootbatteryclockview.setVisibility(View.GONE);
                } else {
                    isshowbattery = 1;
                    ll_rootbatteryclockview.setVisibility(View.VISIBLE);
                }
            }
        });

        switch_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_change = true;

                if (!isChecked) {
                    isclockname = 0;
                    text_floatclockname.setVisibility(View.GONE);
                } else {
                    isclockname = 1;
                    text_floatclockname.setVisibility(View.VISIBLE);
                }
            }
        });

        switch_description.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_change = true;
                if (!isChecked) isclockdescription = 0;
                else {
                    isclockdescription = 1;
                }

            }
        });


    }


    /**
     * The name and description dialogs force the soft keyboard open with toggleSoftInput, so it is
     * hidden here when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * initialize layout view objects
     */

    public void initLayoutViews() {

        // Binds every view once. Only the back and save buttons, the four dialog rows and the
        // preview card get this activity as click listener, and onClick handles exactly those
        // seven ids.
        back_img = findViewById(R.id.backbtn);
        back_img.setOnClickListener(this);
        savebtn = findViewById(R.id.savebtn);
        savebtn.setOnClickListener(this);


        ll_rootclockview = findViewById(R.id.ll_rootclockview);
        ll_rootclockview.setOnClickListener(this);
        ll_subrootclockview = findViewById(R.id.ll_sub_rootclockview);

        ll_clockname = findViewById(R.id.ll_clockname);
        ll_clockname.setOnClickListener(this);

        ll_description = findViewById(R.id.ll_description);
        ll_description.setOnClickListener(this);

        ll_selectfontpick = findViewById(R.id.ll_selectfontpick);
        ll_selectfontpick.setOnClickListener(this);
        ll_selecttimepick = findViewById(R.id.ll_selecttimepick);
        ll_selecttimepick.setOnClickListener(this);

        seek_bgcolour_pause = findViewById(R.id.seek_bgcolour_pause);
        seek_bgcolour_running = findViewById(R.id.seek_bgcolour_running);

        seek_txtcolour_pause = findViewById(R.id.seek_txtcolour_pause);
        seek_txtcolour_running = findViewById(R.id.seek_txtcolour_running);

        clock_name = findViewById(R.id.clock_name);
        clock_description = findViewById(R.id.clock_description);
        clock_description.setSelected(true);

        size_txt = findViewById(R.id.size_txt);
        radius_txt = findViewById(R.id.radius_txt);
        padding_txt = findViewById(R.id.padding_txt);

        textBattery = findViewById(R.id.text_battery);
        ll_rootbatteryclockview = findViewById(R.id.ll_rootbatteryclockview);
        ll_batteryclockview = findViewById(R.id.ll_batteryview);
        textcol1 = findViewById(R.id.text_col1);
        textcol2 = findViewById(R.id.text_col2);
        textcol3 = findViewById(R.id.text_col3);
        textHrs = findViewById(R.id.text_hrs);
        textmin = findViewById(R.id.text_min);

        textSec = findViewById(R.id.text_sec);

        textmillisec = findViewById(R.id.text_millisec);

        // Secondary labels filled with hours, minutes and seconds by setClockFormat; ticks leave
        // them unchanged.
        subtextcol1 = findViewById(R.id.subtext_col1);
        subtextcol2 = findViewById(R.id.subtext_col2);
        subtextHrs = findViewById(R.id.subtext_hrs);
        subtextmin = findViewById(R.id.subtext_min);
        subtextSec = findViewById(R.id.subtext_sec);

        seekbar_padding = findViewById(R.id.seek_padding);
        seekbar_radius = findViewById(R.id.seek_radius);
        seekbar_size = findViewById(R.id.seek_size);

        switch_showhours = findViewById(R.id.switch_showhours);
        switch_showmilliseconds = findViewById(R.id.switch_showmilliseconds);

        switch_batterylevel = findViewById(R.id.switch_displaybattery);
        switch_name = findViewById(R.id.switch_name);
        switch_description = findViewById(R.id.switch_description);
        text_floatclockname = findViewById(R.id.text_floatclockname);


    }

    /**
     * define all click events here
     *
     * @param view clicked view
     */

    private long mLastClickTime = 0;

    /**
     * Every branch except back and the preview card shares one debounce on mLastClickTime. A tap
     * on save, font, time, name or description within 1000 ms of any earlier tap among them is
     * ignored. The preview card uses its own double-tap timing instead.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backbtn) {
            onBackPressed();
        } else if (view.getId() == R.id.savebtn) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();


            // isupdate chooses between changing the row at position and inserting a new row; both
            // receive the same field values.
            if (isupdate)
                updateItem(clockname, clockdescription, isclockname, isclockdescription, clock_size, clock_padding, clock_radius, timeCountInMilliSeconds,
                        isshowhourclock, isshowmillisecond, isshowbattery, bgcolourpause, txtcolourpause, bgcolourrunning, txtcolourrunning, clockfontfamily, fontstyleposition, clockstatus);
            else {
                createItem(clockname, clockdescription, isclockname, isclockdescription, clock_size, clock_padding, clock_radius, timeCountInMilliSeconds,
                        isshowhourclock, isshowmillisecond, isshowbattery, bgcolourpause, txtcolourpause, bgcolourrunning, txtcolourrunning, clockfontfamily, fontstyleposition, clockstatus);
            }

            // Cancelling stops ticks from updating a finishing screen. Clearing the static flag
            // keeps a stale edit from carrying into the next instance of this activity.
            stopCountDownTimer();
            is_change = false;
            // Opens MainActivity with changefrag 1 and finishes this screen, instead of only
            // returning to the previous one.
            Intent i = new Intent(MyTimerEditActivity.this, MainActivity.class);
            i.putExtra("changefrag", 1);
            startActivity(i);
            finish();


        } else if (view.getId() == R.id.ll_selectfontpick) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();


            // The font list is rebuilt on each open. The adapter gets the stored fontstyleposition
            // and this activity as listener, and onFontStyleClick closes the dialog once a font is
            // chosen.
            ArrayList<String> listFont = MFUtils.getFontStylePath(MyTimerEditActivity.this);

            MFFontstyleAdapter mf_fontadapter = new MFFontstyleAdapter(MyTimerEditActivity.this, listFont, fontstyleposition, MyTimerEditActivity.this);
            dialog_fontStlye = new DialogFontStlye(this, mf_fontadapter);
            dialog_fontStlye.setCanceledOnTouchOutside(false);
            dialog_fontStlye.show();


        } else if (view.getId() == R.id.ll_selecttimepick) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();


            showTimeDialog();

        } else if (view.getId() == R.id.ll_clockname) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();


            // The name dialog is built from dialog_addclockname on each tap. setCancelable(false)
            // means only its OK or cancel buttons close it.
            final Dialog dialog = new Dialog(MyTimerEditActivity.this, R.style.MyDialogTheme);
            dialog.setContentView(R.layout.dialog_addclockname);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(false);
            LinearLayout dialog_ok = dialog.findViewById(R.id.dialog_ok);
            LinearLayout dialog_cancel = dialog.findViewById(R.id.dialog_cancel);
            EditText mTitle = dialog.findViewById(R.id.edit_alarm_label);
            mTitle.setHint(getResources().getString(R.string.dialog_timer_hint));
            ImageView refresh_img = dialog.findViewById(R.id.refresh_img);

            mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // SHOW_FORCED opens the keyboard; onPause hides it again.
            mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            // A placeholder name opens the field empty, so the hint shows instead.
            if (clock_name.getText().toString().equals(getResources().getString(R.string.eclock_sh_name)))
                mTitle.setText(null);
            else
                mTitle.setText(clock_name.getText().toString());
            mTitle.isFocusableInTouchMode();
            mTitle.setFocusable(true);
            mTitle.requestFocus();
            // The shared watcher only warns once the text reaches CLOCK_NAME_MAXLENGTH; it does
            // not shorten the text.
            mTitle.addTextChangedListener(mTitleChangedListener);


            refresh_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only fills the field with a generated name; the name is applied only when OK
                    // is pressed.
                    String randomName = MFRandomNameGenerator.generate();
                    mTitle.setText(randomName);

                }
            });

            dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text shows a toast and leaves the dialog open. Otherwise the name goes
                    // to the settings row, the floating preview label and clockname together.
                    // is_change is set after both branches, so pressing OK on empty text also
                    // marks the screen changed.
                    if (mTitle.getText().toString().equals("")) {
                        Toast.makeText(MyTimerEditActivity.this, "Timer name can not be empty!", Toast.LENGTH_SHORT).show();
                    } else {
                        clock_name.setText(mTitle.getText().toString());
                        text_floatclockname.setText(mTitle.getText().toString());
                        clockname = clock_name.getText().toString();
                        dialog.dismiss();
                    }

                    is_change = true;

                }
            });
            dialog.show();


        } else if (view.getId() == R.id.ll_description) {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();


            // Uses the same layout as the name dialog, with the header and hint swapped and the
            // random-name button and instruction row hidden.
            final Dialog d_dialog = new Dialog(MyTimerEditActivity.this, R.style.MyDialogTheme);
            d_dialog.setContentView(R.layout.dialog_addclockname);
            d_dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            d_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            d_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            d_dialog.setCancelable(false);
            LinearLayout dialog_ok = d_dialog.findViewById(R.id.dialog_ok);
            LinearLayout dialog_cancel = d_dialog.findViewById(R.id.dialog_cancel);
            LinearLayout ll_instruction = d_dialog.findViewById(R.id.ll_instruction);
            EditText d_mTitle = d_dialog.findViewById(R.id.edit_alarm_label);
            TextView text_dialoglabel = d_dialog.findViewById(R.id.txt_dialog);
            text_dialoglabel.setText(getResources().getString(R.string.dialog_description_header));
            ImageView refresh_img = d_dialog.findViewById(R.id.refresh_img);
            d_mTitle.setHint(getResources().getString(R.string.dialog_description_hint));
            d_mTitle.setSelected(true);
            refresh_img.setVisibility(View.GONE);
            ll_instruction.setVisibility(View.GONE);

            mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            // A placeholder description opens the field empty, so the hint shows instead.
            if (clock_description.getText().toString().equals(getResources().getString(R.string.eclock_sh_desc)))
                d_mTitle.setText(null);
            else
                d_mTitle.setText(clock_description.getText().toString());

            d_mTitle.isFocusableInTouchMode();
            d_mTitle.setFocusable(true);
            d_mTitle.requestFocus();
            d_mTitle.addTextChangedListener(mTitleChangedListener);


            dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d_dialog.dismiss();
                }
            });

            dialog_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text keeps the dialog open. Otherwise the description goes to the
                    // settings row and clockdescription; no preview label shows it.
                    if (d_mTitle.getText().toString().equals("")) {
                        Toast.makeText(MyTimerEditActivity.this, "Timer description can not be empty!", Toast.LENGTH_SHORT).show();
                    } else {
                        clock_description.setText(d_mTitle.getText().toString());
                        clockdescription = clock_description.getText().toString();
                        d_dialog.dismiss();
                    }
                    is_change = true;

                }
            });

            d_dialog.show();
        } else if (view.getId() == R.id.ll_rootclockview) {

            // a second tap within 350 ms counts as a double click
            if (waitDouble) {
                // On the first tap, waitDouble goes false and a worker thread sleeps
                // DOUBLE_CLICK_TIME. If a second tap comes first, the else branch sets waitDouble
                // back to true and resets, so the waking worker does nothing. Otherwise the worker
                // sets waitDouble to true itself and starts or pauses. Example: taps 200 ms apart
                // reset the clock, and a lone tap starts or pauses 350 ms later.
                waitDouble = false;
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(DOUBLE_CLICK_TIME);
                            if (!waitDouble) {
                                waitDouble = true;
                                // This runs on the sleeping worker thread, so singleItemClick has
                                // to post to the UI thread before it touches views or timers.
                                singleItemClick();
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            } else {
                // This branch runs on the UI thread, so the reset touches views directly.
                waitDouble = true;
                doubleItemClick();
            }
        }
    }


    //text changed listener for clock name & description

    private TextWatcher mTitleChangedListener = new TextWatcher() {
        // Shared by the name and description fields; only onTextChanged does anything.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Runs on every edit once the text is 50 or more characters long, so each further
            // keystroke shows the toast again.
            if (s.toString().length() >= CLOCK_NAME_MAXLENGTH) {
                Toast.makeText(MyTimerEditActivity.this, getResources().getString(R.string.clockname_maxlength), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public void onBackPressed() {
        // With unsaved edits, Back shows a confirmation instead of leaving. OK cancels the
        // countdown, clears is_change and finishes the screen; cancel only closes the dialog.
        if (is_change) {
            final Dialog discardDialog = new Dialog(MyTimerEditActivity.this, R.style.MyDialogTheme);
            discardDialog.setContentView(R.layout.dialog_discardchanges);
            discardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            discardDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            discardDialog.setCancelable(false);
            discardDialog.show();

            LinearLayout dialog_ok = discardDialog.findViewById(R.id.dialog_ok);
            LinearLayout dialog_cancel = discardDialog.findViewById(R.id.dialog_cancel);
            dialog_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopCountDownTimer();
                    is_change = false;
                    discardDialog.dismiss();

                    finish();

                }
            });

            dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    discardDialog.dismiss();
                }
            });
        } else {
            // With no edits pending, the countdown is stopped and the default Back handling closes
            // the screen.
            stopCountDownTimer();
            super.onBackPressed();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the finish sound, its ring counter, the vibration and the countdown when the
        // screen is destroyed.
        if (mp != null) {
            mp.stop();
        }

        if (vibrator != null)
            vibrator.cancel();

        if (ringCounter != null)
            ringCounter.cancel();

        stopCountDownTimer();


    }


    /**
     * function to get my battery level using BatteryManager
     */

    private int getBatteryLevel() {
        // BATTERY_PROPERTY_CAPACITY gives the remaining charge as an integer percentage.
        BatteryManager bm = (BatteryManager) getSystemService(BATTERY_SERVICE);
        int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        return batLevel;
    }


    /**
     * function to create new clock & add record to sqlite database
     */
    private void createItem(String fcname, String fdescription, int fisshowname, int fisshowdesc, int fsize, int fpadding, int fradius, long
            ftime, int fisshowhour, int fisshowmillisec,
                                           int fisshowbat, int fbgcolor, int ftxtcolour, int frunningbgcolour, int frunningtxtcolour, String fontstyle, int isfontposition, int status) {
        // Adds a new row; the arguments follow the same order as the parameters of updateItem.
        db.insertTimerData(fcname, fdescription, fisshowname, fisshowdesc, fsize, fpadding, fradius, ftime, fisshowhour, fisshowmillisec, fisshowbat, fbgcolor,
                ftxtcolour, frunningbgcolour, frunningtxtcolour, fontstyle, isfontposition, status);
    }

    /**
     * function to edit clock & update record to sqlite database
     */
    private void updateItem(String fcname, String fdescription, int fisshowname, int fisshowdesc, int fsize, int fpadding, int fradius, long ftime, int fisshowhour, int fisshowmillisec,
                                    int fisshowbat, int fbgcolor, int ftxtcolour, int frunningbgcolour, int frunningtxtcolour, String fontstyle, int isfontposition, int status) {


        // Reloads the row at position and overwrites its name, description, flags, size, padding,
        // radius, duration, colours and font fields. It then writes the row back through
        // updateTimerData.
        MF_timer = db.getAllTimerData().get(position);
        MF_timer.setTimer_cname(fcname);
        MF_timer.setTimer_description(fdescription);
        MF_timer.setTimer_isshowname(fisshowname);
        MF_timer.setTimer_isshowdesc(fisshowdesc);
        MF_timer.setTimer_radius(fradius);
        MF_timer.setTimer_size(fsize);
        MF_timer.setTimer_padding(fpadding);
        MF_timer.setTimer_time(ftime);
        MF_timer.setTimer_isshowhour(fisshowhour);
        MF_timer.setTimer_isshowmillisec(fisshowmillisec);
        MF_timer.setTimer_isshowbat(fisshowbat);
        MF_timer.setTimer_bgcolor(fbgcolor);
        MF_timer.setTimer_txtcolor(ftxtcolour);
        MF_timer.setTimer_running_bgcolor(frunningbgcolour);
        MF_timer.setTimer_running_txtcolor(frunningtxtcolour);
        MF_timer.setTimer_fontstyle(fontstyle);
        MF_timer.setTimer_isfontposition(isfontposition);
        db.updateTimerData(MF_timer);

    }


    /**
     * function to display clock time in different textview
     */
    public void setClockFormat(long ftime) {
        // Hours, minutes, seconds and milliseconds to TextView
        textHrs.setText(MFClockTimeFormatter.getHourFromMillis(ftime));
        textmin.setText(MFClockTimeFormatter.getMinuteFromMillis(ftime));
        textSec.setText(MFClockTimeFormatter.getSecondFromMillis(ftime));
        textmillisec.setText(MFClockTimeFormatter.getMilliSecondFromMillis(ftime));

        subtextHrs.setText(MFClockTimeFormatter.getHourFromMillis(ftime));
        subtextmin.setText(MFClockTimeFormatter.getMinuteFromMillis(ftime));
        subtextSec.setText(MFClockTimeFormatter.getSecondFromMillis(ftime));

        // The battery percentage is read only here. It changes only when the whole clock is
        // redrawn: in onCreate, in timerReset, and in a timerStart with no stored pause value.
        // Ticks do not refresh it.
        textBattery.setText(" " + getBatteryLevel() + "%");
    }


    /**
     * @param fontstylepath    fontStyle path
     * @param fontstyleposittion fontstyle position
     */
    @Override
    public void onFontStyleClick(String fontstylepath, int fontstyleposittion) {

        // Both values are saved. The path is applied again when the timer loads, and the position
        // is handed back to the adapter when the font list next opens.
        clockfontfamily = fontstylepath;
        fontstyleposition = fontstyleposittion;
        Typeface font1 = Typeface.createFromAsset(getAssets(), fontstylepath);
        textHrs.setTypeface(font1);
        textmin.setTypeface(font1);
        textSec.setTypeface(font1);
        textmillisec.setTypeface(font1);
        textcol1.setTypeface(font1);
        textcol2.setTypeface(font1);
        textcol3.setTypeface(font1);
        textBattery.setTypeface(font1);
        text_floatclockname.setTypeface(font1);
        // The field is null until a font dialog has been opened.
        if (dialog_fontStlye != null) dialog_fontStlye.dismiss();
        is_change = true;

    }

    /**
     * Pick the Timer value and Show the set timer dialog
     * show Timer dialog
     */
    public void showTimeDialog() {
        // A new picker is built on each call, with this activity as its OnTimerSetListener.
        // All-zero values, as for a new timer before any pick, open it on 0:01:00 to match the
        // one-minute default.
        Log.e("newtimer", "show_selecttime_dialog");
        timePicker = new MFCustomizedTimePicker(MyTimerEditActivity.this, MyTimerEditActivity.this, false);
        if (temphour == 0 && tempmin == 0 && tempsec == 0) {
            timePicker.setTimerPicker(0, 1, 0);
        } else timePicker.setTimerPicker(temphour, tempmin, tempsec);
        timePicker.show();
    }

    /**
     * @param hours   hour value
     * @param minutes minute value
     * @param seconds second value
     */
    @Override
    public void onTimerSet(int hours, int minutes, int seconds) {
        // Example: 0 h, 2 min and 30 s give 0 + 120,000 + 30,000 = 150,000 ms. That becomes both
        // the saved duration and the next start value.
        temphour = hours;
        tempmin = minutes;
        tempsec = seconds;

        time_time_ms = hours * 3600000 + minutes * 60000 + seconds * 1000;
        timeCountInMilliSeconds = hours * 3600000 + minutes * 60000 + seconds * 1000;
        // Stop first, then clear. timerStop records the last remaining time in
        // pausetimelist, and the clear below drops it, so the next start shows and counts the new
        // full duration instead.
        timerStop();
        if (!pausetimelist.isEmpty() && pausetimelist != null) pausetimelist.clear();
        timerReset();

        is_change = true;
    }


    /**
     * The UI thread in onClick and the double-tap worker thread both write this flag, so it is
     * volatile and each thread sees the other's writes.
     */
    private volatile boolean waitDouble = true;

    /**
     * Milliseconds the worker waits for a second tap before treating the first one as a single
     * tap.
     */
    private static final int DOUBLE_CLICK_TIME = 350;

    private void singleItemClick() {
        Log.e("timerviewclick", "singleClick ");
        runOnUiThread(new Runnable() {
            public void run() {
                startStop();
            }
        });
    }

    /**
     * Called directly from onClick on the UI thread.
     */
    private void doubleItemClick() {
        Log.e("timerviewclick", "doubleClick ");
        reset();

    }


    /********** timer functions **********/

    /**
     * Reset timer & initialize all settings
     */
    public void reset() {
        // Stops, drops the recorded pause value and redraws the full duration. It then sets the
        // start value back so the next start counts the whole duration again.
        timerStop();
        if (!pausetimelist.isEmpty() && pausetimelist != null) pausetimelist.clear();
        timerReset();
        time_time_ms = timeCountInMilliSeconds;
    }


    /**
     * start & stop clock
     */
    public void startStop() {
        if (timerStatus == TimerStatus.STOPPED) {
            timerStart();
        } else {
            timerStop();
        }
    }

    /**
     * Shows the single stored pause value. Callers must make sure pausetimelist is not empty, as
     * timerStart does, or get(0) throws.
     */
    private void setTimerValuesafterpause() {

        textHrs.setText(MFClockTimeFormatter.getHourFromMillis(pausetimelist.get(0)));
        textmin.setText(MFClockTimeFormatter.getMinuteFromMillis(pausetimelist.get(0)));
        textSec.setText(MFClockTimeFormatter.getSecondFromMillis(pausetimelist.get(0)));
        textmillisec.setText(MFClockTimeFormatter.getMilliSecondFromMillis(pausetimelist.get(0)));

        Log.e("newtimer", "setTimerValuesafterpause: " + textSec.getText().toString());
    }


    /**
     * start the countdown and update the clock views on each tick
     */

    private void startCountDownTimer() {
        // Counts down from time_time_ms with a 10 ms tick interval. The timer is always created on
        // the main thread here, so its callbacks run there and may write views directly.
        countDownTimer = new CountDownTimer(time_time_ms, 10) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Storing the remaining time here lets the next start resume from the pause point
                // instead of from the full duration.
                time_time_ms = millisUntilFinished;

                Log.e("newtimer", "onTick: else :" + time_time_ms);


                textHrs.setText(MFClockTimeFormatter.getHourFromMillis(time_time_ms));
                textmin.setText(MFClockTimeFormatter.getMinuteFromMillis(time_time_ms));
                textSec.setText(MFClockTimeFormatter.getSecondFromMillis(time_time_ms));
                textmillisec.setText(MFClockTimeFormatter.getMilliSecondFromMillis(time_time_ms));

                // Copied for timerStop, which stores it as the paused value. It stays 0
                // until the first tick has run.
                elapsetime = time_time_ms;


            }

            @Override
            public void onFinish() {

                // The digits keep whatever the last onTick drew. finishTimer then rings, stops the
                // clock and waits for confirmation.
                finishTimer();

            }
        }.start();
    }

    private void stopCountDownTimer() {
        // Null until the first start, so leaving the screen before any start does nothing here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    public void timerStart() {
        // A single stored value means the countdown was paused mid-run, so the digits show that
        // remaining time. Otherwise the whole clock, battery text included, is redrawn from
        // time_time_ms. Either way the new countdown starts from time_time_ms.
        if (!pausetimelist.isEmpty() && pausetimelist.size() == 1) {
            Log.e("newtimer", "if in arraylist: " + String.valueOf(pausetimelist.get(0)));
            setTimerValuesafterpause();

        } else {
            Log.e("newtimer", "f not in  arraylist:  " + time_time_ms);
            setClockFormat(time_time_ms);
        }

        // start the timer
        setColoursOnView(bgcolourrunning, txtcolourrunning, false);
        timerStatus = TimerStatus.STARTED;
        startCountDownTimer();
    }

    public void timerStop() {

        Log.e("newtimer", "timerstop: " + elapsetime);


        setColoursOnView(bgcolourpause, txtcolourpause, true);
        // Example: a countdown from 60,000 ms stopped after a tick at 42,310 ms stores 42,310. The
        // next timerStart redraws that value and counts on from time_time_ms, also 42,310.
        // elapsetime is only updated by ticks, so a stop with no tick since the screen opened
        // stores 0.
        pausetimelist.clear();
        pausetimelist.add(elapsetime);
        timerStatus = TimerStatus.STOPPED;
        // Also runs from reset, onTimerSet and finishTimer, including when no countdown is active;
        // stopCountDownTimer tolerates a null timer.
        stopCountDownTimer();
    }

    public void timerReset() {
        // Redraws the full duration but neither cancels a countdown nor changes time_time_ms.
        // Every caller stops first and sets time_time_ms itself where needed.
        setClockFormat(timeCountInMilliSeconds);
        timerStatus = TimerStatus.STOPPED;
    }


    /**
     * ring & vibrate when the timer finishes and show the finish dialog
     */
    public void finishTimer() {
        // MediaPlayer.create returns null when the sound cannot be prepared. In that case neither
        // sound nor vibration starts, but the finish dialog is still shown. The last finish's
        // player is released first.
        if (mp != null) mp.release();
        // The sound is looked up in the settings file each time the countdown finishes.
        mp = MediaPlayer.create(MyTimerEditActivity.this, MFUtils.getSound(pref));
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Timings in milliseconds. With repeat index 0 below, the pattern loops until
        // vibrator.cancel is called.
        long[] pattern = {0, 500, 500};// delay, vibrate, pause

        if (mp != null) {


            // Once a second for ten seconds, the sound is started and the looping vibration is
            // requested again. After ten seconds onFinish stops both, unless the user has already
            // confirmed.
            ringCounter = new CountDownTimer(10000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    mp.start();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibrationEffect vibe = VibrationEffect.createWaveform(pattern, 0);
                        vibrator.vibrate(vibe);
                    } else {
                        vibrator.vibrate(pattern, 0);
                    }

                }

                @Override
                public void onFinish() {
                    mp.stop();
                    vibrator.cancel();

                }
            };
            ringCounter.start();
        }


        // Puts the preview in the paused colours and the STOPPED state while the dialog is up;
        // confirm clears the pause value this records.
        timerStop();

        dialog = new Dialog(MyTimerEditActivity.this, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.dialog_finishtimer);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        LinearLayout confirm = dialog.findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm cancels the schedule first so no later tick restarts sound or vibration,
                // then stops the player and the vibration.
                if (ringCounter != null) {
                    ringCounter.cancel();//stop the ringer
                    Log.e("hhh", "img settime if countdown not null: ");
                }
                if (mp != null) {
                    mp.stop();
                    vibrator.cancel();
                }
                dialog.dismiss();
                // The clock then goes back to the full duration, ready to start again.
                if (!pausetimelist.isEmpty() && pausetimelist != null) pausetimelist.clear();
                timerReset();
                time_time_ms = timeCountInMilliSeconds;

            }
        });
        dialog.show();
    }


    /******** layout views functions *******/

    public void setColoursOnView(int fbgColour, int ftxtColour, boolean fispause) {

        // The background goes to both cards' inner layouts and the text colour to all nine clock
        // labels. The subtext labels and settings rows keep their own colours.
        ll_subrootclockview.setBackgroundColor(fbgColour);
        ll_batteryclockview.setBackgroundColor(fbgColour);
        textHrs.setTextColor(ftxtColour);
        textmin.setTextColor(ftxtColour);
        textSec.setTextColor(ftxtColour);
        textmillisec.setTextColor(ftxtColour);
        textcol1.setTextColor(ftxtColour);
        textcol2.setTextColor(ftxtColour);
        textcol3.setTextColor(ftxtColour);
        textBattery.setTextColor(ftxtColour);
        text_floatclockname.setTextColor(ftxtColour);
    }


}
