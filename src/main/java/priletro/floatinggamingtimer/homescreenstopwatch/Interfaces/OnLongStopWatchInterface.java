/*
 * Receives a long press on a stopwatch along with the x and y coordinates of the press.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Interfaces;

import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFStopwatch;

public interface OnLongStopWatchInterface {
    void onStopwatchLongClick(MFStopwatch stopwatch, int x, int y);


}
