/*
 * Drives floating timers through MainActivity's timer tab, MFTimerInterfaceService and each
 * window's touch listener, all on the shadow clock. Each test seeds timer rows, opens the timer
 * tab and hands the service the intent that a start/stop tap on a row produces. It then acts on
 * the floating window by tapping, double tapping, dragging, long pressing and stopping all.
 * Results are read from window text, background colours, the media player, the vibrator, the
 * service's state and the timer and log tables. Static flags and the service instance are reset
 * before each test so nothing leaks between tests.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static priletro.floatinggamingtimer.homescreenstopwatch.Views.*;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MainActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MyLogTimerActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Fragments.MFTimerFragment;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Views;
import priletro.floatinggamingtimer.homescreenstopwatch.Services.MFTimerInterfaceService;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.MFUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFTimer;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFTimerLog;

/** T2-T5: a timer floated from the timer tab, run to zero, stopped, logged and deleted. */
@RunWith(RobolectricTestRunner.class)
public class TimerWindowTest {

    /**
     * Shared by every test. Rows and log entries written by the activity and the service go
     * through the same application, so the helper reads them directly.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseHelper db = new DatabaseHelper(app);
    /**
     * Set by seedAndOpen. A second call replaces both the activity and the list.
     */
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void permissions() {
        // Lets the first click pass a 1 s guard measured from 0, since the shadow clock starts
        // near 100 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // These statics keep their values between tests in the same process, so they are set to
        // known values each time.
        MFUtils.isquitonce = true;
        MFUtils.ishowtouseoncetimer = true;
        // Clearing the static instance keeps a service left over from an earlier test out of this
        // one.
        MFTimerInterfaceService.instance = null;
        // Overlay drawing and notification posting are granted up front, so floating windows and
        // the foreground notification are allowed.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private void seedAndOpen(long millis) {
        // The paused background is the first colour argument and the running background is the
        // third, which the colour assertions below depend on.
        db.insertTimerData("Tea", "", 1, 0, 10, 20, 10, millis, 1, 1, 1,
                0xFF000011, 0xFF000022, 0xFF000033, 0xFF000044, "fonts/font1.ttf", 0, 0);
        // changefrag 1 opens the timer tab. The idle lets the fragment bind its list before the
        // list is looked up.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("changefrag", 1)).setup().get();
        idle(Duration.ZERO);
        list = MFTimerFragment.getInstance().getView().findViewById(R.id.rv_clock);
    }

    private View row() {
        return Views.row(list, 0);
    }

    private MFTimerInterfaceService tapStartStop() {
        // Hands the intent that a start/stop tap on the first row produces to the current service
        // instance, and returns the service that handled it.
        return deliver(MFTimerInterfaceService.class, MFTimerInterfaceService.getInstance(), tapStartOrStop(row()));
    }

    private static int background(View timer) {
        return ((ColorDrawable) timer.findViewById(R.id.ll_sub_rootview).getBackground()).getColor();
    }

    private static void touch(View view, int action, long downTime, float x) {
        // obtain(downTime, eventTime, action, x, y, metaState) is called here with y fixed at 10.
        // Callers pass the same downTime for DOWN, MOVE and UP so the events form one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, 10, 0));
    }

    private static void doubleTap(View view) {
        // The two taps are 100 ms apart, inside the window's double-tap wait, so the listener
        // treats them as a double tap instead of two single taps.
        tap(view);
        idle(Duration.ofMillis(100));
        tap(view);
    }

    private List<String> log() {
        List<String> entries = new ArrayList<>();
        // Collects the status text of each log entry for the first timer in the order the helper
        // returns them, which the assertions show is newest first.
        for (MFTimerLog entry : db.getAllTimerLogData(db.getAllTimerData().get(0).getTimer_id())) {
            entries.add(entry.getClockstatus());
        }
        return entries;
    }

