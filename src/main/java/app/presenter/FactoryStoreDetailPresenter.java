/*
 * Drives a store detail screen: it loads the store's details, hands them to the view, and only
 * then starts the voucher and settled-in requests. It also applies for settled-in status, claims
 * coupons and opens an image preview. Each request is built from StoreApiRepository and wrapped in
 * put. Success goes to a handler that updates the view or shows a toast, and failure goes to one
 * that toasts the throwable's message. The images field is shared state that showImagePreview
 * rebuilds on each call before giving it to the preview builder.
 */
package app.presenter;

import android.graphics.Rect;

import com.solvirio.and.bean.CouponBean;
import com.solvirio.and.bean.StoreVoucherBean;
import com.solvirio.and.module.measure_master.activity.FactoryStoreDetailActivity;
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.allavex.ui.banner.Banner;
import com.previewlibrary.GPreviewBuilder;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.SchedulerUtils;

public class FactoryStoreDetailPresenter extends BasePresenter<FactoryStoreDetailActivity> {

    /**
     * Reused across previews: each showImagePreview call clears and refills it, then gives it to
     * GPreviewBuilder as the preview data.
     */
    public ArrayList<ImageViewInfo> images = new ArrayList<>();

    public void loadStoreDetail(final String storeId) {
        // On success onStoreDetailLoaded fills the view and starts the follow-up requests. On
        // failure only a toast appears, so the voucher and settled-in requests never start.
        put(StoreApiRepository.getInstance().getStoreDetails(storeId)
                .compose(SchedulerUtils.applySchedulers())
                .compose(loadingTransformer())
                .map(response -> response.getResults())
                .subscribe(storeDetailsBean -> onStoreDetailLoaded(storeId, storeDetailsBean), throwable -> showStoreError(throwable)));
    }

    public void loadVouchers(String storeId) {
        // Requests vouchers with the fixed arguments 1 and 3, and showVoucherText formats the
        // results into one status line.
        put(StoreApiRepository.getInstance().getStoreVoucherListByUser(storeId, 1, 3)
                .compose(loadingTransformer())
                .map(response -> response.getResults())
                .subscribe(storeVoucherBeans -> showVoucherText(storeVoucherBeans), throwable -> showVoucherError(throwable)));
    }

    /**
     * Opens the image preview; every image starts from the banner's on-screen bounds.
     */
    public void showImagePreview(List<String> images, int position, Banner banner) {
        // The field is cleared before the empty check, so a null or empty list leaves it empty and
        // returns without opening the preview.
        this.images.clear();
        if (images == null || images.isEmpty()) return;
        for (String img : images) {
            this.images.add(new ImageViewInfo(img));
        }

        // Each entry gets its own new Rect filled from the banner, so no two entries share one
        // mutable bounds object.
        for (int i = 0; i < images.size(); i++) {
            Rect bounds = new Rect();
            banner.getGlobalVisibleRect(bounds);
            this.images.get(i).setBounds(bounds);
        }
        // position picks the image shown first and should be an index within the list passed in.
        GPreviewBuilder.from(getV())
                .setData(this.images)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


    /**
     * Runs only after the detail request succeeds. The view is filled first, then the voucher and
     * settled-in requests start in that order, and neither waits for the other.
     */
    private void onStoreDetailLoaded(String storeId, StoreDetailsBean detailsBean) throws Exception {
        getV().onDetailLoaded(detailsBean);
        loadVouchers(storeId);
        fetchStore(storeId);
    }

    public void saveStoreInfo(String storeId, String discount) {
        // Success shows the server message and closes the page through showResultAndRefresh.
        // Failure only toasts, so the page stays open.
        put(StoreApiRepository.getInstance().applySettledIn(storeId, discount)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> showResultAndRefresh(basicResponse), throwable -> showWriteError(throwable)));
    }

    public void claimVoucher(String couponId) {
        // Success shows two toasts in turn: a fixed text, then the server's result message.
        put(StoreApiRepository.getInstance().receiveCoupon(couponId)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> showClaimSuccess(basicResponse), throwable -> showClaimError(throwable)));
    }

    /**
     * Joins each coupon's amount followed by a fixed suffix whose last character is the separator.
     */
    public String formatCouponText(List<CouponBean> couponList) {
        StringBuffer sb = new StringBuffer();
        // Sorts the caller's list in place by ascending money, so amounts 10 and 5 come out as 5
        // then 10.
        Collections.sort(couponList, (o1, o2) -> compareCouponMoney(o1, o2));
        for (CouponBean item : couponList) {
            sb.append(item.getMoney()).append("优惠券、");
        }
        // Removes the separator after the final entry. An empty list skips this and yields an
        // empty string.
        if (sb.length() > 0)
            sb.deleteCharAt(sb.length() - 1);

        return sb.toString();
    }

    public final void fetchStore(String storeId) {
        // The response is discarded by ignoreResponse, so only an error is visible, as a toast. No
        // loading transformer is applied to this request.
        put(StoreApiRepository.getInstance().getSettledInDetail(storeId)
                .subscribe(basicResponse -> ignoreResponse(basicResponse), throwable -> showErrorToast(throwable)));
    }

    private void showResultAndRefresh(BasicResponse basicResponse) throws Exception {
        // Closes the page after the toast whatever the message says.
        ToastUtils.showShort(basicResponse.getResultMsg());
        getV().closePage();
    }

    private void showVoucherText(List<StoreVoucherBean> storeVoucherBeans) throws Exception {
        // Returning early on null or empty also keeps deleteCharAt below from running on an empty
        // buffer.
        if (storeVoucherBeans == null || storeVoucherBeans.isEmpty()) return;
        StringBuffer sb = new StringBuffer();
        for (StoreVoucherBean item : storeVoucherBeans) {
            // Each voucher adds its recharge and return amounts between fixed labels, followed by
            // a comma.
            sb.append("超值充值券").append(item.getRechargeAmount()).append("返").append(item.getReturnAmout()).append(",");
        }
        // Drops the final comma, so two vouchers give two entries separated by a single comma.
        sb.deleteCharAt(sb.length() - 1);
        getV().showStatusText(sb.toString());
    }


    public static void showStoreError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public static void showVoucherError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Has no body, so a successful settled-in fetch from fetchStore has no visible effect.
     */
    public static void ignoreResponse(BasicResponse basicResponse) throws Exception {

    }

    public static void showWriteError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    // Orders coupons by ascending amount.
    public static int compareCouponMoney(CouponBean bean, CouponBean other) {
        return Double.compare(bean.getMoney(), other.getMoney());
    }

    public static void showClaimSuccess(BasicResponse basicResponse) throws Exception {
        ToastUtils.showShort("领取成功");
        ToastUtils.showShort(basicResponse.getResultMsg());
    }

    public static void showClaimError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public static void showErrorToast(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

}
