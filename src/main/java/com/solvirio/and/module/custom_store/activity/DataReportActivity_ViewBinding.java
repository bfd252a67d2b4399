/*
 * Binds the data-report screen to fields of DataReportActivity: order and sales figures, product
 * counts, a start and end time with selectors, a radio group of period buttons and a line chart.
 * The two time-selector texts also get click listeners that forward to one onViewClicked, which
 * must tell them apart by the view it receives. The binding keeps those two views so that unbind
 * can detach their listeners as well as null the 29 fields. unbind may run only once.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.github.mikephil.charting.charts.LineChart;
import com.allavex.ui.view.TitleBar;

public class DataReportActivity_ViewBinding implements Unbinder {
  private DataReportActivity target;

  /**
   * Kept only so unbind can remove the listener set on the start-time selector.
   */
  private View view1618;

  /**
   * Kept only so unbind can remove the listener set on the end-time selector.
   */
  private View view1621;

  public DataReportActivity_ViewBinding(DataReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it; they call the activity directly
   * rather than through the binding's field, so they keep working until unbind removes them.
   */
  public DataReportActivity_ViewBinding(final DataReportActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each view that needs a field, a listener and a saved
    // reference.
    View view;
    target.mTvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'mTvTodayOrder'", TextView.class);
    target.mTvTodaySale = Utils.findRequiredViewAsType(source, R.id.tv_today_sale, "field 'mTvTodaySale'", TextView.class);
    target.mTvYesterdaySale = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_sale, "field 'mTvYesterdaySale'", TextView.class);
    target.mTvRecentSale = Utils.findRequiredViewAsType(source, R.id.tv_recent_sale, "field 'mTvRecentSale'", TextView.class);
    target.mTvPutaway = Utils.findRequiredViewAsType(source, R.id.tv_putaway, "field 'mTvPutaway'", TextView.class);
    target.mTvSoldOut = Utils.findRequiredViewAsType(source, R.id.tv_sold_out, "field 'mTvSoldOut'", TextView.class);
    target.mTvRelative = Utils.findRequiredViewAsType(source, R.id.tv_relative, "field 'mTvRelative'", TextView.class);
    target.mTvAllProduct = Utils.findRequiredViewAsType(source, R.id.tv_all_product, "field 'mTvAllProduct'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    // The description names both the field and the method, so the exception for a missing view
    // tells which bindings needed it.
    view = Utils.findRequiredView(source, R.id.tv_start_time_select, "field 'mTvStartTimeSelect' and method 'onViewClicked'");
    // The type is checked in a separate step because the untyped view is still needed for the
    // listener and the saved reference.
    target.mTvStartTimeSelect = Utils.castView(view, R.id.tv_start_time_select, "field 'mTvStartTimeSelect'", TextView.class);
    view1618 = view;
    // The debouncing listener drops a click that arrives before it has re-enabled itself after the
    // previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The end selector follows the same pattern; both listeners share one handler, so the view
    // passed as p0 is all that distinguishes them.
    view = Utils.findRequiredView(source, R.id.tv_end_time_select, "field 'mTvEndTimeSelect' and method 'onViewClicked'");
    target.mTvEndTimeSelect = Utils.castView(view, R.id.tv_end_time_select, "field 'mTvEndTimeSelect'", TextView.class);
    view1621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRelativeTag = Utils.findRequiredViewAsType(source, R.id.tv_relative_tag, "field 'mTvRelativeTag'", TextView.class);
    target.mBtnToday = Utils.findRequiredViewAsType(source, R.id.btn_today, "field 'mBtnToday'", RadioButton.class);
    target.mBtn30day = Utils.findRequiredViewAsType(source, R.id.btn_30day, "field 'mBtn30day'", RadioButton.class);
    target.mBtnForteen = Utils.findRequiredViewAsType(source, R.id.btn_forteen, "field 'mBtnForteen'", RadioButton.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvPublishAmountTag = Utils.findRequiredViewAsType(source, R.id.tv_publish_amount_tag, "field 'mTvPublishAmountTag'", TextView.class);
    target.mTvHadGetTag = Utils.findRequiredViewAsType(source, R.id.tv_had_get_tag, "field 'mTvHadGetTag'", TextView.class);
    target.mTvHadUseTag = Utils.findRequiredViewAsType(source, R.id.tv_had_use_tag, "field 'mTvHadUseTag'", TextView.class);
    target.mTvNotUseTag = Utils.findRequiredViewAsType(source, R.id.tv_not_use_tag, "field 'mTvNotUseTag'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvPutawayTag = Utils.findRequiredViewAsType(source, R.id.tv_putaway_tag, "field 'mTvPutawayTag'", TextView.class);
    target.mTvSoldOutTag = Utils.findRequiredViewAsType(source, R.id.tv_sold_out_tag, "field 'mTvSoldOutTag'", TextView.class);
    target.mTvAllProductTag = Utils.findRequiredViewAsType(source, R.id.tv_all_product_tag, "field 'mTvAllProductTag'", TextView.class);
    // No type check is made because the field holds a plain View.
    target.mViewBlank = Utils.findRequiredView(source, R.id.view_blank, "field 'mViewBlank'");
    target.mRgBtn = Utils.findRequiredViewAsType(source, R.id.rg_btn, "field 'mRgBtn'", RadioGroup.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    DataReportActivity target = this.target;
    // Throws on a second call, so unbind must be paired with exactly one constructor call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTodayOrder = null;
    target.mTvTodaySale = null;
    target.mTvYesterdaySale = null;
    target.mTvRecentSale = null;
    target.mTvPutaway = null;
    target.mTvSoldOut = null;
    target.mTvRelative = null;
    target.mTvAllProduct = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvStartTimeSelect = null;
    target.mTvEndTimeSelect = null;
    target.mTvRelativeTag = null;
    target.mBtnToday = null;
    target.mBtn30day = null;
    target.mBtnForteen = null;
    target.mTitlebar = null;
    target.mTvPublishAmountTag = null;
    target.mTvHadGetTag = null;
    target.mTvHadUseTag = null;
    target.mTvNotUseTag = null;
    target.mTvRemark = null;
    target.mTvPutawayTag = null;
    target.mTvSoldOutTag = null;
    target.mTvAllProductTag = null;
    target.mViewBlank = null;
    target.mRgBtn = null;
    target.mLayout = null;
    target.mChart = null;

    // The saved views, not the activity fields, hold the references needed here. Without this step
    // the views would keep listeners that still point at the activity.
    view1618.setOnClickListener(null);
    view1618 = null;
    view1621.setOnClickListener(null);
    view1621 = null;
  }
}
