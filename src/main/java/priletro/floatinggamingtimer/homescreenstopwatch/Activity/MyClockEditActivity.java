/*
 * Edits one floating clock's look and settings, either a new clock or one already stored in the
 * database at a list index passed in the intent. onCreate loads defaults or the stored values and
 * paints them onto a live preview. It then attaches listeners, so each seek bar, switch, picker
 * dialog and text dialog updates both the preview and a matching field. Those fields are what gets
 * saved: the save button passes them to createItem or updateItem and then opens the main screen.
 * The static is_change flag records any edit so that back can offer to discard, and it is cleared
 * on save or discard.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Activity;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.nativetemplates.utils.AdsHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import priletro.floatinggamingtimer.homescreenstopwatch.Adapters.MFFontstyleAdapter;
import priletro.floatinggamingtimer.homescreenstopwatch.Adapters.MFTimezonePickerAdapter;
import priletro.floatinggamingtimer.homescreenstopwatch.Classes.MFRandomNameGenerator;
import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.TextFontPositionListener;
import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.TextTimezonePositionListener;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.MFUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.Views.DialogFontStlye;
import priletro.floatinggamingtimer.homescreenstopwatch.Views.DialogTimeZone;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFClock;
import priletro.rtugeek.android.colorseekbar.ColorSeekBar;

/**
 * Implements the click listener for its own buttons and rows, and the two picker callback
 * interfaces, so the font and timezone adapters call straight back into onFontStyleClick and
 * onTimezoneClick.
 */
