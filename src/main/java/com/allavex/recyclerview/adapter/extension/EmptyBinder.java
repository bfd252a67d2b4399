package com.allavex.recyclerview.adapter.extension;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Makes the view an {@link com.allavex.recyclerview.adapter.multitype.LwAdapter} shows in place of
 * its rows while it has no items.
 */
public interface EmptyBinder {

    @Nullable
    View getView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);
}
