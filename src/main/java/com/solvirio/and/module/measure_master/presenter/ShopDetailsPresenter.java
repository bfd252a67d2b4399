/*
 * Backs the product detail screen. It previews banner images, fetches the product detail and pages
 * the shopping cart. It also adds and removes favourites, adds items to the cart, and opens a
 * service web page named after the store. The network methods share one pattern: an ApiModel call,
 * mostly wrapped by loadingTransformer and mapped to its results payload, is handed to put.
 * Failures show a toast of the throwable's message. mThumbViewInfoList is the only state kept
 * between calls, and it is rebuilt on each preview.
 */
package com.solvirio.and.module.measure_master.presenter;

import android.graphics.Rect;

import com.solvirio.and.module.common.service.WebviewActivity;
import com.solvirio.and.module.measure_master.activity.ShopDetailsActivity;
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.solvirio.and.net.XApi;
import com.allavex.ui.banner.Banner;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailsPresenter extends BasePresenter<ShopDetailsActivity> {
    private int mSize = 10;
    /**
     * Reused preview list. It is cleared at the start of each preview, so entries from an earlier
     * call never carry over.
     */
    private ArrayList<ImageViewInfo> mThumbViewInfoList = new ArrayList<>();

    /*
     *##预览图片
     */
    public void diplayBannerViewPic(List<String> list, int pos, Banner banner) {
        mThumbViewInfoList.clear();
        // A null or empty list opens nothing. Otherwise pos picks the image the preview opens on;
        // with three urls, a pos of 2 opens the third.
        if (list != null && !list.isEmpty()) {
            for (String url : list) {
                mThumbViewInfoList.add(new ImageViewInfo(url));
            }
            for (int i = 0; i < list.size(); i++) {
                // 每张图片都以 banner 的可见区域作为预览的起始位置
                Rect bounds = new Rect();
                banner.getGlobalVisibleRect(bounds);
                mThumbViewInfoList.get(i).setBounds(bounds);
            }
            // Opens the preview from the activity with a numeric indicator, starting at pos.
            GPreviewBuilder.from(getV())
                    .setData(mThumbViewInfoList)
                    .setCurrentIndex(pos)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        }
    }


    /*
    *##拿量体工具详情
    * */
    public void getToolsDetail(String cyverioToolId) {
        put(ApiModel.getInstance()
                .getGoodsDetail(cyverioToolId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> {
                    getV().getGoodsDetailSuccess(bean);
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


    /*
     *##购物车分页查询
     */
    public void getShopCatPage(int mLoadModel) {
        // This chain is not wrapped by loadingTransformer. The page goes to the activity rather
        // than into an adapter.
        put(ApiModel.getInstance()
                .shopCatPage(getPageManager().getPageIndex(mLoadModel), mSize)
                .map(BasicResponse::getResults)
                .map(pageFunction(mLoadModel))
                .subscribe(list -> {
                    getV().shopCatPageSuccess(list);
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


    /*
    *##添加收藏
    * */
    public void addCollection(String proId) {
        put(ApiModel.getInstance()
                .addCollection(proId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(response -> {
                    // A non-null results payload counts as success; null shows a fixed toast.
                    if (response != null) {
                        getV().addCollectionSuccess();
                    } else {
                        ToastUtils2.show("\u6dfb\u52a0\u6536\u85cf\u5931\u8d25");
                    }
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }

    /*
       删除收藏
     */
    public void delCollection(String id) {

        put(ApiModel.getInstance()
                .delCollection(id)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(response -> {

                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


    /*
     *##添加购物车
     */
    public void addShopCat(String proId, int count, String spec) {
        // The API takes spec before count, the reverse of this method's parameter order.
        put(ApiModel.getInstance()
                .addShopCat(proId, spec,count)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(flag -> {
                    // The results payload is a boolean here. true passes the added count back to
                    // the activity, for example 3, and false shows a fixed toast.
                    if (flag) {
                        getV().addShopCatSucc(count);
                    } else {
                        ToastUtils2.show("\u6dfb\u52a0\u8d2d\u7269\u8f66\u5931\u8d25");
                    }
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


    public void toServiceActivity(String storeId) {
        // Fetches the store detail only to read the store's name. getScheduler is composed before
        // loadingTransformer; no other chain in this class composes it.
        put(ApiModel.getInstance()
                .getStoreDetail(storeId)
                .compose(XApi.<BasicResponse<StoreDetailsBean>>getScheduler())
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> {
                    // Opens the service web page from the activity, passing the store name taken
                    // from the nested store info.
                    WebviewActivity.toServiceActivity(getV(),
                            bean.getStoreInfo().getStoreName());
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                }));
    }
}
