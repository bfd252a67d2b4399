/*
 * Binds the purchase fragment's list, refresh container, loading layout and amount text into its
 * fields. The settlement text is bound both as a field and as a click target that calls onClick.
 * unbind nulls all five fields and detaches the settlement listener through the view held
 * separately here.
 */
package com.solvirio.and.ui.fragment.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class PurchaseFragment_ViewBinding implements Unbinder {
  private PurchaseFragment target;

  private View viewTvSettlement;

  public PurchaseFragment_ViewBinding(final PurchaseFragment target, View source) {
    this.target = target;

    View view;
    // The fragment field is mRecyclerView while the layout id is recyclerView. The description
    // string uses the field name, so errors point at the fragment member.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    // The view is found once and then cast, so the same view object is both the mTvSettlement
    // field and the host of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'mTvSettlement' and method 'onClick'");
    target.mTvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'mTvSettlement'", TextView.class);
    viewTvSettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefresh = null;
    target.loadingLayout = null;
    target.mTvAmount = null;
    target.mTvSettlement = null;

    viewTvSettlement.setOnClickListener(null);
    viewTvSettlement = null;
  }
}
