/*
 * Receives a duration that has been picked, given as separate hours, minutes and seconds.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Interfaces;

public interface OnTimerSetListener {
    void onTimerSet(int hours, int minutes, int seconds);
}
