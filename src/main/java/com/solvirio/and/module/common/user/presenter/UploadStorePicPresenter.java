/*
 * Offers two save paths plus an image preview. A single picture goes through updateMenMianImg and
 * is stored as the storefront image. A list goes through updateStoreShopImgs and is stored as the
 * shop images. previewImages builds one ImageViewInfo per URL, gives the visible thumbnails their
 * on-screen bounds, and opens GPreviewBuilder at the tapped position.
 */
package com.solvirio.and.module.common.user.presenter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.base.SelectImagePresenter;
import com.solvirio.and.module.common.user.activity.UploadStorePicActivity;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;

import util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class UploadStorePicPresenter extends SelectImagePresenter<UploadStorePicActivity> {


    /**
     * Writes the same stored value as UploadMasterPicPresenter, through the same updateMenMianImg
     * request.
     */
    public static void onSaveSuccess(String temp, BasicResponse response) throws Exception {
        ToastUtils2.show("保存成功");
        AppDataUtils.setStoreMenmianImg(temp);
    }

    public static void onSaveError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }


    /**
     * The whole list is stored as it was sent, and only after the list request succeeds.
     */
    public static void onSaveListSuccess(List<String> pictures, BasicResponse response) throws Exception {
        ToastUtils2.show("保存成功");
        AppDataUtils.setStoreShopImgs(pictures);
    }

    public static void onSaveListError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }


    public void saveStorePic(String pictures, ImageView target) {
        put(StoreApiRepository.getInstance().updateMenMianImg(pictures)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onSaveSuccess(pictures, basicResponse), UploadStorePicPresenter::onSaveError));
    }

    public void saveStorePics(List<String> pictures, ImageView target) {
        put(StoreApiRepository.getInstance().updateStoreShopImgs(pictures)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onSaveListSuccess(pictures, basicResponse), UploadStorePicPresenter::onSaveListError));
    }


    @Override
    public void previewImages(List<String> pictures, int position, int firstVisiblePosition, RecyclerView rvImg, int lastVisiblePosition, int imgId) {
        // There is one entry per URL in list order, so index i here matches adapter position i.
        ArrayList<ImageViewInfo> imageInfo = new ArrayList<>();
        for (String url : pictures) {
            ImageViewInfo img = new ImageViewInfo(url);
            imageInfo.add(img);
        }
        // Only visible positions get bounds. For example, with first 3 and last 6 the loop handles
        // positions 3, 4 and 5 and reads children 0, 1 and 2 of the RecyclerView.
        for (int i = firstVisiblePosition; i < lastVisiblePosition; i++) {
            //第一个可见的ImageView的下标 用于在list中获取正确的view
            View view = rvImg.getChildAt(i - firstVisiblePosition);
            // A new, all-zero Rect is created on each pass, so a position whose child view is
            // missing gets zero bounds rather than those of another thumbnail.
            Rect bounds = new Rect();
            if (view != null) {
                ImageView thumbImg = view.findViewById(imgId);
                // Fills bounds with the thumbnail's visible area in screen coordinates.
                thumbImg.getGlobalVisibleRect(bounds);
            }
            imageInfo.get(i).setBounds(bounds);
        }
        // Opens the preview from the view's activity at the given position, with a numeric page
        // indicator.
        com.previewlibrary.GPreviewBuilder.from(getV())
                .setData(imageInfo)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Number)
                .start();
    }

}
