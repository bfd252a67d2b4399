/*
 * Base activity for screens that pick, photograph or upload images through a
 * BaseSelectImagePresenter. Picker results reach onActivityResult and are forwarded to the
 * presenter, which resolves them and calls back into the empty success hooks. Subclasses override
 * only the hooks they need.
 */
package com.solvirio.and.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import java.util.List;

public abstract class BaseSelectImageActivity<V extends BaseSelectImagePresenter> extends BaseActivity<V> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getP();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive while no presenter is attached are dropped rather than forwarded.
        if (getP() == null) {
            return;
        }
        getP().handlerActivityResult(requestCode, resultCode, data);
    }

    /**
     * 单选图片成功
     */
    public void onSelectSingleSuc(String filePath, ImageView imageView) {
    }

    /**
     * 上传单张图片成功
     */
    public void onUploadFileSuc(String fileUrl, ImageView imageView) {
    }

    /**
     * 选择多张图片成功
     */
    public void onSelectMultiImageSuc(List<String> files) {
    }

    /**
     * 上传多张图片成功
     */
    public void onUploadMultiFileSuc(List<String> fileUrlList) {
    }


}
