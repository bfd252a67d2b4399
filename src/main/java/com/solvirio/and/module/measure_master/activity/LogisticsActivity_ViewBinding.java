/*
 * Looks up seven views of LogisticsActivity by id under a root view and assigns each to the
 * matching activity field, cast to that field's type. No listeners are attached, so any click
 * handling, such as for the copy text, is left to the activity. unbind clears the fields once; a
 * repeat call throws.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  /**
   * The decor view is the root, so the activity's content view must be set before this runs.
   */
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view has the wrong class; the quoted
    // field name is used only in that message.
    target.mIvLogistics = Utils.findRequiredViewAsType(source, R.id.iv_logistics, "field 'mIvLogistics'", ImageView.class);
    target.mTvTransportStatus = Utils.findRequiredViewAsType(source, R.id.tv_transport_status, "field 'mTvTransportStatus'", TextView.class);
    target.mTvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'mTvLogisticsCompany'", TextView.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mRvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'mRvLogistics'", RecyclerView.class);
    // Bound as a plain TextView with no listener here.
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    // Reading and nulling target before touching fields makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogistics = null;
    target.mTvTransportStatus = null;
    target.mTvLogisticsCompany = null;
    target.mIvLocation = null;
    target.mTvAddress = null;
    target.mRvLogistics = null;
    target.mTvCopy = null;
  }
}
