/*
 * Runs a factory detail screen. It loads the settled-in detail by id for display and opens a
 * numbered full-screen preview of the banner pictures. It also sends apply and cancel settled-in
 * requests. Both of these show the server message and close the activity on success, and show the
 * error message on failure.
 */
package app.store.presenter;

import android.graphics.Rect;

import com.solvirio.and.bean.SettledInDetailBean;
import com.solvirio.and.module.custom_store.activity.FactoryDetailActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.allavex.ui.banner.Banner;
import com.previewlibrary.GPreviewBuilder;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.List;

public class FactoryDetailPresenter extends BasePresenter<FactoryDetailActivity> {

    /**
     * The list is public and reused across preview calls. It is cleared at the start of each call,
     * so after a null or empty picture list it stays empty and no preview opens.
     */
    public ArrayList<ImageViewInfo> imageInfos = new ArrayList<>();

    public void previewImages(List<String> morePictureList, int i, Banner banner) {
        imageInfos.clear();
        if (morePictureList == null || morePictureList.isEmpty()) {
            return;
        }
        for (String picture : morePictureList) {
            ImageViewInfo imageInfo = new ImageViewInfo(picture);
            imageInfos.add(imageInfo);
        }
        //每张图片的起始区域都取 banner 的可见区域
        for (int i1 = 0; i1 < morePictureList.size(); i1++) {
            // A new Rect is made for each picture so that no two entries share one bounds object.
            // All of them get the same banner area.
            Rect bounds = new Rect();
            banner.getGlobalVisibleRect(bounds);
            imageInfos.get(i1).setBounds(bounds);
        }

        // i becomes the starting index of the preview and is not checked against the list size.
        // setSingleFling and the Number indicator type are set for every preview.
        GPreviewBuilder.from(getV())
                .setData(imageInfos)
                .setCurrentIndex(i)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    public void loadFactoryDetail(String factoryId) {
        // The results field is unwrapped into a SettledInDetailBean and passed to the view's
        // showDetail.
        put(StoreApiRepository.getInstance().getSettledInDetail(factoryId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::showSettledDetail, FactoryDetailPresenter::showDetailError)
        );
    }

    private void showSettledDetail(SettledInDetailBean settledDetail) throws Exception {
        getV().showDetail(settledDetail);
    }

    private static void showDetailError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void saveFactory(String targetStoreId, String applyDesc) {
        // Sends the target store id and the description given by the user. On success the server
        // message is shown and closeActivity is called.
        put(StoreApiRepository.getInstance().applySettledIn(targetStoreId, applyDesc)
                .compose(loadingTransformer())
                .subscribe(this::onSubmitResponse, FactoryDetailPresenter::showLoadError)
        );
    }

    private void onSubmitResponse(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
        getV().closeActivity();
    }

    private static void showLoadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Same success and failure handling as saveFactory: ends the cooperation, giving the reason.
     */
    public void submitSettled(int type, String storeStoreId, String cancelReason) {
        // type, the store id and the reason are passed to cancelSettledIn without change or
        // checks.
        put(StoreApiRepository.getInstance().cancelSettledIn(type, storeStoreId, cancelReason)
                .compose(loadingTransformer())
                .subscribe(this::onSubmitSuccess, FactoryDetailPresenter::showSubmitError)
        );
    }

    private void onSubmitSuccess(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
        getV().closeActivity();
    }

    private static void showSubmitError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
