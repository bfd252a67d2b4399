/*
 * Builds in code a vertical, centred pair: a square icon above a small dark-grey label. Callers
 * fill both parts through the two getters.
 */
package com.allavex.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An icon with its label under it, e.g. an entry of a navigation grid.
 */
public class ImgTextView extends LinearLayout {

    private final ImageView img;
    private final TextView text;

    public ImgTextView(Context context) {
        this(context, null);
    }

    public ImgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The 32dp icon side in pixels for this screen; at density 2 it is 64px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        img = new ImageView(context);
        addView(img, new LayoutParams(size, size));
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setTextColor(Color.parseColor("#333333"));
        text.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The gap above the label is a quarter of the icon side, e.g. 16px when the icon is 64px.
        params.topMargin = size / 4;
        addView(text, params);
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getText() {
        return text;
    }
}
