/*
 * Shows the purchase list screen. bindViews sets a fixed title, and each lazy load puts a new
 * PurchaseFragment into the fl_sto_detail_content container, replacing whatever was there.
 */
package app.mall;

import android.view.View;
import android.widget.TextView;

import com.solvirio.and.R;

import app.core.BaseMvpFragment;

import mvp.Presenter;

import util.FragmentUtils;

import com.solvirio.and.ui.fragment.mall.PurchaseFragment;

//进货单列表
public class PurchaseListFragment extends BaseMvpFragment {


    public TextView titleView;

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // A fresh instance every time, so a repeat lazy load throws away the previous one.
        FragmentUtils.replaceFragment(getChildFragmentManager(), R.id.fl_sto_detail_content, new PurchaseFragment());
    }

    public final void findViews() {
        titleView = rootView.findViewById(R.id.txt_nav_title);
    }

    @Override
    public void bindViews(View view) {

        findViews();
        super.bindViews(view);
        titleView.setText("\u8fdb\u8d27\u5355");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_purchase_list;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
