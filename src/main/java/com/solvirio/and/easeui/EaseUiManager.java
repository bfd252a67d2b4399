/*
 * Sets up the Hyphenate chat SDK through EaseUI and wires the app into it. initEaseUi initialises
 * the SDK with options that turn off automatic login and automatic invitation acceptance, then
 * installs the avatar style, a profile provider, a connection listener and a message listener. The
 * connection listener turns disconnect codes into logs, toasts or a forced logout, and the message
 * listener posts a NewMessageEvent on RxBus for each batch received. Each call to initEaseUi adds
 * another pair of listeners.
 */
package com.solvirio.and.easeui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.util.NetUtils;
import com.allavex.common.config.Config;
import com.allavex.common.event.NewMessageEvent;
import com.allavex.common.utils.AppDataUtils;
import app.events.RxBus;

import java.util.List;

public class EaseUiManager {
    private Context mContext;

    public EaseUiManager(Context context) {
        mContext = context;
    }

    public void initEaseUi() {
        Log.e("easemob","initEaseUi: ");
        EMOptions options = new EMOptions();
        options.setAcceptInvitationAlways(false);
        options.setAutoTransferMessageAttachments(true);
        options.setAutoDownloadThumbnail(true);
        options.setAutoLogin(false);
        // Debug mode is changed only when init reports success; providers and listeners are
        // registered either way.
        if (EaseUI.getInstance().init(mContext, options)) {
            EMClient.getInstance().setDebugMode(false);

        }
        //设置EaseUI属性提供者
        setEaseUIProviders();
        initConnectListener();
        setMessageListener();

    }

    //监听连接状态
    private void initConnectListener() {
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
                Log.i("easemob", "ConnectionListener 登录成功");
            }

            @Override
            public void onDisconnected(int error) {
                Log.e("easemob", "onDisconnected: "+ error);
                // A removed account is only logged; a login on another device shows a toast and
                // forces the local logout.
                if (error == EMError.USER_REMOVED) {
                    // 显示帐号已经被移除
                    Log.e("easemob", "ConnectionListener 显示帐号已经被移除");
                } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    Log.e("easemob", "ConnectionListener 帐号在其他设备登录");
                    ToastUtils.showShort("帐号在其他设备登录，请重新登录");
                    AppDataUtils.kickOutOtherDeviceLogin();
                } else {
                    // Any other code is treated as a connection failure, and only the no-network
                    // case is shown to the user.
                    if (NetUtils.hasNetwork(mContext)) {
                        Log.e("easemob", "ConnectionListener 连接不到聊天服务器");
                    } else {
                        Log.e("easemob", "ConnectionListener 当前网络不可用，请检查网络设置");
                        ToastUtils.showShort("当前网络不可用，请检查网络设置");
                    }
                }
            }
        });
    }


    protected void setEaseUIProviders() {
        //设置头像圆形
        EaseAvatarOptions avatarOptions = new EaseAvatarOptions();
        avatarOptions.setAvatarShape(1);
        avatarOptions.setAvatarRadius(Config.IMAGE_RADIUS);
        EaseUI.getInstance().setAvatarOptions(avatarOptions);

        //设置EaseUI的用户信息提供者
        EaseUI.getInstance().setUserProfileProvider(username -> {
            // Names are compared uppercased, both against the store id and as keys into the
            // contact cache.
            String s = username.toUpperCase();
            if (s.equals(AppDataUtils.getStoreId())) {
                // The store account keeps its own username and gets the store image as avatar.
                EaseUser easeUser = new EaseUser(username);
                easeUser.setAvatar(AppDataUtils.getStoreMenmianImg());
                return easeUser;
            } else if (!TextUtils.isEmpty(ContactInfoUtils.getContactName(s))) {
                // The cached nickname becomes the EaseUser's name; null is returned when neither
                // source knows the user.
                EaseUser easeUser = new EaseUser(ContactInfoUtils.getContactName(s));
                easeUser.setAvatar(ContactInfoUtils.getContactAvatar(s));
                return easeUser;
            }
            return null;
        });

    }

    private void setMessageListener() {

        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> list) {
                // The event carries none of the received messages.
                RxBus.getInstance().post(new NewMessageEvent());
            }

            // Command, read, delivery, recall and change notifications are ignored.
            @Override
            public void onCmdMessageReceived(List<EMMessage> list) {

            }

            @Override
            public void onMessageRead(List<EMMessage> list) {

            }

            @Override
            public void onMessageDelivered(List<EMMessage> list) {

            }

            @Override
            public void onMessageRecalled(List<EMMessage> list) {

            }

            @Override
            public void onMessageChanged(EMMessage emMessage, Object o) {

            }
        });
    }
}
