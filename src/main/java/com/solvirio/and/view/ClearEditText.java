/*
 * The clear button lives in the end compound-drawable slot. The focus and text listeners put it in
 * or take it out. A touch that lifts over that slot empties the text, and the text listener then
 * hides the button again.
 */
package com.solvirio.and.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText with a clear button at its end, shown while it has focus and text; a tap on the
 * button empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of the relative compound drawables is the end slot. An end drawable from the
        // layout is reused as the button; otherwise a grey 16dp circle is built.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end == null) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor("#CCCCCC"));
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            circle.setSize(size, size);
            end = circle;
        }
        clearDrawable = end;
        // setCompoundDrawablesRelative draws with the bounds the drawable already has, so they
        // must be set here.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // A view has only one focus listener. Setting another from outside replaces this one, and
        // focus then no longer shows or hides the button.
        setOnFocusChangeListener((v, hasFocus) -> showClear(hasFocus && length() > 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showClear(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts hidden, even when the layout set an end drawable; that drawable is kept in
        // clearDrawable.
        showClear(false);
    }

    private void showClear(boolean visible) {
        Drawable[] d = getCompoundDrawablesRelative();
        // Only the end slot changes; start, top and bottom stay as they are.
        setCompoundDrawablesRelative(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit band runs from the end of the content to the end padding. For example, width
        // 300, total end padding 48 and end padding 8 accept 252 < x < 292.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() > getWidth() - getTotalPaddingEnd() && event.getX() < getWidth() - getPaddingEnd()) {
            // Emptying the text fires onTextChanged with length 0, which hides the button. The
            // event still goes on to the superclass.
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
