/*
 * Looks up the title bar, tab layout and view pager of MessageTypeActivity and assigns them to its
 * fields, with no click handlers. unbind sets those fields back to null and may run only once.
 */
package com.solvirio.and.module.message;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.common.widget.MyTabLayout;
import com.allavex.ui.view.TitleBar;

public class MessageTypeActivity_ViewBinding implements Unbinder {
  private MessageTypeActivity target;

  /**
   * Falls back to the window's decor view, so the activity's content must be set before binding.
   */
  public MessageTypeActivity_ViewBinding(MessageTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageTypeActivity_ViewBinding(MessageTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // declared class.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", MyTabLayout.class);
    target.mVpMessage = Utils.findRequiredViewAsType(source, R.id.vp_message, "field 'mVpMessage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MessageTypeActivity target = this.target;
    // A second unbind call throws, because this.target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTabLayout = null;
    target.mVpMessage = null;
  }
}
