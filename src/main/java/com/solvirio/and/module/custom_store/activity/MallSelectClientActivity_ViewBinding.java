/*
 * Binds the client-selection screen's title bar, confirm button, list and refresh layout into the
 * activity's fields, with no click wiring, so unbind only has to clear those four fields.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallSelectClientActivity_ViewBinding implements Unbinder {
  private MallSelectClientActivity target;

  public MallSelectClientActivity_ViewBinding(MallSelectClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view missing from the layout or of the wrong class makes this throw, leaving the fields
   * assigned so far set.
   */
  public MallSelectClientActivity_ViewBinding(MallSelectClientActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * The target is nulled before the fields, so a second call fails with an IllegalStateException.
   */
  @Override
  public void unbind() {
    MallSelectClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mBtnConfirm = null;
    target.mRvData = null;
    target.mRefreshLayout = null;
  }
}
