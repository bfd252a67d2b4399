/*
 * Handler that feeds one CmbEditText from messages. Message 1 replaces the text with the KeyString
 * extra, and message 0 inserts the KeyCode extra as one character at the selection start. Message
 * 2 passes false to l, then replays a tap at the rawX and rawY extras on the view that r returns.
 * Cases 1 and 0 first focus the field. If q then returns true, nothing is typed; the shared tail
 * instead resets the FocusHandler singleton, empties the text and passes false to i. Any other
 * message is ignored.
 */
package app.eldaza.listener;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.keyboard.FocusHandler;

import cmb.pb.ui.cmbwidget.CmbEditText;

public class KeyInputHandler extends Handler {
    public final CmbEditText editText;

    public KeyInputHandler(CmbEditText editText) {
        super();
        this.editText = editText;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                if (editText == null) {
                    return;
                }
                editText.requestFocus();
                if (!CmbEditText.q(editText)) {
                    String letter = msg.getData().getString("KeyString");
                    editText.setText(letter);
                    CmbEditText.h(editText, editText);
                    return;
                }
                break;
            }
            case 0: {
                if (editText == null) {
                    return;
                }
                editText.requestFocus();
                if (!CmbEditText.q(editText)) {
                    // The int is narrowed to a UTF-16 char, so a KeyCode of 65 inserts "A".
                    int character = msg.getData().getInt("KeyCode");
                    // 逐字符的处理方式
                    editText.getText().insert(editText.getSelectionStart(), Character.toString((char) character));
                    return;
                }
                break;
            }
            case 2: {
                // Case 2 makes no focus request, and r is read again before each dispatch; if it
                // returns null, no tap is replayed.
                CmbEditText.l(editText, false);
                if (CmbEditText.r(editText) != null) {
                    Bundle data = msg.getData();
                    float rawX = data.getFloat("rawX");
                    float rawY = data.getFloat("rawY");
                    // 在给定坐标处模拟一次点击
                    CmbEditText.r(editText)
                            .dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                            SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, rawX, rawY, 0));
                    CmbEditText.r(editText)
                            .dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                            SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, rawX, rawY, 0));
                }
                return;
            }
            default:
                return;
        }
        // Reached only through break from case 1 or case 0, after q returned true.
        FocusHandler.getInstance().reset();
        editText.setText("");
        CmbEditText.i(editText, false);
    }
}
