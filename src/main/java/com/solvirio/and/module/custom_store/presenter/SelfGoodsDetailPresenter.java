/*
 * Serves the self-goods detail screen: it loads a goods detail or a tool detail, toggles a goods
 * status, and opens a full-screen image preview from the banner. Each network call goes through
 * put with a loading transformer and reports success to its own callback on the activity, while
 * errors become short toasts.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.graphics.Rect;

import com.solvirio.and.module.custom_store.activity.SelfGoodsDetailActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.allavex.ui.banner.Banner;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelfGoodsDetailPresenter extends BasePresenter<SelfGoodsDetailActivity> {

    /**
     * Reused by each preview call and cleared first, so images from an earlier call never carry
     * over into the next preview.
     */
    private ArrayList<ImageViewInfo> mThumbViewInfoList = new ArrayList<>();

    public void diplayBannerViewPic(List<String> imgList, int currPos, Banner banner) {
        mThumbViewInfoList.clear();
        // With a null or empty image list nothing is previewed and the list stays empty.
        if (imgList == null || imgList.isEmpty()) {
            return;
        }

        for (String string : imgList) {
            mThumbViewInfoList.add(new ImageViewInfo(string));
        }

        // Every image gets the same bounds, the banner's on-screen rectangle, so the preview opens
        // from and returns to the banner whichever index is selected.
        for (int i = 0; i < imgList.size(); i++) {
            Rect rect = new Rect();
            banner.getGlobalVisibleRect(rect);
            mThumbViewInfoList.get(i).setBounds(rect);
        }

        // currPos picks the first image shown and should be a valid index into imgList.
        GPreviewBuilder.from(getV())
                .setData(mThumbViewInfoList)
                .setCurrentIndex(currPos)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    public void getSelfGoodsDetail(String goodsId) {
        put(ApiModel.getInstance().getSelfGoodsDetail(goodsId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> getV().getSelfGoodsDetailSucc(bean),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    public void updateSelfGoodsStatus(String goodsId) {
        put(ApiModel.getInstance().updateSelfGoodsStatus(goodsId)
                .compose(loadingTransformer())
                .subscribe(o -> getV().updateSucc(),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    /**
     * Uses the getGoodsDetail call with cyverioToolId.
     */
    public void getToolsDetail(String cyverioToolId) {
        put(ApiModel.getInstance().getGoodsDetail(cyverioToolId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(bean -> getV().getToolsDetailSuccess(bean),
                        e -> ToastUtils.showShort(e.getMessage())));
    }
}
