/*
 * Shows a two-column grid of tool items for one category, loaded through CustomerPagePresenter,
 * and opens ShopDetailsActivity with the item's id when one is tapped. The category id goes from
 * newInstance into the fragment arguments, and initView copies it into the categoryId field before
 * the first refresh. setCategoryId replaces it later and reloads. Both refresh and loadMore pass
 * that field to loadPage, and getBeanClass names CyverioToolResBean as the item type.
 */
package app.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.CyverioToolBinder;
import app.presenter.CustomerPagePresenter;

import com.solvirio.and.module.measure_master.activity.ShopDetailsActivity;
import com.solvirio.and.module.measure_master.bean.CyverioToolResBean;
import com.blankj.utilcode.util.SizeUtils;
import com.solvirio.and.R;

import base.BaseMvpFragment;

import resources.ColorHelper;

import ui.StatusBarAlphaHelper;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import decoration.SpaceItemDecoration;

public class CyverioToolFragment extends BaseMvpFragment<CustomerPagePresenter> {
    /**
     * Category sent with every loadPage call; null until initView or setCategoryId assigns it.
     */
    public String categoryId;
    /**
     * Set only by createAdapter; initEvent dereferences it, so createAdapter must have run before
     * initEvent.
     */
    public CyverioToolBinder toolAdapter;

    public static CyverioToolFragment newInstance(String categoryId) {
        CyverioToolFragment fragment = new CyverioToolFragment();
        Bundle args = new Bundle();
        // The key "CategoryId" must match the one initView reads back.
        args.putString("CategoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadMore() {
        // Same as refresh except the first argument, 2 instead of 1.
        getP().loadPage(2, categoryId);
    }

    @Override
    public void refresh() {
        getP().loadPage(1, categoryId);
    }

    @Override
    public CustomerPagePresenter newP() {
        return new CustomerPagePresenter();
    }

    @Override
    public void initData() {


    }

    /**
     * Replaces the category and reloads page 1 at once, so the grid switches to the new category
     * without waiting for another event.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        refresh();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        toolAdapter.setOnItemClickListener(this::onToolClick);
    }

    @Override
    public void initView(Bundle rootView) {
        super.initView(rootView);
        StatusBarAlphaHelper.setAlphaColor(hostActivity, ColorHelper.getColor(hostActivity, R.color.colorPrimary));


        // 10 dp converted to pixels, used for all six spacing values of the decoration.
        int dc = SizeUtils.dp2px(10.0F);
        recyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 2));
        recyclerView.addItemDecoration(new SpaceItemDecoration(dc, dc, dc, dc, dc, dc));

        // getArguments() is null unless the fragment was built through newInstance or given
        // arguments some other way, so this line depends on that.
        categoryId = getArguments().getString("CategoryId");
        refresh();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        toolAdapter = new CyverioToolBinder();
        return toolAdapter;
    }

    @Override
    public Class<?> getBeanClass() {
        return CyverioToolResBean.class;
    }

    private void onToolClick(BaseViewHolder holder, CyverioToolResBean cyverioToolResBean) {
        ShopDetailsActivity.launch(hostActivity, cyverioToolResBean.getCyverioToolId());
    }

}
