/*
 * Recycler adapter base for a single item class that passes each item and its row view to a
 * SingleTypeDelegate, which the adapter registers itself with.
 */
package app.core;

import binder.SingleTypeDelegate;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import binder.ItemBinder;

public abstract class BaseSingleTypeBinder<T> extends BaseRecyclerAdapter<T> implements ItemBinder.Binder<T, BaseViewHolder> {

    public SingleTypeDelegate delegate;

    /**
     * getItemClass runs here before subclass fields are set, so it must not read them.
     */
    public BaseSingleTypeBinder() {
        delegate = new SingleTypeDelegate();
        delegate.register(getItemClass(), this);
    }

    public abstract Class<T> getItemClass();

    public SingleTypeDelegate getDelegate() {
        return delegate;
    }

    public T getItemData() {
        return delegate.getItem();
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        delegate.bindItem(item, holder, holder.itemView);
    }
}
