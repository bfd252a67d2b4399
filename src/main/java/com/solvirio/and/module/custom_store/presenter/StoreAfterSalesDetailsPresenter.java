/*
 * Drives a store's after-sales detail screen: it loads a refund's details, confirms receipt of
 * returned goods, agrees to or refuses a refund, and previews thumbnail images from a list. After
 * the server accepts, agree and refuse reload the details through getDetails, while confirming
 * receipt asks the view to reload. The preview attaches each visible thumbnail's on-screen bounds
 * so it can animate from that thumbnail.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.module.custom_store.activity.StoreAfterSalesDetailsActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.allavex.common.dialog.CancelConfirmDialog;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class StoreAfterSalesDetailsPresenter extends BasePresenter<StoreAfterSalesDetailsActivity> {

    public void getDetails(String refundId) {
        put(ApiModel.getInstance().getPersonApplyAfterSales(refundId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> getV().showDetails(bean),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    public void afterSalesConfirmReceipt(String refundId) {
        // The request is sent only after the user taps confirm in the dialog; dismissing the
        // dialog sends nothing.
        CancelConfirmDialog.getInstance().setDescription("是否确认收货？")
                .setConfirmLitener(() -> put(ApiModel.getInstance().afterSalesConfirmReceipt(refundId)
                        .compose(loadingTransformer())
                        .map(BasicResponse::getResults)
                        .subscribe(o -> getV().reloadDetails(),
                                e -> ToastUtils.showShort(e.getMessage()))))
                .showDialog(getV());
    }

    public void agreeRefund(String refundId, String backReceiveName, String backMobile,
                            String backReceiveProvince, String backReceiveCity,
                            String backReceiveArea, String backAddress,
                            String backReceiveDescri) {
        // The return address fields are passed through in order without checks. On success the
        // details are fetched again so the new state shows.
        put(ApiModel.getInstance().agreeRefund(refundId,
                backReceiveName, backMobile,
                backReceiveProvince, backReceiveCity,
                backReceiveArea, backAddress,
                backReceiveDescri)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(o -> getDetails(refundId),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    /**
     * Here backReceiveDescri carries the refusal text. On success the screen reloads the same
     * refund.
     */
    public void refuseRefund(String refundId, String backReceiveDescri) {
        put(ApiModel.getInstance().refuseRefund(refundId, backReceiveDescri)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(o -> getDetails(refundId),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    public void displayRecyclerViewPic(List<String> imgList, int currPos,
                                       int firstCompletelyVisiblePos,
                                       RecyclerView recyclerView, int listSize, int imageResId) {
        // Built fresh on each call, so no state is shared between previews.
        ArrayList<ImageViewInfo> mThumbViewInfoList = new ArrayList<>();

        for (String string : imgList) {
            mThumbViewInfoList.add(new ImageViewInfo(string));
        }
        // Entries before firstCompletelyVisiblePos keep their default bounds. listSize must not
        // exceed imgList.size(), or get(i) throws IndexOutOfBoundsException.
        for (int i = firstCompletelyVisiblePos; i < listSize; i++) {
            // Look the row up by adapter position, so a partly visible top row does not shift
            // the child index.
            View view = recyclerView.getLayoutManager().findViewByPosition(i);
            Rect bounds = new Rect();
            // A row scrolled off screen has no view, so its entry gets an empty Rect. For example,
            // with listSize 6 and only rows 0 to 3 laid out, rows 4 and 5 get empty bounds.
            if (view != null) {
                ImageView thumbView = view.findViewById(imageResId);
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbViewInfoList.get(i).setBounds(bounds);
        }

        GPreviewBuilder.from(getV())
                .setData(mThumbViewInfoList)
                .setCurrentIndex(currPos)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
