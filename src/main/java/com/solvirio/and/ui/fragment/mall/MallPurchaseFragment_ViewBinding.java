/*
 * Binds the single title text view of the mall purchase fragment into its tvTitle field; unbind
 * clears it and throws if it was already cleared.
 */
package com.solvirio.and.ui.fragment.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class MallPurchaseFragment_ViewBinding implements Unbinder {
  private MallPurchaseFragment target;

  public MallPurchaseFragment_ViewBinding(MallPurchaseFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MallPurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
