/*
 * Lists MeasureDataBean rows in its own RecyclerView through a local Items list and LwAdapter, not
 * the presenter's. initView binds the views, reads the list from the "datas" argument and decides
 * whether the cloth data is complete. It passes that flag to the row binder and hides the cloth
 * tag when the data is not complete. updataMeasureDatas later swaps the rows in place, so initView
 * must have run first.
 */
package com.solvirio.and.module.factory.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.CyverioDataDetailsBean;
import com.solvirio.and.module.factory.binder.CyverioDataBinder;
import com.solvirio.and.module.factory.presenter.CyverioDataPresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.allavex.common.base.BaseFragment;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * description: RecyclerView列表<br>
 */
public class CyverioDataFragment extends BaseFragment<CyverioDataPresenter> {


    TextView mTvClothTag;
    RecyclerView mRvCyverio;

    private LwAdapter lwAdapter;
    private Items items;
    TextView mTvBodyTag;
    TextView mTvDataTag;
    private List<CyverioDataDetailsBean.MeasureDataBean> mDatas;
    private CyverioDataBinder cyverioDataBinder;

    /**
     * The list must be an ArrayList of Parcelable beans for the cast to succeed; initView reads it
     * back from "datas".
     */
    public static CyverioDataFragment newInstance(List<CyverioDataDetailsBean.MeasureDataBean> datas) {
        CyverioDataFragment fragment = new CyverioDataFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("datas", (ArrayList<? extends Parcelable>) datas);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cyverio_data;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views must be bound here, before mTvClothTag and mRvCyverio are used below.
        findView();
        // getArguments is not null-checked, so the fragment must be created through newInstance.
        mDatas = getArguments().getParcelableArrayList("datas");
        cyverioDataBinder = new CyverioDataBinder();
        items = new Items();
        // With no data nothing can be incomplete, so the flag is true and the cloth tag stays
        // visible.
        if (mDatas == null || mDatas.isEmpty()) {
            cyverioDataBinder.setHasCompletedClothData(true);
        } else {
            items.addAll(mDatas);
            // complete only when every entry has a complete value
            boolean hasCompletedClothData = true;
            // Stops at the first blank value: for three entries whose second has an empty
            // completeValue, the loop breaks there, the flag becomes false and the tag is hidden.
            for (CyverioDataDetailsBean.MeasureDataBean mData : mDatas) {
                if (TextUtils.isEmpty(mData.getCompleteValue())) {
                    hasCompletedClothData = false;
                    break;
                }
            }
            cyverioDataBinder.setHasCompletedClothData(hasCompletedClothData);
            if (!hasCompletedClothData) {
                mTvClothTag.setVisibility(View.GONE);
            }
        }

        // The adapter is tied to this items instance, so later updates must change items in place
        // rather than replace it.
        lwAdapter = new LwAdapter(items);
        lwAdapter.register(CyverioDataDetailsBean.MeasureDataBean.class, cyverioDataBinder);
        mRvCyverio.setAdapter(lwAdapter);
        mRvCyverio.setLayoutManager(new LinearLayoutManager(hostActivity));
        mRvCyverio.addItemDecoration(new DividerDecoration(SizeUtils.dp2px(1)));

    }

    @Override
    public CyverioDataPresenter newP() {
        return new CyverioDataPresenter();
    }

    /**
     * Only the rows change; the completeness flag and cloth-tag visibility chosen in initView stay
     * as they were, and null or empty input leaves an empty list.
     */
    public void updataMeasureDatas(List<CyverioDataDetailsBean.MeasureDataBean> cyverioImagesList) {
        items.clear();
        if (cyverioImagesList != null && !cyverioImagesList.isEmpty()) {
            items.addAll(cyverioImagesList);
        }
        lwAdapter.notifyDataSetChanged();
    }


    private void findView() {
        mTvClothTag = mRootView.findViewById(R.id.tv_cloth_tag);
        mRvCyverio = mRootView.findViewById(R.id.rv_cyverio);
        mTvBodyTag = mRootView.findViewById(R.id.tv_body_tag);
        mTvDataTag = mRootView.findViewById(R.id.tv_data_tag);

    }
}
