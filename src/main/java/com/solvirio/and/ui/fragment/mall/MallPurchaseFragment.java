/*
 * Hosts the purchase-order screen. initView finds the title view and sets its text, and lazyLoad
 * uses the child fragment manager to push a PurchaseFragment into frag_container inside this
 * fragment's layout.
 */
package com.solvirio.and.ui.fragment.mall;

import android.view.View;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.utils.FragmentUtil;
import com.fredy.mvp.BasePresenter;
import com.fredy.mvp.BaseView;
import com.fredy.mvp.Model;

/**
 * 采购订单
 */
public class MallPurchaseFragment extends BaseFragment {


    TextView tvTitle;

    @Override
    protected void initView(View contentView) {
        findView();
        super.initView(contentView);
        tvTitle.setText("进货单");
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The child manager ties the nested fragment to this fragment's lifecycle. Each lazyLoad
        // call pushes a new instance.
        FragmentUtil.pushFragment(getChildFragmentManager(), R.id.frag_container, new PurchaseFragment());
    }

    @Override
    protected int getContentLayout() {
        return R.layout.frag_mall_purchase;
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public Model createModel() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    private void findView() {
        tvTitle = mContentView.findViewById(R.id.tv_title);
    }
}
