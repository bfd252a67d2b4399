package com.allavex.common.event;

import app.events.Event;

/**
 * 收到推送时发出的事件：工作台据此重新加载统计和角标
 */
public class JPushEvent implements Event {
}
