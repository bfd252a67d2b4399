/*
 * Base item binder for lists where one item at a time is checked. The constructor creates a
 * SingleTypeDelegate and registers this binder under the subclass's model class. onBind passes
 * each item with its whole item view to the delegate. Selection changes from the delegate call the
 * subclass's check and unCheck, and getCheckedItem reads the current choice back.
 */
package com.solvirio.and.base;

import androidx.annotation.Nullable;

import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

import binder.ItemBinder;
import binder.SingleTypeDelegate;

public abstract class BaseSingleCheckBinder<M> extends LwItemBinder<M> implements
        ItemBinder.Binder<M, LwViewHolder> {
    SingleTypeDelegate mCheckHelper;

    /**
     * getClassName runs here, before subclass fields are initialised, so it must not depend on
     * instance state.
     */
    public BaseSingleCheckBinder() {
        mCheckHelper = new SingleTypeDelegate();
        //辅助选择器
        mCheckHelper.register(getClassName(), this);
    }

    /**
     * 绑定check的控件
     */
    @Override
    protected void onBind(LwViewHolder holder, M item) {
        //绑定checkHelper
        mCheckHelper.bindItem(item, holder, holder.itemView);
    }

    protected abstract Class<M> getClassName();

    protected abstract int getCheckViewId();

    /**
     * 获取当前选中的对象
     */
    @Nullable
    public M getCheckedItem() {
        // The result is cast to M without a check and may be null, as the annotation allows.
        return (M) mCheckHelper.getItem();
    }

    public abstract void check(M model, LwViewHolder holder);

    public abstract void unCheck(M model, LwViewHolder holder);

    @Override
    public void onSelected(M model, LwViewHolder holder) {
        check(model, holder);
    }

    @Override
    public void onDeselected(M model, LwViewHolder holder) {
        unCheck(model, holder);
    }

    public SingleTypeDelegate getCheckHelper() {
        return mCheckHelper;
    }
}
