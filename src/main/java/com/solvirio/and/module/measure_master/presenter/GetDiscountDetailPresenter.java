/*
 * Fetches one coupon's details by id and hands the unwrapped results to the view's showCoupon. A
 * failed request only shows the error message as a toast and leaves the view untouched.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.bean.GetDiscountDetailResBean;
import com.solvirio.and.module.measure_master.activity.GetDiscountDetailActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

public class GetDiscountDetailPresenter extends BasePresenter<GetDiscountDetailActivity> {
    public void getCouponDetails(String couponId) {
        put(ApiModel.getInstance().getDiscountDetail(couponId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> getV().showCoupon(bean), throwable -> ToastUtils.showShort(throwable.getMessage())));
    }
}