    @Test
    public void floatingTimerStartsPausesResetsAndLogsEachStep() {
        seedAndOpen(90_000);
        MFTimerInterfaceService service = tapStartStop();
        // Floating a timer starts the service in the foreground, with "Stop all" as the
        // notification's first action.
        assertEquals("Stop all", shadowOf(service).getLastForegroundNotification().actions[0].title.toString());
        View howTo = window(R.id.switch_donotshow);
        ((SwitchCompat) howTo.findViewById(R.id.switch_donotshow)).performClick();
        howTo.findViewById(R.id.dialog_ok).performClick();
        // Ticking "do not show" before OK stores exactly one entry in the "howtousetimer"
        // preferences.
        assertEquals(1, app.getSharedPreferences("howtousetimer", 0).getAll().size());

        View timer = window(R.id.ll_fc_rootview);
        assertEquals("Tea", text(timer, R.id.text_floattimername));
        assertEquals("01", text(timer, R.id.text_min));
        // 90,000 ms shows as "01" minutes and "30" seconds.
        assertEquals("30", text(timer, R.id.text_sec));
        assertEquals(0xFF000011, background(timer));

        tap(timer);
        // The 400 ms idle passes the double-tap wait, so the single tap takes effect and switches
        // to the running colour.
        idle(Duration.ofMillis(400));
        assertEquals(0xFF000033, background(timer));
        idle(Duration.ofSeconds(2));
        assertFalse(text(timer, R.id.text_sec).equals("30"));

        tap(timer);
        idle(Duration.ofMillis(400));
        assertEquals(0xFF000011, background(timer));
        String paused = text(timer, R.id.text_sec);
        idle(Duration.ofSeconds(2));
        assertEquals(paused, text(timer, R.id.text_sec));

        doubleTap(timer);
        idle(Duration.ofMillis(400));
        assertEquals("30", text(timer, R.id.text_sec));
        // From newest to oldest: the reset, the pause, the tap that started the countdown, and the
        // start logged when the timer was floated.
        assertEquals(List.of("Reset", "Pause", "Start", "Start"), log());
    }

    @Test
    public void atZeroTheChosenToneRingsAndVibratesPerTheSettings() {
        // The saved label "Warning" selects R.raw.warning, which is registered so the shadow
        // player can prepare and play it.
        app.getSharedPreferences(MFUtils.PREF_NAME, 0).edit().putString(MFUtils.SETTING_ALARMTONE, "Warning").commit();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.warning), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        seedAndOpen(2_000);
        MFTimerInterfaceService service = tapStartStop();
        View timer = window(R.id.ll_fc_rootview);
        tap(timer);
        // Three idle seconds outrun the 2 s duration, so the countdown ends and the alarm starts.
        idle(Duration.ofSeconds(3));

        MFFloatingOnTouchListener listener = service.layout_list.get(0).getFloatingOnTouchListener();
        assertTrue(listener.mp.isPlaying());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // At zero the display shows the full duration, "02", again.
        assertEquals("02", text(timer, R.id.text_sec));

