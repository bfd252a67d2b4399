/*
 * Shows a paged list of store vouchers. Refresh asks the presenter for the voucher list with
 * argument 1 and load-more with 2. Tapping a row opens the voucher's details screen by its card
 * ticket id. The binder field is only set in getItemBinder, so initEvent needs that call to have
 * happened first.
 */
package com.solvirio.and.module.custom_store.fragment;

import com.solvirio.and.ListFragment;
import com.solvirio.and.bean.StoreVoucherBean;
import com.solvirio.and.module.custom_store.activity.StoreVoucherDetailsActivity;
import com.solvirio.and.module.custom_store.binder.StoreVoucherBinder;
import com.solvirio.and.module.custom_store.presenter.StoreVoucherPresenter;

public class StoreVoucherFragment extends ListFragment<StoreVoucherPresenter> {
    private StoreVoucherBinder mStoreVoucherBinder;

    @Override
    public void onLoadMore() {//加载更多
        getP().getStoreVoucherList(2);
    }

    @Override
    public void onRefresh() {//刷新
        getP().getStoreVoucherList(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment comes back into view, so changes made on the
        // details screen are shown.
        onRefresh();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mStoreVoucherBinder.setOnItemClickListener((holder, item) -> {
            // Only the card ticket id is passed to the details screen.
            StoreVoucherDetailsActivity.toStoreVoucherDetailsActivity(hostActivity, item.getCardTicketId());
        });
    }

    @Override
    public StoreVoucherBinder getItemBinder() {
        mStoreVoucherBinder = new StoreVoucherBinder();
        return mStoreVoucherBinder;
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return StoreVoucherBean.class;
    }

    @Override
    public void initData() {
        onRefresh();
    }

    @Override
    public StoreVoucherPresenter newP() {
        return new StoreVoucherPresenter();
    }
}
