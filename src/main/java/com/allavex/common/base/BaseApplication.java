/*
 * Application base that runs initNow on the main thread during onCreate, then starts a new thread
 * for initDelay, which sets up networking, IM registration, the default pull-to-refresh header and
 * footer, JPush and Bugly in that order. Subclasses can override the empty initNow for work that
 * must finish before onCreate returns.
 */
package com.allavex.common.base;

import android.app.Application;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.allavex.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import gd.ImConfig;

import app.image.ImageLoader;

import qe.ImManager;

public class BaseApplication extends Application {
    public static boolean isImLogin = false;

    private void initBugly() {
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        Beta.upgradeDialogLayoutId = R.layout.common_dialog_update_version;
        //是否在wifi下自动下载
        Beta.autoDownloadOnWifi = true;
        Beta.enableNotification = true;
    }

    private void initSmartrefresh(){
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // ARGB values shared by header and footer: 0xFFffffff is opaque white and 0xFF999999
            // opaque grey.
            layout.setPrimaryColors(0xFFffffff, 0xFF999999);//全局设置主题颜色
            ClassicsHeader classicsHeader = new ClassicsHeader(context);
            classicsHeader.setTextSizeTitle(13);
            return classicsHeader;//指定为经典Header
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            layout.setPrimaryColors(0xFFffffff, 0xFF999999);
            return new ClassicsFooter(context).setDrawableSize(20).setTextSizeTitle(13);
        });
    }

    public void initDelay() {
        // 网络请求  初始化
        NetWorkBase.initNetConf(this);
        // IM 初始化
        ImManager.getInstance().register(new ImConfig());
        initSmartrefresh();

        JPushInterface.init(this);
        JPushInterface.setDebugMode(true);
        Log.e("MyJPush", "registrationID: " + JPushInterface.getRegistrationID(this));

        // bugly
        initBugly();
    }

    public void initNow() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("LwBaseActivity", "current application: " + getClass().getSimpleName());
        initNow();
        // initDelay runs off the main thread, so onCreate returns before networking, IM, JPush and
        // Bugly are ready; code that uses them early can race this thread.
        new Thread(this::initDelay).start();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // On low memory the image loader is initialized again with this Application.
        ImageLoader.getInstance().init(this);
    }
}
