/*
 * Receives clicks on a list item by position, either on the item itself or on a titled option.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Interfaces;

public interface OnClockClickInterface {
    void onClockClick(int position);

    void onOptionClick(int position, String title);
}
