/*
 * Presenter for a goods detail page that loads a self goods detail or a tools goods detail and
 * binds it to the activity. It also opens a full-screen image preview over the banner and runs two
 * status-change requests that close the page on success. Every request toasts the error message on
 * failure.
 */
package app.store.presenter;

import android.graphics.Rect;

import com.solvirio.and.bean.SelfGoodsBean;
import com.solvirio.and.bean.ToolsGoodsDetailBean;
import com.solvirio.and.module.custom_store.activity.SelfGoodsDetailActivity;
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

public class SelfGoodsDetailPresenter extends BasePresenter<SelfGoodsDetailActivity> {

    /**
     * Reused by every previewImages call and cleared first, so it holds only the most recent image
     * set.
     */
    public ArrayList<ImageViewInfo> imageInfos = new ArrayList<>();

    private void showGoods(SelfGoodsBean model) throws Exception {
        getV().bindGoodsDetail(model);
    }

    public static void showError(Throwable t) throws Exception {
        ToastUtils.showShort(t.getMessage());
    }

    public void previewImages(List<String> images, int index, Banner banner) {
        imageInfos.clear();
        // Clearing happens before this check, so null or empty input leaves the list empty and
        // opens no preview.
        if (images == null || images.isEmpty()) {
            return;
        }
        for (String url : images) {
            ImageViewInfo imageViewInfo = new ImageViewInfo(url);
            imageInfos.add(imageViewInfo);
        }
        // Each image gets its own Rect filled with the banner's current global visible rectangle,
        // so all entries share the same on-screen bounds.
        for (int i = 0; i < images.size(); i++) {
            Rect bounds = new Rect();
            banner.getGlobalVisibleRect(bounds);
            imageInfos.get(i).setBounds(bounds);
        }

        // index selects the image shown first, and the preview uses the number indicator with
        // single fling enabled.
        GPreviewBuilder.from(getV())
                .setData(imageInfos)
                .setCurrentIndex(index)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    public void loadGoods(String productId) {
        // Results are passed to showGoods as a SelfGoodsBean; tools goods go through
        // loadToolsGoodsDetail instead.
        put(StoreApiRepository.getInstance()
                .getSelfGoodsDetail(productId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(model -> showGoods(model),
                        e -> showError(e)));
    }

    private void showGoodsDetail(ToolsGoodsDetailBean bean) throws Exception {
        getV().bindToolsDetail(bean);
    }

    public static void showDetailError(Throwable t) throws Exception {
        ToastUtils.showShort(t.getMessage());
    }

    public void loadToolsGoodsDetail(String goodsId) {
        put(StoreApiRepository.getInstance()
                .getToolsGoodsDetail(goodsId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(model -> showGoodsDetail(model),
                        e -> showDetailError(e)));
    }

    /**
     * The response content is ignored; both collectGoods and changeToolStatus close the page on
     * success.
     */
    private void showCollectResult(BasicResponse response) throws Exception {
        getV().closePage();
    }

    public static void showCollectError(Throwable t) throws Exception {
        ToastUtils.showShort(t.getMessage());
    }

    public void collectGoods(String productId) {
        // The single product id is wrapped in a one-element immutable list for the list-based
        // status endpoint.
        put(StoreApiRepository.getInstance()
                .updateSelfGoodsStatus(Collections.singletonList(productId))
                .compose(loadingTransformer())
                .subscribe(response -> showCollectResult(response),
                        e -> showCollectError(e)));
    }

    /**
     * A tool's off-shelf, by its cyverio tool id; the page closes on any success response.
     */
    public void changeToolStatus(String cyverioToolId) {
        put(StoreApiRepository.getInstance()
                .updateCyverioToolsStatus(cyverioToolId)
                .compose(loadingTransformer())
                .subscribe(response -> showCollectResult(response),
                        e -> showCollectError(e)));
    }
}
