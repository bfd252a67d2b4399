/*
 * Binds GoodsEvaluateListActiviy's title bar, tabs and content frame to its layout, and unbind()
 * releases them. Lookups use the decor view in the one-argument form, so the content view must be
 * set first, and any missing or wrongly typed view throws IllegalStateException.
 */
package com.solvirio.and.module.common.evaluate;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.ui.view.TitleBar;

public class GoodsEvaluateListActiviy_ViewBinding implements Unbinder {
  private GoodsEvaluateListActiviy target;

  public GoodsEvaluateListActiviy_ViewBinding(GoodsEvaluateListActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsEvaluateListActiviy_ViewBinding(GoodsEvaluateListActiviy target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // Looks up R.id.tab_layout, whereas the list screen's binding uses R.id.tabLayout, so each
    // layout must define the id its binding asks for.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GoodsEvaluateListActiviy target = this.target;
    // unbind() works only once; target is nulled next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.tabLayout = null;
    target.mFlContent = null;
  }
}
