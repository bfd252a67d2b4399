package com.solvirio.and.easeui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.chat.ContactInfoCache;
import app.events.RxBus;
import app.model.IntPair;
import app.network.StoreApiRepository;

import com.solvirio.and.bean.ImUserInfoBean;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.widget.EmptyView;

import java.util.List;
import java.util.Map;

import events.ContactUpdateEvent;
import events.ConversationUpdateEvent;

import rx.SchedulerUtils;

import io.reactivex.disposables.Disposable;

public class ConversationFragment extends EaseConversationListFragment {

    /**
     * Holds only the most recent user info request started by loadConversationList().
     */
    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("LwBaseActivity", "current fragment: " + getClass().getSimpleName());

        setConversationListItemClickListener(this::onConversationClick);
        initEvent();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Releases the RxBus subscriptions that initEvent() registered with this fragment.
        RxBus.getInstance().dispose(this);
    }

    public void loadUserInfo(String contactId) {
        disposable = StoreApiRepository.getInstance().getImUserInfo(contactId).subscribe(this::onUserInfoLoaded, ConversationFragment::onUserInfoError);
    }

    private void onUserInfoLoaded(BasicResponse response) throws Exception {
        if (response.getResults() == null || TextUtils.isEmpty(((ImUserInfoBean) response.getResults()).getPersonId())) {
            return;
        }
        Log.d("easemob", "findUserAvatarList: " + ((ImUserInfoBean) response.getResults()).toString());
        ContactInfoCache.setAvatar(((ImUserInfoBean) response.getResults()).getPersonId(), ((ImUserInfoBean) response.getResults()).getPersonImg());
        ContactInfoCache.setNick(((ImUserInfoBean) response.getResults()).getPersonId(), ((ImUserInfoBean) response.getResults()).getPersonName());
        // Refreshing redraws the rows with the cached nick and avatar, and also reposts the unread
        // total.
        refresh();


    }

    public static void onUserInfoError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * 会话更新
     */
    private void onConversationUpdate(ConversationUpdateEvent event) throws Exception {

        refresh();
    }

    public static void onConversationUpdateError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * 通讯录更新
     */
    private void onContactUpdate(ContactUpdateEvent event) throws Exception {
        refresh();
    }

    public static void onContactUpdateError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void initView() {
        super.initView();
        conversationListView.setEmptyView(new EmptyView(getContext()));
    }

    public final void initEvent() {
        // Both subscriptions run through SchedulerUtils.applySchedulers(), and errors only show a
        // toast.
        RxBus.getInstance().with(this).ofType(ConversationUpdateEvent.class).compose(SchedulerUtils.applySchedulers())
                .subscribe(this::onConversationUpdate, ConversationFragment::onConversationUpdateError);

        RxBus.getInstance().with(this).ofType(ContactUpdateEvent.class).compose(SchedulerUtils.applySchedulers())
                .subscribe(this::onContactUpdate, ConversationFragment::onContactUpdateError);
    }

    /**
     * 会话item点击
     */
    private void onConversationClick(EMConversation conversation) {
        //进入聊天页面
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            // Group chats open with chatType 2 and all others with 1. ChatActivity reads 0 when
            // the extra is absent.
            ChatActivity.startChat(getContext(), conversation.conversationId(), 2);
        } else {
            ChatActivity.startChat(getContext(), conversation.conversationId(), 1);
        }
    }

    /**
     * 获取所有未读消息数
     */
    public final int getTotalUnreadCount() {
        // Counts across every conversation the chat manager holds, not only the listed ones. For
        // example, 3 and 2 unread give 5, and no conversations give 0.
        int count = 0;
        Map<String, EMConversation> allConversations = EMClient.getInstance().chatManager().getAllConversations();
        for (Map.Entry<String, EMConversation> stringEMConversationEntry : allConversations.entrySet()) {
            EMConversation val = stringEMConversationEntry.getValue();
            int unreadMsgCount = val.getUnreadMsgCount();
            count += unreadMsgCount;
        }


        return count;
    }

    @Override
    public void refresh() {
        super.refresh();
        // Every refresh posts the new unread total on RxBus.
        RxBus.getInstance().post(new IntPair(1, getTotalUnreadCount()));
    }

    @Override
    public List<EMConversation> loadConversationList() {
        List<EMConversation> conversationList = super.loadConversationList();

        for (EMConversation conversation : conversationList) {
            // Null conversations and empty ids are skipped, so no request goes out for them.
            if (conversation == null || TextUtils.isEmpty(conversation.conversationId())) {
                continue;
            }
            // The cache is read with the id upper-cased, while the request uses the id unchanged.
            // A request starts for every conversation without a cached nick.
            if (TextUtils.isEmpty(ContactInfoCache.getNick(conversation.conversationId().toUpperCase()))) {
                loadUserInfo(conversation.conversationId());
            }
        }

        return conversationList;
    }

}
