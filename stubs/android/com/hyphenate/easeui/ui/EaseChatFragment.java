// Stand-in for EaseUI's EaseChatFragment (com.hyphenate.easeui.ui): the chat with the contact named
// by the "userId" argument: a title bar, the conversation's messages and an input row; a sent text
// message is stored in the in-memory conversation and shown at once.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;

/**
 * Unlike EaseUI's fragment, the helper is asked only to set attributes on a message before it is
 * sent; the avatar, bubble, extend-menu and details callbacks are never made, and each message
 * shows as one plain text line instead of a chat row with avatar and bubble.
 */
public class EaseChatFragment extends Fragment {
    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected EaseTitleBar titleBar;
    /**
     * These arrays are kept but unused here, since no extend menu is built from them as EaseUI
     * does.
     */
    protected int[] itemStrings;
    protected int[] itemdrawables;
    protected String toChatUsername;
    protected int chatType;
    protected EMConversation conversation;
    private EaseChatFragmentHelper chatFragmentHelper;
    private ArrayAdapter<String> messageAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        toChatUsername = args == null ? null : args.getString("userId");
        chatType = args == null ? 1 : args.getInt("chatType", 1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(inflater.getContext());
        int titleBarId = getResources().getIdentifier("title_bar", "id", inflater.getContext().getPackageName());
        if (titleBarId != 0) {
            titleBar.setId(titleBarId);
        }
        EaseUser user = EaseUserUtils.getUserInfo(toChatUsername);
        titleBar.setTitle(user != null ? user.getNickname() : toChatUsername);
        titleBar.setLeftLayoutClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        root.addView(titleBar);
        ListView messageList = new ListView(inflater.getContext());
        messageAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        messageList.setAdapter(messageAdapter);
        root.addView(messageList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout inputRow = new LinearLayout(inflater.getContext());
        final EditText input = new EditText(inflater.getContext());
        input.setId(idOf(inflater, "et_sendmessage"));
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setId(idOf(inflater, "btn_send"));
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!text.trim().isEmpty()) {
                sendTextMessage(text);
                input.setText("");
            }
        });
        inputRow.addView(send);
        root.addView(inputRow);
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                chatType == 2 ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
        refreshMessages();
        return root;
    }

    /** The app's id of that name (EaseUI's layouts declare these), or NO_ID. */
    private static int idOf(LayoutInflater inflater, String name) {
        int id = inflater.getContext().getResources().getIdentifier(name, "id", inflater.getContext().getPackageName());
        return id != 0 ? id : View.NO_ID;
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    protected void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshMessages();
    }

    private void refreshMessages() {
        if (messageAdapter == null || conversation == null) {
            return;
        }
        messageAdapter.clear();
        for (EMMessage message : conversation.getAllMessages()) {
            String who = message.direct() == EMMessage.Direct.SEND ? "我" : nameOf(message.getFrom());
            messageAdapter.add(who + "：" + message.getBody().getMessage());
        }
    }

    private static String nameOf(String username) {
        EaseUser user = EaseUserUtils.getUserInfo(username);
        return user != null ? user.getNickname() : username;
    }
}
