/*
 * Presenter that owns a multitype adapter and its Items list, and wires both to a RecyclerView in
 * initAdapter.
 */
package com.allavex.common.base;

import androidx.recyclerview.widget.RecyclerView;

import ed.BaseView;

import com.allavex.recyclerview.adapter.multitype.LwAdapter;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;

public class BasePresenterWithAdapter<V extends BaseView> extends BasePresenter<V> {
    public Items mItems;
    public LwAdapter mAdapter = new LwAdapter();

    public LwAdapter getmAdapter() {
        return mAdapter;
    }

    public Items getmItems() {
        if (mItems == null)
            mItems = new Items();

        return mItems;
    }

    /**
     * Creates Items if needed and gives it to the adapter, registers binder for cls, then attaches
     * the adapter to rv. setHasFixedSize means adapter content changes do not resize the view.
     */
    public <T, Binder extends ItemViewBinder> void initAdapter(RecyclerView rv, Binder binder, Class<? extends T> cls) {
        if (mItems == null)
            mItems = new Items();

        mAdapter.setItems(mItems);
        mAdapter.register(cls, binder);

        rv.setHasFixedSize(true);
        rv.setAdapter(mAdapter);
    }
}
