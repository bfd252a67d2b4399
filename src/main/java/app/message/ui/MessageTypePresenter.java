package app.message.ui;

import com.solvirio.and.module.message.MessageTypeActivity;
import com.allavex.common.base.BasePresenter;

/**
 * Presenter for MessageTypeActivity; all behavior comes from BasePresenter.
 */
public class MessageTypePresenter extends BasePresenter<MessageTypeActivity> {
}
