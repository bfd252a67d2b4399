/*
 * Presenter bound to MessageActivity; it adds nothing to BasePresenter.
 */
package app.message.ui;

import com.solvirio.and.module.message.MessageActivity;
import com.allavex.common.base.BasePresenter;

public class MessageActivityPresenter extends BasePresenter<MessageActivity> {
}
