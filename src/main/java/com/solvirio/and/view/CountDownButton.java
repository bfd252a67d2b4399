/*
 * Text view that shows the 获取验证码 prompt in normalColor and, once startTimer runs, counts seconds
 * down in countingColor until the CountDownTimer finishes and restores the prompt. Duration,
 * interval and both colors are read from the CountDownButton styleable in the constructor before
 * the timer is built; ready goes false on each tick and true again in onFinish.
 */
package com.solvirio.and.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.solvirio.and.R;

import resources.ColorHelper;

public class CountDownButton extends AppCompatTextView {

    public int normalColor;// 正常的text颜色
    public int countingColor;// 计数时text颜色
    public long totalMillis;// 计时总时长
    public long intervalMillis;// 计时间隔时长
    public CountDownTimer timer;// 计时器
    public boolean ready;// 是否准备就绪

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, com.solvirio.and.R.styleable.CountDownButton, defStyleAttr, 0);
        // Values are read by position in the CountDownButton styleable array, so a change to that
        // array's attributes can shift which value each field receives.
        totalMillis = (long) typedArray.getInt(2, 60000);
        intervalMillis = (long) typedArray.getInt(1, 1000);
        normalColor = typedArray.getColor(3, getCurrentTextColor());
        countingColor = typedArray.getColor(0, ColorHelper.getColor(context, com.solvirio.and.R.color.color_8c8c8c));
        typedArray.recycle();

        ready = true;
        setGravity(Gravity.CENTER);

        // Runs after normalColor is set, since resetState applies it.
        resetState();

        // Built once with the values read above; later writes to totalMillis or intervalMillis do
        // not change this timer.
        timer = new CountDownTimer(totalMillis, intervalMillis) {
            @Override
            public void onTick(long l) {
                ready = false;
                // Remaining millis are rounded to whole seconds, then one is subtracted: l = 59400
                // rounds to 59 and shows 58秒.
                setText(String.valueOf((Math.round((double) l / 1000)) - 1) + "秒");
                setTextColor(countingColor);
            }

            @Override
            public void onFinish() {
                ready = true;
                resetState();
            }
        };
    }

    // 开始计时
    public void startTimer() {
        timer.start();
    }

    public void cancelTimer( ) {
        // cancel does not call onFinish, so ready stays false and the last count stays on screen
        // until resetState is called.
        timer.cancel();
    }

    // 是否准备就绪
    public boolean isReady() {
        return ready;
    }

    // 重设按钮状态
    public final void resetState() {
        setText("获取验证码");
        setTextColor(normalColor);
    }

}
