package com.solvirio.and.event;

import app.events.Event;

/**
 * 支付完成后发出的事件：工作台据此重新加载统计和角标
 */
public class PayEvent implements Event {
}
