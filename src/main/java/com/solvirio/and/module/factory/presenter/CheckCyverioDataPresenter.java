/*
 * Loads the person data for one order line, from either a store order or a personal order. It
 * appends the first person's images to the adapter list and then passes the whole bean to the
 * activity. It also opens a numbered image preview in which each visible thumbnail's on-screen
 * bounds are attached to its image.
 */
package com.solvirio.and.module.factory.presenter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.CyverioDataDetailsBean;
import com.solvirio.and.module.factory.activity.CheckCyverioDataActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class CheckCyverioDataPresenter extends BasePresenterWithAdapter<CheckCyverioDataActivity>
{

    public void getCyverioData(String storeOrderDetailId)
    {
        put(ApiModel.getInstance().getStoreOrderDetailPersonData(storeOrderDetailId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(cyverioDataDetailsBean -> {
                    // Images are taken only when the person list is non-empty and the first entry
                    // has a non-null, non-empty image list. Only that first person's images are
                    // used.
                    if (!(cyverioDataDetailsBean.getPersonDataVOList().isEmpty()) &&
                            cyverioDataDetailsBean.getPersonDataVOList().get(0).getCyverioImagesList() != null
                            && cyverioDataDetailsBean.getPersonDataVOList().get(0).getCyverioImagesList().size() != 0) {
                        // addAll appends without clearing, so calling this again adds the same
                        // images a second time.
                        mItems.addAll(cyverioDataDetailsBean.getPersonDataVOList().get(0).getCyverioImagesList());
                    }
                    // The view is notified even when no images were added, so it always receives
                    // the bean on success.
                    getV().onGetCyverioDataSucc(cyverioDataDetailsBean);
                },throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    /**
     * Handled the same way as getCyverioData, but for a personal order detail.
     */
    public void getPersonOrderDetailPersonData(String storeOrderDetailId) {
        put(ApiModel.getInstance().getPersonOrderDetailPersonData(storeOrderDetailId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(cyverioDataDetailsBean -> {
                    if (!(cyverioDataDetailsBean.getPersonDataVOList().isEmpty()) &&
                            cyverioDataDetailsBean.getPersonDataVOList().get(0).getCyverioImagesList() != null
                            && cyverioDataDetailsBean.getPersonDataVOList().get(0).getCyverioImagesList().size() != 0) {
                        // Appends rather than replaces, the same way the store-order load does.
                        mItems.addAll(cyverioDataDetailsBean.getPersonDataVOList().get(0).getCyverioImagesList());
                    }
                    getV().onGetCyverioDataSucc(cyverioDataDetailsBean);
                },throwable -> ToastUtils.showShort(throwable.getMessage())));
    }

    /**
     * 根据recyclerView的图片视图点击查看大图
     *
     * @param imgList                    图片集合
     * @param clickPosition              点击位置
     * @param headerViewCount            头部视图数量
     * @param recyclerView               recyclerView的实例
     * @param layoutManagerChildrenCount layoutManager获取子项数量
     * @param itemImgViewId              recyclerView的itemImgViewId
     */
    public void displayRecyclerViewPic(List<String> imgList, int clickPosition, int headerViewCount, RecyclerView recyclerView, int layoutManagerChildrenCount, int itemImgViewId)
    {
        //创建新的图片List
        List<ImageViewInfo> infoList = new ArrayList<>();
        // The preview list keeps the order of imgList, so clickPosition indexes straight into it.
        for (String url : imgList)
        {
            ImageViewInfo imageViewInfo = new ImageViewInfo(url);
            infoList.add(imageViewInfo);
        }
        //遍历图片List
        for (int i = headerViewCount; i < layoutManagerChildrenCount && i - headerViewCount < infoList.size(); i++)
        {
            // A view child index is the loop index minus headerViewCount. E.g. headerViewCount 1,
            // childCount 5 and three URLs gives i = 1, 2, 3, reading children 0 to 2 for images 0
            // to 2. The loop stops at whichever limit comes first.
            View view = recyclerView.getChildAt(i - headerViewCount);
            // A fresh Rect per image means a null child leaves that image with an empty Rect
            // rather than the previous one's bounds.
            Rect bounds = new Rect();
            if (view != null)
            {
                ImageView thumbView = (ImageView) view.findViewById(itemImgViewId);
                // Fills bounds with the thumbnail's visible area in window coordinates.
                thumbView.getGlobalVisibleRect(bounds);
            }
            // Images past the loop limits get no bounds set here.
            infoList.get(i - headerViewCount).setBounds(bounds);
        }
        //开始预览图片
        GPreviewBuilder.from(getV())
                .setData(infoList)
                .setCurrentIndex(clickPosition)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
