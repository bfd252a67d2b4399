/*
 * Backs the goods detail screen. It loads the goods detail, adds goods to favorites or the cart,
 * and opens a customer-service web page from the store details. It also pages cart data so the
 * screen can update its cart badge. previewImages turns a list of image URLs into preview entries
 * and opens a full-screen preview at a chosen index. Every request failure shows the throwable's
 * message as a toast.
 */
package app.presenter;

import android.graphics.Rect;

import com.solvirio.and.bean.ToolsGoodsDetailBean;
import com.solvirio.and.module.common.service.WebviewActivity;
import com.solvirio.and.module.measure_master.activity.ShopDetailsActivity;
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.allavex.ui.banner.Banner;
import com.previewlibrary.GPreviewBuilder;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.List;

import rx.SchedulerUtils;

import util.ToastUtils2;

public class ShopDetailsPresenter extends BasePresenter<ShopDetailsActivity> {
    public int pageSize = 10;

    public void loadShopPage(int page) {
        // Loads the shopping-cart list page and passes it to updateCartCount; the rows are not
        // kept in this presenter.
        put(StoreApiRepository.getInstance().getShopCartList(getPageManager().getPageIndex(page), pageSize)
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(this::showShopGoods, ShopDetailsPresenter::toastShopGoodsError));
    }

    private void showShopGoods(List list) throws Exception {
        getV().updateCartCount(list);
    }

    public static void toastShopGoodsError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }

    public void loadGoodsDetail(String storeGoodsId) {
        put(StoreApiRepository.getInstance().getToolsGoodsDetail(storeGoodsId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::showGoodsDetail, ShopDetailsPresenter::toastGoodsDetailError));
    }

    private void showGoodsDetail(ToolsGoodsDetailBean bean) throws Exception {
        getV().showGoodsDetail(bean);
    }

    public static void toastGoodsDetailError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void loadStoreDetails(String storeInfoId) {
        put(StoreApiRepository.getInstance().getStoreDetails(storeInfoId)
                .compose(SchedulerUtils.applySchedulers())
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::openStoreWebsite, ShopDetailsPresenter::toastStoreError));
    }

    private void openStoreWebsite(StoreDetailsBean storeDetailsBean) throws Exception {
        // Only the store name from the store info is passed to the customer-service web page.
        WebviewActivity.startCustomerService(getV(), storeDetailsBean.getStoreInfo().getStoreName());
    }

    public static void toastStoreError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void addFavorite(String storeGoodsId) {
        put(StoreApiRepository.getInstance().addFavorite(storeGoodsId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onFavoriteAdded, ShopDetailsPresenter::toastFavoriteError));
    }

    private void onFavoriteAdded(Object o) throws Exception {
        // A non-null result counts as success and reloads the details; null shows the
        // add-favorite-failed toast.
        if (o != null) {
            getV().reloadDetails();
        } else {
            ToastUtils2.show("添加收藏失败");
        }
    }

    public static void toastFavoriteError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }


    public void addToCart(String storeGoodsId, int goodsNumber, String versionId) {
        // The repository call takes its arguments in a different order (id, versionId, count) from
        // this method's parameters.
        put(StoreApiRepository.getInstance().addToCart(storeGoodsId, versionId, goodsNumber)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(o -> onCartItemAdded(goodsNumber, o), ShopDetailsPresenter::toastCartError));
    }

    private void onCartItemAdded(int goodsNumber, Object o) throws Exception {
        // The result is cast to Boolean; on true the view's cart count goes up by the requested
        // number, for example 3 for goodsNumber 3.
        if ((Boolean) o) {
            getV().addToCartCount(goodsNumber);
        } else {
            ToastUtils2.show("添加购物车失败");
        }
    }

    public static void toastCartError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void loadGoodsList(String storeId) {
        // Sends the deleteCollection request with the store id and discards the result; only a
        // failure reaches the user.
        put(StoreApiRepository.getInstance().deleteCollection(storeId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(ShopDetailsPresenter::ignoreResult, ShopDetailsPresenter::toastGoodsListError));
    }

    public static void toastGoodsListError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }

    public static void ignoreResult(Object o) throws Exception {

    }

    /**
     * Reused by every preview: it is cleared at the start of each call, so it holds only the
     * latest image list.
     */
    public ArrayList<ImageViewInfo> imageInfos = new ArrayList<>();

    public void previewImages(List<String> imagePaths, int pos, Banner banner) {
        imageInfos.clear();

        // For a null or empty list, no preview opens, but imageInfos has already been cleared.
        if (imagePaths != null && !imagePaths.isEmpty()) {
            for (String avatar : imagePaths) {
                imageInfos.add(new ImageViewInfo(avatar));
            }

            for (int i = 0; i < imagePaths.size(); i++) {
                Rect bounds = new Rect();
                // Each entry gets the banner's own visible rectangle on screen, read afresh for
                // each image, so all images share the same start bounds.
                banner.getGlobalVisibleRect(bounds);
                imageInfos.get(i).setBounds(bounds);
            }

            // pos is passed as the current index without a range check, so it must lie within
            // imagePaths.
            GPreviewBuilder.from(getV())
                    .setData(imageInfos)
                    .setCurrentIndex(pos)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        }
    }
}
