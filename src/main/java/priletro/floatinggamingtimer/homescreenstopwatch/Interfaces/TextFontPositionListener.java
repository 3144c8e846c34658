/*
 * Receives the font that was chosen and its position in the list.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Interfaces;

public interface TextFontPositionListener {

    void onFontStyleClick(String font,int pos);
}
