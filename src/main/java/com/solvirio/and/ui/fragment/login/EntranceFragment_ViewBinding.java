/*
 * Wires clicks on the login and assign views of the entrance fragment to its single onClick, which
 * receives the clicked view and must tell the two apart by it. No fragment fields are set, so only
 * the two listener views are held here.
 */
package com.solvirio.and.ui.fragment.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class EntranceFragment_ViewBinding implements Unbinder {
  private EntranceFragment target;

  private View viewTvLogin;

  private View viewTvAssign;

  public EntranceFragment_ViewBinding(final EntranceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assign, "method 'onClick'");
    viewTvAssign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // No fragment fields were bound, so unbind only clears target and detaches the two listeners
    // held here. Calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvAssign.setOnClickListener(null);
    viewTvAssign = null;
  }
}
