package binder;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Any number of rows selected: a tap turns a row's selection on or off.
 */
public class MultiTypeDelegate extends ItemBinder {

    private final Set<Object> selected = new LinkedHashSet<>();

    /** The selected items, in the order they were selected. */
    public Set<Object> getItems() {
        return selected;
    }

    /** Puts the item into the selection. */
    public void add(Object item) {
        if (selected.add(item)) {
            repaint(item, true);
        }
    }

    /** Takes the item out of the selection. */
    public void remove(Object item) {
        if (selected.remove(item)) {
            repaint(item, false);
        }
    }

    /** True when the list has rows and every one of them is selected. */
    public boolean isAllChecked(List<?> items) {
        return !items.isEmpty() && selected.containsAll(items);
    }

    /** Selects every row of the list, telling the listeners of each row that changes. */
    public void checkAll(List<?> items, RecyclerView.Adapter<?> adapter) {
        for (Object item : items) {
            if (selected.add(item)) {
                changed(item, null, true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Clears the selection, telling the listeners of each row that changes. */
    public void uncheckAll(RecyclerView.Adapter<?> adapter) {
        for (Object item : new ArrayList<>(selected)) {
            selected.remove(item);
            changed(item, null, false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isSelected(Object item) {
        return selected.contains(item);
    }

    @Override
    protected void onClick(Object item, RecyclerView.ViewHolder holder) {
        if (item == null) {
            return;
        }
        boolean nowSelected = selected.add(item);
        if (!nowSelected) {
            selected.remove(item);
        }
        changed(item, holder, nowSelected);
    }
}