        // Double tap silences it.
        doubleTap(timer);
        idle(Duration.ofMillis(400));
        assertFalse(listener.mp.isPlaying());
        assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void soundAndVibrationSettingsOffKeepTheFinishSilent() {
        app.getSharedPreferences(MFUtils.PREF_NAME, 0).edit().putBoolean(MFUtils.KEY_DEFAULT_SOUND, false)
                .putBoolean(MFUtils.KEY_DEFAUT_VIBRATION, false).commit();
        // The default tone is registered anyway, so a wrongly started player would fail the
        // assertion below instead of failing on an unknown data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.alarm), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        seedAndOpen(1_000);
        MFTimerInterfaceService service = tapStartStop();
        tap(window(R.id.ll_fc_rootview));
        // Two idle seconds pass the 1 s duration, so the finish has happened by the time of the
        // checks.
        idle(Duration.ofSeconds(2));

        assertFalse(service.layout_list.get(0).getFloatingOnTouchListener().mp.isPlaying());
        assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void lockedTimerIsNotDragged() {
        app.getSharedPreferences(MFUtils.PREF_NAME, 0).edit().putBoolean(MFUtils.KEY_LOCK_POSITION, true).commit();
        seedAndOpen(60_000);
        MFTimerInterfaceService service = tapStartStop();
        View timer = window(R.id.ll_fc_rootview);
        long now = SystemClock.uptimeMillis();
        // The down, move and up events share one downTime and move 70 px along x, which would be a
        // drag.
        touch(timer, MotionEvent.ACTION_DOWN, now, 10);
        touch(timer, MotionEvent.ACTION_MOVE, now, 80);
        touch(timer, MotionEvent.ACTION_UP, now, 80);
        int x = service.layout_list.get(0).getTimerlayoutParams().x;

        // The preference is restored before the assertion, so the locked setting is cleared even
        // if the check fails.
        app.getSharedPreferences(MFUtils.PREF_NAME, 0).edit().putBoolean(MFUtils.KEY_LOCK_POSITION, false).commit();
        // The window's x read after the 70 px move must still be 300.
        assertEquals(300, x);
    }

    @Test
    public void stopFromTheListLongPressAndStopAll() {
        seedAndOpen(60_000);
        MFTimerInterfaceService service = tapStartStop();
        // OK without ticking "do not show" only closes the how-to window.
        window(R.id.switch_donotshow).findViewById(R.id.dialog_ok).performClick();

        // A second start/stop tap on a floating timer asks for confirmation. Cancel keeps the
        // window.
        tapStartStop();
        View confirm = window(R.id.dialog_subtext);
        confirm.findViewById(R.id.dialog_cancel).performClick();
        assertNotNull(window(R.id.ll_fc_rootview));

        View timer = window(R.id.ll_fc_rootview);
        long now = SystemClock.uptimeMillis();
        touch(timer, MotionEvent.ACTION_DOWN, now, 10);
        // Holding for 1 s between down and up at the same x makes a long press, which brings up
        // the same close question.
        idle(Duration.ofSeconds(1));
        touch(timer, MotionEvent.ACTION_UP, now, 10);
        window(R.id.dialog_subtext).findViewById(R.id.dialog_ok).performClick();
        idle(Duration.ZERO);
        assertNull(window(R.id.ll_fc_rootview));
        // Closing sets the stored status to 0 and logs "Stop" as the newest entry. With no windows
        // left, the service stops itself.
        assertEquals(0, db.getAllTimerData().get(0).getTimer_status());
        assertEquals("Stop", log().get(0));
        assertTrue(shadowOf(service).isStoppedBySelf());

        MFTimerInterfaceService again = tapStartStop();
        // ACTION_CANCELALL closes every window and leaves the status at 0. The start IDs count up
        // across calls to this service.
        again.onStartCommand(new Intent(app, MFTimerInterfaceService.class).setAction(MFUtils.ACTION_CANCELALL), 0, 3);
        assertNull(window(R.id.ll_fc_rootview));
        assertEquals(0, db.getAllTimerData().get(0).getTimer_status());
    }

    @Test
    public void closingOneOfTwoLeavesTheOtherRunningAndStopAllLeavesTheClosedOneAlone() {
        seedAndOpen(60_000);
        // Two seeded timers of 60 s and 90 s. The list belongs to the newest MainActivity.
        seedAndOpen(90_000);
        MFTimerInterfaceService service = tapStartStop();
        window(R.id.switch_donotshow).findViewById(R.id.dialog_ok).performClick();
        service.onStartCommand(tapStartOrStop(Views.row(list, 1)), 0, 2);
        // The how-to window appears again for the second timer because "do not show" was never
        // ticked.
        window(R.id.switch_donotshow).findViewById(R.id.dialog_ok).performClick();
        View running = service.layout_list.get(0).getTimerview();
        tap(running);
        idle(Duration.ofMillis(400));

        service.onStartCommand(tapStartOrStop(Views.row(list, 1)), 0, 3);
        // Confirming closes the second timer. The first must keep counting, so its seconds differ
        // across the next two idle seconds.
        window(R.id.dialog_subtext).findViewById(R.id.dialog_ok).performClick();
        idle(Duration.ofSeconds(1));
        String counted = text(running, R.id.text_sec);
        idle(Duration.ofSeconds(2));
        assertFalse(counted.equals(text(running, R.id.text_sec)));

        MFTimer closed = db.getAllTimerData().get(1);
        // The closed timer's row is renamed after its window has gone. Stop all must not write
        // that row back, so the new name survives.
        closed.setTimer_cname("Eggs");
        db.updateTimerData(closed);
        service.onStartCommand(new Intent(app, MFTimerInterfaceService.class).setAction(MFUtils.ACTION_CANCELALL), 0, 4);
        assertEquals("Eggs", db.getAllTimerData().get(1).getTimer_cname());
    }

    @Test
    public void longPressStillAsksAfterDeletingATimerThatWasNotShown() {
        db.insertTimerData("Gone", "", 1, 0, 10, 20, 10, 60_000L, 1, 1, 1,
                0xFF000011, 0xFF000022, 0xFF000033, 0xFF000044, "fonts/font1.ttf", 0, 1);
        seedAndOpen(60_000);
        MFTimerInterfaceService service = tapStartStop();
        window(R.id.switch_donotshow).findViewById(R.id.dialog_ok).performClick();
        Views.row(list, 1).findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);

        View timer = window(R.id.ll_fc_rootview);
        long now = SystemClock.uptimeMillis();
        touch(timer, MotionEvent.ACTION_DOWN, now, 10);
        idle(Duration.ofSeconds(1));
        touch(timer, MotionEvent.ACTION_UP, now, 10);
        // After that delete, a long press on the remaining window still brings up the close
        // question.
        assertNotNull(window(R.id.dialog_subtext));
    }

