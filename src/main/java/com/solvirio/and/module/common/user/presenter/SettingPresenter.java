/*
 * Backs the settings screen with two actions and a size formatter. clearMemory empties Glide's
 * memory cache and the image_manager_disk_cache folder under the given directory, shows a toast
 * saying whether anything was there, then tells the view. loginOut calls the server, and on
 * success sends the view to the entry screen and clears local login data. Both actions hand their
 * subscriptions to put. getFormatSize is static and turns a byte count into a two-decimal string
 * with a 1024-based unit.
 */
package com.solvirio.and.module.common.user.presenter;

import android.content.Context;

import com.solvirio.and.module.common.user.activity.UserSettingActivity;
import com.solvirio.and.net.ApiModel;
import com.solvirio.and.net.XApi;
import util.FileUtils;
import util.ToastUtils2;
import com.bumptech.glide.Glide;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.utils.AppDataUtils;

import io.reactivex.Flowable;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class SettingPresenter extends BasePresenter<UserSettingActivity> {

    /**
     * 清除缓存
     */
    public void clearMemory(File cacheFile) {
        // A single dummy item is emitted only so the cleanup runs through the loading and
        // scheduler transformers, and the subscriber does all the work.
        put(Flowable.just("")
                .compose(loadingTransformer())
                .compose(XApi.getScheduler())
                .subscribe(response -> {
                    // The view is cast to Context for Glide, so the attached view must be a
                    // Context.
                    Glide.get((Context) getV()).clearMemory();
                    try {
                        File file = new File(cacheFile + "/image_manager_disk_cache");
                        // An empty folder is reported as having nothing to clear, and
                        // onCacheCleared is called either way. An exception is only printed, and
                        // it skips that callback.
                        if (FileUtils.getFolderSize(file) <= 0) {
                            ToastUtils2.show("暂无缓存可清理");
                        } else {
                            File filePath = new File(cacheFile + "/image_manager_disk_cache");
                            FileUtils.deleteFolder(filePath.getPath(), false);
                            ToastUtils2.show("清除缓存成功");
                        }
                        getV().onCacheCleared();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }));
    }

    /**
     * 退出登录
     */
    public void loginOut() {
        put(ApiModel.getInstance().loginOut()
                .subscribe(response -> {
                    // The view is notified before AppDataUtils.logout runs. On a failed response
                    // only the server message is shown and local login state is kept.
                    if (response.isSuccess()) {
                        getV().navigateToEntrance();
                        AppDataUtils.logout();
                    } else {
                        ToastUtils2.show(response.getResultMsg());
                    }
                }, throwable -> {
                    // Any error from the call is shown as the throwable's message, and local login
                    // state is kept.
                    ToastUtils2.show(throwable.getMessage());
                }));
    }


    /**
     * 转换文件大小
     */
    public static String getFormatSize(double fileS) {
        // 定义GB的计算常量
        double GB = (double) 1024 * 1024 * 1024;
        // 定义MB的计算常量
        double MB = (double) 1024 * 1024;
        // 定义KB的计算常量
        double KB = (double) 1024;
        // 定义TB的计算常量
        double TB = (double) 1024 * 1024 * 1024 * 1024;

        // Values below 1 KB are returned unrounded, so 500 gives "500.0Byte". Larger values are
        // divided by their unit and rounded half-up to two places, so 1536 gives 1536/1024 = 1.5,
        // shown as "1.50KB".
        if (fileS < KB) {
            return fileS + "Byte";
        } else if (fileS < MB) {
            // Going through Double.toString gives BigDecimal the short decimal form of the
            // quotient, not its exact binary value, before rounding.
            BigDecimal b = new BigDecimal(Double.toString(fileS / KB));
            return b.setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        } else if (fileS < GB) {
            BigDecimal b = new BigDecimal(Double.toString(fileS / MB));
            return b.setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        } else if (fileS < TB) {
            BigDecimal b = new BigDecimal(Double.toString(fileS / GB));
            return b.setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
        } else {
            BigDecimal b = new BigDecimal(fileS / TB);
            return b.setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
        }
    }

}
