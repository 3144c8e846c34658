/*
 * Receives a long press on a timer along with the x and y coordinates of the press.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Interfaces;

import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFTimer;

public interface OnLongTimerInterface {
    public void onTimerLongClick(MFTimer timer,int x,int y);
}
