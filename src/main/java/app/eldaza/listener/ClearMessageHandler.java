/*
 * Handler tied to one CmbEditText that calls its o method for messages whose what is 345 and
 * ignores every other message.
 */
package app.eldaza.listener;

import android.os.Handler;
import android.os.Message;

import cmb.pb.ui.cmbwidget.CmbEditText;

public class ClearMessageHandler extends Handler {
    public final CmbEditText editText;

    public ClearMessageHandler(CmbEditText editText) {
        super();
        this.editText = editText;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 345) {
            editText.o();
        }
    }
}
