/*
 * Recycler adapter base for one item class that hands the binding of each item to a
 * MultiTypeDelegate, which the adapter registers itself with.
 */
package app.core;

import java.util.Set;

import binder.ItemBinder;
import binder.MultiTypeDelegate;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public abstract class BaseMultiTypeBinder<T> extends BaseRecyclerAdapter<T> implements ItemBinder.Binder<T, BaseViewHolder> {

    public MultiTypeDelegate delegate;

    /**
     * getItemClass is called from this constructor, before a subclass's own field initializers
     * run, so overrides must return a constant class rather than read subclass fields.
     */
    public BaseMultiTypeBinder() {
        delegate = new MultiTypeDelegate();
        delegate.register(getItemClass(), this);
    }

    public abstract Class<T> getItemClass();

    public MultiTypeDelegate getDelegate() {
        return delegate;
    }

    public Set<Object> getDelegateItems() {
        return delegate.getItems();
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
        delegate.bindItem(item, holder, getLayoutId());
    }

    public abstract int getLayoutId();
}
