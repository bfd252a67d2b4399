package com.allavex.recyclerview.adapter.extension;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.allavex.recyclerview.adapter.multitype.LwAdapter;

import java.util.List;

/**
 * Makes and binds the rows of one item class in an {@link LwAdapter}. A click on the row goes to
 * the item click listener; a click on a child registered with setOnChildClickListener goes to
 * that child's listener.
 */
public abstract class LwItemBinder<T> {

    private LwAdapter adapter;
    private OnItemClickListener<T> onItemClickListener;
    private final SparseArray<OnChildClickListener<T>> childClickListeners = new SparseArray<>();

    protected abstract View getView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void onBind(@NonNull LwViewHolder holder, @NonNull T item);

    public void setAdapter(LwAdapter adapter) {
        this.adapter = adapter;
    }

    public LwAdapter getAdapter() {
        return adapter;
    }

    public List<?> getItems() {
        return adapter.getItems();
    }

    public int getPosition(@NonNull LwViewHolder holder) {
        return holder.getAdapterPosition();
    }

    public LwViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new LwViewHolder(getView(inflater, parent));
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(LwViewHolder holder, T item) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder, currentItem(holder, item)));
        }
        for (int i = 0; i < childClickListeners.size(); i++) {
            int id = childClickListeners.keyAt(i);
            OnChildClickListener<T> listener = childClickListeners.valueAt(i);
            View child = holder.getView(id);
            if (child != null) {
                child.setOnClickListener(v -> listener.onChildClick(holder, v, currentItem(holder, item)));
            }
        }
        onBind(holder, item);
    }

    /** The item now at the holder's position, which may have moved since it was bound. */
    @SuppressWarnings("unchecked")
    private T currentItem(LwViewHolder holder, T bound) {
        int position = holder.getAdapterPosition();
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            return (T) adapter.getItems().get(position);
        }
        return bound;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnChildClickListener(@IdRes int id, OnChildClickListener<T> listener) {
        childClickListeners.put(id, listener);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(LwViewHolder holder, T item);
    }

    public interface OnChildClickListener<T> {
        void onChildClick(LwViewHolder holder, View child, T item);
    }
}
