/*
 * Binds SelectGoodsAttrActivity's views and makes a tap on the confirm button call
 * submitSelection() with no arguments. Each lookup is required, and unbind reverses the binding
 * once.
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

/**
 * Binds SelectGoodsAttrActivity's title bar, option list and confirm button.
 */
public class SelectGoodsAttrActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SelectGoodsAttrActivity target;

  /**
   * Stored so unbind can remove the click listener independently of the activity's field.
   */
  private View btnFinishView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public SelectGoodsAttrActivity_ViewBinding(SelectGoodsAttrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectGoodsAttrActivity_ViewBinding(final SelectGoodsAttrActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.optionList = Utils.findRequiredViewAsType(source, R.id.optionList, "field 'optionList'", RecyclerView.class);
    // The button is found under the btn_confirm id. Its failure description names both mBtnFinish
    // and submitSelection.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnFinish' and method 'submitSelection'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    btnFinishView = view;
    // The debounced click calls submitSelection() with no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitSelection();
      }
    });
  }

  @Override
  public void unbind() {
    SelectGoodsAttrActivity target = this.target;
    // Throws on a second call instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.optionList = null;
    target.mBtnFinish = null;

    // Removing the listener frees the activity captured by the anonymous listener.
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
