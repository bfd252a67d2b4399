/*
 * Drives the customer detail screen. It loads the customer's data, image list and body-type list,
 * and writes image-list changes back through updateImages. It also picks images from the device,
 * uploads them one after another, and hands the resulting URLs to the view. handlePickResult
 * connects the picker to the upload: pickImages starts the system picker with request code 9991,
 * and a successful pick with that code goes to uploadCustomerPictures. personId must be set
 * through setPersonId before loadDataLists is called.
 */
package app.presenter;

import android.app.Activity;
import android.content.Intent;

import com.solvirio.and.base.SelectImagePresenter;
import com.solvirio.and.module.measure_master.activity.MasterCustomerDetailActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerDataResBean;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.upload.UploadHelper;
import app.upload.UploadResult;

import io.reactivex.Flowable;

public class CustomerDetailPresenter extends SelectImagePresenter<MasterCustomerDetailActivity> {
    public void updateCustomer(String customerId, List<String> ruleValues) {
        // Uses the same updateImages request as updateCustomerInfo; the two differ only in which
        // view callback runs on success.
        put(StoreApiRepository.getInstance().updateImages(customerId, ruleValues)
                .compose(loadingTransformer())
                .subscribe(response -> onCustomerUpdated(ruleValues, response), CustomerDetailPresenter::toastUpdateError));
    }

    private void onCustomerUpdated(List<String> ruleValues, BasicResponse response) throws Exception {
        // A null response counts as a failure and shows the update-failed toast; any non-null
        // response counts as success.
        if (response != null) {
            getV().showAddPicturesSuccess(ruleValues);
        } else {
            ToastUtils.showShort("更新客户信息失败");
        }
    }

    public static void toastUpdateError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void updateCustomerInfo(String customerId, List<String> ruleValues) {
        // Same request as updateCustomer, but on success the view gets showDeleteSuccess instead
        // of the updated list.
        put(StoreApiRepository.getInstance().updateImages(customerId, ruleValues)
                .compose(loadingTransformer())
                .subscribe(this::onInfoUpdated, CustomerDetailPresenter::toastInfoUpdateError));
    }

    private void onInfoUpdated(BasicResponse o) throws Exception {
        if (o != null) {
            getV().showDeleteSuccess();
        } else {
            ToastUtils.showShort("更新客户信息失败");
        }
    }

    public static void toastInfoUpdateError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /** The customer whose lists loadDataLists requests. */
    public String personId;

    public void setPersonId(String personId) {
        // Must run before loadDataLists, because loadImageList receives this field unchanged and
        // it starts out null.
        this.personId = personId;
    }

    /**
     * Requests the customer's measurement list and the body-type list for the current personId.
     */
    public void loadDataLists() {
        // Starts two independent requests whose results arrive in any order; each goes to its own
        // view callback.
        loadImageList(personId);
        loadBodyTypeList();
    }

    public void loadBodyTypeList() {
        put(StoreApiRepository.getInstance().getBodyTypeList()
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::showTagList, CustomerDetailPresenter::toastTagError));
    }

    private void showTagList(List bodyTypeBeans) throws Exception {
        getV().showBodyTypeCount(bodyTypeBeans);
    }

    public static void toastTagError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void loadCustomerData(String userId) {
        put(StoreApiRepository.getInstance().getCustomerData(userId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::showCustomerData, CustomerDetailPresenter::toastCustomerDataError));
    }

    private void showCustomerData(GetCustomerDataResBean getCustomerDataResBean) throws Exception {
        getV().showCustomerData(getCustomerDataResBean);
    }

    public static void toastCustomerDataError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void loadImageList(String customerId) {
        put(StoreApiRepository.getInstance().getCyverioData(customerId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::showImageList, CustomerDetailPresenter::toastImageListError));
    }

    private void showImageList(List getCustomerImgLists) throws Exception {
        getV().showCyverioData(getCustomerImgLists);
    }

    public static void toastImageListError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void pickImages(int maxCount) {
        // Opens the system content picker for any image type and allows several files to be
        // chosen.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        // 9991 is the request code that handlePickResult routes to uploadCustomerPictures.
        getV().startActivityForResult(intent, 9991);
    }

    /**
     * 逐个上传图片，文件名为当前时间戳加序号
     *
     * @param filePaths 图片路径
     */
    public final void uploadCustomerPictures(List<String> filePaths) {
        // Builds one upload Flowable per path; none of them starts until the concat below is
        // subscribed.
        List<Flowable<UploadResult>> observableList = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); i++) {
            // The clock is read on each pass, and the index is appended as text, so timestamp T
            // and index 2 give the name T followed by 2. This keeps names distinct even when two
            // passes read the same millisecond.
            String fileName = String.valueOf(System.currentTimeMillis());
            observableList.add(UploadHelper.getInstance().uploadString(filePaths.get(i), fileName + i));
        }
        // concat subscribes to the uploads in list order, one at a time, so results arrive in the
        // order of filePaths. toList then emits a single list once every upload has completed.
        put(Flowable.concat(observableList)
                .compose(loadingTransformer())
                .filter(UploadResult::isUploaded)
                // an upload emits its one result object on each progress step: keep each picture once
                .distinct()
                .toList()
                .subscribe(results -> onImagesUploaded(filePaths, results), CustomerDetailPresenter::toastUploadError));
    }

    /**
     * Holds the URLs from the most recent successful upload batch; each batch replaces the
     * previous contents instead of adding to them.
     */
    public List<String> imagePaths = new ArrayList<>();

    private void onImagesUploaded(List<String> filePaths, List<UploadResult> uploadResults) throws Exception {
        List<String> images = new ArrayList<>();
        for (UploadResult result : uploadResults) {
            images.add(result.getUrl());
        }
        // The field is cleared and refilled with the new URLs before the view is told about them.
        imagePaths.clear();
        imagePaths.addAll(images);
        getV().uploadPictures(images);

        // 上传后删除本地文件
        for (String path : filePaths) {
            // Local files are deleted only on this success path, so a failed upload leaves them in
            // place; the boolean result of delete is ignored.
            new File(path).delete();
        }
    }

    public static void toastUploadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * 页面返回。只处理 9990/9991 请求码，其中 9991 的选图结果会被上传。
     */
    @Override
    public void handlePickResult(int requestCode, int resultCode, Intent data) {
        // The guards run in order: a canceled result, any request code other than 9990 or 9991,
        // null data, or an empty file list each stop here without effect.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode != 9990 && requestCode != 9991) return;
        if (data == null) return;
        List<String> path = UploadHelper.getFilesFromIntent(getV(), data);
        if (path.isEmpty()) return;

        // A valid result with request code 9990 passes every guard but triggers nothing.
        if (requestCode == 9991) {
            uploadCustomerPictures(path);
        }
    }
}
