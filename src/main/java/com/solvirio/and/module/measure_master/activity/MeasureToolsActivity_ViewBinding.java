/*
 * Connects MeasureToolsActivity's title bar, two RecyclerViews, a FrameLayout and two clickable
 * TextViews to views in its layout, and sends taps on the two TextViews to onViewClicked. The
 * constructor fills the activity's fields directly from lookups under a root view; unbind, allowed
 * once, nulls them and removes the listeners.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class MeasureToolsActivity_ViewBinding implements Unbinder {
  private MeasureToolsActivity target;

  /**
   * References to the clickable views, kept for removing their listeners in unbind.
   */
  private View mTvCartView;
  private View mTvOrderView;

  public MeasureToolsActivity_ViewBinding(MeasureToolsActivity target) {
    // Looks up ids under the window's decor view, which holds these views only after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MeasureToolsActivity_ViewBinding(final MeasureToolsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRvToolsType = Utils.findRequiredViewAsType(source, R.id.rv_tools_type, "field 'mRvToolsType'", RecyclerView.class);
    target.mRvToolsMaterail = Utils.findRequiredViewAsType(source, R.id.rv_tools_material, "field 'mRvToolsMaterail'", RecyclerView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    // tv_cart and tv_order share onViewClicked(v), so the handler must branch on v's id;
    // debouncing ignores extra taps that arrive before the first one is processed.
    view = Utils.findRequiredView(source, R.id.tv_cart, "field 'mTvCart' and method 'onViewClicked'");
    target.mTvCart = Utils.castView(view, R.id.tv_cart, "field 'mTvCart'", TextView.class);
    mTvCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    mTvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeasureToolsActivity target = this.target;
    // A null target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRvToolsType = null;
    target.mRvToolsMaterail = null;
    target.mFlContent = null;
    target.mTvCart = null;
    target.mTvOrder = null;

    // Detaching the listeners drops their captured reference to the activity.
    mTvCartView.setOnClickListener(null);
    mTvCartView = null;
    mTvOrderView.setOnClickListener(null);
    mTvOrderView = null;
  }
}
