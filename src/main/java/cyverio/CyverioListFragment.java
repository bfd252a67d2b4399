/*
 * Shows DiyBean and BodyTypeBean rows in one list that the presenter owns, with mItems as the list
 * and mAdapter as the adapter. Each factory method stores its list under "datas" or "datas_diy".
 * initView reads both keys, turns off refresh and load more, registers DiyAdapter and fills the
 * list. updateBodyTypes and updateDiyItems later replace the whole list.
 */
package cyverio;

import android.os.Bundle;
import android.os.Parcelable;

import com.solvirio.and.bean.CyverioDataDetailsBean;
import com.blankj.utilcode.util.SizeUtils;

import base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapter3.BodyTypeAdapter;
import app.adapter3.DiyAdapter;

import presenter.ListPresenter;

import decoration.DividerDecoration;

/**
 * 数据展示Fragment
 */
public class CyverioListFragment extends BaseMvpFragment<ListPresenter> {

    public List<CyverioDataDetailsBean.BodyTypeBean> bodyTypes;
    public List<CyverioDataDetailsBean.DiyBean> diyItems;
    public DiyAdapter diyBinder;
    public BodyTypeAdapter bodyTypeAdapter;

    /**
     * The list must be an ArrayList, or the cast throws ClassCastException.
     */
    public static CyverioListFragment newBodyTypeInstance(List<CyverioDataDetailsBean.BodyTypeBean> datas) {
        CyverioListFragment fragment = new CyverioListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("datas", (ArrayList<? extends Parcelable>) datas);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    /**
     * Left empty; initView turns off load more and refresh.
     */
    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public Class<?> getItemClass() {
        return CyverioDataDetailsBean.BodyTypeBean.class;
    }

    @Override
    public BodyTypeAdapter createAdapter() {
        bodyTypeAdapter = new BodyTypeAdapter();
        return bodyTypeAdapter;
    }

    @Override
    public ListPresenter newP() {
        return new ListPresenter();
    }

    /**
     * Replaces every row, DiyBean rows included; a null or empty list only clears the list.
     */
    public void updateBodyTypes(List<CyverioDataDetailsBean.BodyTypeBean> items) {
        getP().mItems.clear();
        if (items != null && !items.isEmpty()) {
            getP().mItems.addAll(items);
        }
        getP().mAdapter.notifyDataSetChanged();
    }

    public static CyverioListFragment newDiyInstance(List<CyverioDataDetailsBean.DiyBean> datas) {
        CyverioListFragment fragment = new CyverioListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("datas_diy", (ArrayList<? extends Parcelable>) datas);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Like updateBodyTypes: the whole list, body type rows included, is replaced by items.
     */
    public void updateDiyItems(List<CyverioDataDetailsBean.DiyBean> items) {
        getP().mItems.clear();
        if (items != null && !items.isEmpty()) {
            getP().mItems.addAll(items);
        }
        getP().mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing key gives null, so a fragment from one factory method fills only one list.
        if (getArguments() != null) {
            bodyTypes = getArguments().getParcelableArrayList("datas");
            diyItems = getArguments().getParcelableArrayList("datas_diy");
        }
        //关掉加载功能！
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        diyBinder = new DiyAdapter();
        recyclerView.addItemDecoration(new DividerDecoration(SizeUtils.dp2px(1.0F)));
        // DiyBean is registered before any rows are added, so the adapter can bind them on the
        // notify below.
        getP().mAdapter.register(CyverioDataDetailsBean.DiyBean.class, diyBinder);
        //放入diyAdapter
        if (diyItems != null && !diyItems.isEmpty()) {
            getP().mItems.addAll(diyItems);
        }
        //放入bodyTypeAdapter
        if (bodyTypes != null && !bodyTypes.isEmpty()) {
            getP().mItems.addAll(bodyTypes);
        }
        getP().mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }
}
