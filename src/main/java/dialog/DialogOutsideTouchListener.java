/*
 * Forwards touches that fall outside a region anchored at a button's top-left corner to the dialog
 * as rewritten copies, while touches inside that region keep going through the view. The region is
 * rebuilt on every event from the content view's current position and size.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 自定义Dialog以外触摸监听
 * Introduction: 将事件传递给其它Window
 */
public class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect buttonRect) {
        this.dialog = dialog;
        this.left = buttonRect.left;
        this.top = buttonRect.top;
        // Window touch slop in pixels for this display, used below to place a synthetic point
        // beyond the window edge.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // v must contain a view with the content id, or the reads below throw.
        View decorView = v.findViewById(android.R.id.content);
        int touchLeft = left + decorView.getLeft();
        int touchRight = touchLeft + decorView.getWidth();
        int touchTop = top + decorView.getTop();
        int touchBottom = touchTop + decorView.getHeight();
        // The region is the button's top-left corner shifted by the content view's offset and
        // sized like the content view. For example, left 100, top 200 and content at (0, 50) sized
        // 300x400 give (100, 250)-(400, 650), tested against coordinates relative to v.
        boolean inTouchRect = new RectF(touchLeft, touchTop, touchRight, touchBottom).contains(event.getX(), event.getY());
        if (inTouchRect) {
            /*
             * return值必须为false，应该让当前的DecorView继续处理Touch事件,否则DecorView无法处理后面的
             * case MotionEvent.ACTION_DOWN来分发给下一层的View来处理了
             */
            return false;
        }
        final MotionEvent newEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            newEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the copy becomes a DOWN at (-slop-1, -slop-1), e.g. (-17, -17) for a slop
        // of 16, one pixel past any slop margin. This overrides the OUTSIDE action set above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            newEvent.setAction(MotionEvent.ACTION_DOWN);
            newEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        return dialog.onTouchEvent(newEvent);
    }
}
