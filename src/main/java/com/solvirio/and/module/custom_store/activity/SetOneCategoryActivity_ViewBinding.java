/*
 * Connects a SetOneCategoryActivity to its finish button and category list once its layout is
 * inflated, and sends the button's clicks to onViewClicked. unbind undoes all of this and may run
 * only once.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class SetOneCategoryActivity_ViewBinding implements Unbinder {
  private SetOneCategoryActivity target;

  /**
   * This reference is kept apart from target.mBtnFinish because unbind clears that field first,
   * and the click listener must still be detached afterwards.
   */
  private View viewBtnFinish;

  public SetOneCategoryActivity_ViewBinding(SetOneCategoryActivity target) {
    // Views are looked up under the window's decor view, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetOneCategoryActivity_ViewBinding(final SetOneCategoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClicked'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    viewBtnFinish = view;
    // The debouncing listener lets through only the first of several clicks that arrive close
    // together, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRvCatagory = Utils.findRequiredViewAsType(source, R.id.rv_catagory, "field 'mRvCatagory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SetOneCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnFinish = null;
    target.mRvCatagory = null;

    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
  }
}
