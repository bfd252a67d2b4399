/*
 * Wires an OfferPriceDialog to its layout with Butter Knife. The constructor looks up the price
 * input and the cancel and confirm views by id, and unbind clears them afterwards. Both buttons
 * call the same target.onClick, which must tell them apart by the clicked view.
 */
package com.solvirio.and.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

/**
 * 报价对话框
 */
public class OfferPriceDialog_ViewBinding implements Unbinder {
  private OfferPriceDialog target;

  private View cancelView;
  private View confirmView;

  @UiThread
  public OfferPriceDialog_ViewBinding(OfferPriceDialog target, View source) {
    this.target = target;

      // findRequiredViewAsType throws if the id is absent or the view is not an EditText, and
      // names the field in its message.
      target.etPrice = Utils.findRequiredViewAsType(source,R.id.et_price, "field 'etPrice'", EditText.class);
      cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
      // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
      // handled, so a double tap does not call onClick twice.
      cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicckedView) {
        target.onClick(clicckedView);
      }
    });
     confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
     confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedViwe) {
        target.onClick(clickedViwe);
      }
    });
  }


  @Override
  @CallSuper
  public void unbind() {
    OfferPriceDialog target = this.target;
    // A second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;

    // The anonymous listeners hold the target, so removing them stops these views from keeping the
    // dialog reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

  }
}
