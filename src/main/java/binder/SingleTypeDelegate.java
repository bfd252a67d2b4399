package binder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * At most one row selected: a tap selects the row and deselects the one selected before; a tap on
 * the selected row deselects it.
 */
public class SingleTypeDelegate extends ItemBinder {

    private Object selected;

    /** The selected item, or null when none is. */
    @SuppressWarnings("unchecked")
    public <T> T getItem() {
        return (T) selected;
    }

    @Override
    protected boolean isSelected(Object item) {
        return item != null && item == selected;
    }

    @Override
    protected void onClick(Object item, RecyclerView.ViewHolder holder) {
        if (item == null) {
            return;
        }
        Object previous = selected;
        if (previous == item) {
            selected = null;
            changed(item, holder, false);
            return;
        }
        selected = item;
        if (previous != null) {
            changed(previous, null, false);
        }
        changed(item, holder, true);
    }
}
