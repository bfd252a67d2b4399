/*
 * Backs the factory store detail screen. It loads store details and, once they arrive, the user's
 * store vouchers, which it joins into one summary line for the view. It also submits join
 * applications and coupon claims, builds a sorted coupon-amount label, and opens a full-screen
 * image preview for banner pictures. Requests are registered through put and most show loading
 * through loadingTransformer. A failed request shows the throwable's message as a toast.
 */
package com.solvirio.and.module.measure_master.presenter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.CouponBean;
import com.solvirio.and.bean.StoreVoucherBean;
import com.solvirio.and.module.measure_master.activity.FactoryStoreDetailActivity;
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.solvirio.and.net.XApi;
import com.allavex.ui.banner.Banner;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FactoryStoreDetailPresenter extends BasePresenter<FactoryStoreDetailActivity> {
    /**
     * Preview entries for the latest diplayBannerViewPic call; they are rebuilt from scratch on
     * each call, so the list only ever holds one image list's worth of entries.
     */
    private ArrayList<ImageViewInfo> mThumbViewInfoList = new ArrayList<>();



    /**
     * Opens the preview at currPos over imgList. The entry list is cleared before the null/empty
     * check, so a null or empty imgList leaves no entries and starts no preview.
     */
    public void diplayBannerViewPic(List<String> imgList, int currPos, Banner banner) {
        //图片展示
        mThumbViewInfoList.clear();
        if (imgList == null || imgList.isEmpty()) {
            return;
        }
        for (String r : imgList) {
            ImageViewInfo imageInfo = new ImageViewInfo(r);
            mThumbViewInfoList.add(imageInfo);
        }
        // Each entry gets the banner's current on-screen rectangle, measured again for each index,
        // so every image shares the same bounds. The index walk relies on the entry list having
        // exactly imgList.size() items, which the loop above ensures.
        for (int i = 0; i < imgList.size(); i++) {
            Rect bounds = new Rect();
            banner.getGlobalVisibleRect(bounds);
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
        // The preview uses the number indicator and single-fling mode and opens on the image at
        // currPos.
        GPreviewBuilder.from(getV())
                .setData(mThumbViewInfoList)
                .setCurrentIndex(currPos)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * 从第一个完全可见的位置开始,计算各item图片的显示区域
     */
    @SuppressWarnings("unused")
    private void computeBoundsBackward(int firstCompletelyVisiblePos, RecyclerView recyclerView, final int listSize, int imageResId) {
        for (int i = firstCompletelyVisiblePos; i < listSize; i++) {
            View itemView = recyclerView.getChildAt(i - firstCompletelyVisiblePos);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = itemView.findViewById(imageResId);
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
    }

    /**
     * The voucher list is requested only after the details reach the view, so vouchers are never
     * fetched when the detail call fails. This is the only request in the file that also composes
     * XApi.getScheduler.
     */
    public void getStoreDetail(String targetStoreId) {
        put(ApiModel.getInstance().getStoreDetail(targetStoreId)
                .compose(XApi.getScheduler())
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> {
                    getV().getStoreDetailSuccess(bean);
                    getStoreVoucherListByUser(targetStoreId);
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));

    }

    /**
     * Submits a join request with the user's description. The server's message is toasted before
     * the view is notified, and no result field is inspected.
     */
    public void getApplyJoin(String targetStoreId, String applyDesc) {
        put(ApiModel.getInstance().getApplyJoin(targetStoreId, applyDesc)
                .compose(loadingTransformer())
                .subscribe(mBasicResponse -> {
                    ToastUtils.showShort(mBasicResponse.getResultMsg());
                    getV().getApplyJoinSucc();
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    /**
     * Sorts the given list in place by money, ascending, so the caller's list order changes and
     * the list cannot be null. Each amount is followed by "优惠券、", and the final "、" is then
     * dropped. For example, amounts 10 then 5 become "5优惠券、10优惠券", with each amount in its
     * appended text form. An empty list yields an empty string.
     */
    public String getCouponPriceText(List<CouponBean> couponReleaseVOList) {
        StringBuffer stringBuffer = new StringBuffer();
        Collections.sort(couponReleaseVOList, (o1, o2) -> Double.compare(o1.getMoney(), o2.getMoney()));
        for (CouponBean bean : couponReleaseVOList) {
            stringBuffer.append(bean.getMoney());
            stringBuffer.append("优惠券、");
        }
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    /**
     * Claims a coupon by id; on success two toasts are queued, first a fixed success text and then
     * the server's message.
     */
    public void receiveCoupon(String couponId) {
        put(ApiModel.getInstance().receiveCoupon(couponId)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort("领取成功");
                    ToastUtils.showShort(response.getResultMsg());
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    /**
     * Requests the store's vouchers with the fixed arguments 1 and 3. It joins them into one line
     * with one "超值充值券<recharge>返<return>" segment per voucher, separated by commas.
     */
    public void getStoreVoucherListByUser(String factoryStoreId) {
        put(ApiModel.getInstance().getStoreVoucherListByUser(factoryStoreId, 1, 3)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(list -> {
                    // A null or empty list skips the view callback entirely, so the view keeps
                    // whatever it showed before.
                    if (list != null && !list.isEmpty()) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (StoreVoucherBean bean : list) {
                            stringBuffer.append("超值充值券");
                            stringBuffer.append(bean.getRechargeAmount());
                            stringBuffer.append("返");
                            stringBuffer.append(bean.getReturnAmout());
                            stringBuffer.append(",");
                        }
                        // Drops the comma after the last voucher; the list was checked as
                        // non-empty, so at least one comma exists to remove.
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                        getV().onGetStoreVoucherListByUser(stringBuffer.toString());
                    }
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));

    }
}
