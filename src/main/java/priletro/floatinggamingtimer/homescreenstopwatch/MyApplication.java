package priletro.floatinggamingtimer.homescreenstopwatch;

import com.google.nativetemplates.utils.BaseApplication;

/**
 * The app's Application. Extending BaseApplication gives the splash its app-open ad path.
 */
public class MyApplication extends BaseApplication {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
