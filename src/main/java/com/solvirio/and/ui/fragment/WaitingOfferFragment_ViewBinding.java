/*
 * Binds the recycler list, pull-to-refresh container and loading-state layout of the waiting-offer
 * fragment into its fields; no click handlers are set. unbind nulls all three fields so the
 * fragment holds no views once its layout is gone, and it throws if called a second time.
 */
package com.solvirio.and.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class WaitingOfferFragment_ViewBinding implements Unbinder {
  private WaitingOfferFragment target;

  public WaitingOfferFragment_ViewBinding(WaitingOfferFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    WaitingOfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.loadingLayout = null;
  }
}
