/*
 * Holds one floating stopwatch overlay as a unit: its View, the WindowManager.LayoutParams that
 * place it, an integer id and its MFOnTouchListenerStopwatch. Every field is public, so code may
 * skip the getters and setters, which add no checks of their own.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Models;

import android.view.View;
import android.view.WindowManager;

import priletro.floatinggamingtimer.homescreenstopwatch.Classes.MFOnTouchListenerStopwatch;

public class MFModelStopwatchLayout {
    public View timerview;
    public WindowManager.LayoutParams timerlayoutParams;
    /**
     * Nothing here enforces uniqueness; the value is whatever the constructor or setUniqueid last
     * received.
     */
    public int uniqueid;
    public MFOnTouchListenerStopwatch floatingOnTouchListener;

    public View getTimerview() {
        return timerview;
    }

    public void setTimerview(View timerview) {
        this.timerview = timerview;
    }

    public WindowManager.LayoutParams getTimerlayoutParams() {
        return timerlayoutParams;
    }

    public void setTimerlayoutParams(WindowManager.LayoutParams timerlayoutParams) {
        this.timerlayoutParams = timerlayoutParams;
    }

    public int getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(int uniqueid) {
        this.uniqueid = uniqueid;
    }

    public MFOnTouchListenerStopwatch getFloatingOnTouchListener() {
        return floatingOnTouchListener;
    }

    public void setFloatingOnTouchListener(MFOnTouchListenerStopwatch floatingOnTouchListener) {
        this.floatingOnTouchListener = floatingOnTouchListener;
    }

    /**
     * Stores the given references without copying or validating them, so a null argument is kept
     * as null and changes made to the LayoutParams elsewhere show up here too.
     */
    public MFModelStopwatchLayout(View timerview, WindowManager.LayoutParams timerlayoutParams, int uniqueid, MFOnTouchListenerStopwatch floatingOnTouchListener) {
        this.timerview = timerview;
        this.timerlayoutParams = timerlayoutParams;
        this.uniqueid = uniqueid;
        this.floatingOnTouchListener = floatingOnTouchListener;

    }

}
