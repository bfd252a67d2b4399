package binder;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps which rows of a list are selected, for one or more item classes. Each class registers a
 * binder that paints a row as selected or not; a tap on the row's click view changes the selection
 * and the listeners set for the class hear of it. Subclasses decide how many rows may be selected.
 */
public abstract class ItemBinder {

    private final Map<Class<?>, Binder<?, ?>> binders = new HashMap<>();
    private final Map<Class<?>, OnSelectListener<?>> selectListeners = new HashMap<>();
    private final Map<Class<?>, OnSelectListener<?>> deselectListeners = new HashMap<>();
    /** The item each row on screen shows now; rows are reused, so a row is bound to one item. */
    private final Map<RecyclerView.ViewHolder, Object> boundItems = new WeakHashMap<>();

    public <T> void register(Class<T> itemClass, Binder<T, ?> binder) {
        binders.put(itemClass, binder);
    }

    public <T> void setOnSelected(Class<T> itemClass, OnSelectListener<T> listener) {
        selectListeners.put(itemClass, listener);
    }

    public <T> void setOnDeselected(Class<T> itemClass, OnSelectListener<T> listener) {
        deselectListeners.put(itemClass, listener);
    }

    /** One listener for both: it hears selected true or false. */
    public <T> void setOnSelectListener(Class<T> itemClass, OnSelectListener<T> listener) {
        setOnSelected(itemClass, listener);
        setOnDeselected(itemClass, listener);
    }

    /** Paints the row for the item's state; a tap on the view with this id changes it. */
    public void bindItem(Object item, RecyclerView.ViewHolder holder, @IdRes int clickViewId) {
        View view = holder.itemView.findViewById(clickViewId);
        bindItem(item, holder, view == null ? holder.itemView : view);
    }

    /** Paints the row for the item's state; a tap on clickView changes it. */
    public void bindItem(Object item, RecyclerView.ViewHolder holder, View clickView) {
        boundItems.put(holder, item);
        paint(item, holder, isSelected(item));
        clickView.setOnClickListener(v -> onClick(boundItems.get(holder), holder));
    }

    protected abstract boolean isSelected(Object item);

    protected abstract void onClick(Object item, RecyclerView.ViewHolder holder);

    /** Marks the item selected, repaints its rows and tells the listener of its class. */
    protected void changed(Object item, RecyclerView.ViewHolder holder, boolean selected) {
        repaint(item, selected);
        @SuppressWarnings("unchecked")
        OnSelectListener<Object> listener = (OnSelectListener<Object>)
                (selected ? selectListeners : deselectListeners).get(item.getClass());
        if (listener != null) {
            listener.onSelect(item, holder, selected);
        }
    }

    /** Repaints the rows of an item whose state changed without a tap. */
    protected void repaint(Object item, boolean selected) {
        for (Map.Entry<RecyclerView.ViewHolder, Object> e : boundItems.entrySet()) {
            if (e.getValue() == item) {
                paint(item, e.getKey(), selected);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void paint(Object item, RecyclerView.ViewHolder holder, boolean selected) {
        Binder<Object, RecyclerView.ViewHolder> binder = (Binder<Object, RecyclerView.ViewHolder>) binders.get(item.getClass());
        if (binder == null) {
            return;
        }
        if (selected) {
            binder.onSelected(item, holder);
        } else {
            binder.onDeselected(item, holder);
        }
    }

    /** Paints one row of an item class as selected or not. */
    public interface Binder<T, VH extends RecyclerView.ViewHolder> {
        void onSelected(T item, VH holder);

        default void onDeselected(T item, VH holder) {
        }
    }

    public interface OnSelectListener<T> {
        void onSelect(T item, RecyclerView.ViewHolder holder, boolean selected);
    }
}
