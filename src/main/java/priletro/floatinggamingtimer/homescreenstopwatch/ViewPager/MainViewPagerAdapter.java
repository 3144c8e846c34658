/*
 * Supplies the home screen's three pages to a ViewPager, building a fresh fragment each time a
 * position is requested.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.ViewPager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import priletro.floatinggamingtimer.homescreenstopwatch.Fragments.MFClockFragmentInterface;
import priletro.floatinggamingtimer.homescreenstopwatch.Fragments.MFStopwatchFragment;
import priletro.floatinggamingtimer.homescreenstopwatch.Fragments.MFTimerFragment;

/**
 * The home screen's three pages: 0 clock, 1 timer, 2 stopwatch.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {

    private static final int NUM_ITEMS = 3;

    public MainViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions 1 and 2 give the timer and stopwatch pages. Any other position, 0 included,
        // falls through to the clock page. FragmentPagerAdapter asks again only for a page whose
        // fragment its FragmentManager no longer holds.
        if (position == 1) {
            return new MFTimerFragment();
        } else if (position == 2) {
            return new MFStopwatchFragment();
        }
        return new MFClockFragmentInterface();
    }
}
