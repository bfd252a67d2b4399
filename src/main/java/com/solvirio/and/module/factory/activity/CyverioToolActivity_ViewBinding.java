/*
 * Looks up four views of CyverioToolActivity and attaches a debounced click handler to the publish
 * button. The button is also held in a private field so unbind() can detach its listener after
 * nulling the activity's fields.
 */
package com.solvirio.and.module.factory.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

/**
 * Binds CyverioToolActivity's tab layout, pager, title bar and publish button. Only the button
 * gets a listener.
 */
public class CyverioToolActivity_ViewBinding implements Unbinder {
  private CyverioToolActivity target;

  /**
   * Held here because unbind() clears target.mBtnPublishTools before it removes the listener.
   */
  private View publishToolsView;

  /**
   * Uses the decor view as the search root; the layout must already be inflated into the window.
   */
  public CyverioToolActivity_ViewBinding(CyverioToolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CyverioToolActivity_ViewBinding(final CyverioToolActivity target, View source) {
    this.target = target;

    View view;
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_publish_tools, "field 'mBtnPublishTools' and method 'onViewClicked'");
    target.mBtnPublishTools = Utils.castView(view, R.id.btn_publish_tools, "field 'mBtnPublishTools'", Button.class);
    publishToolsView = view;
    // Unlike the add-tool and set-price bindings, this one calls the handler without the view, so
    // onViewClicked here takes no argument and serves only this button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mVpCyverioData = Utils.findRequiredViewAsType(source, R.id.vp_cyverio_data, "field 'mVpCyverioData'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    CyverioToolActivity target = this.target;
    // A second unbind() throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mBtnPublishTools = null;
    target.mTitlebar = null;
    target.mVpCyverioData = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    publishToolsView.setOnClickListener(null);
    publishToolsView = null;
  }
}
