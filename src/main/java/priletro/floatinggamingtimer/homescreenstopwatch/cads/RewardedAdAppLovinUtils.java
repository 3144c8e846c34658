package priletro.floatinggamingtimer.homescreenstopwatch.cads;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.TimeUnit;

/**
 * Fields are static, so every instance shares one ad, one listener and one retry count, and the
 * latest createRewardedAd call replaces them for all.
 */
public class RewardedAdAppLovinUtils implements MaxRewardedAdListener {
    public static int retryAttempt;
    public static MaxRewardedAd rewardedAd;

    public static AdCloseListener adCloseListener;

    public void createRewardedAd(Activity activity, String adUnitKey, AdCloseListener listener) {
        adCloseListener = listener;
        rewardedAd = MaxRewardedAd.getInstance(adUnitKey, activity);
        rewardedAd.setListener(this);
        rewardedAd.loadAd();
    }

    /**
     * Needs createRewardedAd to have run first, because rewardedAd stays null until then. With no
     * ad ready (still loading, or loading failed) the caller goes on at once.
     */
    public void showRewardedAd() {
        if (rewardedAd.isReady()) {
            rewardedAd.showAd();
        } else {
            adCloseListener.onCloseClick();
        }
    }

    public interface AdCloseListener {
        void onCloseClick();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Rewarded ad is ready to be shown.

        // Reset retry attempt
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Rewarded ad failed to load.
        // Retry with exponentially higher delays, up to a maximum delay (in this case 64 seconds).

        retryAttempt++;
        // Attempt 1 waits 2 s and attempt 3 waits 8 s. Attempt 6 and later all stay at 2^6 s, and
        // onAdLoaded resets the count.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rewardedAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Rewarded ad failed to display. The caller goes on, and the next ad is loaded.
        adCloseListener.onCloseClick();
        rewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {
        // rewarded ad is hidden. Pre-load the next ad
        rewardedAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Once an ad shows, the close listener fires only here, when the reward is granted, and is
        // not called from onAdHidden.
        adCloseListener.onCloseClick();
    }
}
