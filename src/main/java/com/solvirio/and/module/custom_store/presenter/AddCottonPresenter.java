/*
 * Validates the fabric form input from the add-cotton screen, then sends a create or update
 * request through ApiModel and reports back to the activity. Each method checks its required
 * fields in a fixed order and stops at the first empty one with a short toast, so only one message
 * shows per tap. Each request runs under the base class's loading transformer and is registered
 * with put. On success the server's result message is toasted and updateCottonSucc is called on
 * the view; on failure the error message is toasted.
 */
package com.solvirio.and.module.custom_store.presenter;

import android.text.TextUtils;

import com.solvirio.and.base.BaseSelectImagePresenter;
import com.solvirio.and.module.custom_store.activity.AddCottonActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ToastUtils;

public class AddCottonPresenter extends BaseSelectImagePresenter<AddCottonActivity> {

    /**
     * The image is checked before the title and description, so a form with nothing filled in asks
     * for the picture first; goodsNo is not checked here and is sent as given.
     */
    public void addCotton(String fabricTitle, String descri, String img,String goodsNo) {
        if (TextUtils.isEmpty(img)) {
            ToastUtils.showShort("请上传面料图片");
            return;
        }
        if (TextUtils.isEmpty(fabricTitle)) {
            ToastUtils.showShort("请输入面料标题");
            return;
        }
        if (TextUtils.isEmpty(descri)) {
            ToastUtils.showShort("请输入面料描述");
            return;
        }
        // The ApiModel call takes the goods number before the image, which is the reverse of this
        // method's own parameter order.
        put(ApiModel.getInstance()
            .addCotton(fabricTitle, descri, goodsNo, img)
            .compose(loadingTransformer())
            .subscribe(response -> {
                ToastUtils.showShort(response.getResultMsg());
                getV().updateCottonSucc();
            }, throwable -> {
                ToastUtils.showShort(throwable.getMessage());
            }));
    }

    /**
     * Title, description and goods number must be non-empty, while the image is not checked here.
     */
    public void updateCotton(boolean isChange,String fabricTitle, String descri, String img,
        String newFabricId, String goodsNo) {
        if (TextUtils.isEmpty(fabricTitle)) {
            ToastUtils.showShort("请输入面料标题");
            return;
        }
        if (TextUtils.isEmpty(descri)) {
            ToastUtils.showShort("请输入面料描述");
            return;
        }
        if (TextUtils.isEmpty(goodsNo)) {
            ToastUtils.showShort("请输入货物号");
            return;
        }
        // When isChange is true, the overload without a title is called, so fabricTitle is only
        // validated; otherwise the title is sent along with the other fields.
        if (isChange) {
            put(ApiModel.getInstance()
                .updateCotton(descri, img, newFabricId, goodsNo)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort(response.getResultMsg());
                    getV().updateCottonSucc();
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));
        } else {
            put(ApiModel.getInstance()
                .updateCotton(fabricTitle, descri, img, newFabricId, goodsNo)
                .compose(loadingTransformer())
                .subscribe(response -> {
                    ToastUtils.showShort(response.getResultMsg());
                    getV().updateCottonSucc();
                }, throwable -> ToastUtils.showShort(throwable.getMessage())));
        }

    }
}
