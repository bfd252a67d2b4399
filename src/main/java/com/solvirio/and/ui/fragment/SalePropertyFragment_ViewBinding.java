/*
 * Looks up each view the sale-property fragment uses in the inflated layout, stores it in the
 * fragment's fields, and sends clicks on the property row to the fragment's onViewClicked. The
 * constructor does every lookup at once and fails if any listed id is absent or of the wrong type.
 * unbind later nulls those same fields and detaches the listener. Each binding object is meant to
 * bind once and unbind once, and a second unbind throws.
 */
package com.solvirio.and.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SalePropertyFragment_ViewBinding implements Unbinder {
  private SalePropertyFragment target;

  /**
   * The property row is kept here as well as in the fragment's arlProperty field, so unbind can
   * still reach it to remove its click listener after the fragment fields are cleared.
   */
  private View viewArlProperty;

  public SalePropertyFragment_ViewBinding(final SalePropertyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view is not of the given class, so a layout that drops one of these ids fails
    // here rather than later.
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.arlPrice = Utils.findRequiredViewAsType(source, R.id.arl_price, "field 'arlPrice'", AutoRelativeLayout.class);
    target.etEnd = Utils.findRequiredViewAsType(source, R.id.et_end, "field 'etEnd'", EditText.class);
    target.tvPcy = Utils.findRequiredViewAsType(source, R.id.tv_pcy, "field 'tvPcy'", TextView.class);
    target.etStart = Utils.findRequiredViewAsType(source, R.id.et_start, "field 'etStart'", EditText.class);
    target.arlPeriod = Utils.findRequiredViewAsType(source, R.id.arl_period, "field 'arlPeriod'", AutoRelativeLayout.class);
    target.tvEndTag = Utils.findRequiredViewAsType(source, R.id.tv_endTag, "field 'tvEndTag'", TextView.class);
    target.tvNumberEnd = Utils.findRequiredViewAsType(source, R.id.tv_numberEnd, "field 'tvNumberEnd'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.arlNumber = Utils.findRequiredViewAsType(source, R.id.arl_number, "field 'arlNumber'", AutoRelativeLayout.class);
    target.tvGroupPriceEnd = Utils.findRequiredViewAsType(source, R.id.tv_groupPriceEnd, "field 'tvGroupPriceEnd'", TextView.class);
    target.etGroupPrice = Utils.findRequiredViewAsType(source, R.id.et_groupPrice, "field 'etGroupPrice'", EditText.class);
    target.arlGroupPrice = Utils.findRequiredViewAsType(source, R.id.arl_groupPrice, "field 'arlGroupPrice'", AutoRelativeLayout.class);
    // This view is both a field and a click target, so it is found once untyped and then cast. The
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.arl_property, "field 'arlProperty' and method 'onViewClicked'");
    target.arlProperty = Utils.castView(view, R.id.arl_property, "field 'arlProperty'", AutoRelativeLayout.class);
    viewArlProperty = view;
    // The debouncing listener lets one click through and ignores further clicks until the main
    // thread runs again, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.arlPointOfOrigin = Utils.findRequiredViewAsType(source, R.id.arl_pointOfOrigin, "field 'arlPointOfOrigin'", AutoRelativeLayout.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.textdes = Utils.findRequiredViewAsType(source, R.id.textdes, "field 'textdes'", TextView.class);
  }

  @Override
  public void unbind() {
    SalePropertyFragment target = this.target;
    // Checking target for null makes a second unbind fail with a clear message instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnd = null;
    target.etPrice = null;
    target.arlPrice = null;
    target.etEnd = null;
    target.tvPcy = null;
    target.etStart = null;
    target.arlPeriod = null;
    target.tvEndTag = null;
    target.tvNumberEnd = null;
    target.etNumber = null;
    target.arlNumber = null;
    target.tvGroupPriceEnd = null;
    target.etGroupPrice = null;
    target.arlGroupPrice = null;
    target.arlProperty = null;
    target.arlPointOfOrigin = null;
    target.etDes = null;
    target.textdes = null;

    viewArlProperty.setOnClickListener(null);
    viewArlProperty = null;
  }
}
