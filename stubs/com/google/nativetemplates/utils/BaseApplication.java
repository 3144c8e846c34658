// Stand-in for the app maker's ad module (com.google.nativetemplates), which no registry serves:
// the Application base with its app-open ad manager. There is no ad network, so no ad is ever
// loaded and showAdIfAvailable goes straight on to the caller's next step.
package com.google.nativetemplates.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    private static final AppOpenAdManager appOpenAdManager = new AppOpenAdManager();

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static AppOpenAdManager getAppOpenAdManager() {
        return appOpenAdManager;
    }

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        appOpenAdManager.showAdIfAvailable(activity, listener);
    }

    public static class AppOpenAdManager {

        public void loadAd(Context context) {
        }

        public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
            listener.onShowAdComplete();
        }
    }
}
