/*
 * Builds a plain centered TextView in code as an empty-state view, coloured with a fixed grey. A
 * null or empty message shows the default text "暂无数据", otherwise the message.
 */
package app.page;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import empty.EmptyViewCreator;

public class EmptyTextView implements EmptyViewCreator {
    public String message;

    public EmptyTextView(String message) {
        this.message = message;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        Context context = parent.getContext();
        TextView tvEmpty = new TextView(context);

        //设置当前字体view的布局参数
        ViewGroup.LayoutParams ll = new ViewGroup.LayoutParams(parent.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // The width is read from the parent when the view is created, so a parent not yet laid out
        // gives a width of 0.
        tvEmpty.setLayoutParams(ll);
        //文字居中
        tvEmpty.setGravity(Gravity.CENTER);
        tvEmpty.setTextColor(Color.parseColor("#b3b3b3"));
        if (TextUtils.isEmpty(message)) {
            // Covers both null and "", since TextUtils.isEmpty treats them the same.
            tvEmpty.setText("暂无数据");
        } else {
            tvEmpty.setText(message);
        }

        return tvEmpty;
    }
}
