/*
 * Checks that DatabaseHelper stores clocks, timers and stopwatches with their log rows and reads
 * them back by id and as lists, using the Robolectric application's context. The asserted list
 * sizes, such as one stopwatch or two logs, assume each test starts from an empty database.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFClock;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFClockLog;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFStopwatch;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFStopwatchLog;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFTimer;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFTimerLog;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void getClockDataReturnsEveryStoredField() {
        // The arguments are positional. Here the fourth (20) reads back as padding and the fifth
        // (10) as size, which the assertions below check.
        long id = db.insertClockData("Desk", 0, 0xFF112233, 20, 10, 7, 1, 0, 1, 0, 0xFF445566,
                "fonts/font2.ttf", "Note", 2, "Europe/Paris", 5, 1, 0);

        MFClock clock = db.getClockData(id);

        assertEquals("Desk", clock.getClock_cname());
        assertEquals(0xFF112233, clock.getClock_bgcolor());
        assertEquals(10, clock.getClock_size());
        assertEquals(20, clock.getClock_padding());
        assertEquals(7, clock.getClock_radius());
        assertEquals(1, clock.getClock_is12hour());
        assertEquals(0, clock.getClock_isshowsec());
        assertEquals(1, clock.getClock_isshowdate());
        assertEquals(0, clock.getClock_isshowbat());
        assertEquals(0xFF445566, clock.getClock_txtcolor());
        assertEquals("fonts/font2.ttf", clock.getClock_fontstyle());
        assertEquals("Note", clock.getClock_description());
        assertEquals(2, clock.getClock_isfontposition());
        assertEquals("Europe/Paris", clock.getClock_time());
        assertEquals(5, clock.getClock_time_position());
        assertEquals(1, clock.getClock_isshowname());
        assertEquals(0, clock.getClock_isshowdesc());
    }

    @Test
    public void clocksAndTheirLogsReadBackNewestFirst() {
        long first = db.insertClockData("First", 0, 0, 5, 5, 0, 0, 1, 0, 0, 0, "", "", 0, "UTC", 0, 1, 1);
        // The same clock argument order applies here: 8 reads back as padding and 12 as size.
        long second = db.insertClockData("Second", 0, 0, 8, 12, 0, 0, 1, 0, 0, 0, "", "", 0, "UTC", 0, 1, 1);
        // Insert returns a long row id, but the log methods take an int clock id, hence the casts.
        db.insertClockLogData("Start", (int) second);
        db.insertClockLogData("Stop", (int) second);

        List<MFClock> clocks = db.getAllClockData();
        assertEquals("Second", clocks.get(0).getClock_cname());
        assertEquals(12, clocks.get(0).getClock_size());
        assertEquals(8, clocks.get(0).getClock_padding());
        assertEquals(first, clocks.get(1).getClock_id());

        List<MFClockLog> logs = db.getAllClockLogData((int) second);
        assertEquals(2, logs.size());
        assertEquals("Stop", logs.get(0).getClockstatus());
        // A clock with no log rows gives an empty list, and looked up by that clock's id, the
        // single-log read gives null.
        assertEquals(0, db.getAllClockLogData((int) first).size());
        assertNull(db.getClockLogData(first));
        // An id past the last inserted clock yields null rather than an exception.
        assertNull(db.getClockData(second + 1));
    }

    @Test
    public void timersAndTheirLogsReadBack() {
        // Unlike clocks, the timer insert takes size before padding: 30 reads back as size and 10
        // as padding. The 90 000 ms duration is stored as a long.
        long id = db.insertTimerData("Tea", "Green", 1, 0, 30, 10, 4, 90_000L, 1, 0, 1,
                0xFF000001, 0xFF000002, 0xFF000003, 0xFF000004, "fonts/font3.ttf", 2, 0);
        db.insertTimerLogData("Start", (int) id);

        MFTimer timer = db.getAllTimerData().get(0);
        assertEquals("Tea", timer.getTimer_cname());
        assertEquals(90_000L, timer.getTimer_time());
        assertEquals(30, timer.getTimer_size());
        assertEquals(10, timer.getTimer_padding());
        // The running background colour is the third of the four colour arguments.
        assertEquals(0xFF000003, timer.getTimer_running_bgcolor());
        assertEquals("fonts/font3.ttf", db.getTimerData(id).getTimer_fontstyle());

        List<MFTimerLog> logs = db.getAllTimerLogData((int) id);
        assertEquals(1, logs.size());
    }

    @Test
    public void stopwatchesAndTheirLogsReadBack() {
        // The stopwatch insert also takes size (25) before padding (6).
        long id = db.insertStopwatchData("Lap", "Run", 1, 1, 25, 6, 3, 1, 1, 0,
                0xFF000001, 0xFF000002, 0xFF000003, 0xFF000004, "fonts/font1.ttf", 0, 0);
        db.insertStopwatchLogData("Start", (int) id);
        db.insertStopwatchLogData("Pause", (int) id);

        MFStopwatch stopwatch = db.getStopwatchData(id);
        assertEquals("Lap", stopwatch.getTimer_cname());
        assertEquals(25, stopwatch.getTimer_size());
        assertEquals(6, stopwatch.getTimer_padding());
        assertEquals(1, db.getAllStopwatchData().size());

        List<MFStopwatchLog> logs = db.getAllStopwatchLogData((int) id);
        // Both the Start and Pause rows belong to this stopwatch, so its list holds two.
        assertEquals(2, logs.size());
    }
}
