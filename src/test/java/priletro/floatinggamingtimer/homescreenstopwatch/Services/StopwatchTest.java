/*
 * Covers the stopwatch editor with its live preview, the floating stopwatch service, the ways it
 * is stopped, its log screen and deletion. A running stopwatch keeps reposting work with no delay,
 * so most tests move simulated time and run a bounded batch of looper tasks through step() instead
 * of idling. Setup resets the static MFUtils flags, the static instances of both services and the
 * editor's is_change flag, and grants both permissions. Assertions read the floating window's
 * background colours and digits, the database rows and log, and the service's layout_list.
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
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MainActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MyLogStopwatchActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Activity.StopwatchEditingActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Fragments.MFStopwatchFragment;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Views;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.MFUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFStopwatch;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFStopwatchLog;

/** S1-S5: the stopwatch editor, the floating stopwatch, stop and stop all, its log and delete. */
@RunWith(RobolectricTestRunner.class)
public class StopwatchTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseHelper db = new DatabaseHelper(app);
    private MainActivity main;

    @Before
    public void reset() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        MFUtils.isquitonce = true;
        MFUtils.ishowtouseoncestopwatch = true;
        MFStopWatchInterfaceService.instance = null;
        MFClockService.instance = null;
        // is_change is static. Resetting it keeps an edited state left by one test from reaching
        // the next editor.
        StopwatchEditingActivity.is_change = false;
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** A running stopwatch reposts with no delay, so the looper is stepped, never idled. */
    private static void step(Duration duration) {
        // The looper is capped at 20 tasks because a stopwatch reposting with zero delay would
        // never leave the queue empty, so a full idle could not return.
        ShadowSystemClock.advanceBy(duration);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private static int background(View root, int id) {
        // Assumes the view's background is a ColorDrawable. Any other drawable fails the cast.
        return ((ColorDrawable) root.findViewById(id).getBackground()).getColor();
    }

    private void openTab() {
        // changefrag 2 is the same extra that the editor's save sends home with, and the row then
        // shows on the stopwatch tab.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("changefrag", 2)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row() {
        return Views.row(MFStopwatchFragment.getInstance().getView().findViewById(R.id.rv_clock), 0);
    }

    private MFStopWatchInterfaceService tapStartStop() {
        // Unlike the clock tests, no looper time passes after delivery, so the how-to overlay is
        // still open when this returns.
        return deliver(MFStopWatchInterfaceService.class, MFStopWatchInterfaceService.getInstance(), tapStartOrStop(row()));
    }

    private void seed() {
        // The four colours 0xFF000011 to 0xFF000044 are the ones the floating test compares
        // against: 0xFF000011 when stopped or paused, 0xFF000033 when running.
        db.insertStopwatchData("Lap", "", 1, 0, 10, 20, 10, 1, 1, 1,
                0xFF000011, 0xFF000022, 0xFF000033, 0xFF000044, "fonts/font1.ttf", 0, 0);
    }

    private List<String> log() {
        // Collects status strings in the order the database returns them, which puts the newest
        // entry first.
        List<String> entries = new ArrayList<>();
        for (MFStopwatchLog entry : db.getAllStopwatchLogData(db.getAllStopwatchData().get(0).getTimer_id())) {
            entries.add(entry.getClockstatus());
        }
        return entries;
    }

    @Test
    public void editorPreviewRunsAndEveryOptionIsSavedOnTheStopwatchTab() throws InterruptedException {
        StopwatchEditingActivity editor = Robolectric.buildActivity(StopwatchEditingActivity.class,
                new Intent().putExtra("stopwatch_isUpdate", false).putExtra("stopwatch_position", -1)).setup().get();
        View preview = editor.findViewById(R.id.ll_rootclockview);

        // Two clicks in a row on a preview that never ran ask for a reset and are refused with a
        // toast. The sleeps pass wall-clock time, not simulated time, before the next click.
        preview.performClick();
        preview.performClick();
        assertEquals("Please start stopwatch to reset!", ShadowToast.getTextOfLatestToast());
        Thread.sleep(800);

        preview.performClick();
        Thread.sleep(800);
        // One click starts the preview. After 3 simulated seconds it shows the bgcolourrunning
        // background and "03".
        step(Duration.ZERO);
        step(Duration.ofSeconds(3));
        assertEquals(app.getColor(R.color.bgcolourrunning), background(editor.getWindow().getDecorView(), R.id.ll_sub_rootclockview));
        assertEquals("03", text(editor.getWindow().getDecorView(), R.id.text_sec));
        // A further click pauses the preview, so 2 more seconds leave the digits at "03".
        preview.performClick();
        Thread.sleep(800);
        step(Duration.ZERO);
        step(Duration.ofSeconds(2));
        assertEquals("03", text(editor.getWindow().getDecorView(), R.id.text_sec));
        // Two quick clicks reset the preview, and the seconds return to "00".
        preview.performClick();
        preview.performClick();
        assertEquals("00", text(editor.getWindow().getDecorView(), R.id.text_sec));
        Thread.sleep(800);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        editor.findViewById(R.id.ll_clockname).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.edit_alarm_label)).setText("Run");
        name.findViewById(R.id.dialog_ok).performClick();
        ((View) editor.findViewById(R.id.switch_showhours)).performClick();
        ((View) editor.findViewById(R.id.switch_showmilliseconds)).performClick();
        ((View) editor.findViewById(R.id.switch_description)).performClick();

        // Back with unsaved changes shows a dialog and leaves the editor open. Cancel closes only
        // the dialog.
        editor.onBackPressed();
        assertFalse(editor.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // Save writes the row, starts MainActivity with changefrag 2 and finishes the editor.
        editor.findViewById(R.id.savebtn).performClick();
        MFStopwatch saved = db.getAllStopwatchData().get(0);
        assertEquals("Run", saved.getTimer_cname());
        assertEquals(0, saved.getTimer_isshowhour());
        assertEquals(0, saved.getTimer_isshowmillisec());
        assertEquals(1, saved.getTimer_isshowdesc());
        Intent home = shadowOf(editor).getNextStartedActivity();
        assertEquals(2, home.getIntExtra("changefrag", -1));
        assertTrue(editor.isFinishing());

        main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Run", text(row(), R.id.clock_name));

        // Opening the saved stopwatch at position 0 in update mode shows its name. Back with no
        // changes finishes at once.
        StopwatchEditingActivity again = Robolectric.buildActivity(StopwatchEditingActivity.class,
                new Intent().putExtra("stopwatch_isUpdate", true).putExtra("stopwatch_position", 0)).setup().get();
        assertEquals("Run", text(again.getWindow().getDecorView(), R.id.clock_name));
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void floatingStopwatchCountsPausesResetsAndLogsEachStep() {
        seed();
        openTab();
        MFStopWatchInterfaceService service = tapStartStop();
        assertEquals("Stop all", shadowOf(service).getLastForegroundNotification().actions[0].title.toString());
        View howTo = window(R.id.switch_donotshow);
        ((SwitchCompat) howTo.findViewById(R.id.switch_donotshow)).performClick();
        howTo.findViewById(R.id.dialog_ok).performClick();
        // Turning on "do not show" stores exactly one entry in the howtousestopwatch preferences.
        assertEquals(1, app.getSharedPreferences("howtousestopwatch", 0).getAll().size());

        View watch = window(R.id.ll_fc_rootview);
        assertEquals("Lap", text(watch, R.id.text_floattimername));
        assertEquals(0xFF000011, background(watch, R.id.ll_sub_rootview));

        // One tap starts counting, and after 400 ms the background is 0xFF000033. Five seconds
        // later the seconds digits have moved off "00".
        tap(watch);
        step(Duration.ofMillis(400));
        assertEquals(0xFF000033, background(watch, R.id.ll_sub_rootview));
        step(Duration.ofSeconds(5));
        String counted = text(watch, R.id.text_sec);
        assertFalse(counted.equals("00"));

        // The next tap pauses: the background returns to 0xFF000011 and the digits stay frozen
        // over 5 seconds.
        tap(watch);
        step(Duration.ofMillis(400));
        assertEquals(0xFF000011, background(watch, R.id.ll_sub_rootview));
        step(Duration.ofSeconds(5));
        assertEquals(counted, text(watch, R.id.text_sec));

        tap(watch);
        // A second tap 100 ms after the first is taken together with it as a reset, as the "00"
        // afterwards shows.
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        tap(watch);
        step(Duration.ofMillis(400));
        assertEquals("00", text(watch, R.id.text_sec));
        // Four entries are expected, with the reset from the double tap at the front.
        assertEquals(List.of("Reset", "Pause", "Start", "Start"), log());

        // Dragged when unlocked.
        long now = SystemClock.uptimeMillis();
        watch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        watch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 30, 0));
        watch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 30, 0));
        // The 50-pixel horizontal drag, from 10 to 60, moves x to 350, that is 300 plus 50.
        assertEquals(350, service.layout_list.get(0).getTimerlayoutParams().x);
    }

    @Test
    public void stopFromTheListAndLongPressAskFirst() {
        seed();
        openTab();
        MFStopWatchInterfaceService service = tapStartStop();
        window(R.id.switch_donotshow).findViewById(R.id.dialog_ok).performClick();

        // A list tap on a floating stopwatch asks before stopping, and cancel keeps the window.
        tapStartStop();
        window(R.id.dialog_subtext).findViewById(R.id.dialog_cancel).performClick();
        assertNotNull(window(R.id.ll_fc_rootview));

        View watch = window(R.id.ll_fc_rootview);
        long now = SystemClock.uptimeMillis();
        watch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The watch was never tapped into running here, so a plain idleFor can run the long-press
        // timer without the zero-delay reposts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        watch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        window(R.id.dialog_subtext).findViewById(R.id.dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(window(R.id.ll_fc_rootview));
        assertEquals(0, db.getAllStopwatchData().get(0).getTimer_status());
        assertEquals(View.VISIBLE, row().findViewById(R.id.ll_start).getVisibility());
        // Closing the only floating stopwatch leaves the service to stop itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void stopAllFromTheStopwatchNotificationAlsoClearsFloatingClocks() {
        seed();
        db.insertClockData("Desk", 0, 0, 5, 10, 0, 0, 1, 1, 1, 0xFFFFFFFF, "fonts/font1.ttf", "", 0, "UTC", 0, 1, 0);
        app.getSharedPreferences("howtouseclock", 0).edit().putInt("clockkey", 1).commit();
        openTab();
        MFStopWatchInterfaceService service = tapStartStop();
        // Switches to the clock tab. The RecyclerView is then measured and laid out by hand so
        // that findViewHolderForAdapterPosition finds row 0.
        main.findViewById(R.id.ll_1).performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        RecyclerView clocks = main.findViewById(R.id.rv_clock);
        clocks.measure(0, 0);
        clocks.layout(0, 0, 1000, 2000);
        clocks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_start).performClick();
        // The clock service is built from the intent the row tap started and given start id 1, so
        // a floating clock exists alongside the stopwatch.
        Robolectric.buildService(MFClockService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertNotNull(window(R.id.ll_fc_rootview));

        // The host reports both services as running.
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (Class<?> kind : new Class<?>[]{MFClockService.class, MFStopWatchInterfaceService.class}) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, kind);
            running.add(info);
        }
        // The activity manager shadow now reports both services as running. Stop all sent to the
        // stopwatch service is then expected to clear the floating clock too.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);

        service.onStartCommand(new Intent(app, MFStopWatchInterfaceService.class).setAction(MFUtils.ACTION_CANCELALL), 0, 3);
        assertNull(window(R.id.ll_fc_rootview));
        assertEquals(0, db.getAllStopwatchData().get(0).getTimer_status());
        assertEquals(0, db.getAllClockData().get(0).isClock_status());
    }

    @Test
    public void closingOneOfTwoLeavesTheOtherRunningAndStopAllLeavesTheClosedOneAlone() {
        seed();
        db.insertStopwatchData("Run", "", 1, 0, 10, 20, 10, 1, 1, 1,
                0xFF000011, 0xFF000022, 0xFF000033, 0xFF000044, "fonts/font1.ttf", 0, 0);
        openTab();
        RecyclerView list = MFStopwatchFragment.getInstance().getView().findViewById(R.id.rv_clock);
        MFStopWatchInterfaceService service = tapStartStop();
        window(R.id.switch_donotshow).findViewById(R.id.dialog_ok).performClick();
        // "Run" is newer, so it is row 0 and layout_list index 0. "Lap" at row 1 becomes index 1.
        service.onStartCommand(tapStartOrStop(Views.row(list, 1)), 0, 2);
        window(R.id.switch_donotshow).findViewById(R.id.dialog_ok).performClick();
        View run = service.layout_list.get(0).getTimerview();
        tap(run);
        step(Duration.ofMillis(400));

        View lap = service.layout_list.get(1).getTimerview();
        long now = SystemClock.uptimeMillis();
        // Long-pressing "Lap" and confirming closes it. "Run", started above, must keep counting,
        // so its seconds change over the next 3 seconds.
        lap.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        step(Duration.ofSeconds(1));
        lap.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        window(R.id.dialog_subtext).findViewById(R.id.dialog_ok).performClick();
        step(Duration.ofSeconds(1));
        String counted = text(run, R.id.text_sec);
        step(Duration.ofSeconds(3));
        assertFalse(counted.equals(text(run, R.id.text_sec)));

        // The closed stopwatch is renamed directly in the database. Stop all must leave that row
        // as it is, so "Walk" survives.
        MFStopwatch closed = db.getAllStopwatchData().get(1);
        closed.setTimer_cname("Walk");
        db.updateStopwatchData(closed);
        service.onStartCommand(new Intent(app, MFStopWatchInterfaceService.class).setAction(MFUtils.ACTION_CANCELALL), 0, 4);
        assertEquals("Walk", db.getAllStopwatchData().get(1).getTimer_cname());
    }

    @Test
    public void deletingAFloatingStopwatchRemovesItsWindow() {
        seed();
        openTab();
        tapStartStop();
        row().findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // Deleting sends an intent to the service. Delivering it to the running instance must
        // remove the window, empty the table and hide the badge.
        MFStopWatchInterfaceService.getInstance().onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        assertNull(window(R.id.ll_fc_rootview));
        assertTrue(db.getAllStopwatchData().isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.txt_stopwatch_count).getVisibility());
    }

    @Test
    public void logScreenShowsTheStopwatchEntriesAndAnEmptyState() {
        seed();
        int id = db.getAllStopwatchData().get(0).getTimer_id();
        MyLogStopwatchActivity empty = Robolectric.buildActivity(MyLogStopwatchActivity.class,
                new Intent().putExtra("stopwatchtb_stopwatchid", id)).setup().get();
        // With no log entries, the empty view is shown.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_log_view).getVisibility());

        long start = db.insertStopwatchLogData("Start", id);
        // A fixed timestamp just before midnight makes the shown time predictable: 23:59:58
        // appears as 11:59:58 with a PM marker.
        db.getWritableDatabase().execSQL("UPDATE fstopwatchlog_tb SET fstopwatch_timestamp = ? WHERE fstopwatchlog_id = ?",
                new Object[]{"2026-03-04 23:59:58", start});
        MyLogStopwatchActivity log = Robolectric.buildActivity(MyLogStopwatchActivity.class,
                new Intent().putExtra("stopwatchtb_stopwatchid", id)).setup().get();
        // The "Pause" entry is added after the screen is built, so refresh must bring it in, and
        // it is listed first as the newest.
        db.insertStopwatchLogData("Pause", id);
        log.findViewById(R.id.refreshbtn).performClick();
        RecyclerView rows = log.findViewById(R.id.recyclerView_logclock);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Pause", text(Views.row(rows, 0), R.id.textview_status));
        View startRow = Views.row(rows, 1);
        assertTrue(text(startRow, R.id.textview_time).startsWith("11:59:58 P"));
        assertEquals("2026-03-04", text(startRow, R.id.textview_date));
    }
}
