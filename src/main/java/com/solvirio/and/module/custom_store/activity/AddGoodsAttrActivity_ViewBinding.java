/*
 * Binds AddGoodsAttrActivity's title bar, save button and recycler view, and sends debounced
 * clicks on the button to onViewClicked(View). unbind() clears the three fields and the listener,
 * and throws on a second call.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class AddGoodsAttrActivity_ViewBinding implements Unbinder {
  private AddGoodsAttrActivity target;

  /**
   * Holds the clicked view apart from mBtnSave so the listener can still be removed in unbind().
   */
  private View btnSaveClickView;

  public AddGoodsAttrActivity_ViewBinding(AddGoodsAttrActivity target) {
    // The decor view contains the layout only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsAttrActivity_ViewBinding(final AddGoodsAttrActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // A missing bt_confirm or a non-Button view throws here.
    View view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed even though bt_confirm is its only source.
        target.onViewClicked(clicked);
      }
    });
    // The recycler view is bound from hrv_height_attr and receives no listener here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hrv_height_attr, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddGoodsAttrActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mBtnSave = null;
    target.recyclerView = null;

    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
  }
}
