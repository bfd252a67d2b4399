/*
 * Backs the factory detail screen. It opens a full-screen preview of banner pictures and loads the
 * settled-in detail. It also sends apply-to-join and cancel-join requests. Both join calls report
 * success through the same getApplyJoinSucc callback, after a toast with the server's result
 * message.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.graphics.Rect;

import com.solvirio.and.module.custom_store.activity.FactoryDetailActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.allavex.ui.banner.Banner;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class FactoryDetailPresenter extends BasePresenter<FactoryDetailActivity> {
    /**
     * Reused across calls and cleared at the start of each one, so the preview only ever shows the
     * latest picture list.
     */
    private ArrayList<ImageViewInfo> mThumbViewInfoList = new ArrayList<>();

    public void diplayBannerViewPic(List<String> picList, int clickPos, Banner rv_img_recycler) {
        mThumbViewInfoList.clear();
        // An empty or null list leaves the list cleared and opens no preview.
        if (picList == null || picList.isEmpty()) return;
        for (String url : picList) {
            ImageViewInfo thumbnail = new ImageViewInfo(url);
            mThumbViewInfoList.add(thumbnail);
        }
        // Each picture gets the same bounds, the banner's visible rectangle on screen, because the
        // banner shows only one picture at a time.
        for (int i = 0; i < picList.size(); i++) {
            Rect bounds = new Rect();
            rv_img_recycler.getGlobalVisibleRect(bounds);
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
        // clickPos must be a valid index into picList, because it selects the picture shown first.
        GPreviewBuilder.from(getV())
                .setData(mThumbViewInfoList)
                .setCurrentIndex(clickPos)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    public void settledInDetail(String storeId) {
        put(ApiModel.getInstance().settledInDetail(storeId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(settledInDetailBean -> getV().getsettledInDetailSucc(settledInDetailBean),
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    public void getApplyJoin(String applyJoinStoreId, String applyJoinReason) {
        put(ApiModel.getInstance().getApplyJoin(applyJoinStoreId, applyJoinReason)
                .compose(loadingTransformer())
                .subscribe(baseResponse -> {
                            ToastUtils.showShort(baseResponse.getResultMsg());
                            getV().getApplyJoinSucc();
                        },
                        e -> ToastUtils.showShort(e.getMessage())));
    }

    public void cancelJoin(int type, String cancelJoinStoreId, String cancelJoinReason) {
        put(ApiModel.getInstance().cancelJoin(type, cancelJoinStoreId, cancelJoinReason)
                .compose(loadingTransformer())
                .subscribe(baseResponse -> {
                            ToastUtils.showShort(baseResponse.getResultMsg());
                            getV().getApplyJoinSucc();
                        },
                        e -> ToastUtils.showShort(e.getMessage())));
    }
}