public class MyClockEditActivity extends AppCompatActivity implements View.OnClickListener, TextFontPositionListener, TextTimezonePositionListener {
    private CardView ll_rootclockview, ll_rootbatteryclockview;
    private LinearLayout ll_subrootclockview, ll_batteryclockview;
    private ColorSeekBar color_seek_bar, txtcolor_seek_bar;
    private TextView textDate, textBattery, size_txt, padding_txt, radius_txt, text_floatclockname;
    private TextClock textHrs, textmin, textSec;
    private TextView textampm, textcol1, textcol2;
    private SeekBar seekbar_padding, seekbar_radius, seekbar_size;
    private SwitchCompat switch_12hours, switch_showseconds, switch_displaydate, switch_batterylevel, switch_name, switch_description;
    private TextView clock_name, clock_description, clock_selecttime;
    private LinearLayout backbtn, savebtn, ll_clockname, ll_description, ll_selectfontpick, ll_selecttimepick;
    /**
     * Assigned only inside updateItem, where it holds the stored entry being overwritten before it
     * is written back.
     */
    public MFClock MF_clock;
    private DatabaseHelper db;
    public Intent intent_mf_clock;
    /**
     * These start empty and onCreate replaces them with placeholder resource strings. When a name
     * or description still equals its placeholder, it is treated as "no value": the floating label
     * and the edit dialogs show an empty field.
     */
    public String name_clock = "", Myclockdescription = "";
    /**
     * Size is the base text size in sp, and the time digits are drawn 15 sp larger. Padding and
     * radius are pixel values. The size and padding seek bars run 5 below their value, while the
     * radius bar matches its value. fs_position is the index of the chosen font in the font picker
     * list.
     */
    public int mf_clock_size = 10, mf_bgcolour, mf_txtcolour, mf_clock_padding = 20, mf_clock_radius = 10, fs_position = 0;
    public String mf_clockfontfamily, timezone_time;
    /**
     * Display flags stored as 1 for on and 0 for off, in the same form the database getters return
     * and the save methods take.
     */
    public int is_hourclock = 1, is_showbattery = 1, is_showsecond = 1, is_showdate = 1, is_clockname = 0, is_clockdescription = 0;
    /**
     * Static, so it is shared by every instance and keeps its value after this activity finishes;
     * save and discard reset it.
     */
    public static boolean is_change = false;
    /**
     * fc_timezoneposition is handed to the timezone picker as the current selection and saved with
     * the clock. clock_status is passed unchanged as the visibility status on save.
     */
    public int clock_status = 0, fc_timezoneposition = 250;
    Date localDate = new Date();
    /**
     * Length at which mTitleChangedListener starts warning; the same limit is applied to both the
     * name and the description dialogs.
     */
    public static final int CLOCK_NAME_MAXLENGTH = 50;
    String TAG = "adsLog";
    /**
     * Filled from the intent extras in onCreate. When false, saving inserts a new row and position
     * is not used.
     */
    private boolean isupdate = false;
    private int position;
    public InputMethodManager mInputMethodManager;
    private InterstitialAd mInterstitialAd;
    /**
     * Kept as fields so the picker callbacks can dismiss the dialog that delivered the choice.
     */
    public DialogFontStlye dialog_fontStlye;
    public DialogTimeZone dialog_timeZone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mf_activity_clock_edit);
        AdsHelper.loadNativeAdWithoutCallback(this, MyClockEditActivity.this, findViewById(R.id.ll_ads_container), false);
        db = new DatabaseHelper(this);
        intent_mf_clock = getIntent();
        initViews();
        // Defaults for a new clock: the placeholder name and description, the primary colour as
        // background, white text, a font asset path, and a placeholder text in place of a zone ID.
        name_clock = getResources().getString(R.string.eclock_sh_name);
        Myclockdescription = getResources().getString(R.string.eclock_sh_desc);
        mf_bgcolour = getResources().getColor(R.color.colorPrimary);
        mf_txtcolour = getResources().getColor(R.color.white);
        mf_clockfontfamily = "fonts/font1.ttf";
        timezone_time = getResources().getString(R.string.eclock_sh_selecttime);
        // If the extras are missing, position stays 0 and isupdate stays false, so the screen
        // edits a brand-new clock.
        if (intent_mf_clock.hasExtra("clock_position")) {
            position = intent_mf_clock.getIntExtra("clock_position", 0);
        }
        if (intent_mf_clock.hasExtra("clock_isUpdate")) {
            isupdate = intent_mf_clock.getBooleanExtra("clock_isUpdate", false);
        }

        // Each getter calls getAllClockData() again and reads the entry at the same index, so
        // every value comes from that one position in the list's order.
        if (isupdate) {
            name_clock = db.getAllClockData().get(position).getClock_cname();
            Myclockdescription = db.getAllClockData().get(position).getClock_description();
            mf_bgcolour = db.getAllClockData().get(position).getClock_bgcolor();
            mf_txtcolour = db.getAllClockData().get(position).getClock_txtcolor();
            mf_clock_padding = db.getAllClockData().get(position).getClock_padding();
            mf_clock_radius = db.getAllClockData().get(position).getClock_radius();
            mf_clock_size = db.getAllClockData().get(position).getClock_size();
            mf_clockfontfamily = db.getAllClockData().get(position).getClock_fontstyle();
            is_hourclock = db.getAllClockData().get(position).getClock_is12hour();
            is_showsecond = db.getAllClockData().get(position).getClock_isshowsec();
            is_showdate = db.getAllClockData().get(position).getClock_isshowdate();
            is_showbattery = db.getAllClockData().get(position).getClock_isshowbat();
            fs_position = db.getAllClockData().get(position).getClock_isfontposition();
            timezone_time = db.getAllClockData().get(position).getClock_time();
            fc_timezoneposition = db.getAllClockData().get(position).getClock_time_position();
            is_clockname = db.getAllClockData().get(position).getClock_isshowname();
            is_clockdescription = db.getAllClockData().get(position).getClock_isshowdesc();
        }


        clock_name.setText(name_clock);
        // The placeholder name leaves the floating preview label blank rather than showing the
        // placeholder text.
        if (name_clock.equals(getResources().getString(R.string.eclock_sh_name))) {
            text_floatclockname.setText(null);
        } else {
            text_floatclockname.setText(name_clock);
        }
        // Selecting the view is what lets a TextView set to marquee ellipsizing scroll long text.
        clock_description.setSelected(true);
        clock_description.setText(Myclockdescription);
        clock_selecttime.setText(timezone_time);
        ll_subrootclockview.setBackgroundColor(mf_bgcolour);
        ll_batteryclockview.setBackgroundColor(mf_bgcolour);
        color_seek_bar.setColor(mf_bgcolour);
        txtcolor_seek_bar.setColor(mf_txtcolour);
        // The same padding is applied to all four sides of the inner preview layout.
        ll_subrootclockview.setPadding(mf_clock_padding, mf_clock_padding, mf_clock_padding, mf_clock_padding);
        ll_rootclockview.setRadius(mf_clock_radius);
        ll_rootbatteryclockview.setRadius(mf_clock_radius);
        // The bars are offset by 5 from the values. For example, a size of 10 sets the bar to 5, a
        // padding of 20 sets it to 15, and a radius of 10 sets it to 10.
        size_txt.setText("" + mf_clock_size);
        seekbar_size.setProgress(mf_clock_size - 5);
        padding_txt.setText("" + mf_clock_padding);
        seekbar_padding.setProgress(mf_clock_padding - 5);
        radius_txt.setText("" + mf_clock_radius);
        seekbar_radius.setProgress(mf_clock_radius);
        // With the default size 10, the date, battery and name labels are 10 sp, and the digits,
        // colons and am/pm label are 25 sp.
        textDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, mf_clock_size);
        textHrs.setTextSize(TypedValue.COMPLEX_UNIT_SP, mf_clock_size + 15);
        textmin.setTextSize(TypedValue.COMPLEX_UNIT_SP, mf_clock_size + 15);
        textSec.setTextSize(TypedValue.COMPLEX_UNIT_SP, mf_clock_size + 15);
        textampm.setTextSize(TypedValue.COMPLEX_UNIT_SP, mf_clock_size + 15);
        textcol1.setTextSize(TypedValue.COMPLEX_UNIT_SP, mf_clock_size + 15);
        textcol2.setTextSize(TypedValue.COMPLEX_UNIT_SP, mf_clock_size + 15);
        textBattery.setTextSize(TypedValue.COMPLEX_UNIT_SP, mf_clock_size);
        text_floatclockname.setTextSize(TypedValue.COMPLEX_UNIT_SP, mf_clock_size);

        textDate.setTextColor(mf_txtcolour);
        textHrs.setTextColor(mf_txtcolour);
        textmin.setTextColor(mf_txtcolour);
        textSec.setTextColor(mf_txtcolour);
        textampm.setTextColor(mf_txtcolour);
        textcol1.setTextColor(mf_txtcolour);
        textcol2.setTextColor(mf_txtcolour);
        textBattery.setTextColor(mf_txtcolour);
        text_floatclockname.setTextColor(mf_txtcolour);
        // Typeface.createFromAsset throws if the stored path names no asset, so the font path
        // saved with a clock must match a bundled file.
        Typeface typeface = Typeface.createFromAsset(getAssets(), mf_clockfontfamily);
        textDate.setTypeface(typeface);
        textHrs.setTypeface(typeface);
        textmin.setTypeface(typeface);
        textSec.setTypeface(typeface);
        textampm.setTypeface(typeface);
        textcol1.setTypeface(typeface);
        textcol2.setTypeface(typeface);
        textBattery.setTypeface(typeface);
        text_floatclockname.setTypeface(typeface);


        // Each stored flag sets both its switch and the matching preview view, so the switches
        // open in step with the preview.
        if (is_clockname == 1) {
            text_floatclockname.setVisibility(View.VISIBLE);
            switch_name.setChecked(true);
        } else {
            text_floatclockname.setVisibility(View.GONE);
            switch_name.setChecked(false);
        }
        if (is_clockdescription == 1) {
            switch_description.setChecked(true);
        } else {
            switch_description.setChecked(false);
        }

        // Both branches call setClockFormat, so the preview always gets its zone and hour
        // pattern, whatever the switch state.
        if (is_hourclock == 1) {
            switch_12hours.setChecked(true);
            setClockFormat(is_hourclock, timezone_time);
        } else {
            switch_12hours.setChecked(false);
            setClockFormat(is_hourclock, timezone_time);
        }
        if (is_showsecond == 1) {
            switch_showseconds.setChecked(true);
            textSec.setVisibility(View.VISIBLE);
            textcol2.setVisibility(View.VISIBLE);
        } else {
            switch_showseconds.setChecked(false);
            textSec.setVisibility(View.GONE);
            textcol2.setVisibility(View.GONE);
        }
        if (is_showdate == 1) {
            switch_displaydate.setChecked(true);
            textDate.setVisibility(View.VISIBLE);
        } else {
            switch_displaydate.setChecked(false);
            textDate.setVisibility(View.GONE);
        }
        if (is_showbattery == 1) {
            switch_batterylevel.setChecked(true);
            ll_rootbatteryclockview.setVisibility(View.VISIBLE);
        } else {
            switch_batterylevel.setChecked(false);
            ll_rootbatteryclockview.setVisibility(View.GONE);
        }


        // Listeners are attached only after the stored state is applied, so the setColor,
        // setProgress and setChecked calls above fire no listener and leave is_change untouched.
        // Attaching them earlier would mark an unedited screen as changed.
        color_seek_bar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int alphaValue, int barPosition, int colorBarValue) {
                // Both the clock card and the battery card take the new background, and the colour
                // is stored immediately. The alpha and bar-position arguments are not used.
                ll_subrootclockview.setBackgroundColor(colorBarValue);
                ll_batteryclockview.setBackgroundColor(colorBarValue);
                mf_bgcolour = colorBarValue;
                is_change = true;
            }
        });
        txtcolor_seek_bar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int alphaValue, int barPosition, int colorBarValue) {
                // Text colour goes to every text view of the preview, the same nine views that
                // share the typeface.
                textDate.setTextColor(colorBarValue);
                textHrs.setTextColor(colorBarValue);
                textmin.setTextColor(colorBarValue);
                textSec.setTextColor(colorBarValue);
                textampm.setTextColor(colorBarValue);
                textcol1.setTextColor(colorBarValue);
                textcol2.setTextColor(colorBarValue);
                textBattery.setTextColor(colorBarValue);
                text_floatclockname.setTextColor(colorBarValue);
                is_change = true;
                mf_txtcolour = colorBarValue;

            }
        });
        seekbar_padding.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Holds the last displayed padding; it is overwritten on every change before it is
            // used.
            int progressChanged = 5;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 15 gives a padding of 20 pixels, matching the offset used in onCreate.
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
                // The saved padding is taken only when a drag ends, while the preview follows
                // every step of the drag.
                mf_clock_padding = seekBar.getProgress() + 5;
            }
        });
        seekbar_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 5;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 5 gives a base size of 10: digits at 25 sp, and the date, battery and
                // name labels at 10 sp.
                progressChanged = progress + 5;
                textHrs.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged + 15);
                textmin.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged + 15);
                textSec.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged + 15);
                textampm.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged + 15);
                textcol1.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged + 15);
                textcol2.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged + 15);

                textDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, progressChanged);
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
                // As with padding, the saved size is recorded only when the drag ends.
                mf_clock_size = seekBar.getProgress() + 5;
            }
        });
        seekbar_radius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The radius has no offset, so progress 0 gives square corners on both cards.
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
                mf_clock_radius = seekBar.getProgress();
            }
        });
        switch_12hours.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every switch sets is_change before anything else, so any toggle marks the screen
                // as changed.
                is_change = true;
                if (!isChecked) {
                    is_hourclock = 0;
                    // The preview is rebuilt through setClockFormat with the current zone, so the
                    // hour pattern and am/pm label change together.
                    setClockFormat(is_hourclock, timezone_time);
                } else {
                    is_hourclock = 1;
                    setClockFormat(is_hourclock, timezone_time);
                }
            }
        });
        switch_showseconds.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_change = true;
                if (!isChecked) {
                    is_showsecond = 0;
                    textSec.setVisibility(View.GONE);
                    textcol2.setVisibility(View.GONE);
                } else {
                    is_showsecond = 1;
                    textSec.setVisibility(View.VISIBLE);
                    textcol2.setVisibility(View.VISIBLE);
                }
            }
        });
        switch_displaydate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_change = true;
                if (!isChecked) {
                    is_showdate = 0;
                    textDate.setVisibility(View.GONE);
                } else {
                    is_showdate = 1;
                    textDate.setVisibility(View.VISIBLE);
                }
            }
        });
        switch_batterylevel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_change = true;
                if (!isChecked) {
                    is_showbattery = 0;
                    ll_rootbatteryclockview.setVisibility(View.GONE);
                } else {
                    is_showbattery = 1;
                    ll_rootbatteryclockview.setVisibility(View.VISIBLE);
                }
            }
        });
        switch_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_change = true;
                if (!isChecked) {
                    is_clockname = 0;
                    text_floatclockname.setVisibility(View.GONE);
                } else {
                    is_clockname = 1;
                    text_floatclockname.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only the flag changes here; no preview view depends on the description.
        switch_description.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_change = true;
                if (!isChecked) {
                    is_clockdescription = 0;
                } else {
                    is_clockdescription = 1;
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard when the screen pauses.
        InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Must run after setContentView and before any field view is touched, which is why onCreate
     * calls it before applying values. It also routes the back, save and four row clicks to
     * onClick.
     */
    public void initViews() {
        backbtn = findViewById(R.id.backbtn);
        backbtn.setOnClickListener(this);
        savebtn = findViewById(R.id.savebtn);
        savebtn.setOnClickListener(this);
        ll_rootclockview = findViewById(R.id.ll_rootclockview);
        ll_subrootclockview = findViewById(R.id.ll_sub_rootclockview);
        ll_clockname = findViewById(R.id.ll_clockname);
        ll_clockname.setOnClickListener(this);
        ll_description = findViewById(R.id.ll_description);
        ll_description.setOnClickListener(this);
        ll_selectfontpick = findViewById(R.id.ll_selectfontpick);
        ll_selectfontpick.setOnClickListener(this);
        ll_selecttimepick = findViewById(R.id.ll_selecttimepick);
        ll_selecttimepick.setOnClickListener(this);
        color_seek_bar = findViewById(R.id.color_seek_bar);
        txtcolor_seek_bar = findViewById(R.id.txtcolor_seek_bar);
        clock_name = findViewById(R.id.clock_name);
        clock_description = findViewById(R.id.clock_description);
        size_txt = findViewById(R.id.size_txt);
        radius_txt = findViewById(R.id.radius_txt);
        padding_txt = findViewById(R.id.padding_txt);
        textDate = findViewById(R.id.text_date);
        textBattery = findViewById(R.id.text_battery);
        ll_rootbatteryclockview = findViewById(R.id.ll_rootbatteryclockview);
        ll_batteryclockview = findViewById(R.id.ll_batteryview);
        textampm = findViewById(R.id.text_ampm);
        textcol1 = findViewById(R.id.text_col1);
        textcol2 = findViewById(R.id.text_col2);
        textHrs = findViewById(R.id.text_hrs);
        textmin = findViewById(R.id.text_min);
        textSec = findViewById(R.id.text_sec);
        seekbar_padding = findViewById(R.id.seek_padding);
        seekbar_radius = findViewById(R.id.seek_radius);
        seekbar_size = findViewById(R.id.seek_size);
        switch_12hours = findViewById(R.id.switch_12hours);
        switch_showseconds = findViewById(R.id.switch_showseconds);
        switch_displaydate = findViewById(R.id.switch_displaydate);
        switch_batterylevel = findViewById(R.id.switch_displaybattery);
        clock_selecttime = findViewById(R.id.clock_selecttime);
        switch_name = findViewById(R.id.switch_name);
        switch_description = findViewById(R.id.switch_description);
        text_floatclockname = findViewById(R.id.text_floatclockname);
    }

    /**
     * One timestamp shared by save and the four dialog rows, so a tap on any of them within a
     * second of another accepted tap is ignored.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backbtn) {
            onBackPressed();
        } else if (v.getId() == R.id.savebtn) {
            // For example, a second save tap 400 ms after the first is dropped, so the clock is
            // not inserted twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // An existing clock is overwritten at its list index, and a new one is inserted; both
            // calls pass every field as it stands now.
            if (isupdate) {
                updateItem(name_clock,
                        clock_status, mf_bgcolour, position,
                        mf_clock_padding, mf_clock_size, mf_clock_radius,
                        is_hourclock, is_showsecond, is_showdate,
                        is_showbattery, mf_txtcolour, mf_clockfontfamily,
                        Myclockdescription, fs_position,
                        timezone_time, fc_timezoneposition, is_clockname, is_clockdescription);
            } else {
                // The argument order here differs from updateItem, which takes the clock position
                // as its fourth argument.
                createItem(name_clock, clock_status, mf_bgcolour, mf_clock_padding, mf_clock_size, mf_clock_radius,
                        is_hourclock, is_showsecond, is_showdate, is_showbattery, mf_txtcolour, mf_clockfontfamily, Myclockdescription,
                        fs_position, timezone_time, fc_timezoneposition, is_clockname, is_clockdescription);
            }
            // After saving, nothing is left to discard, and the main screen is opened with
            // "changefrag" set to 0 in place of this editor.
            is_change = false;
            Intent intent = new Intent(MyClockEditActivity.this, MainActivity.class);
            intent.putExtra("changefrag", 0);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.ll_selectfontpick) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The current font index is handed to the adapter as the selection, and this activity
            // is the listener, so a pick lands in onFontStyleClick.
            ArrayList<String> fonts = MFUtils.getFontStylePath(MyClockEditActivity.this);
            MFFontstyleAdapter customfontStyleAdapter = new MFFontstyleAdapter(this, fonts, fs_position, this);
            dialog_fontStlye = new DialogFontStlye(MyClockEditActivity.this, customfontStyleAdapter);
            // Touching outside does not close the picker; only its own controls or a pick do.
            dialog_fontStlye.setCanceledOnTouchOutside(false);
            dialog_fontStlye.show();

        } else if (v.getId() == R.id.ll_selecttimepick) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // A fresh list of every Java zone ID is built on each open and kept unfiltered for the
            // search below.
            ArrayList<String> adapter_TimezoneList = new ArrayList<>(Arrays.asList(TimeZone.getAvailableIDs()));
            MFTimezonePickerAdapter timezonePickerAdapter = new MFTimezonePickerAdapter(this, adapter_TimezoneList, fc_timezoneposition, this);
            dialog_timeZone = new DialogTimeZone(MyClockEditActivity.this, timezonePickerAdapter, fc_timezoneposition, adapter_TimezoneList);
            dialog_timeZone.setCanceledOnTouchOutside(false);
            dialog_timeZone.show();
            dialog_timeZone.edit_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable text) {
                    // Each keystroke filters the full list again rather than the last result, so
                    // deleting characters widens the matches.
                    String text_editText = text.toString().toLowerCase();
                    filter(text_editText, timezonePickerAdapter, adapter_TimezoneList);
                }
            });

        } else if (v.getId() == R.id.ll_clockname) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The name and description dialogs share the dialog field, so each open replaces it,
            // and the buttons dismiss whichever dialog was created last.
            dialog = new Dialog(MyClockEditActivity.this, R.style.MyDialogTheme);
            dialog.setContentView(R.layout.dialog_addclockname);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(false);

            LinearLayout dialog_ok = dialog.findViewById(R.id.dialog_ok);
            LinearLayout dialog_cancel = dialog.findViewById(R.id.dialog_cancel);
            final EditText mTitle = dialog.findViewById(R.id.edit_alarm_label);
            final ImageView refresh_img = dialog.findViewById(R.id.refresh_img);

            // Toggling the soft keyboard opens it when it is hidden, ready for typing into the
            // field focused below.
            mInputMethodManager = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
            mInputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);

            // A placeholder name opens the field empty instead of pre-filling the placeholder
            // text.
            if (clock_name.getText().toString().equals(getResources().getString(R.string.eclock_sh_name))) {
                mTitle.setText(null);
            } else {
                mTitle.setText(clock_name.getText().toString());
            }

            mTitle.isFocusableInTouchMode();
            mTitle.setFocusable(true);
            mTitle.requestFocus();
            // The shared length watcher shows a warning once the text reaches
            // CLOCK_NAME_MAXLENGTH.
            mTitle.addTextChangedListener(mTitleChangedListener);
            refresh_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The generated name replaces the field text and passes through the length
                    // watcher like typed text.
                    mTitle.setText(MFRandomNameGenerator.generate());
                }
            });
            dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a completely empty field is refused. The dialog stays open with a toast
                    // so the user can retry or cancel.
                    if (mTitle.getText().toString().equals("")) {
                        Toast.makeText(MyClockEditActivity.this, "Clock name can not be empty!", Toast.LENGTH_SHORT).show();
                    } else {
                        // The settings row and the floating preview label both take the new name,
                        // and name_clock is read back from the row.
                        clock_name.setText(mTitle.getText().toString());
                        text_floatclockname.setText(mTitle.getText().toString());
                        name_clock = clock_name.getText().toString();
                        dialog.dismiss();
                    }
                    is_change = true;
                }
            });

            dialog.show();
        } else if (v.getId() == R.id.ll_description) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            dialog = new Dialog(MyClockEditActivity.this, R.style.MyDialogTheme);
            dialog.setContentView(R.layout.dialog_addclockname);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(false);

            LinearLayout dialog_ok = dialog.findViewById(R.id.dialog_ok);
            LinearLayout dialog_cancel = dialog.findViewById(R.id.dialog_cancel);
            // Reuses the name dialog layout, changing the header and hint and hiding the
            // random-name button and the instruction block.
            LinearLayout instruction_ll = dialog.findViewById(R.id.ll_instruction);
            final EditText d_mTitle = dialog.findViewById(R.id.edit_alarm_label);
            TextView head_dialog = dialog.findViewById(R.id.txt_dialog);
            head_dialog.setText(getResources().getString(R.string.dialog_description_header));
            final ImageView refresh_img = dialog.findViewById(R.id.refresh_img);

            d_mTitle.setHint(getResources().getString(R.string.dialog_description_hint));
            refresh_img.setVisibility(View.GONE);
            instruction_ll.setVisibility(View.GONE);

            mInputMethodManager = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
            mInputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);

            // As with the name, the placeholder description opens the field empty.
            if (clock_description.getText().toString().equals(getResources().getString(R.string.eclock_sh_desc))) {
                d_mTitle.setText(null);
            } else {
                d_mTitle.setText(clock_description.getText().toString());
            }

            d_mTitle.isFocusableInTouchMode();
            d_mTitle.setFocusable(true);
            d_mTitle.requestFocus();
            // The same watcher as the name dialog, so the description is warned at the same
            // length.
            d_mTitle.addTextChangedListener(mTitleChangedListener);

            dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (d_mTitle.getText().toString().equals("")) {
                        Toast.makeText(MyClockEditActivity.this, "Clock description can not be empty!", Toast.LENGTH_SHORT).show();
                    } else {
                        // The description row shows the new text, and Myclockdescription, the
                        // value saved, is read back from it.
                        clock_description.setText(d_mTitle.getText().toString());
                        Myclockdescription = clock_description.getText().toString();
                        dialog.dismiss();
                    }
                    is_change = true;
                }
            });

            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        if (is_change) {
            Dialog discardDialog = new Dialog(MyClockEditActivity.this, R.style.MyDialogTheme);
            discardDialog.setContentView(R.layout.dialog_discardchanges);
            discardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            discardDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            discardDialog.setCancelable(false);
            // The dialog is shown before its buttons are looked up; the listeners are attached to
            // the views of the layout it loaded.
            discardDialog.show();

            LinearLayout dialog_ok = discardDialog.findViewById(R.id.dialog_ok);
            LinearLayout dialog_cancel = discardDialog.findViewById(R.id.dialog_cancel);

            dialog_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // is_change is static and outlives this activity. It is cleared on discard (and
                    // on save) so the next edit screen does not start out marked as changed.
                    is_change = false;
                    discardDialog.dismiss();
                    finish();
                }
            });
            dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    discardDialog.dismiss();
                }
            });
        } else {
            finish();
        }

    }

    /**
     * Holds whichever name or description dialog was opened last; the button handlers read it when
     * they run.
     */
    Dialog dialog;

    /**
     * Warns on every text change while the length is at or above the limit. For example, typing
     * the 50th character shows the toast, and each further edit shows it again.
     */
    private TextWatcher mTitleChangedListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (s.toString().length() >= CLOCK_NAME_MAXLENGTH) {
                Toast.makeText(MyClockEditActivity.this, "" + MyClockEditActivity.this.getResources().getString(R.string.clockname_maxlength), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the current charge as a percentage from the battery service; it is called once each
     * time setClockFormat runs.
     */
    private int getBatteryLevel() {
        BatteryManager bm = (BatteryManager) getSystemService(BATTERY_SERVICE);
        int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        return batLevel;
    }

    /**
     * Passes the values straight to insertClockData in its own parameter order. The parameter
     * named position receives the timezone list index, not a clock index.
     */
    private void createItem(String clock_cname, int visibility_status, int bg_color, int clock_padding,
                               int clock_size, int clock_radius, int is_hour_clock, int mclockis_showsec,
                               int mclockis_showdate, int mclockis_showbat, int txt_color, String clock_fontstyle,
                               String description, int font_position, String clock_time, int position, int isShowName,
                               int isShowDescription) {
        db.insertClockData(clock_cname, visibility_status, bg_color, clock_padding, clock_size, clock_radius,
                is_hour_clock, mclockis_showsec, mclockis_showdate, mclockis_showbat, txt_color, clock_fontstyle,
                description, font_position, clock_time, position, isShowName, isShowDescription);
    }

    private void updateItem(String clock_cname, int visibility_status, int bg_color, int position, int clock_padding,
                                    int clock_size, int clock_radius, int is_hour_clock, int mclockis_showsec,
                                    int mclockis_showdate, int mclockis_showbat, int txtColor, String clockFontStyle, String description,
                                    int font_position, String clock_time, int time_position, int isShowName, int isShowDescription) {

        // Re-reads the list and takes the entry at position, changes it in memory, and hands it to
        // updateClockData to persist. The index must still point at the same clock as in onCreate.
        MF_clock = db.getAllClockData().get(position);
        MF_clock.setClock_cname(clock_cname);
        MF_clock.setClock_bgcolor(bg_color);
        MF_clock.setClock_radius(clock_radius);
        MF_clock.setClock_size(clock_size);
        MF_clock.setClock_padding(clock_padding);
        MF_clock.setClock_is12hour(is_hour_clock);
        MF_clock.setClock_isshowsec(mclockis_showsec);
        MF_clock.setClock_isshowdate(mclockis_showdate);
        MF_clock.setClock_isshowbat(mclockis_showbat);
        MF_clock.setClock_txtcolor(txtColor);
        MF_clock.setClock_fontstyle(clockFontStyle);
        MF_clock.setClock_description(description);
        MF_clock.setClock_isfontposition(font_position);
        MF_clock.setClock_time(clock_time);
        MF_clock.setClock_time_position(time_position);
        MF_clock.setClock_isshowname(isShowName);
        MF_clock.setClock_isshowdesc(isShowDescription);

        // Writes back the entry that was changed in memory above.
        db.updateClockData(MF_clock);
    }


    /**
     * Points the preview at a zone and picks the 12- or 24-hour hour pattern. The time digits keep
     * ticking on their own, but the date, battery level and am/pm label are computed once, at the
     * moment of the call.
     */
    public void setClockFormat(int hour_clock, String timeZone) {
        // TimeZone.getTimeZone falls back to GMT for a string that is not a known zone ID, so the
        // placeholder time text yields a GMT preview.
        GregorianCalendar gcalendar = new GregorianCalendar(TimeZone.getTimeZone(timeZone));
        gcalendar.setTimeInMillis(new Date().getTime());
        // AM or PM is taken in the chosen zone, not the device zone. At 14:05 in that zone the
        // label reads PM.
        int isPM = (gcalendar.get(Calendar.AM_PM) == Calendar.PM) ? 1 : 0;

        // TextClock updates its own text, so only the zone must be set here for the digits to
        // follow it.
        textHrs.setTimeZone(timeZone);
        textmin.setTimeZone(timeZone);
        textSec.setTimeZone(timeZone);

        // Day, month and four-digit year separated by dashes, formatted in the chosen zone; the
        // 5th of March shows as 05-03- followed by the year.
        SimpleDateFormat isoFormat = new SimpleDateFormat("dd-MM-yyyy");
        isoFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
        textDate.setText(isoFormat.format(gcalendar.getTime()));

        textBattery.setText(" " + getBatteryLevel() + "%");

        Log.e("checkswitchh", "setClockFormat: isoFormat " + isoFormat.format(5));
        if (isPM == 1) {
            textampm.setText(getResources().getString(R.string.clock_pm));
        } else {
            textampm.setText(getResources().getString(R.string.clock_am));
        }
        // TextClock uses its 24-hour format when the system is set to 24-hour and its 12-hour
        // format otherwise. Each branch writes the pattern into the slot that will actually be
        // used.
        boolean is24 = DateFormat.is24HourFormat(this);
        // With the 12-hour flag, hours use "hh" and the am/pm label is shown, so 14:05 displays as
        // 02 with PM.
        if (hour_clock == 1) {
            Log.e("checkswitch", "setClockFormat: if " + is24);
            textampm.setVisibility(View.VISIBLE);
            if (is24) {
                textHrs.setFormat24Hour("hh");
                textmin.setFormat24Hour("mm");
                textSec.setFormat24Hour("ss");
            } else {
                textHrs.setFormat12Hour("hh");
                textmin.setFormat12Hour("mm");
                textSec.setFormat12Hour("ss");
            }
        } else {
            // Otherwise hours use "kk" and the am/pm label is hidden, so 14:05 displays as 14.
            Log.e("checkswitch", "setClockFormat: else " + is24);
            textampm.setVisibility(View.GONE);
            if (is24) {
                textHrs.setFormat24Hour("kk");
                textmin.setFormat24Hour("mm");
                textSec.setFormat24Hour("ss");
            } else {
                textHrs.setFormat12Hour("kk");
                textmin.setFormat12Hour("mm");
                textSec.setFormat12Hour("ss");
            }

        }
    }


    @Override
    public void onFontStyleClick(String clockFontstyle, int isfontposition) {
        mf_clockfontfamily = clockFontstyle;
        fs_position = isfontposition;
        Typeface typeface = Typeface.createFromAsset(getAssets(), clockFontstyle);
        textDate.setTypeface(typeface);
        textHrs.setTypeface(typeface);
        textmin.setTypeface(typeface);
        textSec.setTypeface(typeface);
        textampm.setTypeface(typeface);
        textcol1.setTypeface(typeface);
        textcol2.setTypeface(typeface);
        textBattery.setTypeface(typeface);
        text_floatclockname.setTypeface(typeface);
        // The guard covers a callback arriving before any font dialog has been created.
        if (dialog_fontStlye != null) {
            dialog_fontStlye.dismiss();

        }
        is_change = true;
    }

    @Override
    public void onTimezoneClick(String time, int position) {
        fc_timezoneposition = position;
        timezone_time = time;
        clock_selecttime.setText(time);
        Log.e("posss", "onTimezoneClick: " + position);
        setClockFormat(is_hourclock, time);
        if (dialog_timeZone != null) {
            dialog_timeZone.dismiss();
        }
        is_change = true;
    }


    /**
     * Case-insensitive substring match over every zone ID. An empty search matches everything,
     * since every string contains the empty string, and "kolk" keeps Asia/Kolkata.
     */
    private void filter(String text, MFTimezonePickerAdapter adapter, ArrayList<String> stringArrayList) {
        ArrayList<String> filteredList = new ArrayList<>();
        for (String item : stringArrayList) {
            if (item.toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        // The adapter receives a new list on each call; the full list passed in is never changed.
        adapter.filterList(filteredList);
    }


}
