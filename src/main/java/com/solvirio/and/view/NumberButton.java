/*
 * Three text cells are built in code and the count is held in number. Clicks go through change,
 * which checks the range and tells the listener. setCurrentNumber and setBuyMax set the value
 * quietly. Minus and plus stay enabled only where a step is possible.
 */
package com.solvirio.and.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A count chooser: minus, the number, plus. The number stays between 1 and the buy maximum; each
 * change is reported to the text change listener.
 */
public class NumberButton extends LinearLayout {

    private final TextView minusView;
    private final TextView numberView;
    private final TextView plusView;
    private int number = 1;
    /**
     * No upper limit until setBuyMax is called.
     */
    private int buyMax = Integer.MAX_VALUE;
    private OnTextChangeListener onTextChangeListener;

    public NumberButton(Context context) {
        this(context, null);
    }

    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minusView = cell(context, "-");
        numberView = cell(context, "1");
        plusView = cell(context, "+");
        numberView.setMinWidth(dp(36));
        // change rejects any value outside 1..buyMax itself, so the range holds whether or not a
        // cell is disabled.
        minusView.setOnClickListener(v -> change(number - 1));
        plusView.setOnClickListener(v -> change(number + 1));
    }

    private TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setMinWidth(dp(28));
        view.setPadding(dp(4), dp(2), dp(4), dp(2));
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    private void change(int value) {
        // An unchanged value is dropped, so the listener hears only real changes. For example, at
        // buyMax 3 and number 3, plus asks for 4 and nothing happens.
        if (value < 1 || value > buyMax || value == number) return;
        setCurrentNumber(value);
        if (onTextChangeListener != null) onTextChangeListener.onTextChange(number);
    }

    /** Shows value, kept within 1 and the buy maximum; the listener is not told. */
    public NumberButton setCurrentNumber(int value) {
        // Clamps into 1..buyMax: with buyMax 5, 0 becomes 1 and 8 becomes 5.
        number = Math.max(1, Math.min(value, buyMax));
        numberView.setText(String.valueOf(number));
        minusView.setEnabled(number > 1);
        plusView.setEnabled(number < buyMax);
        return this;
    }

    public int getNumber() {
        return number;
    }

    public NumberButton setBuyMax(int buyMax) {
        // A maximum below 1 is raised to 1, so the range is never empty; setBuyMax(0) allows only
        // 1.
        this.buyMax = Math.max(1, buyMax);
        // Lowering the maximum pulls the number down without calling the listener. Plus is
        // re-enabled or disabled either way.
        if (number > this.buyMax) setCurrentNumber(this.buyMax);
        plusView.setEnabled(number < this.buyMax);
        return this;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    /**
     * Converts dp to pixels with the display density, truncating the fraction.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnTextChangeListener {
        void onTextChange(int number);
    }
}
