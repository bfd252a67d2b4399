package com.allavex.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of list screens whose adapter (an LwAdapter with an empty binder) shows the
 * empty view in place of the rows; the list itself lays out as any RecyclerView.
 */
public class RecyclerViewForEmpty extends RecyclerView {

    public RecyclerViewForEmpty(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewForEmpty(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewForEmpty(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
