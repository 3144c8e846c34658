/*
 * Home screen that shows three pages (clock, timer, stopwatch) in a ViewPager, with a tab strip
 * whose highlight is reset by setSelectedPerform and then set for one tab. It also offers two
 * launchers for the three edit screens: a floating button menu animated by openMenu/closeMenu, and
 * an AllAngleExpandableButton. Both launchers, like the settings entry, share mLastClickTime, so
 * taps less than a second apart are dropped. Badges show how many clock, timer and stopwatch
 * records the DatabaseHelper holds. initialLayouts must run before the intent handling and the
 * page listener, because both use the tab views it binds.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.nativetemplates.utils.AdsHelper;

import java.util.ArrayList;
import java.util.List;

import priletro.floatinggamingtimer.homescreenstopwatch.ExpandableMenu.AllAngleExpandableButton;
import priletro.floatinggamingtimer.homescreenstopwatch.ExpandableMenu.ButtonData;
import priletro.floatinggamingtimer.homescreenstopwatch.ExpandableMenu.ButtonEventListener;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.MFUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.RateUsUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.ViewPager.MainViewPagerAdapter;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public MainViewPagerAdapter adapterViewPager;
    ViewPager vpPager;
    /**
     * One interpolator instance is shared by every open and close animation, giving each the same
     * overshoot at its end.
     */
    public OvershootInterpolator interpolator = new OvershootInterpolator();

    private FloatingActionButton fabMain, fabOne, fabTwo, fabThree;
    private LinearLayout settingmenu;
    private View divider1, divider2, divider3;
    private TextView text_clock, text_timer, text_stopwatch;
    private ImageView img1, img2, img3;
    private LinearLayout ll1, ll2, ll3;

    TextView ll_fab1, ll_fab2, ll_fab3;
    TextView txt_clock_count, txt_timer_count, txt_stopwatch_count;

    Intent it;
    String TAG = "adsLog";

    /**
     * Offset in pixels that hidden menu items and labels sit below their resting place; closeMenu
     * animates back to it and openMenu animates to 0.
     */
    private Float translationY = 100f;
    /**
     * Shared debounce timestamp for the three menu items, the settings entry and the expandable
     * button: a tap on any of them within 1000 ms of the last accepted tap is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * openMenu and closeMenu each flip this flag rather than set it, so callers read it first to
     * choose the matching method.
     */
    private Boolean isMenuOpen = false;

    public DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        it = getIntent();

        // Count badges, filled or hidden by showItemCounts.
        txt_clock_count = findViewById(R.id.txt_clock_count);
        txt_timer_count = findViewById(R.id.txt_timer_count);
        txt_stopwatch_count = findViewById(R.id.txt_stopwatch_count);

        // Bound here because installButton90to180, at the end of onCreate, hands this view its
        // button data.
        buttonExpandable = findViewById(R.id.button_expandable);

        //Banner ADs
        AdsHelper.loadNativeBannerAdWithoutCallback(this, this, findViewById(R.id.ll_ads_container), false);

        //Status bar color
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the translucent status flag is cleared, hence both flag changes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.statusbarmainscreen));

        //layouts initialize method
        initialLayouts();

        //VIewPager
        vpPager = findViewById(R.id.vpPager);
        adapterViewPager = new MainViewPagerAdapter(getSupportFragmentManager());
        vpPager.setAdapter(adapterViewPager);
        vpPager.setCurrentItem(0);
        // With a limit of 3 on each side, the three tab pages stay alive while the user switches
        // between them.
        vpPager.setOffscreenPageLimit(3);

        // The "changefrag" extra picks the starting page. The page listener is not registered yet,
        // so onPageSelected does not run for this change, and the tab highlight is applied by hand
        // here.
        if (it.getExtras() != null) {
            if (it.hasExtra("changefrag")) {
                vpPager.setCurrentItem(it.getIntExtra("changefrag", 0));

                if (vpPager.getCurrentItem() == 0) {
                    setSelectedPerform();
                    divider1.setVisibility(View.VISIBLE);
                    text_clock.setTextColor(getResources().getColor(R.color.selecttab));
                    img1.setColorFilter(getResources().getColor(R.color.selecttab));
                } else if (vpPager.getCurrentItem() == 1) {
                    setSelectedPerform();
                    divider2.setVisibility(View.VISIBLE);
                    text_timer.setTextColor(getResources().getColor(R.color.selecttab));
                    img2.setColorFilter(getResources().getColor(R.color.selecttab));
                } else if (vpPager.getCurrentItem() == 2) {
                    setSelectedPerform();
                    divider3.setVisibility(View.VISIBLE);
                    text_stopwatch.setTextColor(getResources().getColor(R.color.selecttab));
                    img3.setColorFilter(getResources().getColor(R.color.selecttab));
                }
            }
        }

        // On every page change, highlights the matching tab and asks AdsHelper whether to show an
        // interstitial.
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                if (position == 0) {
                    setSelectedPerform();
                    divider1.setVisibility(View.VISIBLE);
                    text_clock.setTextColor(getResources().getColor(R.color.selecttab));
                    img1.setColorFilter(getResources().getColor(R.color.selecttab));

                } else if (position == 1) {
                    setSelectedPerform();
                    divider2.setVisibility(View.VISIBLE);
                    text_timer.setTextColor(getResources().getColor(R.color.selecttab));
                    img2.setColorFilter(getResources().getColor(R.color.selecttab));

                } else if (position == 2) {
                    setSelectedPerform();
                    divider3.setVisibility(View.VISIBLE);
                    text_stopwatch.setTextColor(getResources().getColor(R.color.selecttab));
                    img3.setColorFilter(getResources().getColor(R.color.selecttab));

                }

                AdsHelper.showInterstitialIfLoadedWithMoreCountWithoutCallback(MainActivity.this);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        installButton90to180();

        showItemCounts();

    }

    /**
     * Builds a new DatabaseHelper on each call and counts the full clock, timer and stopwatch
     * lists. Each badge appears only for a count above zero: 3 stored timers show "3", while 0
     * timers hide the timer badge with GONE.
     */
    public void showItemCounts() {
        db = new DatabaseHelper(this);

        int clockCount = db.getAllClockData().size();
        int timerCount = db.getAllTimerData().size();
        int stopwatchCount = db.getAllStopwatchData().size();

        if (clockCount > 0) {
            txt_clock_count.setVisibility(View.VISIBLE);
            // Concatenating with "" turns the count into a String; setText(int) would read the
            // number as a string resource id.
            txt_clock_count.setText("" + clockCount);
        } else {
            txt_clock_count.setVisibility(View.GONE);
        }

        if (timerCount > 0) {
            txt_timer_count.setVisibility(View.VISIBLE);
            txt_timer_count.setText("" + timerCount);
        } else {
            txt_timer_count.setVisibility(View.GONE);
        }

        if (stopwatchCount > 0) {
            txt_stopwatch_count.setVisibility(View.VISIBLE);
            txt_stopwatch_count.setText("" + stopwatchCount);
        } else {
            txt_stopwatch_count.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the views and starts the three menu items and their labels invisible (alpha 0) and
     * shifted down by translationY, so the first openMenu can animate them in. The activity is the
     * click listener for all of them, for the tabs and for settings.
     */
    private void initialLayouts() {
        fabMain = findViewById(R.id.fabMain);
        fabOne = findViewById(R.id.fabOne);
        fabTwo = findViewById(R.id.fabTwo);
        fabThree = findViewById(R.id.fabThree);

        ll_fab1 = findViewById(R.id.ll_fab1);
        ll_fab2 = findViewById(R.id.ll_fab2);
        ll_fab3 = findViewById(R.id.ll_fab3);

        fabOne.setAlpha(0f);
        fabTwo.setAlpha(0f);
        fabThree.setAlpha(0f);

        ll_fab1.setAlpha(0f);
        ll_fab2.setAlpha(0f);
        ll_fab3.setAlpha(0f);

        fabOne.setTranslationY(translationY);
        fabTwo.setTranslationY(translationY);
        fabThree.setTranslationY(translationY);

        ll_fab1.setTranslationY(translationY);
        ll_fab2.setTranslationY(translationY);
        ll_fab3.setTranslationY(translationY);

        fabMain.setOnClickListener(this);
        fabOne.setOnClickListener(this);
        fabTwo.setOnClickListener(this);
        fabThree.setOnClickListener(this);

        ll1 = findViewById(R.id.ll_1);
        ll1.setOnClickListener(this);
        ll2 = findViewById(R.id.ll_2);
        ll2.setOnClickListener(this);
        ll3 = findViewById(R.id.ll_3);
        ll3.setOnClickListener(this);
        settingmenu = findViewById(R.id.settingmenu);
        settingmenu.setOnClickListener(this);

        divider1 = findViewById(R.id.devider_1);
        divider2 = findViewById(R.id.devider_2);
        divider3 = findViewById(R.id.devider_3);
        text_clock = findViewById(R.id.tool1);
        text_timer = findViewById(R.id.tool2);
        text_stopwatch = findViewById(R.id.tool3);
        img1 = findViewById(R.id.img_1);
        img2 = findViewById(R.id.img_2);
        img3 = findViewById(R.id.img_3);

    }


    //Functionality of FAB
    private void openMenu() {
        // Rotates the main button 45 degrees and slides each item and label to its rest position
        // at full opacity, all over 300 ms.
        isMenuOpen = !isMenuOpen;
        fabMain.animate().setInterpolator(interpolator).rotation(45f).setDuration(300).start();
        fabOne.animate().translationY(0f).alpha(1f).setInterpolator(interpolator).setDuration(300).start();
        fabTwo.animate().translationY(0f).alpha(1f).setInterpolator(interpolator).setDuration(300).start();
        fabThree.animate().translationY(0f).alpha(1f).setInterpolator(interpolator).setDuration(300).start();

        ll_fab1.animate().translationY(0f).alpha(1f).setInterpolator(interpolator).setDuration(300).start();
        ll_fab2.animate().translationY(0f).alpha(1f).setInterpolator(interpolator).setDuration(300).start();
        ll_fab3.animate().translationY(0f).alpha(1f).setInterpolator(interpolator).setDuration(300).start();
    }

    /**
     * Reverses openMenu: rotation back to 0 and items pushed down by translationY while fading to
     * alpha 0.
     */
    private void closeMenu() {
        isMenuOpen = !isMenuOpen;
        fabMain.animate().setInterpolator(interpolator).rotation(0f).setDuration(300).start();

        fabOne.animate().translationY(translationY).alpha(0f).setInterpolator(interpolator).setDuration(300).start();
        fabTwo.animate().translationY(translationY).alpha(0f).setInterpolator(interpolator).setDuration(300).start();
        fabThree.animate().translationY(translationY).alpha(0f).setInterpolator(interpolator).setDuration(300).start();

        ll_fab1.animate().translationY(translationY).alpha(0f).setInterpolator(interpolator).setDuration(300).start();
        ll_fab2.animate().translationY(translationY).alpha(0f).setInterpolator(interpolator).setDuration(300).start();
        ll_fab3.animate().translationY(translationY).alpha(0f).setInterpolator(interpolator).setDuration(300).start();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; the main button only toggles the menu and is not debounced.
        if (view.getId() == R.id.fabMain) {
            if (isMenuOpen) {
                closeMenu();
            } else {
                openMenu();
            }

        } else if (view.getId() == R.id.fabOne) {

            // Rejected taps return before touching the menu, so its state is left as it was.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            } else {
                mLastClickTime = SystemClock.elapsedRealtime();

                MFUtils.intentToEditMethod(this, false, -1);

                // After the editor is launched, the menu is toggled by reading isMenuOpen; the
                // same pattern repeats for the other two items.
                if (isMenuOpen) {
                    closeMenu();
                } else {
                    openMenu();
                }
            }

        } else if (view.getId() == R.id.fabTwo) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            } else {
                mLastClickTime = SystemClock.elapsedRealtime();

                MFUtils.intentToEditTimerMethod(this, false, -1);

                if (isMenuOpen) {
                    closeMenu();
                } else {
                    openMenu();
                }
            }

        } else if (view.getId() == R.id.fabThree) {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            } else {
                mLastClickTime = SystemClock.elapsedRealtime();

                MFUtils.intentToEditStopwatchMethod(this, false, -1);

                if (isMenuOpen) {
                    closeMenu();

                } else {
                    openMenu();
                }
            }

        } else if (view.getId() == R.id.settingmenu) {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            } else {
                mLastClickTime = SystemClock.elapsedRealtime();

                // Starts settings and then lets AdsHelper decide, by its own counting, whether to
                // show an interstitial.
                startActivity(new Intent(this, MySettingsActivity.class));
                AdsHelper.showInterstitialIfLoadedWithCountWithoutCallback(this);
            }

        } else if (view.getId() == R.id.ll_1) {
            // Highlights the tab before changing page. If page 0 is already current, ViewPager
            // fires no onPageSelected, so this manual highlight is the only one applied.
            setSelectedPerform();
            divider1.setVisibility(View.VISIBLE);
            text_clock.setTextColor(getResources().getColor(R.color.selecttab));
            img1.setColorFilter(getResources().getColor(R.color.selecttab));
            vpPager.setCurrentItem(0);

        } else if (view.getId() == R.id.ll_2) {
            setSelectedPerform();
            divider2.setVisibility(View.VISIBLE);
            text_timer.setTextColor(getResources().getColor(R.color.selecttab));
            img2.setColorFilter(getResources().getColor(R.color.selecttab));

            vpPager.setCurrentItem(1);
        } else if (view.getId() == R.id.ll_3) {
            setSelectedPerform();
            divider3.setVisibility(View.VISIBLE);
            text_stopwatch.setTextColor(getResources().getColor(R.color.selecttab));
            img3.setColorFilter(getResources().getColor(R.color.selecttab));

            vpPager.setCurrentItem(2);
        }
    }


    /**
     * Resets all three dividers to INVISIBLE and all tab texts and icons to the deselected colour;
     * every caller then marks exactly one tab as selected.
     */
    public void setSelectedPerform() {
        divider1.setVisibility(View.INVISIBLE);
        divider2.setVisibility(View.INVISIBLE);
        divider3.setVisibility(View.INVISIBLE);
        text_clock.setTextColor(getResources().getColor(R.color.deselecttab));
        text_timer.setTextColor(getResources().getColor(R.color.deselecttab));
        text_stopwatch.setTextColor(getResources().getColor(R.color.deselecttab));
        img1.setColorFilter(getResources().getColor(R.color.deselecttab));
        img2.setColorFilter(getResources().getColor(R.color.deselecttab));
        img3.setColorFilter(getResources().getColor(R.color.deselecttab));
    }

    @Override
    public void onBackPressed() {
        // check returns whether the rating prompt was shown. Only when it was not does
        // finishAffinity close this activity and those below it in the task. super is never
        // called, so back press is handled entirely here.
        RateUsUtils rateUsUtils = new RateUsUtils();
        boolean showed = rateUsUtils.initRating(this).check(this, true);
        if (!showed) {
            finishAffinity();
        }
    }

    public void setExitDialog() {
        finishAffinity();
    }

    AllAngleExpandableButton buttonExpandable;

    /**
     * Builds four entries for the expandable button. Index 0 is the toggle icon at size 14f, and
     * indices 1 to 3 are the clock, timer and stopwatch actions at 10f, all with the same
     * background colour. The loop bound of 4 must match the drawable and color array lengths.
     */
    private void installButton90to180() {
        List<ButtonData> buttonDatas = new ArrayList<>();
        int[] drawable = {R.drawable.ic_floating, R.drawable.ic_clock, R.drawable.ic_timer, R.drawable.stopwatch_p_up};
        int[] color = {R.color.colorAccent, R.color.colorAccent, R.color.colorAccent, R.color.colorAccent};
        String[] title = {"", "aa", "bb", "cc"};
        for (int i = 0; i < 4; i++) {
            ButtonData buttonData;
            if (i == 0) {
                buttonData = ButtonData.buildIconButton(this, drawable[i], 14f);
            } else {
                buttonData = ButtonData.buildIconButton(this, drawable[i], 10f);
            }
            buttonData.setBackgroundColorId(this, color[i]);
            buttonDatas.add(buttonData);
        }
        buttonExpandable.setButtonDatas(buttonDatas);
        setListener(buttonExpandable);
    }

    private void setListener(AllAngleExpandableButton button) {
        button.setButtonEventListener(new ButtonEventListener() {
            @Override
            public void onButtonClicked(int index) {
                // Index 0, the toggle, falls through with no action. Indices 1 to 3 open the same
                // editors as the floating menu items and share the same 1000 ms debounce.
                if (index == 1) {

                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    } else {
                        mLastClickTime = SystemClock.elapsedRealtime();

                        MFUtils.intentToEditMethod(MainActivity.this, false, -1);
                    }
                } else if (index == 2)

                {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    } else {
                        mLastClickTime = SystemClock.elapsedRealtime();

                        MFUtils.intentToEditTimerMethod(MainActivity.this, false, -1);
                    }
                } else if (index == 3)

                {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    } else {
                        mLastClickTime = SystemClock.elapsedRealtime();

                        MFUtils.intentToEditStopwatchMethod(MainActivity.this, false, -1);
                    }
                }
            }

            @Override
            public void onExpand() {
                // Relies on entry 0 being the toggle, as built in installButton90to180, and swaps
                // it to the close icon while expanded; onCollapse restores it.
                ButtonData buttonData = buttonExpandable.getButtonDatas().get(0);
                buttonData.setIconResId(MainActivity.this, R.drawable.ic_floating_close);
            }

            @Override
            public void onCollapse() {
                ButtonData buttonData = buttonExpandable.getButtonDatas().get(0);
                buttonData.setIconResId(MainActivity.this, R.drawable.ic_floating);
            }
        });
    }


}
