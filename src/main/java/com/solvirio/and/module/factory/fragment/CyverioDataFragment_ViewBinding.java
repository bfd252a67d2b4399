/*
 * Binds a fragment's recycler view and three text labels from a root view the caller passes in,
 * and nulls those fields in unbind. There is no one-argument constructor, so the caller must
 * supply the fragment's inflated root. Each lookup throws an exception naming the field if its id
 * is missing or the view is of another type.
 */
package com.solvirio.and.module.factory.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class CyverioDataFragment_ViewBinding implements Unbinder {
  private CyverioDataFragment target;

  public CyverioDataFragment_ViewBinding(CyverioDataFragment target, View source) {
    this.target = target;

    target.mRvCyverio = Utils.findRequiredViewAsType(source, R.id.rv_cyverio, "field 'mRvCyverio'", RecyclerView.class);
    target.mTvDataTag = Utils.findRequiredViewAsType(source, R.id.tv_data_tag, "field 'mTvDataTag'", TextView.class);
    target.mTvBodyTag = Utils.findRequiredViewAsType(source, R.id.tv_body_tag, "field 'mTvBodyTag'", TextView.class);
    target.mTvClothTag = Utils.findRequiredViewAsType(source, R.id.tv_cloth_tag, "field 'mTvClothTag'", TextView.class);
  }

  @Override
  public void unbind() {
    CyverioDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCyverio = null;
    target.mTvDataTag = null;
    target.mTvBodyTag = null;
    target.mTvClothTag = null;
  }
}
