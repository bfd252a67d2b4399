/*
 * Runs from androidx.startup to start the push and crash-reporting SDKs. JPush comes first, in
 * debug mode, and its registration ID is logged. Bugly follows, with its upgrade dialog options.
 */
package com.allavex.common.base;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.allavex.common.R;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import java.util.Collections;
import java.util.List;

import androidx.startup.Initializer;

public class CommonSdkInitializer implements Initializer<Void> {
    /**
     * 这个方法返回的形式可以授客户端定义初始化顺序。
     * 如果直接返回空集合，就是不管初始化顺序。
     */
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @Override
    public Void create(Context context) {
        JPushInterface.init(context);
        JPushInterface.setDebugMode(true);
        String id = JPushInterface.getRegistrationID(context);
        Log.d("MyJPush", "registrationID: " + id);


        initBugly(context);

        // Initializer<Void> requires a return value, so null is returned and no object is exposed
        // to dependent initializers.
        return null;
    }

    private void initBugly(Context context) {
        //初始化弹窗
        Bugly.init(context.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Beta options are static fields set after Bugly.init: a custom layout for the upgrade
        // dialog, automatic download on Wi-Fi, and notifications turned on.
        Beta.upgradeDialogLayoutId = R.layout.common_dialog_update_version;
        Beta.autoDownloadOnWifi = true;
        Beta.enableNotification = true;
    }
}
