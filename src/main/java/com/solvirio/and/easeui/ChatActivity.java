/*
 * Opens a chat screen with one contact by hosting ChatFragment. startChat puts userId and chatType
 * extras into an intent, starts this activity and posts ChatStateEvent(0) on RxBus. initContent
 * reads userId and passes the full extras bundle to a new ChatFragment added into fraChat. It then
 * asks for microphone and camera permissions and sends a contact request for that user through
 * EMClient.
 */
package com.solvirio.and.easeui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import app.events.RxBus;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import mvp.BasePresenter2;

import java.util.Map;

import chat.ChatStateEvent;

public class ChatActivity extends BaseActivity {

    public String contactId;
    public ChatFragment chatFragment;

    /**
     * Sends a contact request with a fixed greeting text. A HyphenateException is only printed.
     */
    public void addContact() {
        try {
            EMClient.getInstance().contactManager().addContact(contactId, "请求添加好友");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        int chatType = getIntent().getIntExtra("chatType", 0);
    }

    @Override
    public BasePresenter2 newP() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        setContentView(R.layout.activity_chat);

        contactId = getIntent().getStringExtra("userId");
        chatFragment = new ChatFragment();
        // Passing the whole extras bundle lets the fragment read "userId", and "name" when
        // present, from its arguments.
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fraChat, chatFragment).commit();

        // Registers the permission launcher and launches it right away during setup; the static
        // callback receives one entry per requested permission.
        registerForActivityResult(new RequestMultiplePermissions(),
                ChatActivity::onPermissionsResult)
                .launch(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA});

        // Sends a contact request with an empty reason each time the screen is set up; a failure
        // shows the exception message as a toast.
        try {
            EMClient.getInstance()
                    .contactManager()
                    .addContact(contactId, "");
        } catch (HyphenateException e) {
            ToastUtils.showShort(e.getMessage());
            e.printStackTrace();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Shows one toast if any permission was denied; break keeps it to one toast even when both are
     * refused.
     */
    public static void onPermissionsResult(Map<String, Boolean> map) {
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            if (!entry.getValue()) {
                ToastUtils.showShort("不同意相关权限部分功能将无法使用");
                break;
            }
        }
    }

    public static void startChat(Context context, String user, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", user);
        intent.putExtra("chatType", chatType);
        context.startActivity(intent);
        // The event is posted right after startActivity is called.
        RxBus.getInstance().post(new ChatStateEvent(0));
    }
}
