/*
 * Floats clocks from the home list and checks what MFClockService does with them. Each test seeds
 * clock rows, rebuilds MainActivity, taps a row's Start or Stop, and delivers the resulting intent
 * to the service. The tests then read the overlay windows it adds, the entries and layout params
 * in its my_clock_list, database status and log rows, shared preferences and the main looper
 * queue. Setup resets the static MFUtils flags and the static service instance so nothing carries
 * over between tests. It also grants both permissions and fixes the battery capacity at 57.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static priletro.floatinggamingtimer.homescreenstopwatch.Views.*;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MainActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MyLogClockActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Views;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.MFUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFClockLog;

/** C2-C5: a clock floated from the list, dragged, stopped, logged and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ClockServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created once per test instance and used both to seed clocks and to check status and log rows
     * afterwards.
     */
    private final DatabaseHelper db = new DatabaseHelper(app);
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void openHome() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // These are static fields, so they keep their values across tests in the same JVM unless
        // reset here.
        MFUtils.isquitonce = true;
        MFUtils.ishowtouseonce = true;
        // Clearing the static instance keeps getInstance() from handing a later test the service
        // object from an earlier one.
        MFClockService.instance = null;
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The simulated capacity of 57 is what the first test expects to read back as " 57%".
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
    }

    /**
     * Only the name, the second-to-last-but-many is12hour slot and the zone vary between seeded
     * clocks. The 0xFFFFFFFF argument is the colour the first test expects on the hour digits.
     */
    private void seed(String name, int is12hour, String zone) {
        db.insertClockData(name, 0, 0xFF102030, 6, 14, 3, is12hour, 1, 1, 1, 0xFFFFFFFF, "fonts/font2.ttf",
                "", 0, zone, 0, 1, 0);
    }

    /**
     * Building a fresh activity after each seed makes a newly inserted clock show up, at row 0,
     * because the list is newest first.
     */
    private void openList() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle(Duration.ZERO);
        list = main.findViewById(R.id.rv_clock);
    }

    private View row(int position) {
        return Views.row(list, position);
    }

    /** Taps Start or Stop on a row and hands the intent it sends to the service. */
    private MFClockService tapStartStop(int position) {
        return run(tapStartOrStop(row(position)));
    }

    /**
     * Hands the intent to the current service instance, or to a new one when there is none. It
     * then lets 250 ms of looper time pass so the service's posted view updates land before the
     * assertions.
     */
    private MFClockService run(Intent intent) {
        MFClockService service = deliver(MFClockService.class, MFClockService.getInstance(), intent);
        idle(Duration.ofMillis(250));
        return service;
    }

    /**
     * The how-to overlay is found through its switch. Clicking the switch first turns on "do not
     * show again", and OK then closes the overlay either way.
     */
    private void dismissHowTo(boolean doNotShowAgain) {
        View howTo = window(R.id.switch_donotshow);
        if (doNotShowAgain) {
            ((SwitchCompat) howTo.findViewById(R.id.switch_donotshow)).performClick();
        }
        howTo.findViewById(R.id.dialog_ok).performClick();
    }

    /**
     * Sends down, move and up events offset by dx and dy from (10,10). An unlocked window moves by
     * the same offset, for example from 300,300 to 330,340 after a drag of 30,40.
     */
    private static void drag(View view, int dx, int dy) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10 + dx, 10 + dy, 0));
    }

    @Test
    public void startFloatsTheSavedLookWithNotificationHowToAndDrag() {
        // A Tokyo zone makes the hour differ from the host's in most cases. Since is12hour is 0,
        // the hour is expected as two-digit HOUR_OF_DAY in that zone.
        seed("Desk", 0, "Asia/Tokyo");
        openList();
        MFClockService service = tapStartStop(0);

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Stop all", notification.actions[0].title.toString());

        View clock = window(R.id.ll_fc_rootview);
        assertEquals("Desk", text(clock, R.id.text_floatclockname));
        assertEquals(0xFFFFFFFF, ((TextView) clock.findViewById(R.id.text_hrs)).getCurrentTextColor());
        Calendar tokyo = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        assertEquals(String.format("%02d", tokyo.get(Calendar.HOUR_OF_DAY)), text(clock, R.id.text_hrs));
        assertEquals(" 57%", text(clock, R.id.text_battery));

        dismissHowTo(true);
        assertNull(window(R.id.switch_donotshow));

        // The params reference is taken before the drag, and the drag must change this same object
        // for x and y to read 330 and 340.
        WindowManager.LayoutParams params = service.my_clock_list.get(0).getClocklayoutParams();
        drag(clock, 30, 40);
        assertEquals(330, params.x);
        assertEquals(340, params.y);

        // "Do not show" was set: the next clock floats without the how-to overlay.
        seed("Second", 0, "UTC");
        // "Second" is newer, so it is row 0 now. The same service instance keeps the first clock,
        // giving two entries.
        openList();
        tapStartStop(0);
        assertNull(window(R.id.switch_donotshow));
        assertEquals(2, service.my_clock_list.size());
    }

    @Test
    public void lockedPositionKeepsTheWindowPutAndHiddenPartsStayHidden() {
        // The lock is set before the clock floats, so the drag further down must leave the window
        // at 300,300.
        app.getSharedPreferences(MFUtils.PREF_NAME, 0).edit().putBoolean(MFUtils.KEY_LOCK_POSITION, true).commit();
        // Zero in the inserted flags leaves the seconds, date, battery, name and am/pm views all
        // GONE.
        db.insertClockData("Bare", 0, 0, 6, 14, 3, 0, 0, 0, 0, 0xFFFFFFFF, "fonts/font1.ttf", "", 0, "UTC", 0, 0, 0);
        openList();
        MFClockService service = tapStartStop(0);
        dismissHowTo(false);
        View clock = window(R.id.ll_fc_rootview);
        assertEquals(View.GONE, clock.findViewById(R.id.text_sec).getVisibility());
        assertEquals(View.GONE, clock.findViewById(R.id.text_date).getVisibility());
        assertEquals(View.GONE, clock.findViewById(R.id.ll_fc_batterycardview).getVisibility());
        assertEquals(View.GONE, clock.findViewById(R.id.ll_clocknameview).getVisibility());
        assertEquals(View.GONE, clock.findViewById(R.id.text_ampm).getVisibility());

        WindowManager.LayoutParams params = service.my_clock_list.get(0).getClocklayoutParams();
        drag(clock, 30, 40);
        assertEquals(300, params.x);
        assertEquals(300, params.y);
    }

    @Test
    public void eachLockedClockReopensWhereItWasLastLeft() {
        // A is dragged by 100,200 from 300,300 to 400,500. B is then floated beside it.
        seed("A", 0, "UTC");
        openList();
        MFClockService service = tapStartStop(0);
        dismissHowTo(false);
        drag(window(R.id.ll_fc_rootview), 100, 200);
        seed("B", 0, "UTC");
        openList();
        tapStartStop(0);
        tap(service.my_clock_list.get(1).getClockview());

        // The lock is switched on only after both clocks have moved, and stop all then closes
        // them.
        app.getSharedPreferences(MFUtils.PREF_NAME, 0).edit().putBoolean(MFUtils.KEY_LOCK_POSITION, true).commit();
        run(new Intent(app, MFClockService.class).setAction(MFUtils.ACTION_CANCELALL));
        openList();
        // A is older than B, so it sits at row 1. It is the only clock floating again, so it is
        // list index 0 and must reopen at 400,500.
        MFClockService again = tapStartStop(1);
        assertEquals(400, again.my_clock_list.get(0).getClocklayoutParams().x);
        assertEquals(500, again.my_clock_list.get(0).getClocklayoutParams().y);
    }

    @Test
    public void twelveHourClockShowsTwelveForTheNoonAndMidnightHour() {
        // A zone whose hour is now 0 or 12 (Etc/GMT-N is N hours ahead of UTC).
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Etc/GMT-N is N hours ahead of UTC, so the chosen zone's hour is 12. At utcHour 9, ahead
        // = (12-9+24)%24 = 3, giving Etc/GMT-3. At utcHour 15, ahead = 21, giving Etc/GMT+3, and
        // 15-3 = 12. At utcHour 0, ahead = 12, giving Etc/GMT-12.
        int ahead = (12 - utcHour + 24) % 24;
        String zone = ahead <= 12 ? "Etc/GMT-" + ahead : "Etc/GMT+" + (24 - ahead);
        // At utcHour 12, ahead is 0, and "Etc/GMT-0" is rewritten to "Etc/GMT".
        seed("Noon", 1, zone.replace("GMT-0", "GMT"));
        openList();
        tapStartStop(0);

        View clock = window(R.id.ll_fc_rootview);
        // In 12-hour mode the noon or midnight hour must read "12", not "00", with the am/pm view
        // shown.
        assertEquals("12", text(clock, R.id.text_hrs));
        assertEquals(View.VISIBLE, clock.findViewById(R.id.text_ampm).getVisibility());
    }

    @Test
    public void eachFloatingClockKeepsItsOwnBatteryUpToDate() {
        seed("First", 0, "UTC");
        openList();
        tapStartStop(0);
        dismissHowTo(false);
        seed("Second", 0, "UTC");
        openList();
        tapStartStop(0);

        // Both clocks float when the capacity moves to 80. After 300 ms every clock window, not
        // just the latest, must show it.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        idle(Duration.ofMillis(300));
        for (View view : windows()) {
            if (view.findViewById(R.id.ll_fc_rootview) != null) {
                assertEquals(" 80%", text(view, R.id.text_battery));
                assertFalse(text(view, R.id.text_date).isEmpty());
            }
        }

        // A closed clock's ticker ends with its window.
        View first = MFClockService.getInstance().my_clock_list.get(0).getClockview();
        // Rows are newest first, so row 1 is "First", the clock behind list index 0.
        tapStartStop(1);
        window(R.id.dialog_subtext).findViewById(R.id.dialog_ok).performClick();
        idle(Duration.ofMillis(300));
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 90);
        idle(Duration.ofMillis(300));
        // The closed view keeps " 80%" after the change to 90, while the remaining window picks up
        // the new value.
        assertEquals(" 80%", text(first, R.id.text_battery));
        assertEquals(" 90%", text(window(R.id.ll_fc_rootview), R.id.text_battery));
    }

    @Test
    public void stopFromTheListAsksThenRemovesLogsAndStopsTheService() {
        seed("Desk", 0, "UTC");
        openList();
        MFClockService service = tapStartStop(0);
        dismissHowTo(false);
        int id = db.getAllClockData().get(0).getClock_id();

        // A second tap on a running row asks for confirmation in an overlay window rather than a
        // dialog. Cancel must leave the clock floating.
        tapStartStop(0);
        View confirm = window(R.id.dialog_subtext);
        assertEquals(app.getString(R.string.dialog_text), text(confirm, R.id.dialog_subtext));
        assertEquals(app.getString(R.string.clock_stop), text(confirm, R.id.txt_dialog));
        confirm.findViewById(R.id.dialog_cancel).performClick();
        assertNotNull(window(R.id.ll_fc_rootview));
        assertNull(window(R.id.dialog_subtext));

        tapStartStop(0);
        window(R.id.dialog_subtext).findViewById(R.id.dialog_ok).performClick();
        // Lets the removal posted by OK finish before the windows are checked.
        idle(Duration.ZERO);
        assertNull(window(R.id.ll_fc_rootview));
        assertNull(window(R.id.dialog_subtext));
        assertEquals(0, db.getClockData(id).isClock_status());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.ll_start).getVisibility());
        // get(0) holds the newest log entry, which is the "Stop" just written.
        assertEquals("Stop", db.getAllClockLogData(id).get(0).getClockstatus());
        // That was the only floating clock, so the service stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }


    @Test
    public void longPressAsksToCloseTheWindowEvenAfterDeletingAClockThatWasNotShown() {
        // "Gone" is inserted first, so it is the older clock at row 1. Only "Desk" at row 0 is
        // floated.
        db.insertClockData("Gone", 1, 0, 6, 14, 3, 0, 1, 1, 1, 0xFFFFFFFF, "fonts/font2.ttf", "", 0, "UTC", 0, 1, 0);
        seed("Desk", 0, "UTC");
        openList();
        tapStartStop(0);
        dismissHowTo(false);
        row(1).findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // Deleting sends an intent to the service. Running it makes the service handle the removal
        // of a clock it is not showing.
        run(shadowOf(app).getNextStartedService());

        View clock = window(R.id.ll_fc_rootview);
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent. A full second of looper time then passes with no up event, so
        // the long-press prompt appears.
        clock.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(Duration.ofSeconds(1));
        window(R.id.dialog_subtext).findViewById(R.id.dialog_ok).performClick();
        assertNull(window(R.id.ll_fc_rootview));
    }

    @Test
    public void stopAllRemovesEveryWindow() {
        seed("A", 0, "UTC");
        openList();
        MFClockService service = tapStartStop(0);
        dismissHowTo(false);
        seed("B", 0, "UTC");
        openList();
        tapStartStop(0);

        // Stop all is sent straight to the service. It must clear every window, set both statuses
        // to 0 and empty my_clock_list.
        run(new Intent(app, MFClockService.class).setAction(MFUtils.ACTION_CANCELALL));
        assertNull(window(R.id.ll_fc_rootview));
        assertEquals(0, db.getClockData(db.getAllClockData().get(0).getClock_id()).isClock_status());
        assertEquals(0, db.getClockData(db.getAllClockData().get(1).getClock_id()).isClock_status());
        assertTrue(service.my_clock_list.isEmpty());
        idle(Duration.ofMillis(300));
        // Robolectric reports Duration.ZERO when nothing is queued, so no clock ticker may still
        // be reposting after the windows are gone.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void aStickyRestartWithNoIntentKeepsEachServiceUp() {
        MFClockService clocks = Robolectric.buildService(MFClockService.class).create().get();
        // A null intent stands for a sticky restart. Each of the three services must still go
        // foreground with a notification.
        clocks.onStartCommand(null, 0, 1);
        MFTimerInterfaceService timers = Robolectric.buildService(MFTimerInterfaceService.class).create().get();
        timers.onStartCommand(null, 0, 1);
        MFStopWatchInterfaceService stopwatches = Robolectric.buildService(MFStopWatchInterfaceService.class).create().get();
        stopwatches.onStartCommand(null, 0, 1);
        assertNotNull(shadowOf(clocks).getLastForegroundNotification());
        assertNotNull(shadowOf(timers).getLastForegroundNotification());
        assertNotNull(shadowOf(stopwatches).getLastForegroundNotification());
    }

    @Test
    public void deletingAFloatingClockRemovesItsWindow() {
        seed("Desk", 0, "UTC");
        openList();
        tapStartStop(0);
        dismissHowTo(false);

        // Deleting the floating clock through the list, and then running the service intent this
        // sends, must close its window and hide the now-empty badge.
        row(0).findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        run(shadowOf(app).getNextStartedService());
        assertNull(window(R.id.ll_fc_rootview));
        assertEquals(0, db.getClockDataCount());
        assertEquals(View.GONE, main.findViewById(R.id.txt_clock_count).getVisibility());
    }

    @Test
    public void logScreenListsStartAndStopNewestFirstWithTwentyFourHourTimes() {
        seed("Desk", 0, "UTC");
        int id = db.getAllClockData().get(0).getClock_id();
        // With no log rows, the empty view shows and the refresh button is hidden.
        MyLogClockActivity empty = Robolectric.buildActivity(MyLogClockActivity.class,
                new Intent().putExtra("clocktb_clockid", id)).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_log_view).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.refreshbtn).getVisibility());

        long start = db.insertClockLogData("Start", id);
        // The timestamp is rewritten to a fixed value, so the formatted output does not depend on
        // the current time.
        db.getWritableDatabase().execSQL("UPDATE fclocklog_tb SET ftimestamp = ? WHERE fclocklog_id = ?",
                new Object[]{"2026-03-04 13:05:03", start});
        MyLogClockActivity log = Robolectric.buildActivity(MyLogClockActivity.class,
                new Intent().putExtra("clocktb_clockid", id)).setup().get();
        // The "Stop" entry is added after the screen is built, so only refresh can bring it in. It
        // then appears first, as the newest entry.
        db.insertClockLogData("Stop", id);
        log.findViewById(R.id.refreshbtn).performClick();

        RecyclerView rows = log.findViewById(R.id.recyclerView_logclock);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Stop", text(Views.row(rows, 0), R.id.textview_status));
        View startRow = Views.row(rows, 1);
        assertEquals("Start", text(startRow, R.id.textview_status));
        // The stored 24-hour time 13:05:03 is shown as 01:05:03 with a PM marker. Only the
        // marker's first letter is checked.
        assertTrue(text(startRow, R.id.textview_time).startsWith("01:05:03 P"));
        assertEquals("2026-03-04", text(startRow, R.id.textview_date));
        List<MFClockLog> logs = db.getAllClockLogData(id);
        assertEquals(2, logs.size());
    }
}
