/*
 * Base item binder for lists where many items can be checked at once. The constructor creates a
 * MultiTypeDelegate and registers this binder under the model class the subclass names. onBind
 * hands each item and the subclass's check view id to that delegate. The delegate's onSelected and
 * onDeselected callbacks are passed on to the subclass's check and unCheck, and getCheckedItem
 * reads the selection back from the same delegate.
 */
package com.solvirio.and.base;

import androidx.annotation.NonNull;

import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

import java.util.Set;

import binder.ItemBinder;
import binder.MultiTypeDelegate;

public abstract class BaseMultiCheckBinder<M> extends LwItemBinder<M> implements
        ItemBinder.Binder<M, LwViewHolder> {
    protected MultiTypeDelegate mCheckHelper;

    /**
     * 初始化checker类型的辅助工具类
     */
    public BaseMultiCheckBinder() {
        // The delegate is created in the constructor, so every binder instance owns its own
        // selection state.
        mCheckHelper = new MultiTypeDelegate();
        //辅助选择器
        mCheckHelper.register(getClassName(), this);
    }

    /**
     * 绑定check的控件
     */
    @Override
    protected void onBind(LwViewHolder holder, M item) {
        //绑定checkHelper
        mCheckHelper.bindItem(item, holder, getCheckViewId());
    }

    /**
     * This runs from the superclass constructor, before subclass fields are initialised, so it
     * must return a constant class and not read instance state.
     */
    protected abstract Class<M> getClassName();

    protected abstract int getCheckViewId();

    @NonNull
    public MultiTypeDelegate getCheckHelper() {
        return mCheckHelper;
    }

    /**
     * 获取当前选中的对象
     */
    public Set<Object> getCheckedItem() {
        // The set comes from the delegate, so it holds whatever was selected through bindItem
        // across all bound items.
        return mCheckHelper.getItems();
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
}
