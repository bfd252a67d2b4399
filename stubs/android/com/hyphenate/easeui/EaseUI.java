// Stand-in for EaseUI (com.hyphenate.easeui.EaseUI), the chat UI kit on the Hyphenate client: sets
// the client up and holds the avatar look and the provider of user names and avatars.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUI {
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    private static final EaseUI INSTANCE = new EaseUI();
    private boolean inited;
    private EaseAvatarOptions avatarOptions;
    private EaseUserProfileProvider userProvider;

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public synchronized boolean init(Context context, EMOptions options) {
        if (inited) {
            return true;
        }
        EMClient.getInstance().init(context, options);
        inited = true;
        return true;
    }

    /** The stand-in runs in one process, which is the main one. */
    public boolean isMainProcess(Context context) {
        return true;
    }

    public void setAvatarOptions(EaseAvatarOptions avatarOptions) {
        this.avatarOptions = avatarOptions;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }
}
