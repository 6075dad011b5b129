/*
 * Backs a ViewPager with a fixed set of fragments and tab titles added through addFragment.
 * Position i returns the i-th fragment and the i-th title, so both lists always grow together.
 */
package app.example;

import java.util.ArrayList;
import java.util.List;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public final class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept parallel to titles. The same index in each list describes one page.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, which matches the title count because
        // addFragment adds one of each.
        return fragments.size();
    }
}
