/*
 * Binds BillRecordActivity's two view fields from a root view, which defaults to the window's
 * decor view, and resets them in unbind. A missing id, or a frame view of another class, makes the
 * constructor throw.
 */
package com.solvirio.and.module.common.financial.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class BillRecordActivity_ViewBinding implements Unbinder {
  private BillRecordActivity target;

  public BillRecordActivity_ViewBinding(BillRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillRecordActivity_ViewBinding(BillRecordActivity target, View source) {
    this.target = target;

    target.mViewPlace = Utils.findRequiredView(source, R.id.view_place, "field 'mViewPlace'");
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BillRecordActivity target = this.target;
    // A second unbind finds target already null and throws here instead of running twice without
    // notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPlace = null;
    target.mFlContent = null;
  }
}
