/*
 * Handles the settings screen's cache and logout actions. formatSize turns a byte count into a
 * two-decimal string in the first unit below 1024. clearCache runs clearDiskCache through a
 * one-item Flowable so that it gets the loading transformer and ApiTransformer schedulers.
 * clearDiskCache empties Glide's memory cache and the image_manager_disk_cache folder under the
 * given directory. logout calls the server and clears local data only on success.
 */
package com.solvirio.and.module.common.user.presenter;

import com.solvirio.and.module.common.user.activity.UserSettingActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import app.network.ApiTransformer;
import app.network.StoreApiRepository;

import io.reactivex.Flowable;

import util.FileUtils;
import util.ToastUtils2;

import java.io.File;
import java.math.BigDecimal;

/**
 * @Description:缓存文件
 */
public class UserSettingPresenter extends BasePresenter<UserSettingActivity> {

    //不足1kb，以字节为单位
    public static String formatSize(double size) {
        // Each step divides by 1024 and returns at the first unit whose value is below 1. For
        // example, 1536 becomes 1.5 KB and prints "1.50KB", while 500 prints "500.0Byte" because
        // the double is appended as is.
        double KB = size / 1024;
        if (KB < 1) {
            return size + "Byte";
        }
        double MB = KB / 1024;
        if (MB < 1) {
            // Going through Double.toString keeps the printed decimal digits, so 1.005 rounds half
            // up to 1.01 instead of following its binary value.
            BigDecimal bd = new BigDecimal(Double.toString(KB));
            String s = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            return s;
        }
        double GB = MB / 1024;
        if (GB < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(MB));
            String s = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
            return s;
        }
        double TB = GB / 1024;
        if (TB < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(GB));
            String s = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
            return s;
        }
        // Anything of 1024 GB or more is shown in TB, which is the largest unit.
        BigDecimal bd = new BigDecimal(TB);
        String s = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        return s;
    }

    public void clearCache(File filesDir) {
        // The single item only triggers the work; clearDiskCache does not read its value.
        put(Flowable.just("")
                .compose(loadingTransformer())
                .compose(ApiTransformer.applySchedulers())
                .subscribe(s -> {
                    clearDiskCache(filesDir, s);
                }));
    }


    private void clearDiskCache(File filesDir, String s) throws Exception {
        com.bumptech.glide.Glide.get(getV()).clearMemory();//清理缓存
        //清理路径
        try {
            // The path is built by appending to filesDir, so the cache folder must sit directly
            // inside it. The size check lets the toast say whether anything was removed.
            if (FileUtils.getFolderSize(new File(filesDir + "/image_manager_disk_cache")) > 0) {
                FileUtils.deleteFolder(new File(filesDir + "/image_manager_disk_cache").getPath(), false);
                ToastUtils2.show("清除缓存成功");
            } else {
                ToastUtils2.show("暂无缓存可清理");
            }
            // onCacheCleared runs after either toast, but not when the size check or the delete
            // throws; in that case the exception is only printed.
            getV().onCacheCleared();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleLogoutResponse(BasicResponse responseWrapper) throws Exception {
        // The view navigates before AppDataUtils.logout clears local data, and local data stays
        // when the server refuses.
        if (responseWrapper.isSuccess()) {
            getV().navigateToEntrance();
            AppDataUtils.logout();
        } else {
            ToastUtils2.show(responseWrapper.getResultMsg());
        }
    }

    public static void handleLogoutError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }


    public void logout() {
        put(StoreApiRepository.getInstance().logout()
                .subscribe(this::handleLogoutResponse, UserSettingPresenter::handleLogoutError));
    }
}
