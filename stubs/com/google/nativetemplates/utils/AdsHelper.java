// Stand-in for the app maker's ad module (com.google.nativetemplates), which no registry serves.
// There is no ad network here: every call loads and shows nothing.
package com.google.nativetemplates.utils;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public class AdsHelper {

    public static void loadNativeBannerAdWithoutCallback(Activity activity, LifecycleOwner owner, ViewGroup container, boolean showLoading) {
    }

    public static void loadNativeAdWithoutCallback(Activity activity, LifecycleOwner owner, ViewGroup container, boolean showLoading) {
    }

    public static void showInterstitialIfLoadedWithCountWithoutCallback(Activity activity) {
    }

    public static void showInterstitialIfLoadedWithMoreCountWithoutCallback(Activity activity) {
    }
}
