/*
 * Focus listener for one CmbEditText. On gaining focus it runs the widget's static g, f and h
 * helpers, calls o unless m returns true, and passes j whether the field holds any text. On losing
 * focus it calls p and passes false to j.
 */
package app.eldaza.listener;

import android.view.View;

import cmb.pb.ui.cmbwidget.CmbEditText;

public class EditTextFocusListener implements View.OnFocusChangeListener {
    public final CmbEditText editText;

    public EditTextFocusListener(CmbEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        boolean isShow = false;
        if (focused) {
            CmbEditText.g(editText, editText);
            CmbEditText.f(editText);
            CmbEditText.h(editText, editText);
            if (!CmbEditText.m(editText)) {
                editText.o();
            }
            isShow = editText.getText().length() > 0;
        } else {
            editText.p();
        }

        editText.j(isShow);
    }
}
