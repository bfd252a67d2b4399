/*
 * Backs the screen that shows an order's sample data. It fetches the order details, copies the
 * first person's image list into the shared item list and hands the bean to the view through
 * fillOrder. previewImages turns image paths into preview entries, records where each visible
 * thumbnail sits on screen and opens a full-screen gallery. Both network calls run through
 * loadingTransformer and are registered with put, and failures show the error message as a toast.
 */
package presenter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.CyverioDataDetailsBean;
import com.solvirio.and.module.factory.activity.CheckCyverioDataActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.previewlibrary.GPreviewBuilder;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看打版数据
 */
public class CheckCyverioDataPresenter extends BasePresenterWithAdapter<CheckCyverioDataActivity> {

    /**
     * 预览图片
     *
     * @param currentIndexInParent 当前 item 在它所在的列表中的索引
     * @param firstIndex           对应的 RecyclerView 能看到的第一个 item 的索引
     * @param lastIndex            对应的 RecyclerView 能看到的最后一个 item 的索引
     * @param childImageViewId     recyclerview 中 itemview 内的 imageview
     */
    public void previewImages(List<String> images, int currentIndexInParent,
                              int firstIndex, RecyclerView recyclerView,
                              int lastIndex, int childImageViewId) {
        // One preview entry is made per path, in the same order, so list positions match the
        // RecyclerView item positions.
        ArrayList<ImageViewInfo> imageInfo = new ArrayList<>();
        for (String str : images) {
            imageInfo.add(new ImageViewInfo(str));
        }

        // 记录可见条目中缩略图在屏幕上的位置
        for (int i = firstIndex; i < lastIndex; i++) {
            // getChildAt counts only attached children, so item i maps to child i - firstIndex:
            // with firstIndex 4, item 6 is child 2.
            View rootView = recyclerView.getChildAt(i - firstIndex);
            // A fresh Rect is made for each item, and when no child view is found the entry keeps
            // an empty Rect.
            Rect bounds = new Rect();
            if (null != rootView) {
                ImageView thumbView = rootView.findViewById(childImageViewId);
                thumbView.getGlobalVisibleRect(bounds);
            }
            imageInfo.get(i).setBounds(bounds);
        }

        // Opens at currentIndexInParent with a numeric page indicator and single fling enabled.
        GPreviewBuilder.from(getV())
                .setData(imageInfo)
                .setCurrentIndex(currentIndexInParent)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    public void loadData(String orderId) {
        put(StoreApiRepository.getInstance()
                .getCyverioDataDetails(orderId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onDataLoaded, CheckCyverioDataPresenter::showLoadError));
    }

    private void onDataLoaded(CyverioDataDetailsBean cyverioDataDetailsBean) throws Exception {
        // Images are taken only from the first person in the list and are appended to mItems
        // without clearing it. fillOrder runs whether or not any were added.
        if (!cyverioDataDetailsBean.getPersonDataVOList().isEmpty()
                && cyverioDataDetailsBean.getPersonDataVOList().get(0).getCyverioImagesList() != null
                && cyverioDataDetailsBean.getPersonDataVOList().get(0).getCyverioImagesList().size() != 0) {
            mItems.addAll(cyverioDataDetailsBean.getPersonDataVOList().get(0).getCyverioImagesList());
        }
        getV().fillOrder(cyverioDataDetailsBean);
    }

    public static void showLoadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Same handling as loadData, but it calls getCyverioData.
     */
    public void refreshData(String orderId) {
        // Requests getPersonOrderDetailPersonData for the order and routes the result through
        // onDataRefreshed, which applies the same first-person image check as onDataLoaded.
        put(StoreApiRepository.getInstance()
                .getPersonOrderDetailPersonData(orderId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onDataRefreshed, CheckCyverioDataPresenter::showRefreshError));
    }

    private void onDataRefreshed(CyverioDataDetailsBean cyverioDataDetailsBean) throws Exception {
        if (!cyverioDataDetailsBean.getPersonDataVOList().isEmpty()
                && cyverioDataDetailsBean.getPersonDataVOList().get(0).getCyverioImagesList() != null
                && cyverioDataDetailsBean.getPersonDataVOList().get(0).getCyverioImagesList().size() != 0) {
            mItems.addAll(cyverioDataDetailsBean.getPersonDataVOList().get(0).getCyverioImagesList());
        }
        getV().fillOrder(cyverioDataDetailsBean);
    }

    public static void showRefreshError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
