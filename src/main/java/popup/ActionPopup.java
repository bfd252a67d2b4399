/*
 * Shows a bottom popup from the select_take_photo layout with three text buttons and passes each
 * tap to an ActionListener. show dims the activity window to alpha 0.5, and the dismiss listener
 * sets it back to 1. The click handlers do not close the popup; it closes through dismiss(), the
 * back key or a tap outside. The album button calls onOptionOne, cancel calls onOptionTwo and
 * camera calls onOptionThree.
 */
package popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvirio.and.R;

public class ActionPopup {
    public Activity activity;

    public ActionPopup(Activity activity, ActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public ActionListener listener;

    /**
     * Changes the alpha of the whole activity window, not only the popup, so everything behind the
     * popup dims.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public PopupWindow popupWindow;

    /**
     * Closes the window from the latest show(); does nothing if show has not been called yet.
     */
    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    public void show() {
        @SuppressLint("InflateParams")
        View popupView = View.inflate(activity, R.layout.select_take_photo, null);
        // A new window is built on each call and stored so that dismiss() can reach it.
        popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable, together with focus and outside touch, lets a tap outside
        // dismiss the window, which runs the alpha restore below.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);    //设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true);    //设置PopupWindow外部可触摸
        popupWindow.setContentView(popupView);
        //设置PopupWindow进入和退出动画
        popupWindow.setAnimationStyle(R.style.ShopCart);
        setWindowAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        TextView mAlbum = popupView.findViewById(R.id.tv_album);
        TextView mCamera = popupView.findViewById(R.id.tv_camera);
        TextView mCancel = popupView.findViewById(R.id.tv_cancel);
        mAlbum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) listener.onOptionOne();
            }
        });
        mCamera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) listener.onOptionThree();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) listener.onOptionTwo();
            }
        });
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface ActionListener {
        void onOptionOne();

        void onOptionTwo();

        void onOptionThree();
    }
}
