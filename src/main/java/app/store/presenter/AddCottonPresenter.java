/*
 * Validates fabric form input from AddCottonActivity and posts it through ApiModel, either as a
 * new fabric or as a change to an existing goods entry. Each request is wrapped in
 * loadingTransformer() and registered with put(). On success it toasts the server's result message
 * and calls finishWithResult() on the view; on failure it only toasts the exception message.
 */
package app.store.presenter;

import android.text.TextUtils;

import com.solvirio.and.base.SelectImagePresenter;
import com.solvirio.and.module.custom_store.activity.AddCottonActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasicResponse;

import com.solvirio.and.net.ApiModel;

public class AddCottonPresenter extends SelectImagePresenter<AddCottonActivity> {

    public AddCottonPresenter() {
    }

    /**
     * Checks run image, then title, then description, and stop at the first empty one with its own
     * toast. Remark is never checked and may be empty. addCotton receives remark before img,
     * unlike the parameter order of this method.
     */
    public void addFabric(String title, String description, String img, String remark) {
        if (TextUtils.isEmpty(img)) {
            ToastUtils.showShort("请上传面料图片");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入面料标题");
            return;
        }
        if (TextUtils.isEmpty(description)) {
            ToastUtils.showShort("请输入面料描述");
            return;
        }
        put(ApiModel
                .getInstance()
                .addCotton(title, description, remark, img)
                .compose(loadingTransformer())
                .subscribe(this::onFabricSuccess, AddCottonPresenter::handleFabricError));
    }

    private void onFabricSuccess(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
        getV().finishWithResult();
    }

    public static void handleFabricError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Unlike addFabric, the image is not required here but goodsId is, and it is checked after
     * title and description.
     */
    public void saveCottonFabric(boolean isAdd, String title, String description, String img, String remark, String goodsId) {
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入面料标题");
            return;
        }
        if (TextUtils.isEmpty(description)) {
            ToastUtils.showShort("请输入面料描述");
            return;
        }

        if (TextUtils.isEmpty(goodsId)) {
            ToastUtils.showShort("请输入货物号");
            return;
        }

        // When isAdd is true, the four-argument updateCotton is used, which does not receive
        // title, and the result goes to onEditSuccess.
        if (isAdd) {
            put(ApiModel
                    .getInstance()
                    .updateCotton(description, img, remark, goodsId)
                    .compose(loadingTransformer())
                    .subscribe(this::onEditSuccess, AddCottonPresenter::handleEditError));
            return;
        }

        // Otherwise the five-argument updateCotton also sends title and reports through
        // onDeleteSuccess, which does the same as onEditSuccess: toast the message and finish with
        // a result.
        put(ApiModel
                .getInstance()
                .updateCotton(title, description, img, remark, goodsId)
                .compose(loadingTransformer())
                .subscribe(this::onDeleteSuccess, AddCottonPresenter::handleDeleteError));
    }

    private void onEditSuccess(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());
        getV().finishWithResult();
    }

    public static void handleEditError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private void onDeleteSuccess(BasicResponse response) throws Exception {
        ToastUtils.showShort(response.getResultMsg());

        getV().finishWithResult();
    }

    public static void handleDeleteError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
