/*
 * Five star-character TextViews show the mark through their colours. setStarMark clamps and rounds
 * any value. The touch handler turns the finger's x into a raw mark, passes it through
 * setStarMark, and calls the listener only when the stored mark changed.
 */
package com.solvirio.and.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five stars showing a mark from 0 to 5. When clickable, a touch sets the mark from where the
 * finger is: whole stars with integer mark on, otherwise halves too. Each change is reported.
 */
public class RatingBar extends LinearLayout {

    private static final int STARS = 5;
    private final TextView[] stars = new TextView[STARS];
    /**
     * Starts at 0. After setStarMark it lies between 0 and 5, as a whole number or a half.
     */
    private float starMark;
    private boolean integerMark;
    private OnStarChangeListener onStarChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClickable(true);
        for (int i = 0; i < STARS; i++) {
            stars[i] = new TextView(context);
            stars[i].setText("\u2605");
            stars[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            addView(stars[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        show();
    }

    /**
     * Affects only later marks; the current mark is not rounded again.
     */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setStarMark(float mark) {
        float value = Math.max(0, Math.min(STARS, mark));
        // Integer mode rounds up, so 2.1 becomes 3. Otherwise it goes to the nearest half: 2.3
        // gives round(4.6) = 5, which is 2.5.
        starMark = integerMark ? (float) Math.ceil(value) : Math.round(value * 2) / 2f;
        show();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout there are no star positions to map a touch to.
        if (!isClickable() || getWidth() == 0) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float before = starMark;
            // the star under the finger gives the mark (the bar may be wider than its stars)
            float mark = STARS;
            // Scanning down leaves the leftmost star whose right edge is past x, plus the fraction
            // across it. With 40px stars from 0, x = 90 gives 2 + 10/40 = 2.25, stored as 2.5, or
            // 3 in integer mode. Left of the first star the result is negative and clamps to 0.
            for (int i = STARS - 1; i >= 0; i--) if (event.getX() < stars[i].getRight()) mark = i + (event.getX() - stars[i].getLeft()) / stars[i].getWidth();
            setStarMark(mark);
            if (starMark != before && onStarChangeListener != null) onStarChangeListener.onStarChange(starMark);
        }
        // Claiming every action lets the bar receive the whole gesture, including moves.
        return true;
    }

    private void show() {
        for (int i = 0; i < STARS; i++) {
            // A fill of 1 or more gets the full colour, a partial fill the lighter one, and the
            // rest the empty one. A mark of 2.5 gives two full, one light and two empty.
            float fill = starMark - i;
            stars[i].setTextColor(fill >= 1 ? Color.parseColor("#FFB400") : fill > 0 ? Color.parseColor("#FFD980") : Color.parseColor("#DDDDDD"));
        }
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
