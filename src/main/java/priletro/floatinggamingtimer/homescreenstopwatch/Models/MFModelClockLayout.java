/*
 * Groups the pieces of one floating clock overlay into a single object: its View, the
 * WindowManager.LayoutParams that place it, an integer id and the MFOnTouchListenerClock attached
 * to it. Fields are public, so direct access and the getters and setters read and change the same
 * state.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Models;

import android.view.View;
import android.view.WindowManager;

import priletro.floatinggamingtimer.homescreenstopwatch.Classes.MFOnTouchListenerClock;

public class MFModelClockLayout {
    public View clockview;
    public WindowManager.LayoutParams clocklayoutParams;
    public int uniqueid;
    /**
     * With no access modifier, this field can be reached directly only from inside the Models
     * package, unlike the other three; code elsewhere must use the getter and setter.
     */
    MFOnTouchListenerClock floatingOnTouchListenerClock;

    public View getClockview() {
        return clockview;
    }

    public void setClockview(View clockview) {
        this.clockview = clockview;
    }

    public WindowManager.LayoutParams getClocklayoutParams() {
        return clocklayoutParams;
    }

    public void setClocklayoutParams(WindowManager.LayoutParams clocklayoutParams) {
        this.clocklayoutParams = clocklayoutParams;
    }

    public MFOnTouchListenerClock getFloatingOnTouchListenerClock() {
        return floatingOnTouchListenerClock;
    }

    public void setFloatingOnTouchListenerClock(MFOnTouchListenerClock floatingOnTouchListenerClock) {
        this.floatingOnTouchListenerClock = floatingOnTouchListenerClock;
    }

    public int getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(int uniqueid) {
        this.uniqueid = uniqueid;
    }

    /**
     * Keeps each argument by reference with no null check, so the LayoutParams object stays shared
     * with the caller and later changes from either side are seen by both.
     */
    public MFModelClockLayout(View clockview, WindowManager.LayoutParams clocklayoutParams, int uniqueid, MFOnTouchListenerClock floatingOnTouchListenerClock) {
        this.clockview = clockview;
        this.clocklayoutParams = clocklayoutParams;
        this.uniqueid = uniqueid;
        this.floatingOnTouchListenerClock = floatingOnTouchListenerClock;
    }

}
