package com.solvirio.and.base;

import androidx.annotation.Nullable;

import com.allavex.checkhelper.CheckHelper;
import com.allavex.checkhelper.SingleCheckHelper;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

/**
 * Single-selection item binder; at most one model is checked at a time.
 */
public abstract class BaseSingleCheckBinder<M> extends LwItemBinder<M> implements
        CheckHelper.Checker<M, LwViewHolder> {
    SingleCheckHelper mCheckHelper;

    public BaseSingleCheckBinder() {
        // Runs inside the constructor, before subclass fields are set, so getClassName must not
        // rely on instance fields.
        mCheckHelper = new SingleCheckHelper();
        //辅助选择器
        mCheckHelper.register(getClassName(), this);
    }

    /**
     * 绑定check的控件
     */
    @Override
    protected void onBind(LwViewHolder holder, M item) {
        //绑定checkHelper
        mCheckHelper.bind(item, holder, holder.itemView);
    }

    protected abstract Class<M> getClassName();

    protected abstract int getCheckViewId();

    /**
     * 获取当前选中的对象
     */
    @Nullable
    public M getCheckedItem() {
        // Null when nothing is selected. The cast is not checked at runtime.
        return (M) mCheckHelper.getChecked();
    }

    @Override
    public abstract void check(M model, LwViewHolder holder);

    @Override
    public abstract void unCheck(M model, LwViewHolder holder);


    public SingleCheckHelper getCheckHelper() {
        return mCheckHelper;
    }
}
