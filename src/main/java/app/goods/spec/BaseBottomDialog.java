/*
 * Base class for dialogs that slide up from the bottom, built on DialogFragment. In onCreate a
 * subclass supplies the layout through getLayoutId(); onCreateView inflates it and passes a
 * ViewHolder to the subclass's bind(). onStart then calls applyWindowParams(), which turns the
 * public fields (dim, size in dp, gravity, animation, cancel flag) into window attributes. Because
 * those fields are read on each start, set them before show, or before the next onStart.
 */
package app.goods.spec;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.solvirio.and.R;

/**
 * 底部弹出式Dialog的基类
 */

public abstract class BaseBottomDialog extends DialogFragment {
    /**
     * Strength of the dimming behind the window, where 0 is none and 1 is full.
     */
    public float dimAmount = .5f;
    /**
     * Sizes in dp. A zero width means full screen width less horizontalMargin on each side, and a
     * zero height means WRAP_CONTENT. horizontalMargin is used only when width is 0.
     */
    public int width, height, horizontalMargin = 0;

    public int layoutId;

    /**
     * A zero value keeps the style's own window animation.
     */
    public int windowAnimations = 0;
    /**
     * When false, the window's gravity is left as the style set it.
     */
    public boolean gravityBottom;
    public boolean cancelOnTouchOutside = true;

 

    /**
     * Multiplies by the screen density and adds 0.5 so the int cast rounds. For example, 15 dp at
     * density 1.5 gives 22.5 + 0.5, which becomes 23 px.
     */
    public static int dpToPx(Context context, float px) {
        float densiy = context.getResources().getDisplayMetrics().density;
        return (int) (px * densiy + 0.5F);
    }

    public static int getScreenWidth(Context activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public final void applyWindowParams() {
        Window window = getDialog().getWindow();
        if (window != null) {// 如果可以，则设置属性
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;
            // Example: with width 0, a 1080 px screen, horizontalMargin 16 and density 3, the
            // window is 1080 - 48 * 2 = 984 px wide.
            if (gravityBottom) {
                lp.gravity = Gravity.BOTTOM;
            }
            //获取屏幕尺寸，如果没有设置窗口大小，则默认大小为屏幕宽
            if (width == 0) {
                lp.width = getScreenWidth(getContext()) - dpToPx(getContext(), horizontalMargin) * 2;
            } else {
                lp.width = dpToPx(getContext(), width);//如果有设置，则使用设置的尺寸
            }
            if (height == 0) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = dpToPx(getContext(), height);
            }

            if (windowAnimations != 0) {
                window.setWindowAnimations(windowAnimations);
            }
            window.setAttributes(lp);
        }
        // This runs even when there is no window, and the flag goes to setCancelable.
        setCancelable(cancelOnTouchOutside);
    }

    public BaseBottomDialog setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        return this;
    }

    public BaseBottomDialog showDialog(FragmentManager fragmentManager) {

        // The current time in milliseconds serves as the fragment tag.
        super.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
        // getLayoutId() is read only here. A subclass that returns a field must set that field
        // before onCreate runs.
        layoutId = getLayoutId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        bind(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This comes after super.onStart(), so the dialog and its window exist when the attributes
        // are applied.
        applyWindowParams();
    }

    public abstract int getLayoutId();


    public abstract void bind(ViewHolder holder, BaseBottomDialog dialog);


}
