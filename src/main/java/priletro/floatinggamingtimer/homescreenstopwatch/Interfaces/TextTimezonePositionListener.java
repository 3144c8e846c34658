/*
 * Receives the timezone that was chosen and its position in the list.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Interfaces;

public interface TextTimezonePositionListener {

    void onTimezoneClick(String timezone,int pos);
}
