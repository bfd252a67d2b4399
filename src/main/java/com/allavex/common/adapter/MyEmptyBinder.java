/*
 * Supplies the empty-state view for the recycler adapter extension. It inflates the shared empty
 * layout and stretches both that view and its parent to the full screen width. An optional message
 * and top padding customize the text view inside it; both must be set before getView runs.
 */
package com.allavex.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.allavex.common.R;
import com.allavex.recyclerview.adapter.extension.EmptyBinder;

public class MyEmptyBinder implements EmptyBinder {

    private String content;

    public MyEmptyBinder() {
    }

    public MyEmptyBinder(String content) {
        this.content = content;
    }

    private float mMargeTop;
    public void setMargeTop(float mMargeTop){
        this.mMargeTop = mMargeTop;
    }

    @Nullable
    @Override
    public View getView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is widened too, so the empty page is not clipped to a narrower list width.
        // Each requestLayout makes the new width take effect.
        parent.getLayoutParams().width = ScreenUtils.getScreenWidth();
        parent.requestLayout();
        final View view = inflater.inflate(R.layout.common_layout_empty,parent,false);
        view.getLayoutParams().width = ScreenUtils.getScreenWidth();
        view.requestLayout();
        // With no message, the layout's own text and padding stay. mMargeTop is only applied
        // together with a non-empty message, so setMargeTop alone changes nothing.
        if (!TextUtils.isEmpty(content)){
            final TextView tvEmptyPage = view.findViewById(R.id.tv_empty_page);
            tvEmptyPage.setText(content);
            tvEmptyPage.setPadding(0, (int) mMargeTop,0,0);
        }
        return view;
    }
}
