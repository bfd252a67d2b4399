/*
 * Drives the mall after-sales detail screen by loading the refund detail for a refund number and
 * showing it. It also sends actions on that refund: confirm receipt, a status change and an
 * agree-refund submission, and each one reloads the detail on success. It opens customer service
 * for a store looked up by id. It builds an image preview whose start rectangles come from the
 * thumbnails on screen. Every request is registered through put and shows a toast with the error
 * message on failure.
 */
package app.store.presenter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.MallAfterSalesDetailsBean;
import com.solvirio.and.module.common.service.WebviewActivity;
import com.solvirio.and.module.custom_store.activity.MallAfterSalesDetailsActivity;
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.previewlibrary.GPreviewBuilder;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.List;

import ui.dialog.CancelConfirmDialog;

import rx.SchedulerUtils;

import util.ToastUtils2;

public class MallAfterSalesDetailsPresenter extends BasePresenter<MallAfterSalesDetailsActivity> {
    /**
     * Nothing is sent until the user confirms in the dialog, which is shown on the activity.
     */
    public void confirmReceipt(String refundSn) {
        CancelConfirmDialog.newInstance()
                .setDescription("是否确认收货？")
                .setOnConfirmListener(() -> requestConfirmReceipt(refundSn))
                .show(getV());
    }

    private void requestConfirmReceipt(String refundSn) {
        // Confirming receipt calls the repository's cancelRefund with the refund number. On
        // success the activity refreshes itself; this presenter does not call loadDetails.
        put(StoreApiRepository.getInstance()
                .cancelRefund(refundSn)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onReceiptConfirmed, MallAfterSalesDetailsPresenter::showConfirmError));
    }

    private void onReceiptConfirmed(Object result) throws Exception {
        getV().refreshDetail();
    }

    public static void showConfirmError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void updateStatus(String refundSn,String status) {
        // The chosen status goes to refuseRefund. The result body is ignored, and the detail is
        // fetched again for the same refund number.
        put(StoreApiRepository.getInstance()
                .refuseRefund(refundSn,status)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(r -> reloadAfterUpdate(refundSn, r), MallAfterSalesDetailsPresenter::showUpdateError));
    }

    private void reloadAfterUpdate(String refundSn, Object result) throws Exception {
        loadDetails(refundSn);
    }

    public static void showUpdateError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void loadStoreInfo(String storeId) {
        put(StoreApiRepository.getInstance()
                .getStoreDetails(storeId)
                .compose(SchedulerUtils.applySchedulers())
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::openStore, MallAfterSalesDetailsPresenter::showStoreError));
    }

    private void openStore(StoreDetailsBean r) throws Exception {
        // Only the store name is taken from the loaded details, and it is used to start the
        // customer service web page.
        WebviewActivity.startCustomerService(getV(), r.getStoreInfo().getStoreName());
    }

    public static void showStoreError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void submitAfterSales(String refundSn, String refundType, String goodsId, String goodsPrice, String goodsReturnCount, String merchantAddressId, String orderSn, String refundReason) {
        // All eight arguments go to agreeRefund in the order received. On success the detail is
        // reloaded for the same refund number.
        put(StoreApiRepository.getInstance()
                .agreeRefund(refundSn, refundType,goodsId,goodsPrice,goodsReturnCount, merchantAddressId, orderSn,refundReason)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(r -> reloadAfterSubmit(refundSn, r), MallAfterSalesDetailsPresenter::showSubmitError));

    }

    private void reloadAfterSubmit(String refundSn, Object result) throws Exception {
        loadDetails(refundSn);
    }

    public static void showSubmitError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void loadDetails(String refundSn) {
        put(StoreApiRepository.getInstance()
                .getMallAfterSalesDetails(refundSn)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::showDetails, MallAfterSalesDetailsPresenter::showLoadDetailsError));
    }

    private void showDetails(MallAfterSalesDetailsBean r) throws Exception {
        getV().showDetail(r);
    }

    public static void showLoadDetailsError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * position is the starting index into data. startPos and endPos bound the adapter positions to
     * look up among the RecyclerView's children. drawable is the id of the ImageView inside each
     * item view.
     */
    public void previewImages(List<String> data, int position, int startPos, RecyclerView rv, int endPos, int drawable) {
        List<ImageViewInfo> infos = new ArrayList<>();
        for (String url : data) {
            ImageViewInfo info = new ImageViewInfo(url);
            infos.add(info);
        }
        // Visible children are offset by the first visible position
        for (int i = startPos; i < endPos; i++) {
            // For example, with startPos 3 the item at position 5 is the RecyclerView's child 2.
            View itemView = rv.getChildAt(i - startPos);
            Rect bounds = new Rect();
            // An item with no child view keeps an empty Rect, so its preview entry gets zero
            // bounds.
            if (itemView != null) {
                ImageView thumbView = itemView.findViewById(drawable);
                thumbView.getGlobalVisibleRect(bounds);
            }
            // infos is indexed by position in data, so endPos must not exceed data.size().
            ImageViewInfo info = infos.get(i);
            info.setBounds(bounds);
        }
        GPreviewBuilder.from(getV())
                .setData(infos)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
