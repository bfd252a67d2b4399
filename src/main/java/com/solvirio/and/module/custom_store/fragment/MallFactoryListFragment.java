/*
 * Lists factory stores through MallFactoryListPresenter, passing 1 to reload and 2 for the next
 * page. Two factories build the arguments: one marks the list WithPoi with a fixed JINGYINGTYPE of
 * 2 plus coordinates, the other marks it WithoutPoi with a caller-chosen JINGYINGTYPE. initView
 * copies the arguments into fields and loads page one; setSoryWay and setCity change the sort or
 * city and reload. Tapping a row opens FactoryStoreDetailActivity, and the cooperation button
 * opens FactoryDetailActivity.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.os.Bundle;

import com.solvirio.and.ListFragment;
import com.solvirio.and.R;
import com.solvirio.and.bean.FactoryListBean;
import com.solvirio.and.module.custom_store.activity.FactoryDetailActivity;
import com.solvirio.and.module.custom_store.binder.MallMaterialBinder;
import com.solvirio.and.module.custom_store.presenter.MallFactoryListPresenter;
import com.solvirio.and.module.measure_master.activity.FactoryStoreDetailActivity;

public class MallFactoryListFragment extends ListFragment<MallFactoryListPresenter> {
    /**
     * Starts as the key text "SORTWAY" itself until initView or setSoryWay replaces it.
     */
    private String soryWay = SORTWAY;
    private String type;
    private int jingyingType;
    public static final String JINGYINGTYPE = "JINGYINGTYPE";
    public static final String TYPE = "TYPE";
    public static final String SORTWAY = "SORTWAY";
    public static final String WithPoi = "WithPoi";
    public static final String WithoutPoi = "WithoutPoi";
    public static final String WEIDU = "WEIDU";
    public static final String JINGDU = "JINGDU";
    private double weidu;
    private double jingdu;
    //省市
    private String mCity;
    public static MallFactoryListFragment getInstance(String sortWay, double weidu, double jingdu) {
        MallFactoryListFragment fragment = new MallFactoryListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(JINGYINGTYPE, 2);
        bundle.putString(TYPE, WithPoi);
        bundle.putString(SORTWAY, sortWay);
        bundle.putDouble(WEIDU, weidu);
        bundle.putDouble(JINGDU, jingdu);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores no coordinates, so initView reads WEIDU and JINGDU as 0.0.
     */
    public static MallFactoryListFragment getInstance(String sortWay, int jingyingType) {
        MallFactoryListFragment fragment = new MallFactoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, WithoutPoi);
        bundle.putInt(JINGYINGTYPE, jingyingType);
        bundle.putString(SORTWAY, sortWay);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without arguments the fields keep their defaults: soryWay stays "SORTWAY" and
        // jingyingType stays 0.
        if (getArguments() != null) {
            weidu = getArguments().getDouble(WEIDU);
            jingdu = getArguments().getDouble(JINGDU);
            soryWay = getArguments().getString(SORTWAY);
            type = getArguments().getString(TYPE);
            jingyingType = getArguments().getInt(JINGYINGTYPE);
        }
        // mCity is still null on this first load unless setCity was called earlier.
        onRefresh();
        mMallFactoryBinder.setOnItemClickListener((holder, bean) -> {
            // Uses the row view's context rather than hostActivity to start the store detail.
            FactoryStoreDetailActivity.start(holder.getView().getContext(), bean.getStoreId());
        });
        mMallFactoryBinder.setOnChildClickListener(R.id.btn_cooperation, (holder, view, bean) -> {
            FactoryDetailActivity.launch(hostActivity, bean.getStoreId(), (String) null, "工厂合作详情");
        });
    }

    @Override
    public void onLoadMore() {
        // Sends the current sort and city, so paging keeps the filters last set.
        getP().searchQualityStore(2, jingyingType, soryWay, mCity);
    }

    @Override
    public void onRefresh() {
        getP().searchQualityStore(1, jingyingType, soryWay, mCity);
    }

    private MallMaterialBinder mMallFactoryBinder;

    @Override
    public MallMaterialBinder getItemBinder() {
        return mMallFactoryBinder = new MallMaterialBinder();
    }

    /**
     * 修改排序方式
     *
     * @param soryWay
     */
    public void setSoryWay(String soryWay) {
        this.soryWay = soryWay;
        // Reloads from page one with the new sort.
        onRefresh();
    }

    /**
     * 修改地址
     *
     * @param city
     */
    public void setCity(String city) {
        mCity = city;
        // Reloads page one filtered by the new city; a null city is passed on as given.
        onRefresh();
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return FactoryListBean.class;
    }

    @Override
    public MallFactoryListPresenter newP() {
        return new MallFactoryListPresenter();
    }
}
