/*
 * Pairs a timer overlay's View and its WindowManager.LayoutParams with an integer id and an
 * MFFloatingOnTouchListener, in the same shape as the stopwatch model. Public fields and plain
 * accessors give two equal ways to change the same state.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Models;

import android.view.View;
import android.view.WindowManager;

import priletro.floatinggamingtimer.homescreenstopwatch.Classes.MFFloatingOnTouchListener;

public class MFModelTimerLayout {
    /**
     * Declared first here but passed third to the constructor, after the view and its layout
     * parameters.
     */
    public int uniqueid;
    public View timerview;
    public WindowManager.LayoutParams timerlayoutParams;
    public MFFloatingOnTouchListener floatingOnTouchListener;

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

    public MFFloatingOnTouchListener getFloatingOnTouchListener() {
        return floatingOnTouchListener;
    }

    public void setFloatingOnTouchListener(MFFloatingOnTouchListener floatingOnTouchListener) {
        this.floatingOnTouchListener = floatingOnTouchListener;
    }

    /**
     * Assigns the arguments directly and sets no defaults, so any argument passed as null leaves
     * that field null for later readers.
     */
    public MFModelTimerLayout(View timerview, WindowManager.LayoutParams timerlayoutParams, int uniqueid, MFFloatingOnTouchListener floatingOnTouchListener) {
        this.timerview = timerview;
        this.timerlayoutParams = timerlayoutParams;
        this.uniqueid = uniqueid;
        this.floatingOnTouchListener = floatingOnTouchListener;

    }

}
