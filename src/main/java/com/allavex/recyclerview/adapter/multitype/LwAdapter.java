package com.allavex.recyclerview.adapter.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allavex.recyclerview.adapter.extension.EmptyBinder;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A MultiTypeAdapter that picks the binder for each item by the item's class (every class shown
 * is registered once with its binder) and that, given an empty binder, shows that binder's view
 * in place of the rows while it has no items.
 */
public class LwAdapter extends MultiTypeAdapter {

    private static final int EMPTY_TYPE = Integer.MIN_VALUE;
    private EmptyBinder emptyBinder;
    private boolean emptyViewEnable = true;

    public LwAdapter() {
        this(new Items());
    }

    public LwAdapter(@NonNull List<?> items) {
        super(items);
    }

    public void setEmptyBinder(EmptyBinder emptyBinder) {
        this.emptyBinder = emptyBinder;
    }

    public void setEmptyLayout(@LayoutRes int layoutId) {
        setEmptyBinder((inflater, parent) -> inflater.inflate(layoutId, parent, false));
    }

    /** false shows nothing for an empty list even with an empty binder, e.g. before the first load. */
    public void setEmptyViewEnable(boolean enable) {
        this.emptyViewEnable = enable;
    }

    private boolean showsEmpty() {
        return emptyBinder != null && emptyViewEnable && getItems().isEmpty();
    }

    @Override
    public int getItemCount() {
        return showsEmpty() ? 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmpty() ? EMPTY_TYPE : super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != EMPTY_TYPE) return super.onCreateViewHolder(parent, viewType);
        View view = emptyBinder == null ? null : emptyBinder.getView(LayoutInflater.from(parent.getContext()), parent);
        return new RecyclerView.ViewHolder(view != null ? view : new Space(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder.getItemViewType() != EMPTY_TYPE) super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() != EMPTY_TYPE) super.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() != EMPTY_TYPE) super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() != EMPTY_TYPE) super.onViewDetachedFromWindow(holder);
    }
}
