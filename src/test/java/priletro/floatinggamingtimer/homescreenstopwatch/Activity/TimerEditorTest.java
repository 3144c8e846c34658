/*
 * Checks the timer editor screen with Robolectric. Each test opens MyTimerEditActivity with the
 * extras that select a new or an existing timer. The tests set a duration through the time-picker
 * dialog and drive the live preview by tapping it. Saved results are read back through a
 * DatabaseHelper built on the same application. Every test first advances the clock and clears the
 * static change flag, so click guards and leftover edits from an earlier test cannot change the
 * outcome.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static priletro.floatinggamingtimer.homescreenstopwatch.Views.*;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.view.View;
import android.widget.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFTimer;

/** T1: the timer editor with its time picker, live preview, finish alarm and save. */
@RunWith(RobolectricTestRunner.class)
public class TimerEditorTest {

    /**
     * The application and the helper are shared by every test method. Rows the editor saves
     * through the same application context are visible here.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseHelper db = new DatabaseHelper(app);

    @Before
    public void reset() {
        // This advance has the same purpose as in the settings tests: it lets a 1 s click guard
        // measured from 0 accept the first click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // is_change is static, so without this reset an edit from an earlier test would still
        // count and could trigger the discard question on back.
        MyTimerEditActivity.is_change = false;
    }

    private static MyTimerEditActivity open(boolean update, int position) {
        // timer_isUpdate chooses between editing and creating. timer_position is the list index of
        // the row to load, and new timers pass -1.
        Intent intent = new Intent().putExtra("timer_isUpdate", update).putExtra("timer_position", position);
        return Robolectric.buildActivity(MyTimerEditActivity.class, intent).setup().get();
    }

    /** A lone tap on the preview acts after the 350 ms double-tap wait, on a worker thread. */
    private static void tapPreview(MyTimerEditActivity editor) throws InterruptedException {
        editor.findViewById(R.id.ll_rootclockview).performClick();
        // The double-tap wait runs on a worker thread, which does not follow the shadow clock, so
        // real sleeping is needed. Sleeping 800 ms clears the 350 ms wait with margin, and the
        // idle afterwards, which does not advance the clock, applies the result to the views.
        Thread.sleep(800);
        idle(Duration.ZERO);
    }

