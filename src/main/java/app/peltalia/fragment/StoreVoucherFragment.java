/*
 * Shows vouchers in the base MVP list fragment: CouponPresenter loads them, StoreVoucherAdapter
 * renders StoreVoucherBean rows, and tapping a row opens StoreVoucherDetailsActivity for it.
 */
package app.peltalia.fragment;

import com.solvirio.and.bean.StoreVoucherBean;
import com.solvirio.and.module.custom_store.activity.StoreVoucherDetailsActivity;

import app.adapter2.StoreVoucherAdapter;
import app.store.presenter.CouponPresenter;

import base.BaseMvpFragment;

import recycler.BaseViewHolder;

/**
 * 店铺优惠券
 */
public class StoreVoucherFragment extends BaseMvpFragment<CouponPresenter> {
    public StoreVoucherAdapter adapter;

    private void openVoucherDetails(BaseViewHolder holder, StoreVoucherBean bean) {
        // Only the bean's card ticket id goes to the details screen, which is launched from
        // hostActivity.
        StoreVoucherDetailsActivity.launch(hostActivity, bean.getCardTicketId());
    }

    @Override
    public void refresh() {
        getP().loadCoupons(1);
    }

    @Override
    public void loadMore() {
        getP().loadCoupons(2);
    }

    @Override
    public StoreVoucherAdapter createAdapter() {
        // Kept in a field because initEvent attaches the click listener to it, so createAdapter
        // must run before initEvent or the field is still null.
        return adapter = new StoreVoucherAdapter();
    }

    @Override
    public CouponPresenter newP() {
        return new CouponPresenter();
    }

    @Override
    public Class<?> getBeanClass() {
        return StoreVoucherBean.class;
    }

    @Override
    public void initData() {
        refresh();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        adapter.setOnItemClickListener((holder, bean) -> openVoucherDetails(holder, bean));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is requested again through refresh each time the fragment resumes, in addition
        // to the request made from initData.
        refresh();
    }
}
