/*
 * RadioGroup that wraps its children into left-aligned rows instead of one line. onMeasure runs
 * the wrapping pass to find the group's height and onLayout repeats it to place each child, so
 * both must use the same constants, which are raw pixels, not dp.
 */
package com.solvirio.and.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

public class CommonRadioGroup extends RadioGroup {
    public CommonRadioGroup(Context context) {
        this(context, null);
    }

    public CommonRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 用来确定子View的位置
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // 2.设置所有子控件的显示位置
        int countChildren = getChildCount();
        int width = r-l;
        int x = 10, space = 20, extra = space * 2, top = 0, row = 0, xLeftSpace = 30, lineSpace = 50;
        for (int i = 0; i < countChildren; i++) {
            View childView = getChildAt(i);
            if(childView.getVisibility() == GONE){
                continue;
            }
            int cw = childView.getMeasuredWidth();
            int ch = childView.getMeasuredHeight();
            //累计控件和左侧x值
            x += cw + extra;
            top = ch + space;
            // Row bottom is (row + 1) times this child's height plus 20, so row height follows the
            // current child rather than the tallest one.
            int bottom = top * row + top;
            // Example with width 300 and 100 px children: the first spans 50 to 150, the second
            // 190 to 290, the third pushes x to 430, so it moves to the next row and spans 50 to
            // 150.
            if (x > width) {
                // 第一个子控件不换行；否则，换行
                if (i != 0) {
                    row++;
                }
                // A child wider than the group is laid out 30 px narrower than the width.
                if (cw >= width) {
                    cw = width - xLeftSpace;
                }
                x = cw + lineSpace;
                bottom = top * row + top;
            }
            int left = x -cw;
            childView.layout(left, bottom-ch, x, bottom);      // 指定一个完整的展示尺寸
        }
    }

    // 测量ViewGroup中的所有的子控件的大小，
    // 用来确定自己的大小
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 1.设置ViewGroup的大小

        getResources().getDisplayMetrics();
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        Log.e("maxWidth", "" + maxWidth);
        int width = maxWidth, height = 30;
        int countChildren = getChildCount();
        Log.e("cx", "" + countChildren);
        int x = 10;
        int top = 0, space = 20, extra = space * 2, xLeftSpace = 30;
        int w = 0, h = 0, rx = 1;
        for (int i = 0; i < countChildren; i++) {
            View childView = getChildAt(i);
            if(childView.getVisibility() == GONE){
                continue;
            }
            Log.e("rx", "" + rx);
            childView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);// 显示真实比例
            w = childView.getMeasuredWidth();    // 每一个View对应的宽度
            h = childView.getMeasuredHeight();   // 每一个子View对应的高度
            // 累加控件和左侧x值
            x += w + extra;
            top = h + space;
            // Height is recomputed for each visible child, so the last one's height and the row
            // count decide the final value.
            height = rx * top + top + space;
            Log.e("x", "" + x);
            Log.e("index", "" + i);
            if (x > maxWidth) {
                // 第一个子控件不换行；否则，换行
                if (i != 0) {
                    Log.e("hang", "++");
                    rx++;
                }
                if (w >= maxWidth) {
                    w = maxWidth - xLeftSpace;
                }
                x = w + 50;
                height = top * rx;
            }
        }

        // 设置当前的ViewGroup对应的大小；这个width和height就是当前ViewGroup的大小
        setMeasuredDimension(width, height);
    }
}
