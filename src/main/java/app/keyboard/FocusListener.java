/*
 * Forwards a view's focus gains, but not its losses, to FocusHandler.handleFocus together with the
 * handler given at construction.
 */
package app.keyboard;

import android.view.View;

public class FocusListener implements View.OnFocusChangeListener {

    public final FocusHandler owner;

    public FocusListener(FocusHandler focusHandler) {
        super();
        owner = focusHandler;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            FocusHandler.handleFocus(owner, v);
        }
    }

}
