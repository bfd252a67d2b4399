/*
 * Pages through a fixed list of prebuilt Views. Each page's key object is the View itself: it is
 * added to the container when the page is created and removed when it is destroyed, which is why
 * isViewFromObject compares by identity.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    public List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The View is removed by position, so the list must still hold the same View at that index
        // as when the page was created.
        container.removeView(views.get(position));
    }

    //获得相应位置上的view
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    //获取view的个数
    @Override
    public int getCount() {
        // Precondition: views is non-null. Unlike MainPagerAdapter, there is no null check here.
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
