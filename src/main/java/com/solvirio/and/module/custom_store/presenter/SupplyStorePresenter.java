/*
 * Presenter for the supplier mall screen: it opens a full-screen preview of banner images and
 * loads mall data and a paged goods list through ApiModel, passing results to the fragment
 * returned by getV(). Each request's subscription is handed to put(). Any request error is shown
 * as a short toast of its message.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.graphics.Rect;

import com.solvirio.and.module.custom_store.fragment.SupplyStoreFragment;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.allavex.ui.banner.Banner;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商商城presenter
 */
public class SupplyStorePresenter extends BasePresenter<SupplyStoreFragment> {

    /**
     * Preview entries shared across calls and rebuilt on every diplayBannerViewPic call.
     */
    private ArrayList<ImageViewInfo> mThumbViewInfoList = new ArrayList<>();

    public void diplayBannerViewPic(List<String> imgList, int currPos, Banner banner) {
        // Clearing before the empty check means a null or empty list leaves no entries from an
        // earlier call.
        mThumbViewInfoList.clear();
        if (imgList == null || imgList.isEmpty())
            return;
        for (String url : imgList) {
            mThumbViewInfoList.add(new ImageViewInfo(url));
        }
        // Every entry gets the banner's own on-screen rectangle rather than a per-image one, so
        // the preview starts from the banner area whichever image opens; a new Rect per entry
        // keeps the entries from sharing one object.
        for (int i = 0; i < imgList.size(); i++) {
            final Rect bounds = new Rect();
            banner.getGlobalVisibleRect(bounds); //方法返回控件的绝对坐标
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
        // currPos is an index into imgList; with three URLs, currPos 2 opens on the third image.
        GPreviewBuilder.from(getV())
                .setData(mThumbViewInfoList)
                .setCurrentIndex(currPos)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    public void supplyMall() {
        put(ApiModel.getInstance()
                .supplyMall()
                .map(BasicResponse::getResults)
                .subscribe(bean -> {
                    getV().getsupplyMallSucc(bean);

                }, e -> ToastUtils.showShort(e.getMessage()))
        );
    }

    public void getNewGoodsList(int loadMode) {
        // Page index comes from the page manager for this loadMode, page size is 20, and
        // pageFunction(loadMode) runs before the list and loadMode reach the fragment.
        put(ApiModel.getInstance()
                .getSupplyMallList(getPageManager().getPageIndex(loadMode), 20)
                .map(BasicResponse::getResults)
                .map(pageFunction(loadMode))
                .subscribe(list -> getV().onGetNewGoodsSucc(list, loadMode),
                        e -> ToastUtils.showShort(e.getMessage())
                )
        );
    }
}
