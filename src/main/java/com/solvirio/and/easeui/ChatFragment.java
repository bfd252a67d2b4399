/*
 * Adapts the EaseUI chat fragment to this app. onCreate cuts the extension menu down to two
 * entries, take picture and location. If EaseUserUtils has no info for the contact, it fetches the
 * profile from StoreApiRepository, then stores the avatar and nickname in ContactInfoCache and
 * puts the person's name on the title bar. An optional "name" argument sets the title directly.
 * onStart installs a helper that adds the store's name and avatar to each outgoing message, and
 * onDestroy disposes the profile request.
 */
package com.solvirio.and.easeui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.chat.ContactInfoCache;
import app.network.StoreApiRepository;

import com.solvirio.and.R;
import com.solvirio.and.bean.ImUserInfoBean;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import io.reactivex.disposables.Disposable;

public class ChatFragment extends EaseChatFragment {

    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // itemStrings and itemdrawables are parallel arrays: entry i's label goes with entry i's
        // icon, so both must keep the same length and order.
        itemStrings = new int[]{R.string.title_take_picture,//相机图片
                R.string.title_location//地理位置
        };
        itemdrawables = new int[]{R.drawable.ease_chat_takepic_selector,
                R.drawable.ease_chat_location_selector
        };


        // The arguments are the extras ChatActivity passed on, so "userId" is the contact being
        // chatted with.
        if (getArguments() != null) {
            String contactId = getArguments().getString("userId");
            // The profile is only fetched when EaseUserUtils has nothing for this contact, so
            // known contacts cost no request.
            if (EaseUserUtils.getUserInfo(contactId) == null) {
                loadUserInfo(contactId);
            }
            String name = getArguments().getString("name");
            // A null or empty name leaves the title unchanged.
            if (!TextUtils.isEmpty(name)) {
                titleBar.setTitle(name);
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The super implementation may return null, so the title bar is only looked up on a real
        // view.
        if (view == null) {
            return null;
        }
        EaseTitleBar titleBar = view.findViewById(R.id.title_bar);
        titleBar.setLeftImageResource(com.solvirio.and.R.mipmap.top_return);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The right button gets an icon and a click handler but is set to GONE, so onMoreClick
        // only runs if that layout is made visible elsewhere.
        titleBar.setRightImageResource(com.solvirio.and.R.mipmap.index_book);
        titleBar.setRightLayoutVisibility(View.GONE);
        titleBar.setRightLayoutClickListener(ChatFragment::onMoreClick);
        // The helper is set again on every onStart, replacing the previous one.
        setChatFragmentHelper(new EaseChatFragmentHelper() {
            @Override
            public void onSetMessageAttributes(EMMessage message) {
                //设置消息扩展属性
                message.setAttribute("nickname", AppDataUtils.getStoreName());
                message.setAttribute("avatar", AppDataUtils.getStoreMenmianImg());
            }

            @Override
            public void onEnterToChatDetails() {
            }

            @Override
            public void onAvatarClick(String username) {
            }

            @Override
            public void onAvatarLongClick(String username) {
            }

            // Returning false leaves bubble clicks to EaseChatFragment's default handling.
            @Override
            public boolean onMessageBubbleClick(EMMessage message) {
                //消息框点击事件，demo这里不做覆盖，如需覆盖，return true
                return false;
            }

            @Override
            public void onMessageBubbleLongClick(EMMessage message) {
                //消息框长按
            }

            @Override
            public boolean onExtendMenuItemClick(int itemId, View view) {
                //扩展输入栏item点击事件,如果要覆盖EaseChatFragment那么return true
                return false;
            }

            // Returning null means no custom chat row provider is supplied.
            @Override
            public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
                //设置自定义chatrow提供者
                return null;
            }
        });
    }

    /**
     * The subscription is kept in disposable so onDestroy can cancel it.
     */
    public void loadUserInfo(String contactId) {
        disposable = StoreApiRepository.getInstance().getImUserInfo(contactId).subscribe(this::onUserInfoLoaded, ChatFragment::onUserInfoError);
    }

    private void onUserInfoLoaded(BasicResponse response) throws Exception {
        // Stops if there is no payload or the person id is empty. The payload is cast to
        // ImUserInfoBean throughout.
        if (response.getResults() == null || TextUtils.isEmpty(((ImUserInfoBean) response.getResults()).getPersonId())) {
            return;
        }
        Log.d("EaseChatFragment", "findUserAvatarList: " + ((ImUserInfoBean) response.getResults()).toString());
        // The cache is keyed by the returned personId, not by the contactId that was requested.
        ContactInfoCache.setAvatar(((ImUserInfoBean) response.getResults()).getPersonId(), ((ImUserInfoBean) response.getResults()).getPersonImg());
        ContactInfoCache.setNick(((ImUserInfoBean) response.getResults()).getPersonId(), ((ImUserInfoBean) response.getResults()).getPersonName());
        // Sets the title to the fetched name when the response arrives, replacing a title set
        // earlier from the "name" argument.
        titleBar.setTitle(((ImUserInfoBean) response.getResults()).getPersonName());
    }

    /**
     * Static error method reference; shows the throwable's message as a short toast.
     */
    public static void onUserInfoError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * Shows a short toast; wired in onStart to the hidden right side of the title bar.
     */
    public static void onMoreClick(View v) {
        ToastUtils.showShort("更多");
    }

}
