/*
 * Drives the goods detail screen for MallGoodsDetailsActivity. It loads and binds the goods detail
 * and then logs the view using the store and goods ids. It also loads store details when asked,
 * adds a selected spec to the cart, and opens a full-screen preview of banner images. Loading and
 * cart calls show a loading state; the view-log call does not, and its success is ignored.
 * Failures toast the exception message.
 */
package app.store.presenter;

import android.graphics.Rect;

import com.solvirio.and.bean.GoodsDetailsBean;
import com.solvirio.and.module.custom_store.activity.MallGoodsDetailsActivity;
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.allavex.ui.banner.Banner;
import com.previewlibrary.GPreviewBuilder;

import app.network.StoreApiRepository;

import util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailsPresenter extends BasePresenter<MallGoodsDetailsActivity> {
    /**
     * Reused for every preview. previewImages clears it first, so a later call replaces the
     * previous data.
     */
    public ArrayList<ImageViewInfo> imageInfos = new ArrayList<>();

    public GoodsDetailsPresenter() {
    }

    /**
     * A null or empty list does nothing. Otherwise each URL becomes an ImageViewInfo, and all of
     * them get the same bounds: the banner's current on-screen rectangle. The preview opens at
     * index with a numeric indicator.
     */
    public void previewImages(List<String> images, int index, Banner banner) {
        imageInfos.clear();
        if (images != null && !images.isEmpty()) {
            for (String imageUrl : images) {
                ImageViewInfo imageViewInfo = new ImageViewInfo(imageUrl);
                imageInfos.add(imageViewInfo);
            }
            for (int i = 0; i < images.size(); i++) {
                Rect bounds = new Rect();
                banner.getGlobalVisibleRect(bounds);
                imageInfos.get(i).setBounds(bounds);
            }
            GPreviewBuilder.from(getV())
                    .setData(imageInfos)
                    .setCurrentIndex(index)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        }
    }

    /**
     * Called from onGoodsDetailsLoaded; it only posts addLookGoodsLog, shows no loading state, and
     * its reply is discarded.
     */
    public final void loadStoreInfo(String storeId, String goodsId) {
        put(StoreApiRepository
                .getInstance()
                .addLookGoodsLog(storeId, goodsId)
                .subscribe(GoodsDetailsPresenter::onStoreInfoLoaded, GoodsDetailsPresenter::handleStoreCheckError));
    }


    //加入购物车
    public void addToCart(String goodsId, int cartType, String goodsSkuId, int cartQuantity, int shopType) {
        put(StoreApiRepository
                .getInstance()
                .addSpecGoodsToCart(goodsId, cartType, goodsSkuId, cartQuantity, shopType)
                .compose(loadingTransformer())
                .subscribe(GoodsDetailsPresenter::onAddToCartSuccess, GoodsDetailsPresenter::handleAddToCartError));

    }

    /**
     * Shows a fixed added-to-cart toast without reading the response.
     */
    public static void onAddToCartSuccess(BasicResponse response) throws Exception {
        ToastUtils2.show("已经添加购物车");
    }

    public static void handleAddToCartError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    //加载商品详情
    public void loadGoodsDetails(String goodsId) {
        put(StoreApiRepository
                .getInstance()
                .getGoodsDetails(goodsId)
                .compose(loadingTransformer())
                .subscribe(this::onGoodsDetailsLoaded, GoodsDetailsPresenter::handleGoodsDetailsError));
    }

    /**
     * The untyped results are cast to GoodsDetailsBean. The view is bound first, then the store
     * and goods ids from the same bean start the view-log request.
     */
    private void onGoodsDetailsLoaded(BasicResponse response) throws Exception {
        GoodsDetailsBean bean = (GoodsDetailsBean) response.getResults();
        getV().bindGoodsDetails(bean);
        loadStoreInfo(bean.getStoreId(), bean.getGoodsId());
    }

    public static void handleGoodsDetailsError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public static void onStoreInfoLoaded(BasicResponse it) throws Exception {

    }

    public static void handleStoreCheckError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    //加载店铺信息
    public void loadStoreDetails(String storeId) {
        // Independent of loadGoodsDetails: the caller supplies storeId, and the unwrapped
        // StoreDetailsBean goes to bindStoreInfo.
        put(StoreApiRepository
                .getInstance()
                .getStoreDetails(storeId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::showStoreDetails, GoodsDetailsPresenter::handleStoreDetailsError));
    }

    private void showStoreDetails(StoreDetailsBean bean) throws Exception {
        getV().bindStoreInfo(bean);
    }

    public static void handleStoreDetailsError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }


}
