/*
 * Application entry that stores itself in a static field and initialises the utility library. It
 * then configures city data, the image loader and its cache options, network settings, a global
 * event handler, and SmartRefreshLayout's default header and footer. initLibraries installs the
 * image engine before initImageConfig sets its options, and onLowMemory re-initialises the image
 * loader.
 */
package com.solvirio.and.base;

import android.content.Context;
import android.graphics.Color;

import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.solvirio.and.R;
import com.allavex.common.base.NetWorkBase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import app.core.HiltBaseApplication;

import dagger.hilt.android.HiltAndroidApp;

import global.AppEvent;

import hub.EventHub;

import app.image.ImageLoader;
import app.image.ImageOptions;

import com.blankj.utilcode.util.Utils;

@HiltAndroidApp
public class MyApplication extends HiltBaseApplication {

    /**
     * Assigned in onCreate, so getInstance returns null if called before the application has been
     * created.
     */
    public static MyApplication instance;

    public static Context getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Utils.init comes before initLibraries so the utility helpers already hold the
        // application context when the library setup runs.
        Utils.init(this);
        initLibraries();
    }


    /**
     * 自定义全局的Header
     */
    public static RefreshHeader createHeader(Context context, RefreshLayout layout) {
        // Sets the refresh layout's primary and accent colours as a side effect of building the
        // header; createFooter does the same before building its footer.
        layout.setPrimaryColors(Color.WHITE, 0xFF999999);
        ClassicsHeader header = new ClassicsHeader(context);
        header.setTextSizeTitle(13f);
        return header;
    }

    public static RefreshFooter createFooter(Context context, RefreshLayout layout) {
        layout.setPrimaryColors(Color.WHITE, 0xFF999999);
        ClassicsFooter footer = new ClassicsFooter(context).setDrawableSize(20f);
        footer.setTextSizeTitle(13f);
        return footer;
    }

    public void initLibraries() {
        // 加载省市区组件的数据
        CityListLoader.getInstance().loadCityData(this);
        //图片加载器
        ImageLoader.getInstance().setEngine(new util.ImageLoader());
        initImageConfig();
        //初始化网络配置
        NetWorkBase.initNetConf(this);
        //全局的事件
        EventHub.getInstance().register(new AppEvent());
        initRefreshLayout();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ImageLoader.getInstance().init(this);
    }

    public final void initImageConfig() {
        ImageOptions options = new ImageOptions.Builder()
                .setMemoryCacheSize(50 * 1024 * 1024)  //占用内存大小
                .setDiskCacheSize(10 * 1024 * 1024)       //磁盘缓存大小
                .setLoadingRes(R.mipmap.icon_default_header)  //加载等待时候的图片
                .setErrorRes(R.mipmap.icon_default_header)           //加载失败时的图片
                .build();
        ImageLoader.getInstance().setOptions(options);     //完成配置
    }

    public final void initRefreshLayout() {
        // Static defaults, so every SmartRefreshLayout created afterwards builds its header and
        // footer through these two methods.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                MyApplication::createHeader);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(
                MyApplication::createFooter);
    }

}
