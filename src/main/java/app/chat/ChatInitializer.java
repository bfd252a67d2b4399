/*
 * Sets up the Hyphenate/EaseUI chat SDK and wires app-side behaviour into it. init() builds the
 * SDK options and initializes EaseUI, then installs the avatar style and profile provider and
 * registers the connection and message listeners. The profile provider resolves each username in
 * two steps: first the store's own account, then nicknames and avatars cached in ContactInfoCache.
 * Connection drops log the cause, and some causes also show a toast. Each batch of new messages
 * posts a ContactUpdateEvent on RxBus.
 */
package app.chat;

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
import com.allavex.common.utils.AppDataUtils;

import dimens.ChatDimens;

import java.util.List;

import events.ContactUpdateEvent;

import app.events.RxBus;

/**
 * 环信 IM 初始化器。
 */
public class ChatInitializer {

    /**
     * Kept after construction because EaseUI init and the disconnect callback's network check both
     * read it.
     */
    public Context context;

    public ChatInitializer(Context context) {
        this.context = context;
    }

    /**
     * The listener and profile steps run whatever EaseUI init returns; only the debug-mode call
     * depends on it.
     */
    public void init() {
        Log.e("easemob", "initEaseUi: ");
        EMOptions options = new EMOptions();
        // Invitations are not auto-accepted, attachments and thumbnails are handled by the SDK,
        // and auto login is off, so the SDK does not log in by itself at startup.
        options.setAcceptInvitationAlways(false);
        options.setAutoTransferMessageAttachments(true);
        options.setAutoDownloadThumbnail(true);
        options.setAutoLogin(false);

        // EaseUI init returns a boolean; debug mode is switched off only when it reports true.
        if (EaseUI.getInstance().init(context, options)) {
            EMClient.getInstance().setDebugMode(false);
        }

        setupAvatarAndProfile();
        registerConnectionListener();
        registerMessageListener();
    }

    public void setupAvatarAndProfile() {
        EaseAvatarOptions avatarOptions = new EaseAvatarOptions();
        avatarOptions.setAvatarShape(1);
        avatarOptions.setAvatarRadius(ChatDimens.avatarRadius);
        EaseUI.getInstance().setAvatarOptions(avatarOptions);
        // EaseUI calls this for each username it renders; returning null leaves that user without
        // a custom nick or avatar.
        EaseUI.getInstance().setUserProfileProvider(username ->
                buildEaseUser(username)
        );
    }

    /**
     * The username is uppercased before every comparison and cache lookup, so "abc" is matched as
     * "ABC". The store id and cache keys must therefore be stored in uppercase to be found. A null
     * username throws NullPointerException at toUpperCase.
     */
    public static EaseUser buildEaseUser(String username) {
        String upper = username.toUpperCase();
        // 商家自己的头像
        if (upper.equals(AppDataUtils.getStoreId())) {
            // The store's own user keeps the original-case username and gets only the store's
            // avatar.
            EaseUser user = new EaseUser(username);
            user.setAvatar(AppDataUtils.getStoreMenmianImg());
            return user;
        }
        // 好友
        if (!TextUtils.isEmpty(ContactInfoCache.getNick(upper))) {
            EaseUser user = new EaseUser(ContactInfoCache.getNick(upper));
            user.setAvatar(ContactInfoCache.getAvatar(upper));
            return user;
        }
        // Neither the store nor a cached contact matched.
        return null;
    }

    public final void registerConnectionListener() {
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
                Log.i("easemob", "ConnectionListener 登录成功");
            }

            @Override
            public void onDisconnected(int errorCode) {
                Log.e("easemob", "onDisconnected: " + errorCode);
                // A removed account is only logged; no toast or kick-out follows.
                if (errorCode == EMError.USER_REMOVED) {
                    Log.e("easemob", "ConnectionListener 显示帐号已经被移除");
                } else if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    Log.e("easemob", "ConnectionListener 帐号在其他设备登录");
                    ToastUtils.showShort("帐号在其他设备登录，请重新登录");
                    // Runs after the toast so the user sees the reason before the forced logout.
                    AppDataUtils.kickOutOtherDeviceLogin();
                } else {
                    // Any other code is split by network state: with a network it is logged as
                    // server unreachable, without one the user is also told by toast.
                    if (NetUtils.hasNetwork(context)) {
                        Log.e("easemob", "ConnectionListener 连接不到聊天服务器");
                    } else {
                        Log.e("easemob", "ConnectionListener 当前网络不可用，请检查网络设置");
                        ToastUtils.showShort("当前网络不可用，请检查网络设置");
                    }
                }
            }
        });
    }

    public final void registerMessageListener() {
        EMClient.getInstance().chatManager().addMessageListener(
                new EMMessageListener() {
                    @Override
                    public void onMessageReceived(List<EMMessage> messages) {
                        // 通知联系人列表更新（有人发来新消息）
                        RxBus.getInstance().post(new ContactUpdateEvent());
                    }
                    @Override public void onCmdMessageReceived(List<EMMessage> list) { }
                    @Override public void onMessageRead(List<EMMessage> list) { }
                    @Override public void onMessageDelivered(List<EMMessage> list) { }
                    @Override public void onMessageRecalled(List<EMMessage> list) { }
                    @Override public void onMessageChanged(EMMessage message, Object change) { }
                }
        );
    }
}
