/*
 * Robolectric tests of the app's entry: the splash, MainActivity's three tabs with their count
 * badges and lists, the floating and radial menus that open the editors, and the rating prompt on
 * back. Each test builds MainActivity through home() and reads results from the shadows: started
 * intents, the latest dialog, views and preferences. The clock is advanced before each test and
 * between taps that must both act. Taps meant to be ignored are sent without any advance.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static priletro.floatinggamingtimer.homescreenstopwatch.Views.*;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import priletro.floatinggamingtimer.homescreenstopwatch.ExpandableMenu.AllAngleExpandableButton;
import priletro.floatinggamingtimer.homescreenstopwatch.Fragments.MFClockFragmentInterface;
import priletro.floatinggamingtimer.homescreenstopwatch.Fragments.MFStopwatchFragment;
import priletro.floatinggamingtimer.homescreenstopwatch.Fragments.MFTimerFragment;
import priletro.floatinggamingtimer.homescreenstopwatch.InstalledSourceCheck;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.RateUsUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;

/** J1-J4: the start, the home screen's tabs and badges, its new-item menus and back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void advanceClock() {
        // The 1 s click guards compare against 0: the clock starts near 100 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    }

    private MainActivity home(Intent intent) {
        // setup() takes the activity through create, start and resume, so its views and tabs exist
        // on return.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void splashRecordsTheInstallerOnceAndOpensHomeAfterFiveSeconds() {
        // The installer name is set before the first splash, so the first-run record has something
        // to store.
        RuntimeEnvironment.getApplication().getPackageManager()
                .setInstallerPackageName(RuntimeEnvironment.getApplication().getPackageName(), "store.one");
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        // After 4 s no activity has started, and after 6 s home has, so the hand-off falls between
        // them.
        idle(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        RuntimeEnvironment.getApplication().getPackageManager()
                .setInstallerPackageName(RuntimeEnvironment.getApplication().getPackageName(), "store.two");
        // A second splash under a different installer leaves the first stored name in place, since
        // it is written on the first run only.
        Robolectric.buildActivity(MySplashActivity.class).setup();
        SharedPreferences pref = splash.getSharedPreferences(InstalledSourceCheck.PREF_NAME, 0);
        assertEquals("store.one", pref.getString(InstalledSourceCheck.KEY_INSTALLER, null));
    }

    @Test
    public void tabsFollowTapsSwipesAndTheChangefragExtra() {
        MainActivity main = home(new Intent());
        ViewPager pager = main.findViewById(R.id.vpPager);

        // Tab views are numbered from 1 while pager items start at 0, so the second tab selects
        // item 1.
        main.findViewById(R.id.ll_2).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertHighlighted(main, 2);

        // Setting the page directly, as a swipe does, moves the highlight just as a tap does.
        pager.setCurrentItem(2);
        assertHighlighted(main, 3);

        // The changefrag extra picks the page the activity opens on.
        MainActivity opened = home(new Intent().putExtra("changefrag", 1));
        assertEquals(1, ((ViewPager) opened.findViewById(R.id.vpPager)).getCurrentItem());
        assertHighlighted(opened, 2);
    }

    /**
     * Only the chosen tab shows its divider and the selected colour. The other two are INVISIBLE
     * rather than GONE and use the deselected colour.
     */
    private static void assertHighlighted(MainActivity main, int tab) {
        int[] dividers = {R.id.devider_1, R.id.devider_2, R.id.devider_3};
        int[] titles = {R.id.tool1, R.id.tool2, R.id.tool3};
        for (int i = 0; i < 3; i++) {
            boolean chosen = i == tab - 1;
            assertEquals(chosen ? View.VISIBLE : View.INVISIBLE, main.findViewById(dividers[i]).getVisibility());
            int color = main.getColor(chosen ? R.color.selecttab : R.color.deselecttab);
            assertEquals(color, ((TextView) main.findViewById(titles[i])).getCurrentTextColor());
        }
    }

    @Test
    public void badgesCountEachTableAndHideAtZero() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.insertClockData("A", 0, 0, 5, 5, 0, 0, 1, 0, 0, 0, "", "", 0, "UTC", 0, 1, 1);
        db.insertClockData("B", 0, 0, 5, 5, 0, 0, 1, 0, 0, 0, "", "", 0, "UTC", 0, 1, 1);
        MainActivity main = home(new Intent());
        // Queued work is run before the badges are read.
        idle(Duration.ZERO);

        TextView clocks = main.findViewById(R.id.txt_clock_count);
        // Two clock rows show a visible 2. The empty timer and stopwatch tables hide their badges
        // with GONE.
        assertEquals(View.VISIBLE, clocks.getVisibility());
        assertEquals("2", clocks.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.txt_timer_count).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.txt_stopwatch_count).getVisibility());
    }

    @Test
    public void aRebuiltTabListsEachItemOnceAndAGoneOneStopsListening() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.insertClockData("A", 0, 0, 5, 5, 0, 0, 1, 0, 0, 0, "", "", 0, "UTC", 0, 1, 1);
        db.insertTimerData("T", "", 1, 1, 12, 14, 6, 60_000L, 1, 1, 1, 0, 0, 0, 0, "", 0, 0);
        db.insertStopwatchData("S", "", 1, 0, 10, 20, 10, 1, 1, 1, 0, 0, 0, 0, "", 0, 0);
        FragmentManager fragments = home(new Intent()).getSupportFragmentManager();
        // Detaching and attaching each tab tears down and rebuilds its view. Each list must still
        // hold its single row, not a second copy from the rebuild.
        for (Fragment tab : fragments.getFragments()) {
            fragments.beginTransaction().detach(tab).commitNow();
            fragments.beginTransaction().attach(tab).commitNow();
        }
        assertEquals(1, MFClockFragmentInterface.getInstance().clockList.size());
        assertEquals(1, MFTimerFragment.getInstance().clockList.size());
        assertEquals(1, MFStopwatchFragment.getInstance().clockList.size());

        // With all tabs detached, one more row is added to each table and each refresh broadcast
        // is sent synchronously. The lists staying at one show that detached tabs no longer react.
        for (Fragment tab : fragments.getFragments()) {
            fragments.beginTransaction().detach(tab).commitNow();
        }
        db.insertClockData("B", 0, 0, 5, 5, 0, 0, 1, 0, 0, 0, "", "", 0, "UTC", 0, 1, 1);
        db.insertTimerData("U", "", 1, 1, 12, 14, 6, 60_000L, 1, 1, 1, 0, 0, 0, 0, "", 0, 0);
        db.insertStopwatchData("R", "", 1, 0, 10, 20, 10, 1, 1, 1, 0, 0, 0, 0, "", 0, 0);
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        broadcasts.sendBroadcastSync(new Intent("intentKey").putExtra("key", "fromclockservice"));
        broadcasts.sendBroadcastSync(new Intent("intentKey_timer").putExtra("key_timer", "fromtimerservice"));
        broadcasts.sendBroadcastSync(new Intent("intentKey_stopwatch").putExtra("key_stopwatch", "fromstopwatchservice"));
        assertEquals(1, MFClockFragmentInterface.getInstance().clockList.size());
        assertEquals(1, MFTimerFragment.getInstance().clockList.size());
        assertEquals(1, MFStopwatchFragment.getInstance().clockList.size());
    }

    @Test
    public void fabSpeedDialOpensEachEditorForANewItem() {
        MainActivity main = home(new Intent());
        // fabMain opens the speed dial. The 2 s advances between taps get each new-item button
        // past the one-second guard.
        main.findViewById(R.id.fabMain).performClick();
        main.findViewById(R.id.fabOne).performClick();
        assertEditor(main, MyClockEditActivity.class, "clock");

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        main.findViewById(R.id.fabTwo).performClick();
        assertEditor(main, MyTimerEditActivity.class, "timer");

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        main.findViewById(R.id.fabThree).performClick();
        assertEditor(main, StopwatchEditingActivity.class, "stopwatch");
    }

    @Test
    public void newItemButtonsIgnoreASecondTapWithinASecond() {
        MainActivity main = home(new Intent());
        // The second tap comes at the same clock time as the first, so only the clock editor
        // starts.
        main.findViewById(R.id.fabOne).performClick();
        main.findViewById(R.id.fabTwo).performClick();
        assertEditor(main, MyClockEditActivity.class, "clock");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void radialButtonMapsItsSubButtonsToTheEditors() throws InterruptedException {
        MainActivity main = home(new Intent());
        AllAngleExpandableButton button = main.findViewById(R.id.button_expandable);
        float density = main.getResources().getDisplayMetrics().density;
        // The main button sits in the view's bottom-right corner with a 32 dp radius. A
        // sub-button's centre lies 32 + 25 + 32 dp from it: the main radius, gap and sub radius
        // this test assumes.
        float mainX = button.getWidth() - 32 * density, mainY = button.getHeight() - 32 * density;
        float distance = (32 + 25 + 32) * density;

        // Sub-button 3 fans out to the left (180 degrees), 1 straight up (90).
        tap(button, mainX, mainY);
        // The 350 ms real-time sleeps space the taps out so the button's quick-tap check lets them
        // through. The next test shows a tap without such a pause being dropped.
        Thread.sleep(350);
        tap(button, mainX - distance, mainY);
        assertEditor(main, StopwatchEditingActivity.class, "stopwatch");

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        Thread.sleep(350);
        tap(button, mainX, mainY);
        Thread.sleep(350);
        tap(button, mainX, mainY - distance);
        assertEditor(main, MyClockEditActivity.class, "clock");

        // Collapsed again: where sub-button 1 stood, a tap reaches nothing.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        Thread.sleep(350);
        // While collapsed, the button claims a down only on its main circle, so this tap reaches
        // nothing.
        tap(button, mainX, mainY - distance);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void radialButtonDropsATapQuickerThanItsAnimation() {
        MainActivity main = home(new Intent());
        AllAngleExpandableButton button = main.findViewById(R.id.button_expandable);
        float density = main.getResources().getDisplayMetrics().density;
        float mainX = button.getWidth() - 32 * density, mainY = button.getHeight() - 32 * density;

        tap(button, mainX, mainY);
        // The first tap only expands. The second comes straight after it and is dropped, so no
        // editor starts.
        tap(button, mainX, mainY - (32 + 25 + 32) * density);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static void tap(View view, float x, float y) {
        // Down and up share one point and time, so the button sees a complete tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void assertEditor(MainActivity main, Class<?> editor, String kind) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        // The defaults, true and 0, differ from the expected values, so a missing extra fails the
        // check.
        assertFalse(intent.getBooleanExtra(kind + "_isUpdate", true));
        assertEquals(-1, intent.getIntExtra(kind + "_position", 0));
    }

    @Test
    public void backAsksForARatingUntilDeclinedThenCloses() {
        MainActivity main = home(new Intent());
        // The first back shows the rating prompt and keeps the activity open.
        main.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertFalse(main.isFinishing());

        // No thanks stores the decline and dismisses the prompt. Idling then lets the dismiss
        // listener close the app.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(Duration.ZERO);
        assertTrue(main.isFinishing());

        MainActivity again = home(new Intent());
        ShadowDialog.reset();
        // The decline is remembered, so the next back finishes at once with no prompt.
        again.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
    }

    @Test
    public void rateNowOpensTheStorePageAndIsRemembered() {
        MainActivity main = home(new Intent());
        // With exit false, dismissing the prompt does not close the app.
        new RateUsUtils().initRating(main).check(main, false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);

        Intent store = shadowOf(main).getNextStartedActivity();
        // Rate now starts the market URI first. The web page is used only when nothing handles
        // that URI.
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertFalse(main.isFinishing());
        // Once the app is rated, an exit check shows nothing and returns false.
        assertFalse(new RateUsUtils().initRating(main).check(main, true));
    }

    @Test
    public void laterAsksAgainOnTheNextBack() {
        MainActivity main = home(new Intent());
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(Duration.ZERO);
        assertTrue(main.isFinishing());

        assertTrue(new RateUsUtils().initRating(main).check(main, true));
    }
}
