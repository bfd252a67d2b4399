// Stand-in for MultiType 3.x (me.drakeet.multitype): a RecyclerView adapter that shows each item
// with the ItemViewBinder registered for its class; as in the app's build of it, it can show an
// empty view while it has no items.
package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import empty.EmptyViewCreator;

public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int EMPTY_VIEW = 0x00000555;

    private List<?> items;
    private EmptyViewCreator emptyViewCreator;
    private boolean useEmpty;
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ItemViewBinder<?, ?>> binders = new ArrayList<>();

    public MultiTypeAdapter() {
        this(Collections.emptyList());
    }

    public MultiTypeAdapter(@NonNull List<?> items) {
        this.items = items;
    }

    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder) {
        int index = classes.indexOf(clazz);
        if (index >= 0) {
            classes.remove(index);
            binders.remove(index);
        }
        classes.add(clazz);
        binders.add(binder);
        binder.adapter = this;
    }

    public void setItems(@NonNull List<?> items) {
        this.items = items;
    }

    public @NonNull List<?> getItems() {
        return items;
    }

    /** Shows the creator's view while there are no items. */
    public void setEmptyView(@NonNull EmptyViewCreator creator) {
        emptyViewCreator = creator;
        useEmpty = true;
    }

    public void setEmptyView(@LayoutRes final int layoutResId) {
        setEmptyView((inflater, parent) -> inflater.inflate(layoutResId, parent, false));
    }

    public void isUseEmpty(boolean useEmpty) {
        this.useEmpty = useEmpty;
    }

    private boolean showsEmpty() {
        return useEmpty && emptyViewCreator != null && items.isEmpty();
    }

    @Override
    public int getItemCount() {
        return showsEmpty() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return EMPTY_VIEW;
        }
        Class<?> clazz = items.get(position).getClass();
        int index = classes.indexOf(clazz);
        if (index < 0) {
            for (int i = 0; i < classes.size(); i++) {
                if (classes.get(i).isAssignableFrom(clazz)) {
                    return i;
                }
            }
            // An unregistered class throws IllegalStateException in this stub, where MultiType 3.x
            // throws its own BinderNotFoundException, so code that catches that type will not
            // catch this one.
            throw new IllegalStateException("Have you registered the " + clazz.getName() + " type and its binder to the adapter?");
        }
        return index;
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            return new RecyclerView.ViewHolder(emptyViewCreator.createView(LayoutInflater.from(parent.getContext()), parent)) {
            };
        }
        return binders.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        ItemViewBinder<Object, RecyclerView.ViewHolder> binder =
                (ItemViewBinder<Object, RecyclerView.ViewHolder>) binders.get(holder.getItemViewType());
        binder.onBindViewHolder(holder, items.get(position), payloads);
    }

    /**
     * This stub passes only onViewRecycled on to the binder; MultiType 3.x also passes attach,
     * detach, failed-recycle and item-id calls to it, which here stay at RecyclerView's defaults.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        ((ItemViewBinder<Object, RecyclerView.ViewHolder>) binders.get(holder.getItemViewType())).onViewRecycled(holder);
    }
}
