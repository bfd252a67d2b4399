/*
 * Handles push notifications: on arrival it parses the notification extras into a
 * ConversationUpdateEvent and posts it on RxBus, and on opening it parses the same extras and
 * navigates. Types 36 and 37 each open their own screen and get the event as a sticky post, while
 * every other type gets a live post on arrival and opens MessageTypeActivity when tapped.
 */
package com.solvirio.and.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.solvirio.and.module.custom_store.activity.BusinessSchoolActivity;
import com.solvirio.and.module.expert.activity.ExpertWorktableActivity;
import com.solvirio.and.module.message.MessageTypeActivity;
import com.google.gson.Gson;

import events.ConversationUpdateEvent;

import com.blankj.utilcode.util.ActivityUtils;

import app.events.RxBus;

/**
 * 自定义接收器
 */
public class MyReceiver extends JPushMessageReceiver {
    public Gson gson = new Gson();

    public final ConversationUpdateEvent parseExtra(String extra) {
        // Drops the first "extra:" marker; a string that is empty afterwards yields null, which
        // both callbacks treat as nothing to do.
        extra = extra.replaceFirst("extra:", "");
        if (TextUtils.isEmpty(extra)) return null;
        return gson.fromJson(extra, ConversationUpdateEvent.class);
    }

    // Opens the given screen unless it is already the top activity
    public final void startActivityIfNotTop(Context context, Class<?> cls) {
        final Activity activity = ActivityUtils.getTopActivity();
        // With no top activity nothing is started, so the tap does nothing.
        if (activity != null && !cls.equals(activity.getClass())) {
            // A receiver context is not an activity, so NEW_TASK is needed to start an activity
            // from here.
            context.startActivity(new Intent(context, cls)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    public final void routeMessage(Context context, ConversationUpdateEvent event) {
        if (event == null) return;
        final int type = event.getType();
        if (type == 36) {
            startActivityIfNotTop(context, ExpertWorktableActivity.class);
            // The post is sticky so the screen just started still gets the event when it
            // subscribes later; it is posted even when that screen was already on top.
            RxBus.getInstance().postSticky(event);
        } else if (type == 37) {
            startActivityIfNotTop(context, BusinessSchoolActivity.class);
            RxBus.getInstance().postSticky(event);
        } else {
            Intent intent = new Intent(context, MessageTypeActivity.class);
            // Passes the classify value, not the type, under the "type" key.
            intent.putExtra("type", event.getClassify());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        final ConversationUpdateEvent event;
        Log.d("MyJPush", "收到通知栏消息");
        Log.d("MyJPush", "title:" + message.notificationTitle);
        Log.d("MyJPush", "type:" + message.notificationType);
        Log.d("MyJPush", "extra:" + message.notificationExtras);
        event = parseExtra(message.notificationExtras);
        // Types 36 and 37 are skipped here; they reach subscribers only through the sticky post
        // when the notification is opened.
        if (event != null && event.getType() != 36 && event.getType() != 37) {
            Log.d("MyJPush", "发布极光推送消息");
            RxBus.getInstance().post(event);
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        final ConversationUpdateEvent event;
        Log.d("MyJPush", "打开通知栏");
        event = parseExtra(message.notificationExtras);
        routeMessage(context, event);
    }
}
