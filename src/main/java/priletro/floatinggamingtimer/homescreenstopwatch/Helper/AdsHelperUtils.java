/*
 * Keeps one interstitial ad and a small supply of native ads ready, through the Google Mobile Ads
 * SDK. Shared static state ties the methods together: the interstitial slot and its loading flag,
 * and the native queue and its loading flag. Each ad is stored with the time it loaded, so ads
 * past their age limit are thrown away. Showing an interstitial empties the slot and starts the
 * next load. Handing out a native ad starts a background preload that refills the queue. Nothing
 * loads while IS_AD_ON is false.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Helper;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Preconditions;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import priletro.floatinggamingtimer.homescreenstopwatch.MyApplication;
import priletro.floatinggamingtimer.homescreenstopwatch.R;

import org.joda.time.DateTime;

import timber.log.Timber;

public class AdsHelperUtils {

    public static final String INTERSTITIAL_TEST_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final String NATIVE_TEST_ID = "ca-app-pub-3940256099942544/2247696110";
    public static final boolean USE_TEST_AD = false;

    /**
     * Preloaded native ads, each paired with its load time in milliseconds. The capacity check in
     * loadNativeAdObject keeps background preloads to a single ad.
     */
    private static final Queue<Pair<NativeAd, Long>> QUEUE = new ConcurrentLinkedQueue<>();
    /**
     * Set while a native load is in flight. The capacity check counts it as an occupied queue
     * slot.
     */
    private static final AtomicBoolean IS_NATIVE_LOADING = new AtomicBoolean();

    /**
     * Holds the loaded interstitial and its load time. It is null when no ad is ready, and is
     * cleared as soon as an ad is taken for showing.
     */
    private static final AtomicReference<Pair<InterstitialAd, Long>> INTERSTITIAL_AD = new AtomicReference<>();
    private static final AtomicBoolean IS_INTERSTITIAL_LOADING = new AtomicBoolean();
    /**
     * Global switch. When false, neither load method requests anything.
     */
    public static boolean IS_AD_ON = true;

    /**
     * Starts at most one interstitial load at a time, and only when the slot is empty. Both SDK
     * callbacks clear the loading flag, so a later call can retry after a failure.
     */
    public static void loadInterstitialAd() {
        try {
            if (IS_AD_ON) {
                if (INTERSTITIAL_AD.get() != null) {
                    return;
                }
                // getAndSet claims the loading flag atomically. If two calls race, only the first
                // goes on to request an ad.
                if (IS_INTERSTITIAL_LOADING.getAndSet(true)) {
                    return;
                }
                final String adId = MyApplication.getInstance().getString(R.string.full_id);
                Timber.e("Loading interstitial ad using %s", adId);
                InterstitialAd.load(MyApplication.getInstance(),
                        adId,
                        new AdRequest.Builder().build(),
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                Timber.e("Interstitial Ad Loaded");
                                // The ad is stored before the flag is cleared. A call that sees
                                // the flag down therefore also sees the filled slot and returns
                                // early.
                                INTERSTITIAL_AD.set(new Pair<>(interstitialAd, System.currentTimeMillis()));
                                IS_INTERSTITIAL_LOADING.set(false);
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Timber.e("Interstitial ad load failed : %s", loadAdError.getMessage());
                                IS_INTERSTITIAL_LOADING.set(false);
                            }
                        });
            }
        } catch (Exception e) {
            Timber.e(e, "Interstitial ad load failed");
            // The flag is cleared here as well, so an exception thrown by the request does not
            // block all future loads.
            IS_INTERSTITIAL_LOADING.set(false);
        }
    }

    /**
     * Reports through callback.onContinue whether an ad was actually shown: true only after the ad
     * is dismissed, and false on expiry, on a show error or when no ad is held. Every path that
     * ends without showing starts a fresh load.
     */
    public static void showInterstitialIfLoaded(FragmentActivity activity,
                                                InterstitialCallback callback) {
        try {
            // The slot is emptied before showing, so the same ad cannot be shown twice. If the
            // slot was already empty, reading its timestamp throws, and the catch block below
            // reports false and starts a load.
            final Pair<InterstitialAd, Long> interstitialAdHolder = INTERSTITIAL_AD.getAndSet(null);
            // An interstitial is kept for up to 4 hours. One stored at 10:00 counts as expired
            // once the clock passes 14:00.
            if (isAdExpired(interstitialAdHolder.second, 4)) {
                Timber.e("Interstitial ad expired");
                loadInterstitialAd();
                if (callback != null) {
                    callback.onContinue(false);
                }
                return;
            }
            final InterstitialAd interstitialAd = interstitialAdHolder.first;
            Preconditions.checkNotNull(interstitialAd, "Ad is not loaded");
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    if (callback != null) {
                        callback.onContinue(true);
                    }
                    // Preload the next interstitial ad.
                    loadInterstitialAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    if (callback != null) {
                        callback.onContinue(false);

                    }
                    // The slot is already null after getAndSet above. This keeps it empty in case
                    // another load filled it meanwhile.
                    INTERSTITIAL_AD.set(null);
                    Timber.e("Unexpected interstitial ad error : %s", adError.getMessage());
                    loadInterstitialAd();
                }
            });
            interstitialAd.show(activity);
        } catch (Exception e) {
            if (callback != null) {
                callback.onContinue(false);
            }
            loadInterstitialAd();
        }
    }

    /**
     * Adds hourCount hours to the millisecond timestamp and checks whether that moment has already
     * passed. At exactly the limit, the ad is still valid.
     */
    private static boolean isAdExpired(long timestamp, int hourCount) {
        final DateTime adTime = new DateTime(timestamp);
        return adTime.plusHours(hourCount).isBeforeNow();
    }

    /**
     * Gets a native ad (from the queue or a fresh load), turns it into a view with
     * NativeAdTemplate and puts it in adPlaceholder. The ad is destroyed when owner reaches
     * onDestroy. callback may be null.
     */
    public static void loadNativeAd(Context context, LifecycleOwner owner,
                                    FrameLayout adPlaceholder, Boolean isMedia,
                                    Boolean isBody, int layoutRes,
                                    NativeAdCallback callback) {
        Timber.e("Ad requested");
        loadNativeAdObject(owner, new NativeAdObjectCallback() {
            @Override
            public void onAdLoaded(@NonNull NativeAd nativeAd) {
                View adView = NativeAdTemplate.loadNativeAd(context, nativeAd,
                        isMedia, isBody, layoutRes);
                addToLayout(adPlaceholder, adView);
                // Ties the ad's lifetime to owner. The observer removes itself before destroying
                // the ad, so it fires once.
                owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        nativeAd.destroy();
                    }
                });
                Timber.e("Ad placed to layout");
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onAdLoadFailed(@NonNull LoadAdError loadAdError) {
                if (callback != null) {
                    callback.onAdLoadFailed();
                }
            }
        });
    }

    /**
     * A null owner or callback makes this a background preload that fills the queue. Otherwise it
     * is a request for a caller, which is served from the queue if possible and loaded fresh if
     * not. Exceptions are caught and only logged.
     */
    public static void loadNativeAdObject(@Nullable LifecycleOwner owner,
                                          @Nullable NativeAdObjectCallback callback) {

        if (!AdsHelperUtils.IS_AD_ON) {
            return;
        }
        // isFuture is captured once, so the load listeners below know whether a caller is waiting.
        final boolean isFuture = callback == null || owner == null;
        try {
            if (isFuture) {
                // A preload is refused when the queue plus an in-flight load already reach one.
                // For example, an empty queue with a load running gives 0 + 1 = 1, so the call
                // returns.
                int newSize = QUEUE.size() + (IS_NATIVE_LOADING.get() ? 1 : 0);
                if (newSize >= 1) {
                    Timber.e("Ad queue is full ->%s", newSize);
                    return;
                }
            } else {
                // A caller's request takes the oldest queued ad. If the queue is empty, it falls
                // through to a fresh load without checking the loading flag.
                final Queue<Pair<NativeAd, Long>> _queue = QUEUE;
                if (_queue.size() > 0) {
                    final Pair<NativeAd, Long> adsHolder = _queue.remove();
                    // Expired ads are removed, destroyed and dropped. The retry then uses the next
                    // queued ad or starts a fresh load once the queue is empty.
                    if (isAdExpired(adsHolder.second, 1)) {
                        Timber.e("Native ad expired");
                        adsHolder.first.destroy();
                        loadNativeAdObject(owner, callback);
                        return;
                    }
                    NativeAd nativeAd = adsHolder.first;
                    Timber.e("Found preload ad object");
                    callback.onAdLoaded(nativeAd);
                    Timber.e("Preload request has been sent");
                    // Having used the queued ad, this starts a background preload to replace it.
                    loadNativeAdObject(null, null);
                    return;
                }
            }
        } catch (Exception e) {
            Timber.e("No ads are in queue");
        }
        try {
            IS_NATIVE_LOADING.set(true);
            Timber.e("Loading ad object");
            final String adId;

            adId = MyApplication.getInstance().getString(R.string.native_advanced);
            new AdLoader.Builder(MyApplication.getInstance(), adId)
                    .forNativeAd(nativeAd -> {
                        Timber.e("Native ad loaded: %s", nativeAd);
                        // If owner has already been destroyed when the ad arrives, the ad goes to
                        // the queue instead of to a screen that no longer exists.
                        if (isFuture || owner.getLifecycle().getCurrentState() ==
                                Lifecycle.State.DESTROYED) {
                            QUEUE.add(new Pair<>(nativeAd, System.currentTimeMillis()));
                            Timber.e("Native ad added to queue -> New size : %s",
                                    QUEUE.size());
                        } else {
                            Timber.e("Sending ad to callback");
                            callback.onAdLoaded(nativeAd);
                        }
                        // The flag is cleared before the preload call below. Otherwise the
                        // capacity check would count this finished load and refuse. If the ad was
                        // just queued, the queue size of 1 still stops the preload.
                        IS_NATIVE_LOADING.set(false);
                        Timber.e("Preload request has been sent");
                        loadNativeAdObject(null, null);
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Timber.e("Native ad load failed : %s", loadAdError.getMessage());
                            // Only a waiting caller hears about the failure. A failed preload
                            // clears the flag and nothing else, and no retry is scheduled.
                            if (!isFuture) {
                                callback.onAdLoadFailed(loadAdError);
                            }
                            IS_NATIVE_LOADING.set(false);
                        }
                    }
            ).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception error) {
            Timber.e(error, "Native ad load failed");
        }
    }

    /**
     * Replaces whatever the placeholder shows with adView and makes the placeholder visible.
     * Failures are logged rather than thrown.
     */
    public static void addToLayout(FrameLayout adPlaceholder,
                                   View adView) {
        try {
            // Clearing first means repeated loads into the same placeholder leave only the newest
            // ad view.
            adPlaceholder.removeAllViews();
            adPlaceholder.addView(adView);
            adPlaceholder.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Timber.e(e, "Failed to display native AD");
        }
    }

    /**
     * High-level result of loadNativeAd, with no ad object passed. Failure handling is optional.
     */
    public interface NativeAdCallback {

        void onAdLoaded();

        default void onAdLoadFailed() {
        }
    }

    /**
     * Mutable two-field holder. Here it pairs an ad with its load time in milliseconds.
     */
    public static class Pair<K, V> {
        public Pair(K f, V s) {
            this.first = f;
            this.second = s;
        }

        public K first;
        public V second;
    }

    /**
     * Receives the raw NativeAd from loadNativeAdObject. Failure handling is optional.
     */
    public interface NativeAdObjectCallback {

        void onAdLoaded(@NonNull NativeAd nativeAd);

        default void onAdLoadFailed(@NonNull LoadAdError loadAdError) {
        }
    }

    /**
     * hasAds is true only when an interstitial was shown and then dismissed.
     */
    public interface InterstitialCallback {
        void onContinue(boolean hasAds);
    }
}
