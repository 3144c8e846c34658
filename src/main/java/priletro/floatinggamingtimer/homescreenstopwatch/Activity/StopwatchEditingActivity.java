/*
 * Edits how one stopwatch looks and saves the result to the database, while a live preview on
 * screen shows each change. onCreate loads defaults, or the row at the intent's position when the
 * intent marks an update, and copies them into the fields and the preview views. It then wires the
 * pickers, seek bars and switches so that each one updates the preview and its field and sets
 * is_change. The save button passes those fields to createItem or updateItem. Tapping the preview
 * once starts or stops a ticking StopwatchRunnable, and tapping it twice resets it.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import priletro.floatinggamingtimer.homescreenstopwatch.Classes.MFRandomNameGenerator;
import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.TextFontPositionListener;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.MFUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.Views.DialogFontStlye;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFStopwatch;
import priletro.rtugeek.android.colorseekbar.ColorSeekBar;

public class StopwatchEditingActivity extends AppCompatActivity implements View.OnClickListener, TextFontPositionListener {

    /**
     * Kept as a field so onFontStyleClick can dismiss the font dialog once a font has been picked.
     */
    public DialogFontStlye dialog_fontStlye;
    public Intent intentfromclock;
    public String clockname = "";
    public String clockdescription = "";
    /**
     * Asset path passed to Typeface.createFromAsset. It defaults to fonts/font1.ttf and is
     * replaced by the stored value on update or by onFontStyleClick.
     */
    public String clockfontfamily;
    private DatabaseHelper db;
    public MFStopwatch MF_stopwatch;
    /**
     * Elapsed preview time. StopwatchRunnable adds to it on each tick and reset sets it back to
     * zero.
     */
    public long totalMilliseconds;
    /**
     * Only reset assigns it here, and it always assigns zero, so onCreate's setClockFormat call
     * draws a zeroed clock.
     */
    long timeInMilliseconds;

    /**
     * Index into the list returned by db.getAllStopwatchData(). It stays 0 when the intent carries
     * no position extra, and both onCreate and updateItem index with it.
     */
    private int position;

    public InputMethodManager mInputMethodManager;

    /**
     * Static, so the flag is shared by every instance of this activity and outlives it. Saving
     * and the discard confirmation in onBackPressed set it back to false.
     */
    static public boolean is_change;
    /**
     * Every is* field holds 1 or 0, matching the ints the database getters return. clock_padding
     * is in pixels for setPadding and clock_radius is passed to CardView.setRadius. clock_size is
     * the base size in sp: the digits and colons use clock_size + 15 and the battery and name text
     * use clock_size. clockstatus starts at 0 and nothing in this class assigns it.
     */
    public int bgcolourpause, txtcolourpause, bgcolourrunning, txtcolourrunning, clock_padding = 20, clock_radius = 10, isshowhourclock = 1, isshowbattery = 1, isshowmillisecond = 1, isclockname = 0, clockstatus = 0,
            clock_size = 10, fontstyleposition = 0, isclockdescription = 0;

    private CardView ll_rootclockview, ll_rootbatteryclockview;
    private LinearLayout ll_subrootclockview, ll_batteryclockview, ll_clockname, ll_description, ll_selectfontpick;
    private ColorSeekBar seek_bgcolour_pause, seek_bgcolour_running, seek_txtcolour_pause, seek_txtcolour_running;
    private TextView clock_name, clock_description, textBattery, radius_txt, padding_txt, size_txt;
    private SeekBar seekbar_padding, seekbar_radius, seekbar_size;
    private SwitchCompat switch_showhours, switch_showmilliseconds, switch_batterylevel, switch_name, switch_description;
    private LinearLayout savebtn, backbtn;
    private Handler stopwatchHandler;

    /**
     * Copy of totalMilliseconds taken at the end of each tick.
     */
    public long temptotalmilli;
    /**
     * The TextWatcher only shows a toast once the text reaches this length. It does not shorten
     * the text.
     */
    public static final int CLOCK_NAME_MAXLENGTH = 50;

    /**
     * One debounce timestamp shared by save, the font picker, the name dialog and the description
     * dialog. A tap on any of them less than 1000 ms after the previous accepted tap is ignored.
     * For example, a name tap at 5000 followed by a save tap at 5600 gives 600 < 1000, so the save
     * is dropped.
     */
    private long mLastClickTime;
    /**
     * Read from the intent. When true, onCreate loads the stored row and save calls updateItem.
     * When false, onCreate keeps the defaults and save calls createItem.
     */
    private boolean isupdate = false;

    private Runnable timerThread;
    /**
     * Static like is_change, so the running state is shared across instances. Every stop() call
     * site checks it first.
     */
    public static boolean started;
    /**
     * Uptime of the last tick. start() sets it so the first tick measures only the time since
     * starting.
     */
    private long lastMillis;
    private TextView textHrs, textmin, textSec, textmillisec, textcol1, textcol2, textcol3, text_floatclockname;
    long TimeBuff = 0;

    private InterstitialAd mInterstitialAd;
    String TAG = "adsLog";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mf_activity_stopwatch_edit);
