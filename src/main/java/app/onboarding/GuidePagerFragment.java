/*
 * Shows a three-page onboarding pager with a circle page indicator, then hands off to
 * WelcomeFragment. All setup happens in bindViews: it finds the pager and indicator, inflates the
 * three page layouts, and wires the last page's button to replace this fragment. It then gives the
 * page list to an adapter. createPresenter returns null and initData is empty, so this screen has
 * no presenter or data loading.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.R;
import com.viewpagerindicator.CirclePageIndicator;

import app.core.BaseMvpFragment;

import adapter.ViewPagerAdapter;

import java.util.ArrayList;

import mvp.Presenter;

import com.blankj.utilcode.util.FragmentUtils;

public class GuidePagerFragment extends BaseMvpFragment {
    public CirclePageIndicator indicator;
    public ViewPager viewPager;
    public ArrayList<View> pageViews;

    public final void initViews() {
        indicator = rootView
                .findViewById(com.solvirio.and.R.id.indicator);
        viewPager = rootView.findViewById(R.id.viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {}

    @Override
    public void bindViews(View view) {
        // initViews reads rootView, so rootView must already be assigned when bindViews is called.
        initViews();
        super.bindViews(view);
        pageViews = new ArrayList<View>();
        getLayoutInflater();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The pages are inflated with no parent, and the order they are added to pageViews below
        // sets their page order.
        View view1 = inflater.inflate(R.layout.guide_one, null);
        View view2 = inflater.inflate(R.layout.guide_two, null);
        View view3 = inflater.inflate(R.layout.guide_three, null);

        // The last guide page leads on to the welcome screen
        ((TextView) view3.findViewById(R.id.tv_jrty)).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // FragmentUtils.replace swaps this fragment for a new WelcomeFragment in
                        // the same container, so the guide is left behind.
                        FragmentUtils.replace(GuidePagerFragment.this,
                                new WelcomeFragment());
                    }
                });

        pageViews.add(view1);
        pageViews.add(view2);
        pageViews.add(view3);
        // The adapter must be set before the indicator is attached, because
        // CirclePageIndicator.setViewPager throws if the pager has no adapter.
        viewPager.setAdapter(new ViewPagerAdapter(pageViews));
        indicator.setViewPager(viewPager);
    }
}
