/*
 * Onboarding pager: three guide pages are inflated into a ViewPager with a circle indicator, and
 * the enter button on the last page swaps this fragment for EntranceFragment.
 */
package com.solvirio.and.ui.fragment.login;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.ui.adapter.ViewPagerAdapter;
import com.blankj.utilcode.util.FragmentUtils;
import com.fredy.mvp.BasePresenter;
import com.fredy.mvp.BaseView;
import com.fredy.mvp.Model;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class GuideFragment extends BaseFragment {
    private ArrayList<View> mViews;

    @Override
    protected void initData() {

    }


    /**
     * 视图关联
     */
    CirclePageIndicator mIndicator;//小圆点
    ViewPager mViewPager;//视图翻页


    @Override
    protected int getContentLayout() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initView(View contentView) {
        // findView fills mIndicator and mViewPager from mContentView; both stay null until it
        // runs, and the pager setup below needs them.
        findView();
        super.initView(contentView);
        mViews = new ArrayList<>();
        getLayoutInflater();
        // Pages are inflated with no parent, so the pager adapter attaches them; their order in
        // mViews is the page order, view1 first.
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.view_guide1, null);
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.view_guide2, null);
        View view3 = LayoutInflater.from(getActivity()).inflate(R.layout.view_guide3, null);

        TextView tv_enter = view3.findViewById(R.id.tv_enter);
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces this fragment with a new EntranceFragment, so tapping enter on page
                // three leaves the guide.
                FragmentUtils.replace(GuideFragment.this, new EntranceFragment());
            }
        });
        mViews.add(view1);
        mViews.add(view2);
        mViews.add(view3);

        mViewPager.setAdapter(new ViewPagerAdapter(mViews));
        // CirclePageIndicator needs the pager to already have an adapter when setViewPager is
        // called, so this line must follow setAdapter.
        mIndicator.setViewPager(mViewPager);

    }


    @Override
    public Model createModel() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void finishRefresh() {

    }

    private void findView() {
        mIndicator = mContentView.findViewById(R.id.indicator);

        mViewPager = mContentView.findViewById(R.id.vp_guide);
    }
}
