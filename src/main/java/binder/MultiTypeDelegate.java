package binder;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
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

    /** Takes the item out of the selection. */
    public void remove(Object item) {
        if (selected.remove(item)) {
            repaint(item, false);
        }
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
