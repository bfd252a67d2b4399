/*
 * Shows a list of String rows for bills, using BillDetailPresenter as its presenter and
 * StringViewHolder as its adapter. newInstance puts a status string into the arguments. initView
 * tints the status bar, adds a 1 dp divider and asks the presenter to load data. initEvent makes
 * every row tap open BillDetailsActivity.
 */
package holder;

import android.os.Bundle;

import bill.BillDetailPresenter;

import com.solvirio.and.module.common.financial.activity.BillDetailsActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solvirio.and.R;

import decoration.DividerDecoration;
import fragment.BaseListFragment;
import recycler.BaseViewHolder;
import resources.ColorHelper;
import ui.StatusBarAlphaHelper;

public class BillDetailFragment extends BaseListFragment<BillDetailPresenter> {

    public StringViewHolder adapter;

    /**
     * Stores the status under the "STATUS" key, which initView reads back from the arguments.
     */
    public static BillDetailFragment newInstance(String status) {
        BillDetailFragment pageFragment = new BillDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("STATUS", status);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public StringViewHolder createAdapter() {
        // Keeps the adapter in a field so initEvent can attach its click listener; initEvent
        // dereferences it, so this must run first.
        return adapter = new StringViewHolder();
    }

    @Override
    public BillDetailPresenter newP() {
        return new BillDetailPresenter();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        adapter.setOnItemClickListener((holder, item) -> openDetails(holder,item));
    }

    /**
     * Ignores the tapped holder and item and starts BillDetailsActivity without extras.
     */
    public static void openDetails(BaseViewHolder holder,String item) {
        ActivityUtils.startActivity(BillDetailsActivity.class);
    }

    @Override
    public Class<?> getItemClass() {
        return String.class;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(hostActivity, ColorHelper.getColor(hostActivity, R.color.colorPrimary));
        getArguments().getString("STATUS");
        DividerDecoration decoration = new DividerDecoration(SizeUtils.dp2px(1.0F));
        recyclerView.addItemDecoration(decoration);
        getP().loadData();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

}
