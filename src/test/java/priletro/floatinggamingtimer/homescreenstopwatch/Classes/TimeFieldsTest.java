/*
 * Checks that MFClockTimeFormatter splits a millisecond count into two-digit hour, minute, second
 * and hundredth strings, and that hours do not wrap at 24.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Classes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The fields the timer and stopwatch show, from a millisecond count. */
public class TimeFieldsTest {

    @Test
    public void fieldsSplitHoursMinutesSecondsAndHundredths() {
        // 3,725,430 ms splits into 1 h and 2 min (3,720,000 ms), then 5 s, and 430 ms gives 43
        // hundredths. 99 ms gives "09", and 360,000,000 ms is 100 h, which shows as three digits.
        long millis = 3_725_430L;
        assertEquals("01", MFClockTimeFormatter.getHourFromMillis(millis));
        assertEquals("02", MFClockTimeFormatter.getMinuteFromMillis(millis));
        assertEquals("05", MFClockTimeFormatter.getSecondFromMillis(millis));
        assertEquals("43", MFClockTimeFormatter.getMilliSecondFromMillis(millis));
        assertEquals("50", MFClockTimeFormatter.getMilliSecondFromMillis(1_500L));
        assertEquals("09", MFClockTimeFormatter.getMilliSecondFromMillis(60_099L));
        assertEquals("100", MFClockTimeFormatter.getHourFromMillis(360_000_000L));
    }
}
