/*
 * Drives the store's after-sales detail screen: it loads the detail record into the view and sends
 * three actions to the store API. Confirming receipt first asks in a cancel/confirm dialog, and
 * its success asks the view to reload. updateAfterSales and submitAfterSales re-fetch the record
 * themselves through loadDetails with the same id. Every failure only shows the error message as a
 * toast. It also opens a full-screen image preview whose starting bounds are read from the
 * thumbnails in a RecyclerView.
 */
package app.store.presenter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.PersonAfterSalesDetailsBean;
import com.solvirio.and.module.custom_store.activity.StoreAfterSalesDetailsActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.previewlibrary.GPreviewBuilder;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.List;

import ui.dialog.CancelConfirmDialog;

public class AfterSalesDetailsPresenter extends BasePresenter<StoreAfterSalesDetailsActivity> {
    /**
     * The request is sent only from the dialog's confirm listener, so dismissing the dialog leaves
     * the record untouched. The id is captured by the lambda for use when the user confirms.
     */
    public void confirmReceive(final String id) {
        CancelConfirmDialog.newInstance().setDescription("是否确认收货？")
                .setOnConfirmListener(() -> receiveGoods(id))
                .show(getV());
    }

    private void receiveGoods(String id) {
        put(StoreApiRepository.getInstance()
                .cancelRefund(id)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onReceiveSuccess,
                        AfterSalesDetailsPresenter::onReceiveError));
    }

    private void onReceiveSuccess(Object o) {
        getV().reloadDetails();
    }

    private static void onReceiveError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * The id captured by the success lambda is passed on so the same record is fetched again. The
     * mapped result itself is not used.
     */
    public void updateAfterSales(String id, String json) {
        put(StoreApiRepository.getInstance()
                .refuseRefund(id, json)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(o -> onUpdateSuccess(id, o),
                        AfterSalesDetailsPresenter::onUpdateError));
    }

    private void onUpdateSuccess(String id, Object o) {
        loadDetails(id);
    }

    private static void onUpdateError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void loadDetails(String id) {
        put(StoreApiRepository.getInstance()
                .getPersonAfterSalesDetails(id)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onDetailsLoaded,
                        AfterSalesDetailsPresenter::onDetailsError));
    }

    private void onDetailsLoaded(PersonAfterSalesDetailsBean bean) {
        getV().showDetails(bean);
    }

    private static void onDetailsError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * All eight values are forwarded to agreeRefund unchanged and unchecked. On success the record
     * with this id is reloaded, so the view shows the server's new state.
     */
    public void submitAfterSales(String id, String returnNum, String reason,
                                 String invoiceState, String amount, String express, String expressNumber,
                                 String images) {
        put(StoreApiRepository.getInstance()
                .agreeRefund(id, returnNum, reason, invoiceState, amount, express, expressNumber, images)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(o -> onSubmitSuccess(id, o),
                        AfterSalesDetailsPresenter::onSubmitError));
    }

    private void onSubmitSuccess(String id, Object o) {
        loadDetails(id);
    }

    private static void onSubmitError(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Wraps every url in an ImageViewInfo. It then sets bounds only for indices start to count -
     * 1, treating RecyclerView child (index - start) as the row for image index. Example: start 2
     * and count 5 read children 0, 1 and 2 for images 2, 3 and 4. count must not exceed
     * images.size(), or infos.get throws.
     */
    public void showImagePreview(List<String> images, int position,
                                 int start, RecyclerView recyclerView, int count, int imageId) {
        List<ImageViewInfo> infos = new ArrayList<>();
        for (String url : images) {
            infos.add(new ImageViewInfo(url));
        }
        for (int index = start; index < count; index++) {
            View view = recyclerView.getChildAt(index - start);
            Rect rect = new Rect();
            // A missing child keeps the empty Rect created above, so that image still gets bounds
            // set, just with no size.
            if (view != null) {
                ImageView rivGoods = view.findViewById(imageId);
                rivGoods.getGlobalVisibleRect(rect);
            }
            infos.get(index).setBounds(rect);
        }
        GPreviewBuilder.from(getV())
                .setData(infos)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
