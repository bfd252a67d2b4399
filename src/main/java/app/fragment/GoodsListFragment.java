/*
 * Lists the goods of one store in a two-column grid, loaded through ItemListPresenter.loadItems.
 * There is no factory method, so whoever creates it must set arguments holding a "targetStoreId"
 * string and a "status" int. refresh, loadMore and initData read these arguments again on every
 * call. initData loads page 1 itself.
 */
package app.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.GoodsAdapter;

import com.solvirio.and.bean.GoodsResBean;
import com.blankj.utilcode.util.SizeUtils;

import app.presenter.ItemListPresenter;

import base.BaseMvpFragment;

import decoration.SpaceItemDecoration;

public class GoodsListFragment extends BaseMvpFragment<ItemListPresenter> {
    public GoodsAdapter goodsAdapter;

    @Override
    public void loadMore() {
        // Same call as refresh and initData except the second argument, 2 instead of 1.
        getP().loadItems(getArguments().getString("targetStoreId"), 2, getArguments().getInt("status"));
    }

    @Override
    public void refresh() {
        // getInt returns 0 when "status" is absent, so a missing status is sent as 0.
        getP().loadItems(getArguments().getString("targetStoreId"), 1, getArguments().getInt("status"));
    }

    @Override
    public Class<?> getBeanClass() {
        return GoodsResBean.class;
    }

    @Override
    public GoodsAdapter createAdapter() {
        goodsAdapter = new GoodsAdapter();
        return goodsAdapter;
    }

    @Override
    public ItemListPresenter newP() {
        return new ItemListPresenter();
    }

    @Override
    public void initData() {
        getP().loadItems(getArguments().getString("targetStoreId"), 1, getArguments().getInt("status"));

    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void initView(Bundle rootView) {
        super.initView(rootView);
        // 10 dp in pixels, passed as all six spacing values of the decoration, with two columns
        // per row.
        int dc = SizeUtils.dp2px(10.0F);
        recyclerView.addItemDecoration(new SpaceItemDecoration(dc, dc, dc, dc, dc, dc));
        recyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 2));

    }
}
