/*
 * Pages goods for one status through FactoryGoodsListPresenter and opens each tapped item in
 * SelfGoodsDetailActivity. The status comes from the arguments set by newInstance and chooses both
 * the list request and which detail entry point is used. When the detail screen returns RESULT_OK,
 * the matching item is removed from the presenter's list and the adapter is notified. The host
 * activity must implement TabTitleCallback, which setTitles forwards tab counts to.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.solvirio.and.ListFragment;
import com.solvirio.and.bean.GoodsResBean;
import com.solvirio.and.callback.TabTitleCallback;
import com.solvirio.and.module.custom_store.activity.SelfGoodsDetailActivity;
import com.solvirio.and.module.custom_store.binder.FactoryGoodsListBinder;
import com.solvirio.and.module.custom_store.presenter.FactoryGoodsListPresenter;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import result.ActivityResult2;

import io.reactivex.Observable;

public class FactoryGoodsListFragment extends ListFragment<FactoryGoodsListPresenter> {
    private FactoryGoodsListBinder mFactoryGoodsListBinder;
    private int mStatus;
    TabTitleCallback mTabTitleCallback;
    Observable<ActivityResult2> resultInfoObservable;
    /**
     * Stores status under the "status" key, which initView reads back.
     */
    public static  FactoryGoodsListFragment newInstance(int status){
        FactoryGoodsListFragment fragment = new FactoryGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Casts the host activity, so a host without TabTitleCallback throws ClassCastException
        // here.
        mTabTitleCallback = (TabTitleCallback) hostActivity;
        if (getArguments()!=null){
            mStatus = getArguments().getInt("status");
        }
        // Loads page one only after mStatus is read, since the request carries it.
        onRefresh();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mFactoryGoodsListBinder.setOnItemClickListener((LwViewHolder holder, GoodsResBean bean) -> {
            // Status 1 opens the detail in cooperation mode; any other value opens it for update.
            if (mStatus==1){
                resultInfoObservable = SelfGoodsDetailActivity.startForCooperation(hostActivity, bean.getGoodsId());
            }else {
                resultInfoObservable =  SelfGoodsDetailActivity.startForUpdate(hostActivity, bean.getGoodsId());
            }
           resultInfoObservable.subscribe(info -> {
               if (info.getResultCode() == Activity.RESULT_OK) {
                   // Finds the tapped bean by equals and removes only its first match, so the
                   // adapter is notified at the same index that left the list.
                   for (int i = 0; i <getP().mItems.size() ; i++) {
                       if (getP().mItems.get(i).equals(bean)){
                           getP().mItems.remove(i);
                           getP().mAdapter.notifyItemRemoved(i);
                           break;
                       }
                   }
               }
           });
        });
    }

    @Override
    public void onLoadMore() {
        // First argument 2 asks for the next page; onRefresh passes 1 to reload from the start.
        getP().getCooperationFactoryList(2, mStatus);
    }

    @Override
    public void onRefresh() {
        getP().getCooperationFactoryList(1, mStatus);
    }

    @Override
    public FactoryGoodsListBinder getItemBinder() {
        return mFactoryGoodsListBinder =  new FactoryGoodsListBinder();
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return GoodsResBean.class;
    }

    @Override
    public FactoryGoodsListPresenter newP() {
        return new FactoryGoodsListPresenter();
    }

    public void setTitles(int status, int size) {
        mTabTitleCallback.onTabTextChange(status,size);
    }
}
