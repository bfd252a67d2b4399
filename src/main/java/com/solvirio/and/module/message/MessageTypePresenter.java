/*
 * Presenter bound to MessageTypeActivity that adds nothing to BasePresenter.
 */
package com.solvirio.and.module.message;

import com.allavex.common.base.BasePresenter;

public class MessageTypePresenter extends BasePresenter<MessageTypeActivity> {
}