    @Test
    public void deletingAFloatingTimerRemovesItsWindow() {
        seedAndOpen(60_000);
        tapStartStop();
        row().findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // Deleting a floating timer starts a service intent. Handing it to the service removes the
        // window.
        MFTimerInterfaceService.getInstance().onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        assertNull(window(R.id.ll_fc_rootview));
        assertTrue(db.getAllTimerData().isEmpty());
        // With no timers left, the count label is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.txt_timer_count).getVisibility());
    }

    @Test
    public void logScreenShowsTheTimersEntriesAndAnEmptyState() {
        seedAndOpen(60_000);
        int id = db.getAllTimerData().get(0).getTimer_id();
        MyLogTimerActivity empty = Robolectric.buildActivity(MyLogTimerActivity.class,
                new Intent().putExtra("timertb_timerid", id)).setup().get();
        // A timer with no log entries shows the empty-state view.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_log_view).getVisibility());

        long start = db.insertTimerLogData("Start", id);
        // The start entry gets a fixed timestamp so the row's displayed time is predictable.
        db.getWritableDatabase().execSQL("UPDATE ftimerlog_tb SET ftimer_timestamp = ? WHERE ftimerlog_id = ?",
                new Object[]{"2026-03-04 12:15:00", start});
        MyLogTimerActivity log = Robolectric.buildActivity(MyLogTimerActivity.class,
                new Intent().putExtra("timertb_timerid", id)).setup().get();
        db.insertTimerLogData("Pause", id);
        // The pause entry is added after the screen is built, so only the refresh button brings it
        // into the list.
        log.findViewById(R.id.refreshbtn).performClick();
        RecyclerView rows = log.findViewById(R.id.recyclerView_logclock);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Pause", text(Views.row(rows, 0), R.id.textview_status));
        // Newest first: "Pause" heads the list and the older start row shows its fixed time on a
        // 12-hour clock with a "P" marker.
        assertTrue(text(Views.row(rows, 1), R.id.textview_time).startsWith("12:15:00 P"));
    }
}
