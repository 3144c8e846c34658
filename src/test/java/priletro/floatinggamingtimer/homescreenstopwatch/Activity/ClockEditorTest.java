/*
 * Robolectric tests drive MyClockEditActivity through its dialogs, seek bars and switches, then
 * read the saved rows back through DatabaseHelper. The first test builds a new clock with every
 * option, checks each stored field, follows the home intent to find its row and checks that a
 * fresh editor then closes on back. The second loads a stored row by position and saves one change
 * over it. The third checks that back asks to discard only after an edit.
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
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFClock;

/** C1: the clock editor, from a new clock to its row on the home screen and back to edit it. */
@RunWith(RobolectricTestRunner.class)
public class ClockEditorTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseHelper db = new DatabaseHelper(app);

    @Before
    public void reset() {
        // Moves the clock 5 s on, as HomeTest does for its one-second click guards. It also clears
        // the static is_change flag, which outlives any one editor and would otherwise carry edits
        // into the next test.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        MyClockEditActivity.is_change = false;
    }

    private static MyClockEditActivity open(boolean update, int position) {
        // A new clock takes false and -1. An edit takes true and the row's index in
        // getAllClockData.
        Intent intent = new Intent().putExtra("clock_isUpdate", update).putExtra("clock_position", position);
        return Robolectric.buildActivity(MyClockEditActivity.class, intent).setup().get();
    }

    private static void slide(SeekBar bar, int progress) {
        // setProgress reports only onProgressChanged, so the end of a drag is called by hand for
        // code that acts when tracking stops.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    private static void pick(Dialog dialog, int list, int position) {
        RecyclerView rv = dialog.findViewById(list);
        // With no window, the list is measured and laid out by hand so that it creates item views.
        // It is laid out again after the scroll so the holder at that position is bound and
        // clickable.
        rv.measure(0, 0);
        rv.layout(0, 0, 600, 4000);
        rv.scrollToPosition(position);
        rv.layout(0, 0, 600, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void newClockWithEveryOptionIsSavedAndListedOnTheClockTab() {
        MyClockEditActivity editor = open(false, -1);

        click(editor.findViewById(R.id.ll_clockname));
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        // An empty name is refused with a toast, and the refresh icon then fills in a non-empty
        // name before Desk is typed.
        nameDialog.findViewById(R.id.dialog_ok).performClick();
        assertEquals("Clock name can not be empty!", ShadowToast.getTextOfLatestToast());
        nameDialog.findViewById(R.id.refresh_img).performClick();
        assertFalse(((EditText) nameDialog.findViewById(R.id.edit_alarm_label)).getText().toString().isEmpty());
        ((EditText) nameDialog.findViewById(R.id.edit_alarm_label)).setText("Desk");
        nameDialog.findViewById(R.id.dialog_ok).performClick();
        assertEquals("Desk", text(editor, R.id.text_floatclockname));

        click(editor.findViewById(R.id.ll_description));
        Dialog descDialog = ShadowDialog.getLatestDialog();
        ((EditText) descDialog.findViewById(R.id.edit_alarm_label)).setText("Office");
        descDialog.findViewById(R.id.dialog_ok).performClick();

        click(editor.findViewById(R.id.ll_selecttimepick));
        Dialog zones = ShadowDialog.getLatestDialog();
        ((EditText) zones.findViewById(R.id.edit_search)).setText("tokyo");
        // Searching for tokyo leaves Asia/Tokyo first in the filtered list.
        pick(zones, R.id.recyclerView_timezonepicker, 0);
        assertEquals("Asia/Tokyo", text(editor, R.id.clock_selecttime));

        click(editor.findViewById(R.id.ll_selectfontpick));
        // Entry 2 of the font list is saved as fonts/font3.ttf.
        pick(ShadowDialog.getLatestDialog(), R.id.recyclerView_fontstyle, 2);

        pickColour(editor.findViewById(R.id.color_seek_bar), 0);
        assertEquals(0xFF000000, ((android.graphics.drawable.ColorDrawable)
                editor.findViewById(R.id.ll_sub_rootclockview).getBackground()).getColor());
        pickColour(editor.findViewById(R.id.txtcolor_seek_bar), 400);
        assertEquals(0xFFFF0000, ((TextView) editor.findViewById(R.id.text_hrs)).getCurrentTextColor());

        // Size and padding are offset from their seek values, but radius is not. Size 25 shows and
        // saves 30, padding 3 saves 8, and radius 7 saves 7.
        slide(editor.findViewById(R.id.seek_size), 25);
        assertEquals("30", text(editor, R.id.size_txt));
        slide(editor.findViewById(R.id.seek_padding), 3);
        slide(editor.findViewById(R.id.seek_radius), 7);
        ((View) editor.findViewById(R.id.switch_12hours)).performClick();
        ((View) editor.findViewById(R.id.switch_showseconds)).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.text_sec).getVisibility());
        ((View) editor.findViewById(R.id.switch_displaydate)).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.text_date).getVisibility());
        ((View) editor.findViewById(R.id.switch_displaybattery)).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.ll_rootbatteryclockview).getVisibility());
        ((View) editor.findViewById(R.id.switch_name)).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.text_floatclockname).getVisibility());
        ((View) editor.findViewById(R.id.switch_description)).performClick();

        click(editor.findViewById(R.id.savebtn));
        assertTrue(editor.isFinishing());
        // Saving finishes the editor. The new clock is the only row, so it is read at index 0.
        MFClock clock = db.getAllClockData().get(0);
        assertEquals("Desk", clock.getClock_cname());
        assertEquals("Office", clock.getClock_description());
        assertEquals("Asia/Tokyo", clock.getClock_time());
        assertEquals("fonts/font3.ttf", clock.getClock_fontstyle());
        assertEquals(0xFF000000, clock.getClock_bgcolor());
        assertEquals(0xFFFF0000, clock.getClock_txtcolor());
        assertEquals(30, clock.getClock_size());
        assertEquals(8, clock.getClock_padding());
        assertEquals(7, clock.getClock_radius());
        // Each switch was clicked once, so the saved flags are the new editor's defaults reversed.
        // 12-hour, seconds, date and battery start on and are saved as 0, while name and
        // description start off and are saved as 1.
        assertEquals(0, clock.getClock_is12hour());
        assertEquals(0, clock.getClock_isshowsec());
        assertEquals(0, clock.getClock_isshowdate());
        assertEquals(0, clock.getClock_isshowbat());
        assertEquals(1, clock.getClock_isshowname());
        assertEquals(1, clock.getClock_isshowdesc());

        Intent home = shadowOf(editor).getNextStartedActivity();
        // The editor starts home with changefrag 0, the clock tab. Idling the main looper lets the
        // tab fill its list before the row is read.
        assertEquals(0, home.getIntExtra("changefrag", -1));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rv_clock);
        assertEquals("Desk", text(row(list, 0), R.id.clock_name));

        // Nothing is left to discard: the next editor closes at once.
        MyClockEditActivity next = open(false, -1);
        // Clearing the latest dialog lets the null check below prove that back opened no prompt.
        ShadowDialog.reset();
        next.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(next.isFinishing());
    }

    @Test
    public void editingAStoppedClockLoadsItsValuesAndUpdatesThatRow() {
        db.insertClockData("Old", 0, 0xFF112233, 12, 20, 4, 0, 1, 0, 1, 0xFF445566, "fonts/font2.ttf",
                "Old desc", 1, "Europe/Paris", 5, 1, 0);
        db.insertClockData("New", 0, 0, 5, 5, 0, 0, 1, 0, 0, 0, "fonts/font1.ttf", "", 0, "UTC", 0, 1, 1);

        // Index 1 holds Old. Its texts show the stored size and padding as they are.
        MyClockEditActivity editor = open(true, 1);
        assertEquals("Old", text(editor, R.id.clock_name));
        assertEquals("Europe/Paris", text(editor, R.id.clock_selecttime));
        assertEquals("20", text(editor, R.id.size_txt));
        assertEquals("12", text(editor, R.id.padding_txt));
        assertEquals(View.GONE, editor.findViewById(R.id.text_ampm).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.text_date).getVisibility());

        slide(editor.findViewById(R.id.seek_radius), 9);
        click(editor.findViewById(R.id.savebtn));
        // The update rewrites that row in place. The count stays 2, the radius becomes 9, and size
        // and background keep their loaded values.
        assertEquals(2, db.getClockDataCount());
        MFClock updated = db.getAllClockData().get(1);
        assertEquals("Old", updated.getClock_cname());
        assertEquals(9, updated.getClock_radius());
        assertEquals(20, updated.getClock_size());
        assertEquals(0xFF112233, updated.getClock_bgcolor());
    }

    @Test
    public void backAsksToDiscardOnlyAfterAChange() {
        MyClockEditActivity untouched = open(false, -1);
        // With no change, back finishes at once.
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());

        MyClockEditActivity changed = open(false, -1);
        ((View) changed.findViewById(R.id.switch_displaydate)).performClick();
        // One switch click marks the editor changed, so back keeps it open behind the discard
        // prompt. The prompt's OK finishes without saving anything.
        changed.onBackPressed();
        assertFalse(changed.isFinishing());
        Dialog discard = ShadowDialog.getLatestDialog();
        discard.findViewById(R.id.dialog_ok).performClick();
        assertTrue(changed.isFinishing());
        assertEquals(0, db.getClockDataCount());
    }
}
