/*
 * Receives a long press on a clock along with the x and y coordinates of the press.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Interfaces;

import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFClock;

public interface OnLongClockInterface {
    public void onClockLongClick(MFClock clock, int x, int y);
}
