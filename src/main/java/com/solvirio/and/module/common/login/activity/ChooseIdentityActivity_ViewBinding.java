/*
 * Binds three views of ChooseIdentityActivity into its fields with no click handling, so unbind
 * only has to null them. A missing id or a wrong view class throws during construction.
 */
package com.solvirio.and.module.common.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.widget.MyRadioGroup;
import com.allavex.ui.view.TitleBar;

@SuppressWarnings("ALL")
public class ChooseIdentityActivity_ViewBinding implements Unbinder {
  private ChooseIdentityActivity target;

  public ChooseIdentityActivity_ViewBinding(ChooseIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target need not be final here because no listener captures it.
   */
  public ChooseIdentityActivity_ViewBinding(ChooseIdentityActivity target, View source) {
    this.target = target;

    // The search root is the decor view by default, so the activity's content view must be set
    // before binding.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.identityGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'identityGroup'", MyRadioGroup.class);
    target.nextText = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'nextText'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseIdentityActivity target = this.target;
    // Throws if the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.identityGroup = null;
    target.nextText = null;
  }
}