// Load native ad
        AdsHelper.loadNativeAdWithoutCallback(this, this, findViewById(R.id.ll_ads_container), false);


        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        db = new DatabaseHelper(this);

        intentfromclock = getIntent();
        initLayoutViews();
        clockname = getResources().getString(R.string.eclock_sh_name);
        clockdescription = getResources().getString(R.string.eclock_sh_desc);

        bgcolourpause = getResources().getColor(R.color.bgcolourpause);
        txtcolourpause = getResources().getColor(R.color.txtcolourpause);
        bgcolourrunning = getResources().getColor(R.color.bgcolourrunning);
        txtcolourrunning = getResources().getColor(R.color.txtcolourrunning);
        clockfontfamily = "fonts/font1.ttf";

        // Both extras are optional. Without them, position stays 0 and the screen creates a new
        // stopwatch.
        if (intentfromclock.hasExtra("stopwatch_position")) {
            position = intentfromclock.getIntExtra("stopwatch_position", 0);
        }
        if (intentfromclock.hasExtra("stopwatch_isUpdate")) {
            isupdate = intentfromclock.getBooleanExtra("stopwatch_isUpdate", false);
        }
        // Each getter calls getAllStopwatchData() again and indexes by position, so position must
        // be a valid index into that list or get throws.
        if (isupdate) {
            clockname = db.getAllStopwatchData().get(position).getTimer_cname();
            clockdescription = db.getAllStopwatchData().get(position).getTimer_description();


            isclockname = db.getAllStopwatchData().get(position).getTimer_isshowname();
            isclockdescription = db.getAllStopwatchData().get(position).getTimer_isshowdesc();

            clock_size = db.getAllStopwatchData().get(position).getTimer_size();
            clock_padding = db.getAllStopwatchData().get(position).getTimer_padding();
            clock_radius = db.getAllStopwatchData().get(position).getTimer_radius();

            isshowhourclock = db.getAllStopwatchData().get(position).getTimer_isshowhour();
            isshowmillisecond = db.getAllStopwatchData().get(position).getTimer_isshowmillisec();
            isshowbattery = db.getAllStopwatchData().get(position).getTimer_isshowbat();

            bgcolourpause = db.getAllStopwatchData().get(position).getTimer_bgcolor();
            txtcolourpause = db.getAllStopwatchData().get(position).getTimer_txtcolor();

            bgcolourrunning = db.getAllStopwatchData().get(position).getTimer_running_bgcolor();
            txtcolourrunning = db.getAllStopwatchData().get(position).getTimer_running_txtcolor();

            clockfontfamily = db.getAllStopwatchData().get(position).getTimer_fontstyle();
            fontstyleposition = db.getAllStopwatchData().get(position).getTimer_isfontposition();
        }


        clock_name.setText(clockname);
        // The default placeholder name is shown in the settings row, but the preview name stays
        // blank.
        if (clockname.equals(getResources().getString(R.string.eclock_sh_name))) {
            text_floatclockname.setText(null);

        } else {
            text_floatclockname.setText(clockname);
        }
        clock_description.setText(clockdescription);

        padding_txt.setText(String.valueOf(clock_padding));
        // The padding and size bars store value minus 5 and their listeners add 5 back. For
        // example, padding 20 is stored as progress 15 and read back as 5 + 15 = 20.
        seekbar_padding.setProgress(clock_padding - 5);
        ll_subrootclockview.setPadding(clock_padding, clock_padding, clock_padding, clock_padding);

        radius_txt.setText(String.valueOf(clock_radius));
        seekbar_radius.setProgress(clock_radius);

        // The same radius goes to both the clock card and the battery card.
        ll_rootclockview.setRadius(clock_radius);
        ll_rootbatteryclockview.setRadius(clock_radius);

        size_txt.setText(String.valueOf(clock_size));
        seekbar_size.setProgress(clock_size - 5);
        // With the default clock_size of 10, the digits and colons are drawn at 25 sp, and the
        // battery and name text below are drawn at 10 sp.
        textHrs.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textmin.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textSec.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textmillisec.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textcol1.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textcol2.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textcol3.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size + 15);
        textBattery.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size);
        text_floatclockname.setTextSize(TypedValue.COMPLEX_UNIT_SP, clock_size);

        // The preview opens stopped, so it takes the paused colour pair.
        setColours(bgcolourpause, txtcolourpause);

        // createFromAsset throws if clockfontfamily is not a path in the app's assets.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), clockfontfamily);
        textHrs.setTypeface(custom_font);
        textmin.setTypeface(custom_font);
        textSec.setTypeface(custom_font);
        textmillisec.setTypeface(custom_font);
        textcol1.setTypeface(custom_font);
        textcol2.setTypeface(custom_font);
        textcol3.setTypeface(custom_font);
        textBattery.setTypeface(custom_font);
        text_floatclockname.setTypeface(custom_font);

        // The switches are set here, before any listener is attached further down, so loading the
        // values does not set is_change.
        if (isclockname == 1) {
            text_floatclockname.setVisibility(View.VISIBLE);
            switch_name.setChecked(true);
        } else {
            text_floatclockname.setVisibility(View.GONE);
            switch_name.setChecked(false);
        }

        // The description has no view in the preview, so only the switch reflects it.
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


        // A Handler made with no arguments binds to this thread's looper, the main thread in
        // onCreate, so every tick runs on the UI thread and can touch views.
        stopwatchHandler = new Handler();//handler that drives the stopwatch updates
        timerThread = new StopwatchRunnable();//intialized the timerthread

        // timeInMilliseconds is still zero here, so this draws zeroed digits and the current
        // battery level.
        setClockFormat(timeInMilliseconds);//set the timer format

        // The pause and running pickers both repaint the same preview. The preview shows whichever
        // set was touched last until start() or stop() reapplies the matching pair through
        // setColours.
        seek_bgcolour_pause.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int value, int value2, int color) {
                // The background goes to both the clock and battery containers so the two cards
                // match.
                ll_subrootclockview.setBackgroundColor(color);
                ll_batteryclockview.setBackgroundColor(color);
                bgcolourpause = color;
                is_change = true;
            }
        });


        seek_txtcolour_pause.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int value, int value2, int color) {
                textHrs.setTextColor(color);
                textmin.setTextColor(color);
                textSec.setTextColor(color);
                textmillisec.setTextColor(color);
                textcol1.setTextColor(color);
                textcol2.setTextColor(color);
                textcol3.setTextColor(color);
                textBattery.setTextColor(color);
                text_floatclockname.setTextColor(color);
                is_change = true;
                txtcolourpause = color;
            }
        });

        seek_bgcolour_running.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int value, int value2, int color) {
                ll_subrootclockview.setBackgroundColor(color);
                ll_batteryclockview.setBackgroundColor(color);
                is_change = true;
                bgcolourrunning = color;
            }
        });

        seek_txtcolour_running.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int value, int value2, int color) {
                textHrs.setTextColor(color);
                textmin.setTextColor(color);
                textSec.setTextColor(color);
                textmillisec.setTextColor(color);
                textcol1.setTextColor(color);
                textcol2.setTextColor(color);
                textcol3.setTextColor(color);
                textBattery.setTextColor(color);
                text_floatclockname.setTextColor(color);
                is_change = true;
                txtcolourrunning = color;
            }
        });

        // onProgressChanged repaints the preview on every change. clock_padding, the value that
        // gets saved, is only updated when a touch drag ends.
        seekbar_padding.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Local to this listener. It holds the latest padding value as progress plus 5.
            int progressChanged = 5;

            @Override
            public void onProgressChanged(SeekBar seekBar, int input, boolean fromUser) {
                progressChanged = 5 + input;
                ll_subrootclockview.setPadding(progressChanged, progressChanged, progressChanged, progressChanged);
                padding_txt.setText(String.valueOf(progressChanged));
                is_change = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                clock_padding = 5 + seekBar.getProgress();
            }
        });

        // Works like the padding bar: the preview follows every change, and clock_size is updated
        // only in onStopTrackingTouch. Digits are drawn at 15 + (5 + progress) sp, so progress 5
        // gives 25 sp.
        seekbar_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 5;

            @Override
            public void onProgressChanged(SeekBar seekBar, int input, boolean fromUser) {
                progressChanged = 5 + input;
                textHrs.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15 + progressChanged);
                textmin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15 + progressChanged);
                textSec.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15 + progressChanged);
                textmillisec.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15 + progressChanged);
                textcol1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15 + progressChanged);
                textcol2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15 + progressChanged);
                textcol3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15 + progressChanged);
                textBattery.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged);
                text_floatclockname.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged);
                size_txt.setText(String.valueOf(progressChanged));
                is_change = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                clock_size = 5 + seekBar.getProgress();
            }
        });

        // The radius bar has no offset: progress is the radius itself, for both the preview cards
        // and clock_radius.
        seekbar_radius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progressChanged, boolean fromUser) {
                ll_rootclockview.setRadius(progressChanged);
                ll_rootbatteryclockview.setRadius(progressChanged);
                radius_txt.setText(String.valueOf(progressChanged));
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

        // Each display switch sets its 1/0 field, shows or hides the matching preview views and
        // sets is_change.
        switch_showhours.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The hours digits and their colon are hidden or shown together so no leading
                // separator is left on screen.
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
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
        // Hiding the battery card removes it from the layout (GONE), not just its text.
        switch_batterylevel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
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
        // Only the flag changes, because the preview shows no description.
        switch_description.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                is_change = true;
                if (!isChecked) {
                    isclockdescription = 0;

                } else {
                    isclockdescription = 1;
                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Must run before anything that touches views. onCreate calls it before setting any text. The
     * back, save, preview card, name, description and font rows all report clicks to onClick.
     */
    public void initLayoutViews() {


        backbtn = findViewById(R.id.backbtn);
        backbtn.setOnClickListener(this);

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

        seek_bgcolour_pause = findViewById(R.id.seek_bgcolour_pause);
        seek_bgcolour_running = findViewById(R.id.seek_bgcolour_running);
        seek_txtcolour_pause = findViewById(R.id.seek_txtcolour_pause);
        seek_txtcolour_running = findViewById(R.id.seek_txtcolour_running);
        clock_name = findViewById(R.id.clock_name);
        clock_description = findViewById(R.id.clock_description);
        // Selecting the description view lets a TextView marquee scroll when the layout enables
        // one.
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


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backbtn) {
            onBackPressed();
        } else if (v.getId() == R.id.savebtn) {

            // Shared debounce with mLastClickTime: a second save within one second returns early,
            // so it cannot insert the row twice.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Both paths get the same field values. updateItem writes over the row at position,
            // while createItem inserts a new row.
            if (isupdate) {

                updateItem(clockname, clockdescription, isclockname, isclockdescription, clock_size, clock_padding, clock_radius, isshowhourclock, isshowmillisecond, isshowbattery, bgcolourpause, txtcolourpause, bgcolourrunning, txtcolourrunning, clockfontfamily, fontstyleposition, clockstatus);
            } else {
                createItem(clockname, clockdescription, isclockname, isclockdescription, clock_size, clock_padding, clock_radius, isshowhourclock, isshowmillisecond, isshowbattery, bgcolourpause, txtcolourpause, bgcolourrunning, txtcolourrunning, clockfontfamily, fontstyleposition, clockstatus);
            }
            // Saving stops the preview timer, opens MainActivity with changefrag set to 2 and
            // finishes this activity.
            if (started) {
                stop();
            }
            is_change = false;
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("changefrag", 2);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.ll_selectfontpick) {
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The adapter receives the current fontstyleposition and this activity as its
            // TextFontPositionListener, so the chosen font comes back through onFontStyleClick.
            ArrayList<String> fontnlist = MFUtils.getFontStylePath(this);
            MFFontstyleAdapter fontAdapter = new MFFontstyleAdapter(this, fontnlist, fontstyleposition, this);
            dialog_fontStlye = new DialogFontStlye(this, fontAdapter);
            dialog_fontStlye.setCanceledOnTouchOutside(false);
            dialog_fontStlye.show();

        } else if (v.getId() == R.id.ll_clockname) {

            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The dialog is not cancelable, so only its OK or cancel button closes it.
            final Dialog dialog = new Dialog(StopwatchEditingActivity.this, R.style.MyDialogTheme);
            dialog.setContentView(R.layout.dialog_addclockname);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(false);
            LinearLayout btnyes = dialog.findViewById(R.id.dialog_ok);
            LinearLayout btnno = dialog.findViewById(R.id.dialog_cancel);
            final EditText mTitle = dialog.findViewById(R.id.edit_alarm_label);
            mTitle.setHint(getResources().getString(R.string.dialog_stopwatch_hint));
            final ImageView refreshbtn = dialog.findViewById(R.id.refresh_img);
            mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Forces the keyboard open so typing can start at once. onPause hides it again.
            mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            // The placeholder name is not put into the field, which leaves it empty so the hint
            // shows.
            if (clock_name.getText().toString().equals(getResources().getString(R.string.eclock_sh_name))) {
                mTitle.setText(null);
            } else {
                mTitle.setText(clock_name.getText().toString());
            }
            mTitle.isFocusableInTouchMode();
            mTitle.setFocusable(true);
            mTitle.requestFocus();
            mTitle.addTextChangedListener(mTitleChangedListener);
            refreshbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fills the field with a generated name. The user can still edit it before OK.
                    mTitle.setText(MFRandomNameGenerator.generate());
                }
            });


            btnno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            btnyes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text shows a toast and leaves the dialog open. is_change is set in
                    // both branches.
                    if (mTitle.getText().toString().equals("")) {
                        Toast.makeText(StopwatchEditingActivity.this, "Stopwatch name can not be empty!", Toast.LENGTH_SHORT).show();
                    } else {
                        clock_name.setText(mTitle.getText().toString());
                        // Updates the settings row, the preview name and the clockname field,
                        // which is the one saved.
                        text_floatclockname.setText(mTitle.getText().toString());
                        clockname = clock_name.getText().toString();
                        dialog.dismiss();
                    }
                    is_change = true;
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.ll_description) {

            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Reuses the name dialog's layout. It hides the refresh button and instruction row and
            // changes the header and hint.
            final Dialog d_dialog = new Dialog(StopwatchEditingActivity.this, R.style.MyDialogTheme);
            d_dialog.setContentView(R.layout.dialog_addclockname);
            d_dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            d_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            d_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            d_dialog.setCancelable(false);
            LinearLayout btnyes = d_dialog.findViewById(R.id.dialog_ok);
            LinearLayout btnno = d_dialog.findViewById(R.id.dialog_cancel);
            LinearLayout instrct_layout = d_dialog.findViewById(R.id.ll_instruction);
            final EditText d_mTitle = d_dialog.findViewById(R.id.edit_alarm_label);
            final ImageView refreshbtn = d_dialog.findViewById(R.id.refresh_img);
            TextView dialog_header = d_dialog.findViewById(R.id.txt_dialog);
            dialog_header.setText(getResources().getString(R.string.dialog_description_header));
            d_mTitle.setHint(getResources().getString(R.string.dialog_description_hint));
            refreshbtn.setVisibility(View.GONE);
            instrct_layout.setVisibility(View.GONE);
            mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            if (clock_description.getText().toString().equals(getResources().getString(R.string.eclock_sh_desc))) {
                d_mTitle.setText(null);
            } else {
                d_mTitle.setText(clock_description.getText().toString());
            }
            d_mTitle.isFocusableInTouchMode();
            d_mTitle.setFocusable(true);
            d_mTitle.requestFocus();
            // This is the same watcher as the name field uses, so the length toast also fires for
            // descriptions.
            d_mTitle.addTextChangedListener(mTitleChangedListener);


            btnno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d_dialog.dismiss();
                }
            });

            btnyes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (d_mTitle.getText().toString().equals("")) {
                        Toast.makeText(StopwatchEditingActivity.this, "Stopwatch description can not be empty!", Toast.LENGTH_SHORT).show();
                    } else {
                        clock_description.setText(d_mTitle.getText().toString());
                        clockdescription = clock_description.getText().toString();
                        d_dialog.dismiss();
                    }
                    is_change = true;
                }
            });
            d_dialog.show();
        } else if (v.getId() == R.id.ll_rootclockview) {


            // Tells one tap from two. The first tap clears waitDouble and starts a thread that
            // sleeps DOUBLE_CLICK_TIME. A second tap inside that window finds waitDouble false,
            // sets it back to true and resets right away. The sleeping thread then wakes, sees
            // true and does nothing. For example, taps at 0 and 200 ms reset the clock. A single
            // tap at 0 leaves waitDouble false at 350 ms, so that thread toggles start and stop.
            if (waitDouble) {
                waitDouble = false;
                new Thread() {

                    public void run() {

                        try {
                            sleep(DOUBLE_CLICK_TIME);
                            if (!waitDouble) {
                                waitDouble = true;
                                // This runs on the sleeping background thread, so singleItemClick
                                // hops to the UI thread before it touches any view.
                                singleItemClick();
                            }

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }

                }.start();
                return;
            } else {

                waitDouble = true;
                doubleItemClick();
                return;
            }


        }

    }


    /**
     * Window in milliseconds in which a second tap on the preview counts as a double tap.
     */
    private static final int DOUBLE_CLICK_TIME = 350; // milisecond.
    /**
     * Volatile because the UI thread and the sleeping tap thread both read and write it.
     */
    private volatile boolean waitDouble = true;

    @Override
    public void onBackPressed() {
        if (is_change) {
            final Dialog discardDialog = new Dialog(StopwatchEditingActivity.this, R.style.MyDialogTheme);
            discardDialog.setContentView(R.layout.dialog_discardchanges);
            discardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            discardDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            discardDialog.setCancelable(false);
            discardDialog.show();
            LinearLayout dialogButton = discardDialog.findViewById(R.id.dialog_ok);
            LinearLayout dialogButton2 = discardDialog.findViewById(R.id.dialog_cancel);

            dialogButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (started) {
                        stop();
                    }
                    is_change = false;
                    discardDialog.dismiss();
                    finish();
                }
            });
            dialogButton2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    discardDialog.dismiss();
                }
            });
        } else {
            if (started) {
                stop();
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (started) {
            stop();
        }
    }

    private TextWatcher mTitleChangedListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Checks the whole text on every edit, so each keystroke at or past the limit shows
            // the toast again.
            if (s.toString().length() >= CLOCK_NAME_MAXLENGTH) {
                Toast.makeText(StopwatchEditingActivity.this, getResources().getString(R.string.clockname_maxlength), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * BATTERY_PROPERTY_CAPACITY reports the remaining charge as a percentage. It is read on every
     * setClockFormat call, so it refreshes on every tick.
     */
    private int getBatteryLevel() {
        BatteryManager myBatteryManager = (BatteryManager) getSystemService(BATTERY_SERVICE);
        return myBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }


    /**
     * Passes every value straight through to insertStopwatchData in the same order.
     */
    private void createItem(String cname, String clockdesc, int isshowname, int isshowdesc, int size, int padding, int radius, int isshowhour, int isshowmillisecond, int isshowbatt, int bgcolourpause, int txtcolourpause, int bgcolourrunning, int txtcolourrunning, String clockfontfamily, int fontstyleposition, int clockstatus) {
        db.insertStopwatchData(cname, clockdesc, isshowname, isshowdesc, size, padding, radius, isshowhour, isshowmillisecond, isshowbatt, bgcolourpause, txtcolourpause, bgcolourrunning, txtcolourrunning, clockfontfamily, fontstyleposition, clockstatus);
    }


    /**
     * Re-reads the row at position, overwrites its fields with the edited values and writes it
     * back. clockstatus is accepted but not set on the record here, so the stored status is not
     * changed by this method.
     */
    private void updateItem(String cname, String clockdesc, int isshowname, int isshowdesc, int size, int padding, int radius, int isshowhour, int isshowmillisecond, int isshowbatt, int bgcolourpause, int txtcolourpause, int bgcolourrunning, int txtcolourrunning, String clockfontfamily, int fontstyleposition, int clockstatus) {
        MF_stopwatch = db.getAllStopwatchData().get(position);
        MF_stopwatch.setTimer_cname(cname);
        MF_stopwatch.setTimer_description(clockdesc);
        MF_stopwatch.setTimer_isshowname(isshowname);
        MF_stopwatch.setTimer_isshowdesc(isshowdesc);
        MF_stopwatch.setTimer_radius(radius);
        MF_stopwatch.setTimer_size(size);
        MF_stopwatch.setTimer_padding(padding);
        MF_stopwatch.setTimer_isshowhour(isshowhour);
        MF_stopwatch.setTimer_isshowmillisec(isshowmillisecond);
        MF_stopwatch.setTimer_isshowbat(isshowbatt);
        MF_stopwatch.setTimer_bgcolor(bgcolourpause);
        MF_stopwatch.setTimer_txtcolor(txtcolourpause);
        MF_stopwatch.setTimer_running_bgcolor(bgcolourrunning);
        MF_stopwatch.setTimer_running_txtcolor(txtcolourrunning);
        MF_stopwatch.setTimer_fontstyle(clockfontfamily);
        MF_stopwatch.setTimer_isfontposition(fontstyleposition);
        db.updateStopwatchData(MF_stopwatch);
    }


    /**
     * Each run adds the uptime that passed since the last tick and posts itself again with no
     * delay, so ticks follow one another as fast as the main looper allows until stop() removes
     * them. For example, with lastMillis at 1000 and uptime at 1016, the total grows by 16.
     * uptimeMillis does not advance during deep sleep.
     */
    private class StopwatchRunnable implements Runnable {

        public void run() {
            //Get the current time from System
            long currentMilliseconds = SystemClock.uptimeMillis();
            totalMilliseconds += currentMilliseconds - lastMillis; //Increment the variable by adding the time difference
            lastMillis = currentMilliseconds; // Update the current time after adding milliseconds
            Log.e("timetime", "totalMilliseconds: " + totalMilliseconds);
            Log.e("remainingtime", "lastMillis: " + lastMillis);

            setClockFormat(totalMilliseconds);//set time format
            stopwatchHandler.post(timerThread);//schedule the next update
            temptotalmilli = totalMilliseconds;
        }
    }


    /**
     * Splits one millisecond count into the four digit fields and also refreshes the battery text,
     * so a tick redraws everything that changes over time.
     */
    public void setClockFormat(long totalMilliseconds) {
        textHrs.setText(MFClockTimeFormatter.getHourFromMillis(totalMilliseconds));
        textmin.setText(MFClockTimeFormatter.getMinuteFromMillis(totalMilliseconds));
        textSec.setText(MFClockTimeFormatter.getSecondFromMillis(totalMilliseconds));
        textmillisec.setText(MFClockTimeFormatter.getMilliSecondFromMillis(totalMilliseconds));
        textBattery.setText(" " + getBatteryLevel() + "%");
    }

    @Override
    public void onFontStyleClick(String position, int fontposition) {
        clockfontfamily = position;
        fontstyleposition = fontposition;
        Typeface custom_font = Typeface.createFromAsset(getAssets(), clockfontfamily);
        textHrs.setTypeface(custom_font);
        textmin.setTypeface(custom_font);
        textSec.setTypeface(custom_font);
        textmillisec.setTypeface(custom_font);
        textcol1.setTypeface(custom_font);
        textcol2.setTypeface(custom_font);
        textcol3.setTypeface(custom_font);
        textBattery.setTypeface(custom_font);
        text_floatclockname.setTypeface(custom_font);


        // The dialog field is only set once the font picker has been opened, so it is checked
        // before dismiss.
        if (dialog_fontStlye != null) {
            dialog_fontStlye.dismiss();
        }

        is_change = true;
    }

    /**
     * Called from the tap thread after its sleep, so the toggle is posted to the UI thread.
     */
    private void singleItemClick() {
        Log.e("timerviewclick", "singleClick ");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startStop();
            }
        });
    }

    /**
     * Called from onClick, already on the UI thread, so it resets directly.
     */
    private void doubleItemClick() {
        Log.e("timerviewclick", "doubleClick ");

        reset();

    }

    /**
     * Joins the four digit texts with colons, whether or not they are visible. Only when that
     * differs from 00:00:00:00 does it stop the preview and zero the counters, and the preview
     * stays stopped afterward. When the joined text already equals 00:00:00:00, it shows a toast
     * instead.
     */
    public void reset() {
        String displayedTime = textHrs.getText().toString() + ":" + textmin.getText().toString() + ":" + textSec.getText().toString() + ":" + textmillisec.getText().toString();
        if (!displayedTime.equals("00:00:00:00")) {
            stop();
            lastMillis = 0;
            totalMilliseconds = 0;
            timeInMilliseconds = 0;
            TimeBuff = 0;
            setClockFormat(0);//set the timer to 00:00:00:00
        } else {
            Toast.makeText(this, "Please start stopwatch to reset!", Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * Toggles on the static started flag, which keeps start() from posting a second ticking
     * runnable while one is already running.
     */
    public void startStop() {

        if (started) {
            stop();
        } else {
            start();
        }
    }


    //switch to running colours and start the timer updates
    public void start() {


        setColours(bgcolourrunning, txtcolourrunning);
        lastMillis = SystemClock.uptimeMillis(); //get the current time as a base for timer
        stopwatchHandler.post(timerThread); //start a new timer thread
        started = true; // set the started flag to true


    }

    /**
     * removeCallbacks drops the pending tick, which freezes totalMilliseconds at its last value
     * until start() runs again. The preview switches back to its paused colours.
     */
    public void stop() {

        setColours(bgcolourpause, txtcolourpause);
        started = false;
        TimeBuff += timeInMilliseconds;
        stopwatchHandler.removeCallbacks(timerThread);


    }

    /**
     * Applies one colour pair to both background containers and all nine text views. start(),
     * stop() and onCreate use it to switch between the paused and running sets.
     */
    public void setColours(int bgcolor, int textcolor) {

        ll_subrootclockview.setBackgroundColor(bgcolor);
        ll_batteryclockview.setBackgroundColor(bgcolor);


        textHrs.setTextColor(textcolor);
        textmin.setTextColor(textcolor);
        textSec.setTextColor(textcolor);
        textmillisec.setTextColor(textcolor);
        textcol1.setTextColor(textcolor);
        textcol2.setTextColor(textcolor);
        textcol3.setTextColor(textcolor);
        textBattery.setTextColor(textcolor);
        text_floatclockname.setTextColor(textcolor);


    }

}
