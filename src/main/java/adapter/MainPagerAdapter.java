/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry. A null list gives zero
 * pages, and titles fall back to the PagerAdapter default of null.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.core.BaseMvpFragment;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    public List<BaseMvpFragment> fragments;


    public MainPagerAdapter(FragmentManager fm, List<BaseMvpFragment> fragments) {
        super(fm);
        this.fragments = fragments;

    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance. FragmentPagerAdapter calls this only when it has no
        // fragment attached for the position yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }
}
