/*
 * Builds the empty-state view in code instead of from a layout. The view is a centered grey
 * TextView as wide as the parent, showing the given message or a default placeholder.
 */
package com.allavex.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allavex.recyclerview.adapter.extension.EmptyBinder;

public class MySimpleEmptyBinder implements EmptyBinder {
    
    private String content;

    public MySimpleEmptyBinder() {
    }

    public MySimpleEmptyBinder(String content) {
        this.content = content;
    }

    @Nullable
    @Override
    public View getView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Context context = parent.getContext();
        TextView textView = new TextView(context);
        // parent.getWidth() is read at call time, so it is 0 if the parent has not been laid out
        // yet.
        textView.setLayoutParams(new ViewGroup.LayoutParams(parent.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#b3b3b3"));
        // Null and empty content both fall back to the built-in placeholder text.
        if (TextUtils.isEmpty(content)){
            textView.setText("暂无数据");
        }else{
            textView.setText(content);
        }
        return textView;
    }
}
