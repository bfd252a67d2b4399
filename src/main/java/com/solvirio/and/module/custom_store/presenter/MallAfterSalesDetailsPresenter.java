/*
 * Drives the after-sales detail screen. It loads the refund detail and confirms receipt behind a
 * dialog. Agreeing to or refusing a return reloads the detail, so the screen refreshes through
 * onGetDetailsSucc. It also previews pictures from a list and opens the service page for a store.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.module.common.service.WebviewActivity;
import com.solvirio.and.module.custom_store.activity.MallAfterSalesDetailsActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.allavex.common.dialog.CancelConfirmDialog;
import com.solvirio.and.net.XApi;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class MallAfterSalesDetailsPresenter extends BasePresenter<MallAfterSalesDetailsActivity> {
    public void getDetails(String refundId) {
        put(ApiModel.getInstance().getMallApplyAfterSales(refundId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(mallAfterSalesDetailsBean -> getV().onGetDetailsSucc(mallAfterSalesDetailsBean),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    /*买家确认收货*/
    public void afterSalesConfirmReceipt(String id) {
        // No request is sent until the user confirms in the dialog. Dismissing the dialog changes
        // nothing.
        CancelConfirmDialog.getInstance()
                .setDescription("是否确认收货？")
                .setConfirmLitener(() -> {
                    put(ApiModel.getInstance().afterSalesConfirmReceipt(id)
                            .compose(loadingTransformer())
                            .map(BasicResponse::getResults)
                            .subscribe(unUsed -> getV().onConfirmReceipSucc(),
                                    e -> ToastUtils.showShort(e.getMessage())));
                }).showDialog(getV());
    }

    /**
     * 同意退货
     */
    public void agreeRefund(String refundId, String receiveName, String mobile, String province, String city, String district, String address, String postCode) {
        put(ApiModel.getInstance().agreeRefund(refundId, receiveName, mobile, province, city, district, address, postCode)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(unUsed -> getDetails(refundId),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    /**
     * 拒绝退货
     */
    public void refuseRefund(String refundId, String reason) {
        put(ApiModel.getInstance().refuseRefund(refundId, reason)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(unUsed -> getDetails(refundId),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    /**
     * Preconditions: size must not exceed picList.size(), and every visible child must contain a
     * view with the given id. Otherwise the lookups below throw.
     */
    public void displayRecyclerViewPic(List<String> picList, int clickPos, int firstItemPos, RecyclerView rv_img_recycler, int size, int id) {
        ArrayList<ImageViewInfo> mImageViewList = new ArrayList<>();
        for (String url : picList) {
            ImageViewInfo rectInfo1 = new ImageViewInfo(url);
            mImageViewList.add(rectInfo1);
        }
        // A RecyclerView holds child views only for items on screen, so child index is i -
        // firstItemPos. With firstItemPos 3 and size 6, children 0 to 2 give the bounds for
        // pictures 3 to 5.
        for (int i = firstItemPos; i < size; i++) {
            View view = rv_img_recycler.getChildAt(i - firstItemPos);
            Rect bounds = new Rect();
            // An item without a child view keeps an empty Rect. Pictures before firstItemPos get
            // no bounds at all.
            if (view != null) {
                ImageView avatar = view.findViewById(id);
                avatar.getGlobalVisibleRect(bounds);
            }
            mImageViewList.get(i).setBounds(bounds);
        }
        GPreviewBuilder.from(getV())
                .setData(mImageViewList)
                .setCurrentIndex(clickPos)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    public void toServiceActivity(String storeId) {
        put(ApiModel.getInstance().getStoreDetail(storeId)
                .compose(XApi.getScheduler())
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(detailsBean -> {
                    // The store name from the fetched detail is what the service page is opened
                    // with.
                    WebviewActivity.toServiceActivity(getV(), detailsBean.getStoreInfo().getStoreName());
                }, e -> com.solvirio.and.utils.ToastUtils.show(e.getMessage())));
    }
}
