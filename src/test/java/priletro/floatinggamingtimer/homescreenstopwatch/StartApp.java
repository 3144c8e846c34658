/*
 * Drives the app's launch path under Robolectric: it starts the splash screen, runs its queued
 * main-looper work, and builds the home screen from the intent the splash started. It then visits
 * each of the three pager tabs and prints the header, each tab's label and count badge, and every
 * row's name and timestamp.
 */
package priletro.floatinggamingtimer.homescreenstopwatch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MainActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MySplashActivity;

/**
 * Starts the app in its host: `mvn -B test -Dtest=StartApp` launches the splash, follows it to the
 * home screen and prints what that shows. Not part of the test suite (surefire skips the name).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        // Runs the tasks the splash posted to the paused main looper within the next 5 s, so a
        // delayed hand-off to the home screen has started before its intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent home = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== " + text(main, R.id.headertext));
        // Each pair holds a tab label id and its count badge id, and the array index is the pager
        // page, so the order must follow the pager's pages.
        int[][] tabs = {{R.id.tool1, R.id.txt_clock_count}, {R.id.tool2, R.id.txt_timer_count},
                {R.id.tool3, R.id.txt_stopwatch_count}};
        ViewPager pager = main.findViewById(R.id.vpPager);
        for (int page = 0; page < tabs.length; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            TextView badge = main.findViewById(tabs[page][1]);
            System.out.println("[" + text(main, tabs[page][0]) + "]"
                    + (badge.getVisibility() == View.VISIBLE ? " (" + badge.getText() + ")" : ""));
            // Finds the list inside the pager child at the same index as the page.
            RecyclerView list = pager.getChildAt(page).findViewById(R.id.rv_clock);
            list.measure(0, 0);
            // Gives the list a fixed 1080 by 4000 px frame to lay out in, so its rows get view
            // holders. Only rows that fit in that height have one.
            list.layout(0, 0, 1080, 4000);
            for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
                View item = list.findViewHolderForAdapterPosition(row).itemView;
                System.out.println("  - " + ((TextView) item.findViewById(R.id.clock_name)).getText()
                        + ": " + ((TextView) item.findViewById(R.id.timestamp)).getText());
            }
            // With no rows, the loop above prints nothing, so this line marks the empty tab.
            if (list.getAdapter().getItemCount() == 0) {
                System.out.println("  (empty)");
            }
        }
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
