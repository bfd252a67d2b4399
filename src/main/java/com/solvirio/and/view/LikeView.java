/*
 * Vertical layout with an icon above a 收藏 label that switches between two drawables when tapped.
 * initViews builds both children in code from the constructor; liked holds the state, onClick
 * flips it, and setLike applies a state to the icon, whether it comes from a tap or from outside.
 */
package com.solvirio.and.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvirio.and.R;
import com.zhy.autolayout.AutoLinearLayout;

import resources.ColorHelper;
import com.solvirio.and.utils.DensityUtils;

public class LikeView extends AutoLinearLayout implements View.OnClickListener {
    public Context context;
    public ImageView icon;
    /**
     * Starts false, matching the icon_like_store drawable that initViews sets first.
     */
    public boolean liked = false;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stored before initViews, which builds every child from this field.
        this.context = context;

        initViews();
    }

    public final void initViews() {
        icon = new ImageView(context);
        // Icon is 14 by 13 dp, converted to pixels for the current density.
        LinearLayout.LayoutParams layoutParams_icon = new LinearLayout.LayoutParams(
                DensityUtils.dp2px(context, 14.0f),
                DensityUtils.dp2px(context, 13.0f)
        );
        icon.setLayoutParams(layoutParams_icon);
        icon.setImageDrawable(ColorHelper.getDrawable(context, R.drawable.icon_like_store));

        TextView tv = new TextView(context);
        tv.setTextColor(Color.parseColor("#444444"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        tv.setText("收藏");
        LinearLayout.LayoutParams layoutParams_tv = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // 7 dp gap between icon and label.
        layoutParams_tv.topMargin = DensityUtils.dp2px(context, 7.0f);
        tv.setLayoutParams(layoutParams_tv);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        addView(icon);
        addView(tv);

        // The layout is its own listener, so a tap anywhere on it, icon or label, toggles the
        // state.
        setOnClickListener(this);
    }

    public boolean isLiked(){
        return liked;
    }

    @Override
    public void onClick(View view) {
        if (liked) {
            liked = false;
        } else {
            liked = true;
        }
        setLike(liked);
    }

    /**
     * No listener is told of the change, and the drawable is set again even when the value is
     * unchanged.
     */
    public void setLike(boolean like) {
        liked = like;
        if (liked) {
            icon.setImageDrawable(ColorHelper.getDrawable(context, R.drawable.icon_liked_store));
        } else {
            icon.setImageDrawable(ColorHelper.getDrawable(context, R.drawable.icon_like_store));
        }
    }
}
