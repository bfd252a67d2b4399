/*
 * Touch listener for one CmbEditText. When the field has a right compound drawable and the finger
 * is released, it checks whether the release falls in a band just inside the right padding, passes
 * that result to i, and calls k if q then holds. For every touch it then runs f and h and calls o
 * unless m returns true.
 */
package app.eldaza.listener;

import android.view.MotionEvent;
import android.view.View;

import cmb.pb.ui.cmbwidget.CmbEditText;

public class EditTextTouchListener implements View.OnTouchListener {
    public final CmbEditText editText;

    public EditTextTouchListener(CmbEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (editText.getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 判断抬起位置是否落在右侧图标范围内
                boolean isInnerWidth = (event.getX() > editText.getWidth()
                        - editText.getPaddingRight()
                        - CmbEditText.n(editText).getIntrinsicWidth())
                        && (event.getX() < editText.getWidth()
                        - editText.getPaddingRight());
                // Example: with width 500, right padding 20 and a drawable from n that is 40 px
                // wide, only an x strictly between 440 and 480 counts as inside.
                CmbEditText.i(editText, isInnerWidth);
                if (CmbEditText.q(editText)) {
                    editText.k();
                }
            }
        }

        CmbEditText.f(editText);

        CmbEditText.h(editText, editText);
        if (!CmbEditText.m(editText)) {
            editText.o();
        }

        // Returning false leaves the event unconsumed, so the EditText's own touch handling still
        // runs.
        return false;
    }
}
