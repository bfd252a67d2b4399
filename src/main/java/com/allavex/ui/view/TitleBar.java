/*
 * Draws a title bar entirely in code as three TextViews inside a FrameLayout: back on the left, a
 * centred title and an action on the right. The constructor builds the views, reads the XML
 * attributes and wires the clicks. The click handlers read the listener fields when a tap happens,
 * so listeners can be set or replaced at any time. The bar is 44 dp tall unless its height is
 * given exactly.
 */
package com.allavex.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solvirio.and.R;

/**
 * The title bar at the top of a screen: a back button on the left, the title in the middle and an
 * optional text or icon on the right. From a layout it takes app:titleText, app:rightText,
 * app:rightIcon and app:showBack (true unless set). The back button ends the screen unless a left
 * click listener is set; the right side does nothing until a right click listener is set.
 */
public class TitleBar extends FrameLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private LeftClickListener leftClickListener;
    private OnRightClickListener rightClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Keeps a background set from XML or a style, and makes the bar white only when there is
        // none.
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        // Horizontal padding for the side buttons, which also widens their tap areas. It is 36 px
        // at density 3.
        int padding = dp(12);

        leftView = new TextView(context);
        leftView.setText("\u3008");
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        leftView.setTextColor(Color.parseColor("#333333"));
        leftView.setGravity(Gravity.CENTER);
        leftView.setPadding(padding, 0, padding, 0);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The 64 dp side margins keep a long single-line title clear of the back and right buttons
        // while it stays centred.
        titleParams.leftMargin = titleParams.rightMargin = dp(64);
        addView(titleView, titleParams);

        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setTextColor(Color.parseColor("#333333"));
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(padding, 0, padding, 0);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            titleView.setText(a.getString(R.styleable.TitleBar_titleText));
            rightView.setText(a.getString(R.styleable.TitleBar_rightText));
            // A resource id of 0 means the attribute is absent, so no icon is set then. The icon
            // is drawn to the left of any right text.
            int icon = a.getResourceId(R.styleable.TitleBar_rightIcon, 0);
            if (icon != 0) rightView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            // The back button shows unless showBack is set to false.
            leftView.setVisibility(a.getBoolean(R.styleable.TitleBar_showBack, true) ? VISIBLE : GONE);
            // Every attribute is read before recycling, because the TypedArray cannot be used
            // afterwards.
            a.recycle();
        }

        // A left listener replaces the default back action. Without one, the tap goes to the
        // hosting activity's back handling, and it does nothing if no activity is found.
        leftView.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onLeftClick();
            } else {
                Activity activity = findActivity(getContext());
                if (activity != null) activity.onBackPressed();
            }
        });
        rightView.setOnClickListener(v -> {
            // A disabled TitleBar ignores right taps even when a listener is set.
            if (rightClickListener != null && isEnabled()) rightClickListener.onRightClick();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an exact height, such as a fixed dp or match_parent in a sized parent, is kept.
        // wrap_content or an unspecified height becomes 44 dp.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(44), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitleText() {
        return titleView.getText();
    }

    public void setRightText(CharSequence text) {
        rightView.setText(text);
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }

    public void setLeftClickListener(LeftClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Unwraps ContextWrapper layers, such as a theme wrapper, until it reaches an Activity. It
     * returns null when the chain ends without one.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface LeftClickListener {
        void onLeftClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }
}
