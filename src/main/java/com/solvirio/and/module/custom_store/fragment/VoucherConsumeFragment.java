/*
 * Shows a refreshable list of voucher detail records for one store and card ticket, with
 * TYPE_CONSUME or TYPE_BUY chosen by the caller. newInstance packs the store id, ticket id and
 * type into the arguments, and initData reads them back, sets up the list and loads the first
 * page. Each request goes to the presenter with 1 for a refresh and 2 for a further page.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.os.Bundle;

import com.solvirio.and.ListFragment;
import com.solvirio.and.bean.VoucherConsumeDetailsBean;
import com.solvirio.and.module.custom_store.binder.VoucherConsumeBinder;
import com.solvirio.and.module.custom_store.presenter.VoucherConsumePresenter;
import com.blankj.utilcode.util.SizeUtils;
import decoration.DividerDecoration;

/**
 * 优惠券消费明细
 */
public class VoucherConsumeFragment extends ListFragment<VoucherConsumePresenter> {
    /**
     * 消费明细
     */
   public static  final int TYPE_CONSUME=0;
    /**
     * 购买明细
     */
    public static  final int TYPE_BUY=1;
    /**
     * 根据类型获取数据
     */
    private int mType=0;
    private String mFactoryStoreId;
    private String mCardTicketId;
    private VoucherConsumeBinder mVoucherConsumeBinder;
    public static VoucherConsumeFragment newInstance(String factoryStoreId,String cardTicketId,int type){
        // These keys must match the ones read back in initData, or the fields stay at their
        // defaults.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("mFactoryStoreId", factoryStoreId);
        args.putString("mCardTicketId", cardTicketId);
        VoucherConsumeFragment fragment = new VoucherConsumeFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onLoadMore() {
       getP().getCoucherConsumeList(mFactoryStoreId,mCardTicketId,mType,2);

    }

    @Override
    public void onRefresh() {
        getP().getCoucherConsumeList(mFactoryStoreId,mCardTicketId,mType,1);

    }

    @Override
    public VoucherConsumeBinder getItemBinder() {
        // Besides returning a new binder, this keeps it in mVoucherBinder.
        return mVoucherConsumeBinder = new VoucherConsumeBinder();
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return VoucherConsumeDetailsBean.class;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
            mFactoryStoreId = getArguments().getString("mFactoryStoreId");
            mCardTicketId = getArguments().getString("mCardTicketId");

        }
        // Load-more is switched off, so the list is filled by refreshes only.
        mRefreshLayout.setEnableLoadMore(false);
        int space = SizeUtils.dp2px(10);
        mRecyclerview.addItemDecoration(new DividerDecoration(space, true));
        // Loads the first page straight away, after the arguments have been read so the request
        // carries the right ids and type.
        onRefresh();
    }
    @Override
    public VoucherConsumePresenter newP() {
        return new VoucherConsumePresenter();
    }
}
