package app.example;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragments and titles are parallel lists. Only addFragment writes them, so index i of both always
 * belongs to the same page.
 */
public final class TabPagerAdapter extends FragmentPagerBase {

    private final List<BaseFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(bu fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public BaseFragment getFragment(int position) {
        return fragments.get(position);
    }

    public void addFragment(BaseFragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
