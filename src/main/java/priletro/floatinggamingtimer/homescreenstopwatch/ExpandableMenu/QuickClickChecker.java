/*
 * Tells whether a call arrives within the threshold in milliseconds of the previous call, then
 * records this call's time for the next comparison.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.ExpandableMenu;

public class QuickClickChecker {
    private int threshold;
    private long lastClickTime = 0;

    public QuickClickChecker(int threshold) {
        this.threshold = threshold;
    }

    public boolean isQuick() {
        boolean yes = System.currentTimeMillis() - lastClickTime <= threshold;
        lastClickTime = System.currentTimeMillis();
        return yes;
    }
}
