/*
 * Lists voucher consumption records (VoucherConsumeDetailsBean) for one store, card ticket and
 * type, loaded by CouponRecordPresenter. newInstance stores the three values, and initData reads
 * them, turns off load-more on the refresh layout, adds a 10 dp divider and requests the first
 * page. refresh and loadMore send the same three values with 1 or 2 as the last argument.
 */
package app.peltalia.fragment;

import android.os.Bundle;

import com.solvirio.and.bean.VoucherConsumeDetailsBean;

import com.blankj.utilcode.util.SizeUtils;

import app.adapter2.VoucherConsumeItemBinder;

import app.store.presenter.CouponRecordPresenter;

import base.BaseMvpFragment;

import decoration.DividerDecoration;

public class VoucherConsumeDetailsFragment extends BaseMvpFragment<CouponRecordPresenter> {
    /**
     * Remains 0 when there are no arguments; otherwise initData replaces it with the stored value.
     */
    public int type = 0;
    public VoucherConsumeItemBinder adapter;
    public String storeId;
    public String cardTicketId;

    @Override
    public void loadMore() {
        // Uses the same store, ticket and type as refresh, with 2 instead of 1 as the last
        // argument.
        getP().loadCouponRecords(storeId,cardTicketId,type, 2);
    }

    @Override
    public void refresh() {
        getP().loadCouponRecords(storeId,cardTicketId,type, 1);
    }

    @Override
    public VoucherConsumeItemBinder createAdapter() {
        adapter = new VoucherConsumeItemBinder();
        return adapter;
    }

    @Override
    public CouponRecordPresenter newP() {
        return new CouponRecordPresenter();
    }

    @Override
    public void initData() {
        // The values are read before refresh below, so the first request already carries them.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            storeId = getArguments().getString("mFactoryStoreId");
            cardTicketId = getArguments().getString("mCardTicketId");
        }
        // Turns load-more off on the refresh layout.
        refreshLayout.setEnableLoadMore(false);
        int space = SizeUtils.dp2px(10.0F);
        recyclerView.addItemDecoration(new DividerDecoration(space,true));
        refresh();
    }

    /**
     * Argument order is store id, card ticket id, then type; they are stored under the keys that
     * initData reads.
     */
    public static VoucherConsumeDetailsFragment newInstance(String mFactoryStoreId, String mCardTicketId,int type){
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("mFactoryStoreId", mFactoryStoreId);
        args.putString("mCardTicketId", mCardTicketId);
        VoucherConsumeDetailsFragment fragment = new VoucherConsumeDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<?> getItemClass() {
        return VoucherConsumeDetailsBean.class;
    }
}
