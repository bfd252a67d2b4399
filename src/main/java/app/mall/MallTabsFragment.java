/*
 * Hosts three mall pages in a ViewPager (home, purchase list and profile) and switches between
 * them from three tab buttons. initData reads the starting tab from the index argument. bindViews
 * finds the pager, binds the tabs, builds the pages with the child fragment manager and opens the
 * starting tab.
 */
package app.mall;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.R;

import app.core.BaseMvpFragment;

import app.ui.fragment.Singletons;

import adapter.MainPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import mvp.Presenter;

import util.EmptyChecks;

public class MallTabsFragment extends BaseMvpFragment {


    public ViewPager viewPager;
    /**
     * Stays 0, the home page, when the fragment has no arguments.
     */
    public int initialTab = 0;

    public List<BaseMvpFragment> pages = new ArrayList<>();

    public static MallTabsFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        MallTabsFragment fragment = new MallTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle args = getArguments();
        if (!EmptyChecks.isObjectEmpty(args)) {
            initialTab = args.getInt("index");
        }
    }


    public final void initViewPager() {
        viewPager = rootView.findViewById(R.id.viewPager);
    }


    public void onTabClick(View view) {
        // Page indexes follow the order in which bindViews adds the pages: 0 home, 1 purchase
        // list, 2 profile.
        switch (view.getId()) {
            case R.id.rl_mall_home:  //首页
                viewPager.setCurrentItem(0);
                break;
            case R.id.rl_receive_goods: //进货单
                viewPager.setCurrentItem(1);
                break;
            case R.id.rl_mall_mine: //我的
                viewPager.setCurrentItem(2);
                break;
        }
    }

    public final void bindTabClicks() {
        rootView.findViewById(R.id.rl_mall_home).setOnClickListener(this::onTabClick);
        rootView.findViewById(R.id.rl_receive_goods).setOnClickListener(this::onTabClick);
        rootView.findViewById(R.id.rl_mall_mine).setOnClickListener(this::onTabClick);
    }

    @Override
    public void bindViews(View view) {
        initViewPager();
        bindTabClicks();
        super.bindViews(view);

        // The first page is the fragment held by Singletons, not a new instance; the other two are
        // created here.
        pages.add(Singletons.getInstance().getCacheManager());
        pages.add(new PurchaseListFragment());
        pages.add(new MallMineFragment());

        // Uses the child fragment manager because the pages are nested inside this fragment.
        viewPager.setAdapter(new MainPagerAdapter(getChildFragmentManager(), pages));
        viewPager.setCurrentItem(initialTab);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_tabs;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }


}
