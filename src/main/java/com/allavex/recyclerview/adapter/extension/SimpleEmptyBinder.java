/*
 * Builds the default view shown in place of the rows of an empty list. It makes the TextView in
 * code, so no layout file is needed. The view spans the list's width and is as tall as its text
 * plus padding.
 */
package com.allavex.recyclerview.adapter.extension;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The plain empty view: a grey "暂无数据" across the list.
 */
public class SimpleEmptyBinder implements EmptyBinder {

    @NonNull
    @Override
    public View getView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setText("暂无数据");
        view.setTextColor(Color.parseColor("#999999"));
        view.setGravity(Gravity.CENTER);
        // Turns 48 dp into pixels, so on a screen of density 3 this is 144 px above and below the
        // text.
        int padding = (int) (48 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        // RecyclerView.LayoutParams is used because the view is added straight into the list as
        // its only row.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
