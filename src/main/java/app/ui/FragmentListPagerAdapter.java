/*
 * Feeds a ViewPager from two parallel lists filled by addFragment, so the fragment and title at
 * the same index belong together. The page count follows the fragment list, and a position with no
 * title yields null.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public List<String> titles;
    public List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);

        // Both lists start empty, and since they are public, callers may replace them.
        if (titles == null) titles = new ArrayList<>();
        if (fragments == null) fragments = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : null;
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

}
