/*
 * Binds FinancialMainActivity's views from a root view and wires three of them, the start-time
 * select, the end-time select and the search button, to the activity's single onViewClicked(View),
 * which gets the clicked view and has to tell the three apart itself. The three clickable views
 * are also kept in private fields because unbind nulls the activity's fields first and still needs
 * them to remove the listeners. With the one-argument constructor, binding must follow
 * setContentView, since it reads the decor view. unbind may run only once; a second call throws.
 */
package com.solvirio.and.module.common.financial.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinancialMainActivity_ViewBinding implements Unbinder {
  private FinancialMainActivity target;

  /**
   * Saved so unbind can detach this view's listener after target.mTvStartTimeSelect has been
   * nulled.
   */
  private View startTimeSelectView;

  private View endTimeSelectView;

  private View searchButtonView;

  public FinancialMainActivity_ViewBinding(FinancialMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinancialMainActivity_ViewBinding(final FinancialMainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast into the typed field,
    // saved for unbind and given a listener, then overwritten by the next one.
    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRvFinancial = Utils.findRequiredViewAsType(source, R.id.rv_financial, "field 'mRvFinancial'", RecyclerView.class);
    target.mTvStoreBalance = Utils.findRequiredViewAsType(source, R.id.tv_storeBalance, "field 'mTvStoreBalance'", TextView.class);
    target.mTvStoreWaitingMoney = Utils.findRequiredViewAsType(source, R.id.tv_storeWaitingMoney, "field 'mTvStoreWaitingMoney'", TextView.class);
    target.mTvHistoryWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_historyWithdraw, "field 'mTvHistoryWithdraw'", TextView.class);
    target.mViewBlank = Utils.findRequiredView(source, R.id.view_blank, "field 'mViewBlank'");
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports that the
    // click handler could not be wired as well as the field.
    view = Utils.findRequiredView(source, R.id.tv_start_time_select, "field 'mTvStartTimeSelect' and method 'onViewClicked'");
    // castView checks the view found above against TextView and throws with this description if it
    // is of another class.
    target.mTvStartTimeSelect = Utils.castView(view, R.id.tv_start_time_select, "field 'mTvStartTimeSelect'", TextView.class);
    startTimeSelectView = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset from the previous
    // click has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final in the constructor so this listener can capture it; passing v on lets
        // one method serve all three views.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time_select, "field 'mTvEndTimeSelect' and method 'onViewClicked'");
    target.mTvEndTimeSelect = Utils.castView(view, R.id.tv_end_time_select, "field 'mTvEndTimeSelect'", TextView.class);
    endTimeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mRvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'mRvBill'", RecyclerView.class);
    target.mBtn7day = Utils.findRequiredViewAsType(source, R.id.btn_7day, "field 'mBtn7day'", RadioButton.class);
    target.mBtn30day = Utils.findRequiredViewAsType(source, R.id.btn_30day, "field 'mBtn30day'", RadioButton.class);
    target.mRgBtn = Utils.findRequiredViewAsType(source, R.id.rg_btn, "field 'mRgBtn'", RadioGroup.class);
    // mRefreshLayout must be a SmartRefreshLayout at refresh_layout, or construction throws with
    // this description.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FinancialMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRvFinancial = null;
    target.mTvStoreBalance = null;
    target.mTvStoreWaitingMoney = null;
    target.mTvHistoryWithdraw = null;
    target.mViewBlank = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvStartTimeSelect = null;
    target.mTvEndTimeSelect = null;
    target.mBtnSearch = null;
    target.mLayout = null;
    target.mRvBill = null;
    target.mBtn7day = null;
    target.mBtn30day = null;
    target.mRgBtn = null;
    target.mRefreshLayout = null;

    // Listeners are removed through the saved views because the activity's fields are already
    // null; leaving them set would keep the views holding listeners that reference the activity.
    startTimeSelectView.setOnClickListener(null);
    startTimeSelectView = null;
    endTimeSelectView.setOnClickListener(null);
    endTimeSelectView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
