package com.allavex.recyclerview.adapter.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter that picks the binder for each item by the item's class: every class
 * shown is registered once with its {@link LwItemBinder}.
 */
public class LwAdapter extends RecyclerView.Adapter<LwViewHolder> {

    private List<?> items;
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<LwItemBinder<?>> binders = new ArrayList<>();

    public LwAdapter() {
        this(new Items());
    }

    public LwAdapter(List<?> items) {
        this.items = items;
    }

    /** A class registered again replaces its earlier binder. */
    public <T> void register(Class<? extends T> clazz, LwItemBinder<T> binder) {
        int index = classes.indexOf(clazz);
        if (index >= 0) {
            binders.set(index, binder);
        } else {
            classes.add(clazz);
            binders.add(binder);
        }
        binder.setAdapter(this);
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    public List<?> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return indexOfBinder(items.get(position).getClass());
    }

    private int indexOfBinder(Class<?> clazz) {
        int index = classes.indexOf(clazz);
        if (index >= 0) return index;
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(clazz)) return i;
        }
        throw new IllegalStateException("no binder registered for " + clazz.getName());
    }

    @NonNull
    @Override
    public LwViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binders.get(viewType).createViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull LwViewHolder holder, int position) {
        LwItemBinder binder = binders.get(holder.getItemViewType());
        binder.bindViewHolder(holder, items.get(position));
    }
}
