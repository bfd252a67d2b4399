/*
 * Shows a paged list of the store's own goods for a status read from the arguments, with pages
 * loaded through the presenter. Tapping a row opens a detail screen, in cooperation mode for
 * status 1 and in update mode for every other status. When that screen returns RESULT_OK, the
 * tapped item is removed from the presenter's item list and the adapter is told about that one
 * removal, without reloading from the server.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import app.adapter2.GoodsItemBinder2;
import app.store.presenter.PeltaLiaListPresenter;

import com.solvirio.and.bean.GoodsResBean;
import com.solvirio.and.module.custom_store.activity.SelfGoodsDetailActivity;

import base.BaseMvpFragment;
import result.ActivityResult2;
import io.reactivex.Observable;
import util.callback.OnIndexChangeListener;
import recycler.BaseViewHolder;

/**
 * 自有商品
 **/

public class SelfGoodsFragment extends BaseMvpFragment<PeltaLiaListPresenter> {

    public int status;

    /**
     * Set in initView by casting hostActivity, so the host must implement OnIndexChangeListener.
     */
    public OnIndexChangeListener listener;
    public GoodsItemBinder2 adapter;
    /**
     * Result stream of the latest detail screen; each tap replaces it before subscribing.
     */
    public Observable<ActivityResult2> pendingResult;

    @Override
    public PeltaLiaListPresenter newP() {
        return new PeltaLiaListPresenter();
    }

    @Override
    public GoodsItemBinder2 createAdapter() {
        adapter = new GoodsItemBinder2();
        return adapter;
    }

    @Override
    public void refresh() {
        getP().loadPage(1, status);
    }

    @Override
    public void loadMore() {
        // Page argument 2 asks the presenter for the next page, while refresh asks for page 1.
        getP().loadPage(2, status);
    }

    public void notifyChange(int index, int count) {
        listener.onIndexChanged(index, count);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        listener = (OnIndexChangeListener) hostActivity;
        if (getArguments() != null) {
            // Without arguments, status stays 0, which later opens details in update mode.
            status = getArguments().getInt("status");
        }
        refresh();
    }

    @Override
    public Class<?> getBeanClass() {
        return GoodsResBean.class;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initEvent() {
        super.initEvent();
        // Item clicks are wired in initEvent, which relies on createAdapter having already
        // assigned adapter.
        adapter.setOnItemClickListener((holder, bean) -> {
            openGoodsDetail(holder, bean);
        });
    }

    @Override
    public void initData() {
    }

    private void openGoodsDetail(BaseViewHolder holder, GoodsResBean bean) {
        // Status 1 opens the goods for cooperation, and every other status opens it for update.
        if (status == 1) {
            pendingResult = SelfGoodsDetailActivity.startForCooperation(hostActivity, bean.getGoodsId());
        } else {
            pendingResult = SelfGoodsDetailActivity.startForUpdate(hostActivity, bean.getGoodsId());

        }
        pendingResult.subscribe(it -> removeItemOnResult(bean, it));
    }

    private void removeItemOnResult(GoodsResBean bean, ActivityResult2 it) throws Exception {
        if (it.getResultCode() == Activity.RESULT_OK) {
            // Removes only the first item equal to the clicked bean; if none matches, for example
            // because the list was reloaded meanwhile, nothing changes.
            for (int i = 0; i < getP().mItems.size(); i++) {
                if (getP().mItems.get(i).equals(bean)) {
                    getP().mItems.remove(i);
                    // Notifying with the same index i keeps the adapter's view in step with the
                    // presenter's list.
                    getP().mAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    public static SelfGoodsFragment newInstance(int status) {
        SelfGoodsFragment selfGoodsFragment = new SelfGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        selfGoodsFragment.setArguments(bundle);
        return selfGoodsFragment;
    }
}
