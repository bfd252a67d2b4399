// Stand-in for EaseUI's EaseConversationList (com.hyphenate.easeui.widget): the list of
// conversations, one row each with the contact's name, the last message and the unread count.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are plain text here (name, last message text and the unread count in brackets), with no
 * avatar, time or badge as EaseUI's conversation rows have.
 */
public class EaseConversationList extends ListView {
    private final List<EMConversation> conversations = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    public EaseConversationList(Context context) {
        this(context, null);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // a tap on a row opens its conversation (the list's item listener)
                row.setOnClickListener(v -> performItemClick(v, position, position));
                return row;
            }
        };
        setAdapter(adapter);
    }

    public void init(List<EMConversation> conversationList) {
        conversations.clear();
        conversations.addAll(conversationList);
        refresh();
    }

    public EMConversation getItem(int position) {
        return conversations.get(position);
    }

    public void refresh() {
        List<String> rows = new ArrayList<>();
        for (EMConversation conversation : conversations) {
            EaseUser user = EaseUserUtils.getUserInfo(conversation.conversationId());
            String name = user != null ? user.getNickname() : conversation.conversationId();
            EMMessage last = conversation.getLastMessage();
            StringBuilder row = new StringBuilder(name);
            if (last != null && last.getBody() != null) {
                row.append("\n").append(last.getBody().getMessage());
            }
            int unread = conversation.getUnreadMsgCount();
            if (unread > 0) {
                row.append(" (").append(unread).append(")");
            }
            rows.add(row.toString());
        }
        adapter.clear();
        adapter.addAll(rows);
    }
}
