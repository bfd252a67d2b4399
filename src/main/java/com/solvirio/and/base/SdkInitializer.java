/*
 * AndroidX App Startup initializer that runs after CommonSdkInitializer and sets up the chat SDK.
 * In the main process, for non-expert users, it initialises the chat module and logs into the chat
 * server straight away if the user is already logged in. In any process that runs it, it
 * subscribes to ChatStateEvent so later events log the chat client in or out. loginIm builds
 * credentials from stored app data and records the outcome in imLoggedIn.
 */
package com.solvirio.and.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseUI;
import com.allavex.common.base.CommonSdkInitializer;
import com.allavex.common.utils.AppDataUtils;

import java.util.Collections;
import java.util.List;

import app.chat.ChatInitializer;

import chat.ChatStateEvent;

import app.events.RxBus;

import rx.SchedulerUtils;

public class SdkInitializer implements Initializer<Void> {

    /**
     * Written only by loginIm's callbacks: true after a successful chat login, false after a
     * failed one, and false before any attempt.
     */
    public boolean imLoggedIn;

    @Override
    public Void create(@NonNull Context context) {
        initializeSdks(context);
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // Makes App Startup run CommonSdkInitializer before create is called on this initializer.
        return Collections.singletonList(CommonSdkInitializer.class);
    }

    public final void initializeSdks(Context context) {
        SdkInitializer initializer = this;
        // 检查app清单信息
        checkAppInfo(context);
        if (!AppDataUtils.isExpert() && EaseUI.getInstance().isMainProcess(context)) {
            // 初始化聊天模块
            new ChatInitializer(context).init();
            // 已经登录时直接连接聊天服务器
            if (AppDataUtils.isLoggedIn()) {
                initializer.loginIm();
            }
        }

        // 监听登录事件
        RxBus.getInstance()
                .with(context)
                .ofType(ChatStateEvent.class)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(initializer::handleLoginEvent, SdkInitializer::showInitError);
    }

    private void handleLoginEvent(ChatStateEvent event) throws Exception {
        // Expert users ignore every event; otherwise code 0 logs in and any other code logs the
        // chat client out.
        if (AppDataUtils.isExpert()) return;
        if (event.getCode() == 0) {
            //登录聊天服务器
            loginIm();
        } else if (event.getCode() == 4) {
            //取消登录聊天服务器
            EMClient.getInstance().logout(true);
        } else {
            //取消登录聊天服务器
            EMClient.getInstance().logout(true);
        }
    }

    /**
     * 检查app清单信息
     */
    public final void checkAppInfo(Context context) {
        try {
            context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 连接聊天服务器
     */
    public final void loginIm() {
        final String username = AppDataUtils.getStoreId();
        // The password is the store id with the contact phone appended: for store id s1 and phone
        // 555 it is s1555.
        final String password = AppDataUtils.getStoreId() + AppDataUtils.getContactPhone();
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                imLoggedIn = true;
                //登录聊天服务器成功
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.d("easemob", username + "登录聊天服务器成功！");
                Log.d("easemob", "IM id = " + EMClient.getInstance().getCurrentUser() + "登录聊天服务器成功！");
            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int code, String message) {
                imLoggedIn = false;
                //登录聊天服务器失败
                Log.d("easemob", username + " 登录聊天服务器失败！");
                Log.d("easemob", "登录聊天服务器失败！");
                Log.d("easemob", "code = " + code + " msg = " + message);
                // Only code 204 gets a user-facing toast; other failures are just logged.
                if (code == 204) {
                    ToastUtils.showShort("IM 登录失败：用户不存在");
                }
            }
        });
    }

    public static void showInitError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
