/*
 * Shows a list of business school articles of one type and opens a tapped article's publish URL in
 * a web view titled 商学院. initData reads the type from the "type" argument that newInstance sets,
 * then starts the first refresh. Refresh and load-more both ask the presenter for that type, and
 * the presenter fills the list that the binder created here draws.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvirio.and.ListFragment;
import com.solvirio.and.bean.BusinessSchoolBean;
import com.solvirio.and.module.common.service.WebviewActivity;
import com.solvirio.and.module.custom_store.binder.BusinessSchoolBinder;
import com.solvirio.and.module.custom_store.presenter.BusinessSchoolPresenter;
import com.blankj.utilcode.util.SizeUtils;
import decoration.DividerDecoration;

/**
 * @work 商学院页面
 */
public class BusinessSchoolFragment extends ListFragment<BusinessSchoolPresenter> {
    /**
     * 文章
     */
    public static final int Article = 0;
    /**
     * Type values go unchanged into the presenter's article request; only 0 and 1 are defined
     * here.
     */
    public static final int Assign_Up = 1;
    private int mType = Article;
    /**
     * Set only inside getItemBinder; initEvent dereferences it, so getItemBinder must run before
     * initEvent.
     */
    private BusinessSchoolBinder mBusinessSchoolBinder;

    /**
     * Create the fragment through this factory: initData reads getArguments() directly, so a
     * fragment built without these arguments has no type to read.
     */
    public static BusinessSchoolFragment newInstance(int p) {

        Bundle args = new Bundle();
        args.putInt("type", p);
        BusinessSchoolFragment fragment = new BusinessSchoolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostActivity);
        int px = SizeUtils.dp2px(15);
        mRecyclerview.addItemDecoration(new DividerDecoration(px, true));
        mRecyclerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBusinessSchoolBinder.setOnItemClickListener((holder, bean) -> {
            WebviewActivity.toWebviewActivity(hostActivity, bean.getPublishUrl(), "商学院");
        });
    }

    @Override
    public void onLoadMore() {
        // Load type 2 marks a load-more request and 1 a refresh; the presenter turns it into a
        // page number and a loading style.
        getP().getBusinessArticleList(mType, 2);
    }

    @Override
    public void onRefresh() {
        getP().getBusinessArticleList(mType, 1);

    }

    @Override
    public Class<BusinessSchoolBean> getRegisertBinderClass() {

        return BusinessSchoolBean.class;
    }

    @Override
    public BusinessSchoolBinder getItemBinder() {

        return mBusinessSchoolBinder = new BusinessSchoolBinder();
    }

    @Override
    public void initData() {
        mType = getArguments().getInt("type");
        // The first load starts only after mType is set, so it fetches the requested type rather
        // than the default Article.
        onRefresh();
    }

    @Override
    public BusinessSchoolPresenter newP() {
        return new BusinessSchoolPresenter();
    }
}
