/*
 * Forwards each finger-down touch on a view to FocusHandler.handleFocus together with its owning
 * handler.
 */
package app.keyboard;

import android.view.MotionEvent;
import android.view.View;

public class TouchListener implements View.OnTouchListener {

    public final FocusHandler owner;

    public TouchListener(FocusHandler focusHandler) {
        super();
        owner = focusHandler;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Only ACTION_DOWN triggers the handler, but move and up events also return true, so the
        // view's own touch handling never receives any of them.
        if (MotionEvent.ACTION_DOWN == action) {
            FocusHandler.handleFocus(owner, v);
        }
        // the touch is always consumed here
        return true;
    }

}
