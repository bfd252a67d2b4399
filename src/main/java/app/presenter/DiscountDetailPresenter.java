/*
 * Fetches one coupon's detail by its user coupon id, unwraps the response results and hands the
 * bean to the activity; the message of any error is shown as a short toast.
 */
package app.presenter;

import com.solvirio.and.bean.GetDiscountDetailResBean;
import com.solvirio.and.module.measure_master.activity.GetDiscountDetailActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

public class DiscountDetailPresenter extends BasePresenter<GetDiscountDetailActivity> {


    /**
     * 加载优惠券详情
     */
    public void loadDetail(String userCouponId) {
        put(StoreApiRepository.getInstance()
                .getDiscountDetail(userCouponId)
                .compose(this.loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::showDetail, DiscountDetailPresenter::toastError));
    }

    /**
     * The unwrapped results arrive typed as GetDiscountDetailResBean and go to the view unchanged.
     */
    private void showDetail(GetDiscountDetailResBean coupon) throws Exception {
        getV().showCoupon(coupon);
    }

    public static void toastError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

}