    /**
     * Opens the duration picker, sets hours, minutes and seconds, and confirms with OK, which
     * applies the picked values to the editor.
     */
    private static void setDuration(MyTimerEditActivity editor, int h, int m, int s) {
        click(editor.findViewById(R.id.ll_selecttimepick));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.hour)).setValue(h);
        ((NumberPicker) picker.findViewById(R.id.minute)).setValue(m);
        ((NumberPicker) picker.findViewById(R.id.seconds)).setValue(s);
        picker.findViewById(R.id.dialog_ok).performClick();
    }

    @Test
    public void newTimerDefaultsToAMinuteAndSavesEveryOption() {
        MyTimerEditActivity editor = open(false, -1);
        // A new timer starts at one minute, shown as "01" minutes and "00" seconds.
        assertEquals("01", text(editor, R.id.text_min));
        assertEquals("00", text(editor, R.id.text_sec));

        click(editor.findViewById(R.id.ll_selecttimepick));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(1, ((NumberPicker) picker.findViewById(R.id.minute)).getValue());
        // The hour picker tops out at 23, so the longest duration that can be picked is 23:59:59.
        assertEquals(23, ((NumberPicker) picker.findViewById(R.id.hour)).getMaxValue());
        // Cancel closes the picker without applying anything.
        picker.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(picker.isShowing());

        setDuration(editor, 1, 2, 3);
        // Picking 1, 2, 3 shows as "01" hours and "02" minutes in the sub fields and "03" seconds.
        assertEquals("01", text(editor, R.id.subtext_hrs));
        assertEquals("02", text(editor, R.id.subtext_min));
        assertEquals("03", text(editor, R.id.text_sec));

        // These seek positions give the colours asserted after saving. Position 0 on the paused
        // background gives 0xFF000000, and 400 on the running background gives 0xFFFF0000.
        pickColour(editor.findViewById(R.id.seek_bgcolour_pause), 0);
        pickColour(editor.findViewById(R.id.seek_txtcolour_pause), 50);
        pickColour(editor.findViewById(R.id.seek_bgcolour_running), 400);
        pickColour(editor.findViewById(R.id.seek_txtcolour_running), 400);
        ((View) editor.findViewById(R.id.switch_showhours)).performClick();
        // Turning off the hours switch hides the hours field in the preview, and the millisecond
        // switch below does the same for its field.
        assertEquals(View.GONE, editor.findViewById(R.id.text_hrs).getVisibility());
        ((View) editor.findViewById(R.id.switch_showmilliseconds)).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.text_millisec).getVisibility());
        ((View) editor.findViewById(R.id.switch_displaybattery)).performClick();
        ((View) editor.findViewById(R.id.switch_name)).performClick();

        click(editor.findViewById(R.id.savebtn));
        MFTimer timer = db.getAllTimerData().get(0);
        // 3,723,000 ms is 1 h (3,600,000) plus 2 min (120,000) plus 3 s (3,000).
        assertEquals(3_723_000L, timer.getTimer_time());
        assertEquals(0xFF000000, timer.getTimer_bgcolor());
        assertEquals(0xFFFF0000, timer.getTimer_running_bgcolor());
        // After one click each, the hours, milliseconds and battery flags save as 0 and the name
        // flag saves as 1.
        assertEquals(0, timer.getTimer_isshowhour());
        assertEquals(0, timer.getTimer_isshowmillisec());
        assertEquals(0, timer.getTimer_isshowbat());
        assertEquals(1, timer.getTimer_isshowname());
        // Saving starts the next screen with changefrag 1 and finishes the editor.
        assertEquals(1, shadowOf(editor).getNextStartedActivity().getIntExtra("changefrag", -1));
        assertTrue(editor.isFinishing());

        MyTimerEditActivity next = open(false, -1);
        // Clearing the recorded dialogs means a null result below proves that back on an untouched
        // new editor showed no discard dialog.
        ShadowDialog.reset();
        next.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void previewStartsPausesResetsAndRingsAtZero() throws InterruptedException {
        // ShadowMediaPlayer rejects data sources it has no info for. Registering the default alarm
        // URI with a 60 s length lets the finish alarm prepare and play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName()
                + "/" + R.raw.alarm), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MyTimerEditActivity editor = open(false, -1);
        setDuration(editor, 0, 0, 5);

        tapPreview(editor);
        int running = app.getColor(R.color.bgcolourrunning);
        assertEquals(running, ((ColorDrawable) editor.findViewById(R.id.ll_sub_rootclockview).getBackground()).getColor());
        idle(Duration.ofSeconds(2));
        tapPreview(editor);
        String paused = text(editor, R.id.text_sec);
        // After the 5 s timer runs for a while, the paused preview reads "02". The next two idle
        // seconds must leave that reading unchanged.
        assertEquals("02", paused);
        idle(Duration.ofSeconds(2));
        assertEquals(paused, text(editor, R.id.text_sec));

        // Two clicks in a row fall inside the 350 ms wait, so they count as a double tap and reset
        // the preview to the full "05".
        editor.findViewById(R.id.ll_rootclockview).performClick();
        editor.findViewById(R.id.ll_rootclockview).performClick();
        assertEquals("05", text(editor, R.id.text_sec));
        // This sleep lets the double-tap wait run out before the next single tap, so that tap is
        // not paired with these two clicks.
        Thread.sleep(800);

        tapPreview(editor);
        // Six idle seconds exceed the 5 s duration, so the countdown reaches zero and both sound
        // and vibration start.
        idle(Duration.ofSeconds(6));
        assertTrue(editor.mp.isPlaying());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        Dialog finished = ShadowDialog.getLatestDialog();
        // Confirming the finish dialog stops the player and the vibrator and restores the full
        // duration.
        finished.findViewById(R.id.confirm).performClick();
        assertFalse(editor.mp.isPlaying());
        assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals("05", text(editor, R.id.text_sec));
    }

    @Test
    public void editingAStoppedTimerLoadsAndUpdatesThatRowAndBackAsksToDiscard() {
        // The seeded duration of 420,000 ms is 7 minutes, shown as "07". The 12 among the seeded
        // values is what the size label shows.
        db.insertTimerData("Eggs", "Boil", 1, 1, 12, 14, 6, 420_000L, 1, 1, 1,
                0xFF000011, 0xFF000022, 0xFF000033, 0xFF000044, "fonts/font2.ttf", 1, 0);
        // Position 0 loads the only row, which is the one just inserted.
        MyTimerEditActivity editor = open(true, 0);
        assertEquals("Eggs", text(editor, R.id.clock_name));
        assertEquals("07", text(editor, R.id.subtext_min));
        assertEquals("12", text(editor, R.id.size_txt));

        setDuration(editor, 0, 3, 0);
        // After an unsaved change, back asks before leaving instead of finishing. Cancel in that
        // dialog keeps the editor open.
        editor.onBackPressed();
        assertFalse(editor.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();

        click(editor.findViewById(R.id.savebtn));
        // Saving an edit updates the loaded row rather than adding one. The table still holds one
        // row, now with 3 min (180,000 ms), and the name is kept.
        assertEquals(1, db.getAllTimerData().size());
        assertEquals(180_000L, db.getAllTimerData().get(0).getTimer_time());
        assertEquals("Eggs", db.getAllTimerData().get(0).getTimer_cname());
    }
}
