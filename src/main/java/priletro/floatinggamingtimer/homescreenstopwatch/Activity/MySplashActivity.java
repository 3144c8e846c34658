/*
 * Runs the launch screen in full screen: it calls InstalledSourceCheck.checkFirstRun, requests an
 * app-open ad and starts a five-second countdown. When the countdown ends, the application is
 * asked to show the ad, with startMainActivity as the callback; if the application is not a
 * BaseApplication, the main screen opens directly. Destroying the activity cancels the countdown.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.nativetemplates.utils.BaseApplication;

import priletro.floatinggamingtimer.homescreenstopwatch.InstalledSourceCheck;

public class MySplashActivity extends AppCompatActivity {


    /**
     * Seconds left, rounded up on each tick. For example, 4300 ms left gives 4 + 1 = 5. It is set
     * to 0 when the countdown finishes.
     */
    private long secondsRemaining = 0L;
    private CountDownTimer countDownTimer;
    /**
     * Countdown length in seconds; createTimer multiplies it by 1000 for CountDownTimer.
     */
    private static final long COUNTER_TIME = 5L;
    private static final String LOG_TAG = "MySplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any content is set, as requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        new InstalledSourceCheck().checkFirstRun(MySplashActivity.this);
        createTimer(COUNTER_TIME);
    }

    private void createTimer(long seconds) {
        // The ad request is made before the countdown starts, so loading can go on while the five
        // seconds run.
        BaseApplication.getAppOpenAdManager().loadAd(this);

        countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        secondsRemaining = (millisUntilFinished / 1000) + 1;
                    }

                    @Override
                    public void onFinish() {
                        secondsRemaining = 0L;

                        Application application = getApplication();
                        // Only BaseApplication offers showAdIfAvailable. Any other application
                        // type still reaches the main screen, without an ad.
                        if (!(application instanceof BaseApplication)) {
                            Log.e(LOG_TAG, "Failed to cast application to BaseApplication.");
                            startMainActivity();
                            return;
                        }

                        ((BaseApplication) application)
                                .showAdIfAvailable(
                                        MySplashActivity.this,
                                        MySplashActivity.this :: startMainActivity);
                    }
                };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the count ends opens nothing.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /** Start the MainActivity. */
    public void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
