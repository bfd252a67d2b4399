/*
 * Base binder that wires click listeners on each bind before calling the subclass's onBind. The
 * item a click reports is looked up when the click happens, from the holder's current adapter
 * position, and the item captured at bind time is the fallback. Subclasses supply only the row
 * view and the binding of its content.
 */
package com.allavex.recyclerview.adapter.extension;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Makes and binds the rows of one item class in an
 * {@link com.allavex.recyclerview.adapter.multitype.LwAdapter}. A click on the row goes to the
 * item click listener; a click on a child registered with setOnChildClickListener goes to that
 * child's listener.
 */
public abstract class LwItemBinder<T> extends ItemViewBinder<T, LwViewHolder> {

    private OnItemClickListener<T> onItemClickListener;
    /**
     * Keyed by child view id; setting a second listener for the same id replaces the first.
     */
    private final SparseArray<OnChildClickListener<T>> childClickListeners = new SparseArray<>();

    protected abstract View getView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void onBind(@NonNull LwViewHolder holder, @NonNull T item);

    @NonNull
    @Override
    protected LwViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new LwViewHolder(getView(inflater, parent));
    }

    @Override
    protected void onBindViewHolder(@NonNull LwViewHolder holder, @NonNull T item) {
        if (onItemClickListener != null) {
            // Set only when a listener exists, so a row bound before setOnItemClickListener gets
            // no click until it is bound again.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder, currentItem(holder, item)));
        }
        for (int i = 0; i < childClickListeners.size(); i++) {
            OnChildClickListener<T> listener = childClickListeners.valueAt(i);
            View child = holder.getView(childClickListeners.keyAt(i));
            // Ids not found in this row's layout are skipped.
            if (child != null) {
                child.setOnClickListener(v -> listener.onChildClick(holder, v, currentItem(holder, item)));
            }
        }
        // Runs after the wiring, so a subclass that sets its own click listener on the same view
        // replaces the one set here.
        onBind(holder, item);
    }

    /** The item now at the holder's position, which may have moved since it was bound. */
    @SuppressWarnings("unchecked")
    private T currentItem(LwViewHolder holder, T bound) {
        // A row bound at 3 whose list gains an item above it is now at 4, and items[4] is read. A
        // negative position, as during removal, or one past the end falls back to the bound item.
        int position = getPosition(holder);
        if (position >= 0 && position < getAdapter().getItems().size()) {
            return (T) getAdapter().getItems().get(position);
        }
        return bound;
    }

    /**
     * Public wrappers that let code outside the adapter create and bind rows, with the same click
     * wiring.
     */
    public LwViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return onCreateViewHolder(inflater, parent);
    }

    public void bindViewHolder(LwViewHolder holder, T item) {
        onBindViewHolder(holder, item);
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
