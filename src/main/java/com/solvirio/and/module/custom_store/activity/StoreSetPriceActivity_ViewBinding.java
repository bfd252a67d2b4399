/*
 * Binds a StoreSetPriceActivity's title bar, cotton checkbox, spec list, price and express-cost
 * inputs and related labels from its layout. Clicks on the add-spec text and on the finish button
 * both go to a single onViewClicked(View) method, which gets the clicked view and can tell the two
 * apart by id. unbind nulls the fields, detaches both listeners and may be called only once.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class StoreSetPriceActivity_ViewBinding implements Unbinder {
  private StoreSetPriceActivity target;

  /**
   * This and the next field hold the two clickable views. They are kept separately because unbind
   * nulls the target's fields before it detaches the listeners.
   */
  private View viewAddSpec;

  private View viewBtnFinish;

  public StoreSetPriceActivity_ViewBinding(StoreSetPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreSetPriceActivity_ViewBinding(final StoreSetPriceActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found first as a plain View so its listener can be
    // set, then cast into the typed field.
    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mCheckboxCotton = Utils.findRequiredViewAsType(source, R.id.checkbox_cotton, "field 'mCheckboxCotton'", CheckBox.class);
    target.mLayoutCottonSpec = Utils.findRequiredViewAsType(source, R.id.layout_cotton_spec, "field 'mLayoutCottonSpec'", RelativeLayout.class);
    target.mRvCottonSpec = Utils.findRequiredViewAsType(source, R.id.rv_cotton_spec, "field 'mRvCottonSpec'", RecyclerView.class);
    // The description names both the field and the method, so a missing id is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.tv_add_spec, "field 'mTvAddSpec' and method 'onViewClicked'");
    target.mTvAddSpec = Utils.castView(view, R.id.tv_add_spec, "field 'mTvAddSpec'", TextView.class);
    viewAddSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 along lets the shared handler branch on which view was tapped. Repeated taps
        // close together are collapsed into one call.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClicked'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the same handler as the add-spec text; the activity picks out the finish button
        // by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'mLayout2'", RelativeLayout.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mTvPer = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'mTvPer'", TextView.class);
    target.mTvPerFee = Utils.findRequiredViewAsType(source, R.id.tv_per_fee, "field 'mTvPerFee'", TextView.class);
    target.mLayoutTranFee = Utils.findRequiredViewAsType(source, R.id.layout_tran_fee, "field 'mLayoutTranFee'", RelativeLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mEtExpressCost = Utils.findRequiredViewAsType(source, R.id.et_express_cost, "field 'mEtExpressCost'", EditText.class);
  }

  @Override
  public void unbind() {
    StoreSetPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mCheckboxCotton = null;
    target.mLayoutCottonSpec = null;
    target.mRvCottonSpec = null;
    target.mTvAddSpec = null;
    target.mBtnFinish = null;
    target.mLayout2 = null;
    target.mEtPrice = null;
    target.mTvPer = null;
    target.mTvPerFee = null;
    target.mLayoutTranFee = null;
    target.mTvTips = null;
    target.mEtExpressCost = null;

    // Removing the listeners drops the anonymous classes, which each capture the activity, so
    // these views no longer keep it reachable.
    viewAddSpec.setOnClickListener(null);
    viewAddSpec = null;
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
  }
}
