/*
 * Splits one millisecond duration into zero-padded hour, minute, second and sub-second strings,
 * each computed on its own from the same input, so callers can fill separate text views.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Classes;

import java.util.concurrent.TimeUnit;

public class MFClockTimeFormatter {

    private static final String TWO_DIGIT_FORMAT = "%02d";
    private static final String ONE_DIGIT_FORMAT = "%01d";

    public static final int START_TIME = 0;
    public static final String COLON = ".";
    public static final String SPACE = " ";

    public static String getHourFromMillis(long millis) {

        // Hours are not wrapped at 24: 90,000,000 ms gives "25", and %02d only pads and never
        // truncates, so 100 hours gives "100".
        String hour = String.format(TWO_DIGIT_FORMAT,
                    TimeUnit.MILLISECONDS.toHours(millis));
        return hour;
    }

    public static String getMinuteFromMillis(long millis) {
        // Takes the minutes of the whole hours away from the total minutes: 3,725,000 ms is 62
        // minutes less 60, giving "02".
        String minute = String.format(TWO_DIGIT_FORMAT,
                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)));
        return minute;
    }

        public static String getSecondFromMillis(long millis) {
        // The same remainder step one unit down: 3,725,000 ms is 3725 s less 3720, giving "05".
        String second = String.format(TWO_DIGIT_FORMAT,
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
        return second;
    }

    public static String getMilliSecondFromMillis(long millis) {
        String millisecond = String.format(TWO_DIGIT_FORMAT,
                MFTimeConverter.getTenthOfASecond(millis));
        return millisecond;
    }

}
