/*
 * Looks up each view PutawayCoorGoodsActivity uses, stores it in the activity's fields, and routes
 * clicks on the add-spec text and the finish button to the activity's onViewClicked handler.
 * unbind undoes all of this. The constructor must run after the activity's content view is set,
 * because every lookup is required and a missing id throws. The binding keeps its own references
 * to the two clickable views so that unbind can still detach their listeners after the activity's
 * fields are cleared. Calling unbind a second time throws.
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

public class PutawayCoorGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings are already
   * gone.
   */
  private PutawayCoorGoodsActivity target;

  /**
   * Held apart from target.mTvAddSpec so unbind can still reach the view to remove its listener.
   */
  private View tvAddSpecView;

  private View btnFinishView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window
   * can be found.
   */
  public PutawayCoorGoodsActivity_ViewBinding(PutawayCoorGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PutawayCoorGoodsActivity_ViewBinding(final PutawayCoorGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException when the id is absent or the view
    // is not of the given class, and the message includes the quoted description. Binding stops at
    // the first failure, so later fields stay unset.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mEtSort = Utils.findRequiredViewAsType(source, R.id.et_sort, "field 'mEtSort'", EditText.class);
    target.mLayoutSort = Utils.findRequiredViewAsType(source, R.id.layout_sort, "field 'mLayoutSort'", RelativeLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mCheckboxCotton = Utils.findRequiredViewAsType(source, R.id.checkbox_cotton, "field 'mCheckboxCotton'", CheckBox.class);
    target.mLayoutCottonSpec = Utils.findRequiredViewAsType(source, R.id.layout_cotton_spec, "field 'mLayoutCottonSpec'", RelativeLayout.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mTvPer = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'mTvPer'", TextView.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'mLayout2'", RelativeLayout.class);
    target.mEtExpressCost = Utils.findRequiredViewAsType(source, R.id.et_express_cost, "field 'mEtExpressCost'", EditText.class);
    target.mTvPerCost = Utils.findRequiredViewAsType(source, R.id.tv_per_cost, "field 'mTvPerCost'", TextView.class);
    target.mLayout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'mLayout3'", RelativeLayout.class);
    target.mTvExpressTips = Utils.findRequiredViewAsType(source, R.id.tv_express_tips, "field 'mTvExpressTips'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // A clickable view is fetched untyped first so the same View can be cast into the field and
    // also given a listener. Its description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_add_spec, "field 'mTvAddSpec' and method 'onViewClicked'");
    target.mTvAddSpec = Utils.castView(view, R.id.tv_add_spec, "field 'mTvAddSpec'", TextView.class);
    tvAddSpecView = view;
    // Both clickable views share onViewClicked(v), which must tell them apart by v's id. The
    // debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClicked'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    target.mRlSpec = Utils.findRequiredViewAsType(source, R.id.rl_spec, "field 'mRlSpec'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PutawayCoorGoodsActivity target = this.target;
    // Copying target into a local and checking it makes a second unbind fail fast instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mEtSort = null;
    target.mLayoutSort = null;
    target.mTvTips = null;
    target.mCheckboxCotton = null;
    target.mLayoutCottonSpec = null;
    target.mEtPrice = null;
    target.mTvPer = null;
    target.mLayout2 = null;
    target.mEtExpressCost = null;
    target.mTvPerCost = null;
    target.mLayout3 = null;
    target.mTvExpressTips = null;
    target.mRecyclerView = null;
    target.mTvAddSpec = null;
    target.mBtnFinish = null;
    target.mTvSpec = null;
    target.mRlSpec = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer hold on to the activity.
    tvAddSpecView.setOnClickListener(null);
    tvAddSpecView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
