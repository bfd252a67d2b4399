/*
 * Supplies a fixed list of fragments and titles to a view pager. getItemPosition always returns
 * POSITION_NONE, so notifyDataSetChanged makes the pager rebuild every page through
 * instantiateItem. There a fragment queued in replacedFragments for that position replaces the
 * current one under the same tag and is then dropped from the queue, so each replacement applies
 * once.
 */
package app.page;

import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public FragmentManager fragmentManager;
    /**
     * Filled from outside, keyed by page position; while it is null no replacement happens.
     */
    public SparseArray<Fragment> replacedFragments;

    public TabPagerAdapter(List<Fragment> fragments, List<String> titles, FragmentManager fm) {
        super(fm, 1);
        this.fragments.clear();
        // Fragments are copied into the adapter's own list, so later changes to the caller's list
        // are not seen.
        this.fragments.addAll(fragments);
        this.titles.clear();
        // Titles keep the caller's list itself, which must have at least as many entries as there
        // are fragments, or getPageTitle throws.
        this.titles = titles;
        fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed so a data change re-runs instantiateItem for each position.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String tag = fragment.getTag();
        Fragment replacedFragment;
        // 若该位置有待替换的 fragment，则用它替换当前 fragment
        if (replacedFragments != null && (replacedFragment = replacedFragments.get(position)) != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            // Reusing the old tag lets the adapter find the replacement by tag on later calls; the
            // fragments list is not updated, so getItem still returns the original.
            transaction.add(container.getId(), replacedFragment, tag);
            transaction.attach(replacedFragment);
            // Allows the commit even after state has been saved, at the cost of the change being
            // lost if that state is restored.
            transaction.commitAllowingStateLoss();
            // remove the cache.
            replacedFragments.remove(position);
            Log.e("AppointFragment1", "替换后------------------------------" + replacedFragment);
            return replacedFragment;
        }
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
