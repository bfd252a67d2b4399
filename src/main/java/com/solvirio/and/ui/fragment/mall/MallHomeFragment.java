/*
 * Container for the three mall tabs: a ViewPager holds the mall list fragment from
 * FragmentFactory, MallPurchaseFragment and MallMineFragment, and three buttons jump to pages 0, 1
 * and 2. The starting page comes from the index argument written by getInstance and read in
 * initData.
 */
package com.solvirio.and.ui.fragment.mall;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.ui.adapter.CommonFragmentPagerAdapter;
import com.solvirio.and.ui.fragment.FragmentFactory;
import util.EmptyChecks;
import com.fredy.mvp.BasePresenter;
import com.fredy.mvp.BaseView;
import com.fredy.mvp.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城模块首界面
 */
public class MallHomeFragment extends BaseFragment {

    /**
     * Stores the starting tab in the fragment arguments under index, where Android keeps it when
     * the system recreates the fragment.
     */
    public static MallHomeFragment getInstance(int index) {
        MallHomeFragment mallHomeFragment = new MallHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        mallHomeFragment.setArguments(bundle);
        return mallHomeFragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_mallhome;
    }

    private int index = 0;

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Without arguments index stays 0, the mall list page; ViewPager clamps an out-of-range
        // value when it is applied.
        if (!EmptyChecks.isObjectEmpty(bundle))
            index = bundle.getInt("index");
    }


    ViewPager mVpContent;
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initView(View contentView) {
        findView();
        setClickForView();
        super.initView(contentView);
        // This order fixes the page indexes used by onClick and by the index argument: 0 mall
        // list, 1 MallPurchaseFragment, 2 MallMineFragment.
        mFragmentList.add(FragmentFactory.getInstance().getMallFragment());
        mFragmentList.add(new MallPurchaseFragment());
        mFragmentList.add(new MallMineFragment());
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        mVpContent.setAdapter(new CommonFragmentPagerAdapter(getChildFragmentManager(), mFragmentList));
        mVpContent.setCurrentItem(index);
    }

    /**
     * Maps radio_worktable to page 0, radio_message to page 1 and radio_mine to page 2, matching
     * the order of mFragmentList.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio_message:
                //商城采购
                mVpContent.setCurrentItem(1);
                break;
            case R.id.radio_mine:
                // 我的
                mVpContent.setCurrentItem(2);
                break;
            case R.id.radio_worktable:
                //  商城
                mVpContent.setCurrentItem(0);
                break;
        }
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
        mVpContent = mContentView.findViewById(R.id.vpContent);
    }

    private void setClickForView() {
        mContentView.findViewById(R.id.radio_worktable).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.radio_message).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.radio_mine).setOnClickListener(this::onClick);
    }
}
