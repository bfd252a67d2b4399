/*
 * Shows a fixed list that can mix DiyBean and BodyTypeBean rows in the presenter's shared mItems
 * list, drawn through the presenter's adapter. Rows come from arguments written by one of the two
 * factory methods, and later from updataBodyDatas or updataDiyDatas, each of which replaces the
 * whole list.
 */
package com.solvirio.and.module.factory.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.solvirio.and.ListFragment;
import com.solvirio.and.bean.CyverioDataDetailsBean;
import com.solvirio.and.module.factory.binder.BodyDataBinder;
import com.solvirio.and.module.factory.binder.DiyDataBinder;
import com.solvirio.and.module.factory.presenter.BodyDataPresenter;
import com.blankj.utilcode.util.SizeUtils;
import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <BodyDataFragment><br>
 * Fragment列表<br>
 */
public class BodyDataFragment extends ListFragment<BodyDataPresenter> {

    private BodyDataBinder mBodyDataBinder;
    private List<CyverioDataDetailsBean.BodyTypeBean> mBodyTypeBeans;
    private List<CyverioDataDetailsBean.DiyBean> mDiyBeans;
    private DiyDataBinder mDiyDataBinder;

    /**
     * The list must be an ArrayList of Parcelable beans, because the cast to ArrayList fails for
     * any other List; a null list is stored as null under "datas".
     */
    public static BodyDataFragment newInstance(List<CyverioDataDetailsBean.BodyTypeBean> datas) {
        BodyDataFragment bodyDataFragment = new BodyDataFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("datas", (ArrayList<? extends Parcelable>) datas);
        bodyDataFragment.setArguments(bundle);
        return bodyDataFragment;
    }

    /**
     * Stores the list under "datas_diy" instead, so a fragment built here finds nothing under
     * "datas".
     */
    public static BodyDataFragment newDiyInstance(List<CyverioDataDetailsBean.DiyBean> datas) {
        BodyDataFragment bodyDataFragment = new BodyDataFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("datas_diy", (ArrayList<? extends Parcelable>) datas);
        bodyDataFragment.setArguments(bundle);
        return bodyDataFragment;
    }


    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }


    @Override
    public void initData() {

    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Each factory sets only one of the two keys, so one of these fields is normally null and
        // the checks below skip it.
        if (getArguments() != null) {
            mBodyTypeBeans = getArguments().getParcelableArrayList("datas");
            mDiyBeans = getArguments().getParcelableArrayList("datas_diy");
        }
        // Rows come only from arguments and the updata methods, so onRefresh and onLoadMore are
        // empty and both gestures are turned off.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mDiyDataBinder = new DiyDataBinder();
        mRecyclerview.addItemDecoration(new DividerDecoration(SizeUtils.dp2px(1)));
        //自定义
        getP().mAdapter.register(CyverioDataDetailsBean.DiyBean.class, mDiyDataBinder);
        // Custom rows are added before body-type rows, so when both are present the DiyBean
        // entries appear first.
        if (mDiyBeans != null && !mDiyBeans.isEmpty()) {
            getP().mItems.addAll(mDiyBeans);
        }
        if (mBodyTypeBeans != null && !mBodyTypeBeans.isEmpty()) {
            getP().mItems.addAll(mBodyTypeBeans);
        }
        getP().mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public BodyDataBinder getItemBinder() {
        // A new BodyDataBinder is built on every call and kept in mBodyDataBinder.
        mBodyDataBinder = new BodyDataBinder();
        return mBodyDataBinder;
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return CyverioDataDetailsBean.BodyTypeBean.class;
    }

    @Override
    public BodyDataPresenter newP() {
        return new BodyDataPresenter();
    }

    /**
     * mItems holds both row types, so this also drops any DiyBean rows; null or empty input leaves
     * the list empty.
     */
    public void updataBodyDatas(List<CyverioDataDetailsBean.BodyTypeBean> datas) {
        getP().mItems.clear();
        if (datas == null || datas.isEmpty()) {
            getP().mItems.clear();
        } else {
            getP().mItems.addAll(datas);
        }
        getP().mAdapter.notifyDataSetChanged();
    }

    /**
     * Any BodyTypeBean rows are removed as well, and null or empty input ends with an empty list.
     */
    public void updataDiyDatas(List<CyverioDataDetailsBean.DiyBean> datas) {
        getP().mItems.clear();
        if (datas == null || datas.isEmpty()) {
            getP().mItems.clear();
        } else {
            getP().mItems.addAll(datas);
        }
        getP().mAdapter.notifyDataSetChanged();

    }
}
