/*
 * Drives the add and edit screen for a tool product: it uploads picked images, validates the form,
 * then creates or updates the product and closes the screen. Uploads run one after another,
 * results not marked uploaded are dropped, and the deduplicated URLs go to showPictures. submit
 * checks required fields in a fixed order and stops with a toast at the first empty one. It then
 * calls update for action "UPDATE" and submitNew otherwise. loadDetail fetches an existing product
 * for fillDetail.
 */
package presenter;

import android.text.TextUtils;

import com.solvirio.and.base.SelectImagePresenter;
import com.solvirio.and.bean.CyverioToolBean;
import com.solvirio.and.bean.ToolsGoodsDetailBean;
import com.solvirio.and.module.factory.activity.AddCyverioToolActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;
import app.upload.UploadHelper;
import app.upload.UploadResult;
import io.reactivex.Flowable;
import util.ToastUtils2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CyverioToolPresenter extends SelectImagePresenter<AddCyverioToolActivity> {


    /**
     * For timestamp T and three images the keys are T-0, T-1 and T-2, distinct within one call.
     */
    @Override
    public void uploadImages(List<String> mSelectedImages) {
        List<Flowable<UploadResult>> list = new ArrayList<>();
        String ss = String.valueOf(System.currentTimeMillis());
        for (int i = 0; i < mSelectedImages.size(); i++) {
            list.add(UploadHelper.getInstance().uploadString(mSelectedImages.get(i), ss + String.format("-%d", i)));
        }

        // concat subscribes to each upload only after the previous one completes, so results
        // arrive in selection order. toList then gathers them into one list for onUploaded.
        put(Flowable.concat(list)
                .compose(loadingTransformer())
                .filter(CyverioToolPresenter::isSelected)
                .toList()
                .subscribe(this::onUploaded, CyverioToolPresenter::showUploadError));
    }

    /**
     * Drops results that report not uploaded; an upload that emits an error still ends the chain
     * in showUploadError.
     */
    public static boolean isSelected(UploadResult uploadResult) throws Exception {
        return uploadResult.isUploaded();
    }

    private void onUploaded(List<UploadResult> results) throws Exception {
        List<String> urls = new ArrayList<>();
        HashSet<String> urlSet = new HashSet<>();
        // Keeps the first occurrence of each URL in order, so results for a, b, a yield a, b.
        for (UploadResult result : results) {
            if (urlSet.add(result.getUrl())) {
                urls.add(result.getUrl());
            }
        }
        getV().showPictures(urls);
    }

    public static void showUploadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * submit validates before calling this, and calling it directly skips those checks.
     */
    public void submitNew(CyverioToolBean cyverioToolBean) {
        put(StoreApiRepository.getInstance()
                .addCyverioTool(cyverioToolBean)
                .compose(loadingTransformer())
                .subscribe(this::onSaved, CyverioToolPresenter::showSaveError));
    }

    private void onSaved(BasicResponse basicResponse) throws Exception {
        ToastUtils.showShort(basicResponse.getResultMsg());
        getV().finishActivity();
        // Only a new product resets the stored goods category id; the update path leaves it as it
        // is.
        AppDataUtils.setGoodsCategoryId("");
    }

    public static void showSaveError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void submit(String action, CyverioToolBean item) {
        // The checks run in this order, and only the first failing one is reported.
        if (item.getImgs().size() == 0) {
            ToastUtils2.show("请设置商品主图");
            return;
        }

        if (TextUtils.isEmpty(item.getTitle())) {
            ToastUtils2.show("请输入商品标题");
            return;
        }

        if (TextUtils.isEmpty(item.getDescri())) {
            ToastUtils2.show("请输入商品描述");
            return;
        }

        if (TextUtils.isEmpty(String.valueOf(item.getMoney()))) {
            ToastUtils2.show("请填写价格");
            return;
        }

        if (TextUtils.isEmpty(String.valueOf(item.getExpressCost()))) {
            ToastUtils2.show("请填写运费");
            return;
        }

        if (TextUtils.isEmpty(item.getCategoryId())) {
            ToastUtils2.show("请选择商品发布类目");
            return;
        }

        if (TextUtils.isEmpty(item.getOrderby())) {
            ToastUtils2.show("请选择排序值");
            return;
        }

        // Any action other than "UPDATE", null included, creates a new product.
        if (TextUtils.equals(action, "UPDATE")) {
            update(item);
        } else {
            submitNew(item);
        }
    }

    public void loadDetail(String goodsId) {
        put(StoreApiRepository.getInstance()
                .getToolsGoodsDetail(goodsId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onDetailLoaded, CyverioToolPresenter::showDetailError));
    }

    private void onDetailLoaded(ToolsGoodsDetailBean toolsGoodsDetailBean) throws Exception {
        getV().fillDetail(toolsGoodsDetailBean);
    }

    public static void showDetailError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Like submitNew, this does no validation of its own.
     */
    public void update(CyverioToolBean cyverioToolBean) {
        put(StoreApiRepository.getInstance()
                .updateCyverioTool(cyverioToolBean)
                .compose(loadingTransformer())
                .subscribe(this::onUpdated, CyverioToolPresenter::showUpdateError));
    }

    private void onUpdated(BasicResponse basicResponse) throws Exception {
        ToastUtils.showShort(basicResponse.getResultMsg());
        getV().finishActivity();
    }

    public static void showUpdateError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
