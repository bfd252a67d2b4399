/*
 * Backs the mall goods detail screen: it loads goods and store details, adds goods to the cart,
 * and opens a full-screen image preview from either the banner or a RecyclerView of images. Both
 * preview methods rebuild mThumbViewInfoList from the URL list, give each entry a screen
 * rectangle, then start GPreviewBuilder at the tapped position. Both methods share that list and
 * clear it on each call.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.module.custom_store.activity.MallGoodsDetailsActivity;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.allavex.ui.banner.Banner;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class MallGoodsDetailsPresenter extends BasePresenter<MallGoodsDetailsActivity> {

    /**
     * 存放图片地址
     */
    private ArrayList<ImageViewInfo> mThumbViewInfoList = new ArrayList<>();

    public void diplayBannerViewPic(List<String> list, int position, Banner view) {
        // Clearing before the empty check means a null or empty list leaves no stale entries and
        // opens no preview.
        mThumbViewInfoList.clear();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (String string : list) {
            mThumbViewInfoList.add(new ImageViewInfo(string));
        }
        // Every entry gets the same rectangle, the banner's own global visible area, read once per
        // image.
        for (int i = 0; i < list.size(); i++) {
            Rect bounds = new Rect();
            view.getGlobalVisibleRect(bounds);
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
        GPreviewBuilder.from(getV()).setData(mThumbViewInfoList).setCurrentIndex(position).setSingleFling(true).setType(GPreviewBuilder.IndicatorType.Number).start();
    }

    public void displayRecyclerViewPic(List<String> list, int position, int firstVisible, RecyclerView view, int total, int imageViewId) {
        mThumbViewInfoList.clear();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (String string : list) {
            mThumbViewInfoList.add(new ImageViewInfo(string));
        }
        // Only entries from firstVisible up to total get bounds, taken from the list's currently
        // attached children.
        computeBoundsBackward(firstVisible, view, total, imageViewId);
        GPreviewBuilder.from(getV()).setData(mThumbViewInfoList).setCurrentIndex(position).setSingleFling(true).setType(GPreviewBuilder.IndicatorType.Number).start();
    }

    /**
     * 我们需要找到屏幕中所有的图片 需要就算bounds
     */
    private void computeBoundsBackward(int firstCompletelyVisiblePos, RecyclerView recyclerView, int total, int imageViewId) {
        // RecyclerView children are indexed from the first visible row, so with
        // firstCompletelyVisiblePos 3, position 5 reads child 2. A position with no child, such as
        // an off-screen row, keeps an empty Rect, and entries before firstCompletelyVisiblePos are
        // left untouched here.
        for (int i = firstCompletelyVisiblePos; i < total; i++) {
            View itemView = recyclerView.getChildAt(i - firstCompletelyVisiblePos);
            Rect bounds = new Rect();
            if (itemView != null) {
                View thumbView = itemView.findViewById(imageViewId);
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
    }

    /**
     * The response's results go to bindGoodsDetails as they are, with no map step as in
     * getStoreDetail.
     */
    public void getDetails(String goodsId) {
        put(ApiModel.getInstance().getMallGoodsDetails(goodsId)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    getV().bindGoodsDetails(response.getResults());
                }, e -> {
                    ToastUtils2.show(e.getMessage());
                }));
    }

    public void getStoreDetail(String storeId) {
        put(ApiModel.getInstance().getStoreDetail(storeId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> {
                    getV().bindStoreInfo(bean);
                }, e -> {
                    ToastUtils2.show(e.getMessage());
                }));
    }

    /**
     * Success only shows a toast; the view gets no callback, so any cart count on screen is not
     * refreshed here.
     */
    public void addToGoodsCart(String goodsId, int goodsNum, String goodsSpec, int goodsPriceType, int goodsShopType) {
        put(ApiModel.getInstance().addToMallGoodsCart(goodsId, goodsNum, goodsSpec, goodsPriceType, goodsShopType)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils2.show("已经添加购物车");
                }, e -> {
                    ToastUtils2.show(e.getMessage());
                }));
    }
}
