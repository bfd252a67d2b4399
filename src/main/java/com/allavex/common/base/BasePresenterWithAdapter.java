package com.allavex.common.base;

import androidx.recyclerview.widget.RecyclerView;

import ed.BaseView;

import recycler.BaseRecyclerAdapter;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class BasePresenterWithAdapter<V extends BaseView> extends BasePresenter<V> {
    public Items mItems;
    public MultiTypeAdapter mAdapter = new MultiTypeAdapter();

    public MultiTypeAdapter getmAdapter() {
        return mAdapter;
    }

    public Items getmItems() {
        if (mItems == null)
            mItems = new Items();

        return mItems;
    }

    /**
     * Creates mItems if absent, so the list given to the adapter is the same one getmItems()
     * returns. Each call registers binder for cls on the one shared adapter.
     */
    public <T, Binder extends BaseRecyclerAdapter> void initAdapter(RecyclerView rv, Binder binder, Class<? extends T> cls) {
        if (mItems == null)
            mItems = new Items();

        mAdapter.setItems(mItems);
        mAdapter.register(cls, binder);

        rv.setHasFixedSize(true);
        rv.setAdapter(mAdapter);
    }
}
