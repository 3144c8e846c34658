/*
 * Writes messages to the Android log under one fixed tag, but only while the debug flag is true.
 */
package priletro.rtugeek.android.colorseekbar;

import android.util.Log;
import android.view.View;

/**
 * Helper for logging.
 */
class Logger
{

    private final static String TAG = "ColorSeekBarLib";

    /**
     * Both methods check this first. While it is false, nothing is logged.
     */
    private static boolean debug = false;

    public static void i(String msg)
    {
        if (debug)
        {
            Log.i(TAG, msg);
        }
    }

    /**
     * Matches the whole argument against the three MeasureSpec mode constants. Only an exact match
     * prints a mode name; any other value is logged as its decimal number.
     */
    public static void spec(int spec)
    {
        if (debug)
        {
            switch (spec)
            {
                case View.MeasureSpec.UNSPECIFIED:
                    Log.i(TAG, "UNSPECIFIED");
                    break;
                case View.MeasureSpec.EXACTLY:
                    Log.i(TAG, "EXACTLY");
                    break;
                case View.MeasureSpec.AT_MOST:
                    Log.i(TAG, "AT_MOST");
                    break;
                default:
                    Log.i(TAG, String.valueOf(spec));

            }
        }
    }
}
