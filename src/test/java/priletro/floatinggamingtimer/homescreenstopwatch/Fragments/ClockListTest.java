/*
 * Checks the home screen's clock list by clicking each row control and reading the results. Setup
 * seeds three clocks, builds MainActivity and drains the main looper so the RecyclerView is bound
 * before any test looks up a row. Each test then reads back toasts, started activities and
 * services, database rows and view visibility. The overlay and notification permissions are
 * granted only in tests where a start must get through, so every other test runs without them.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static priletro.floatinggamingtimer.homescreenstopwatch.Views.*;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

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

import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MainActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MyClockEditActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MyLogClockActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Views;
import priletro.floatinggamingtimer.homescreenstopwatch.Services.MFClockService;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;

/** J6 on the clock tab: the list, start, edit, delete, show log and the popup menu. */
@RunWith(RobolectricTestRunner.class)
public class ClockListTest {

    /**
     * One application context serves the database helper, string lookups and the shadow checks for
     * started services and permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private DatabaseHelper db;
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void openHomeWithThreeClocks() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        db = new DatabaseHelper(app);
        // Inserted oldest first, and the list shows them newest first, so "Newest" lands at row 0
        // and "Oldest" at row 2. The middle clock stores the app's own eclock_sh_name and
        // eclock_sh_desc strings, which the adapter is expected to replace with clocknameinadpter
        // and clockdescinadpter.
        db.insertClockData("Oldest", 0, 0, 5, 5, 0, 0, 1, 0, 0, 0, "", "Desc", 0, "UTC", 0, 1, 1);
        db.insertClockData(app.getString(R.string.eclock_sh_name), 0, 0, 5, 5, 0, 0, 1, 0, 0, 0, "",
                app.getString(R.string.eclock_sh_desc), 0, "UTC", 0, 1, 1);
        db.insertClockData("Newest", 0, 0, 5, 5, 0, 0, 1, 0, 0, 0, "", "Desc", 0, "UTC", 0, 1, 1);
        // setup() takes the activity through create, start and resume. The idle afterwards runs
        // whatever the list posted, so the adapter holds all three rows before rv_clock is read.
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        list = main.findViewById(R.id.rv_clock);
    }

    /**
     * Runs every task already queued on the main looper without moving simulated time forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Goes through the shared Views.row helper so that all test classes reach list rows the same
     * way.
     */
    private View row(int position) {
        return Views.row(list, position);
    }

    /**
     * Gives the two grants that a successful start relies on. Without the overlay setting, start
     * is refused, as the next test shows.
     */
    private void grantPermissions() {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void listsNewestFirstWithPlaceholders() {
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Newest", text(row(0), R.id.clock_name));
        assertEquals(app.getString(R.string.clocknameinadpter), text(row(1), R.id.clock_name));
        assertEquals(app.getString(R.string.clockdescinadpter), text(row(1), R.id.timestamp));
        assertEquals("Oldest", text(row(2), R.id.clock_name));
    }

    @Test
    public void startWithoutOverlayPermissionAsksForIt() {
        // No permissions were granted here. The tap must therefore end in the toast and an intent
        // to the overlay-permission settings screen, and no service may be started.
        row(0).findViewById(R.id.ll_start).performClick();
        assertEquals("Please grant permission to display floating window", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void startRunsTheServiceMarksTheRowAndLogsIt() {
        grantPermissions();
        // getAllClockData() is read in the same order as the rows (the log test pairs get(2) with
        // row 2), so index 0 is the clock behind row 0.
        int id = db.getAllClockData().get(0).getClock_id();
        row(0).findViewById(R.id.ll_start).performClick();

        // A successful start does four things: it sends the service an intent with action "show"
        // and the row position as "pos", sets the clock's status to 1, writes a "Start" log entry,
        // and swaps the row to its stop control.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MFClockService.class.getName(), service.getComponent().getClassName());
        assertEquals("show", service.getStringExtra("action"));
        assertEquals(0, service.getIntExtra("pos", -1));
        assertEquals(1, db.getClockData(id).isClock_status());
        assertEquals("Start", db.getAllClockLogData(id).get(0).getClockstatus());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.ll_stop).getVisibility());
    }

    @Test
    public void editIsRefusedWhileRunningAndOpensTheEditorOtherwise() {
        grantPermissions();
        // Row 0 is started first so that it is running when its edit button is tapped. The editor
        // is refused with a toast, and no activity is started.
        row(0).findViewById(R.id.ll_start).performClick();
        row(0).findViewById(R.id.img_edit).performClick();
        assertEquals(app.getString(R.string.toast_notedit_c), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Row 1 was never started, so its editor opens in update mode and receives position 1.
        row(1).findViewById(R.id.img_edit).performClick();
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(MyClockEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(true, editor.getBooleanExtra("clock_isUpdate", false));
        assertEquals(1, editor.getIntExtra("clock_position", -1));
    }

    @Test
    public void deleteAsksThenRemovesTheRowAndUpdatesTheBadge() {
        // The delete button opens a confirmation dialog, and only its OK removes the clock. The
        // idle lets the list and badge refresh. Removing row 1 moves "Oldest" from row 2 to row 1,
        // and the badge drops from 3 to "2".
        row(1).findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        idle();

        assertEquals(2, db.getClockDataCount());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Oldest", text(row(1), R.id.clock_name));
        assertEquals("2", ((TextView) main.findViewById(R.id.txt_clock_count)).getText().toString());
    }

    @Test
    public void showLogOpensTheLogOfThatClock() {
        // The log intent carries the clock's database id, not its row position: row 2 is paired
        // with getAllClockData().get(2).
        row(2).findViewById(R.id.img_show_log).performClick();
        Intent log = shadowOf(main).getNextStartedActivity();
        assertEquals(MyLogClockActivity.class.getName(), log.getComponent().getClassName());
        assertEquals(db.getAllClockData().get(2).getClock_id(), log.getIntExtra("clocktb_clockid", -1));
    }

    @Test
    public void popupEntriesReachTheSameHandlers() {
        grantPermissions();
        // The first popup entry is labelled after the row's state. It reads "Start" while stopped,
        // and ll1 then takes the same start path, which sends action "show".
        row(0).findViewById(R.id.option_menu_ll).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertEquals("Start", text(popup.getContentView(), R.id.menu1));
        popup.getContentView().findViewById(R.id.ll1).performClick();
        assertEquals("show", shadowOf(app).getNextStartedService().getStringExtra("action"));

        // The popup's second entry, ll2, opens the same editor that the edit button opens.
        row(1).findViewById(R.id.option_menu_ll).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll2).performClick();
        assertEquals(MyClockEditActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Row 0 is now running after the start through the popup, so a fresh popup labels the same
        // entry "Stop".
        row(0).findViewById(R.id.option_menu_ll).performClick();
        popup = shadowOf(app).getLatestPopupWindow();
        assertEquals("Stop", text(popup.getContentView(), R.id.menu1));
    }
}
