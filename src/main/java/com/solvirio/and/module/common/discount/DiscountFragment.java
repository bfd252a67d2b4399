package com.solvirio.and.module.common.discount;

import android.os.Bundle;

import com.solvirio.and.ListFragment;
import com.solvirio.and.bean.DiscountResBean;
import app.model.CountHolder;
import app.events.RxBus;

/**
 * This is one coupon tab. Its status int comes from the arguments and drives both the request and
 * the binder's icon colour.
 */
public class DiscountFragment extends ListFragment<DiscountPresenter> {
    public static final String discountStatus = "discountStatus";
    public String mStatus;
    DiscountBinder mDiscountBinder;
    private boolean mNeedToRefresh = false;

    /**
     * The status is kept in the arguments bundle, so it survives the fragment being recreated.
     */
    public static DiscountFragment newInstance(int status) {
        DiscountFragment discountFragment = new DiscountFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(discountStatus, status);
        discountFragment.setArguments(bundle);
        return discountFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads every time the fragment resumes. On first display this comes on top of
        // the load in initView.
        onRefresh();
    }


    @Override
    public void initEvent() {
        super.initEvent();
        RxBus.getInstance().register(this)
                .ofType(CountHolder.class)
                .subscribe(refreshDiscountEvent -> {
                    if (refreshDiscountEvent.getValue() == 0) {
                        // Only events of type 0 set the flag.
                        mNeedToRefresh = true;
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // loadModel 2 appends the next page, and 1 reloads from the first page.
        getP().getDiscountList(getArguments().getInt(discountStatus), 2);
    }

    @Override
    public void onRefresh() {
        getP().getDiscountList(getArguments().getInt(discountStatus), 1);

    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        onRefresh();
        // mDiscountBinder is set only in getItemBinder, which must already have run or this throws
        // NullPointerException.
        mDiscountBinder.setOnItemClickListener((holder, discountResBean) -> {
            DiscountDetailActivity.launchWithCouponId(hostActivity, discountResBean.getCouponId());
        });
    }

    @Override
    public DiscountBinder getItemBinder() {
        return mDiscountBinder = new DiscountBinder(getArguments().getInt(discountStatus));
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return DiscountResBean.class;
    }

    @Override
    public DiscountPresenter newP() {
        return new DiscountPresenter();
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void initData() {
        mStatus = String.valueOf(getArguments().getInt(discountStatus));

    }
}
