/*
 * Binds the group client-selection screen's title bar, name text, select-all text, list and
 * confirm button into the activity's fields. No listeners are attached here, so any click handling
 * for select-all or confirm has to be set up by the activity after binding.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class MallSelectGroupClientActivity_ViewBinding implements Unbinder {
  private MallSelectGroupClientActivity target;

  public MallSelectGroupClientActivity_ViewBinding(MallSelectGroupClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run from the given root view; a missing id or wrong view class throws and stops
   * binding.
   */
  public MallSelectGroupClientActivity_ViewBinding(MallSelectGroupClientActivity target,
      View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
  }

  /**
   * Releases the five bound views; calling it again throws because the target has already been
   * nulled.
   */
  @Override
  public void unbind() {
    MallSelectGroupClientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvName = null;
    target.mTvSelectAll = null;
    target.mRvData = null;
    target.mBtnConfirm = null;
  }
}
