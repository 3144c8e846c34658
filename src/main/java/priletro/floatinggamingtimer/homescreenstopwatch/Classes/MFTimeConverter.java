package priletro.floatinggamingtimer.homescreenstopwatch.Classes;

/**
 * Turns a millisecond count into the sub-second field that the timer and stopwatch show.
 */
public class MFTimeConverter {

    /**
     * Hundredths within the current second, e.g. 1,500 ms gives 50 and 3,725,430 ms gives 43.
     */
    public static int getTenthOfASecond(long millis) {
        return (int) (millis % 1000 / 10);
    }
}
