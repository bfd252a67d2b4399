/*
 * Shows store sales figures: a row of summary counts and a line chart of order counts over a
 * chosen period. startTime and endTime hold the period in epoch milliseconds. Radio buttons and
 * two date pickers call the presenter's loadReport with a period and a range code, and
 * renderTrendChart later uses that code to pick axis and legend labels. The codes seen here are 0
 * for today, 7 and 14 for the presets, -2 for a picked span of at most 24 hours and -1 for a
 * longer one. setupChart must run before renderTrendChart, which uses the xAxis field it sets.
 */
package com.solvirio.and.module.custom_store.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.DataReportBottomBean;
import com.solvirio.and.bean.DataReportTopBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.store.presenter.DataReportPresenter;

import util.PickerUtils;
import util.ToastUtils2;
import util.FormatUtils;

import ui.DateUtils;

@Deprecated
public class DataReportActivity extends BaseActivity<DataReportPresenter> {
    public TextView todayOrderCountText;
    public TextView todaySalesText;
    public TextView yesterdaySalesText;
    public TextView yesterdayAmountText;
    public TextView onlineGoodsCountText;
    public TextView offlineGoodsCountText;
    public TextView beLinkGoodsCountText;
    public TextView totalGoodsCountText;
    public TextView startDateText;
    public TextView endDateText;
    public TextView offlineGoodsLabel;
    public RadioButton todayRadio;
    public RadioButton weekRadio;
    public RadioButton twoWeekRadio;
    public View separatorView;
    public RadioGroup rangeRadioGroup;
    public LineChart trendChart;

    /**
     * Set in setupChart. renderTrendChart replaces xAxis's value formatter on each call.
     */
    public XAxis xAxis;
    public YAxis leftAxis;
    //默认是今天
    public long startTime = 0;
    /**
     * Both bounds start at 0 and are set to today's start and end in initView before the first
     * load.
     */
    public long endTime = 0;

    @Override
    public DataReportPresenter newP() {
        return new DataReportPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_report;
    }

    @Override
    public void initData() {}

    @Override
    public void registerListeners() {
        super.registerListeners();
        // The isChecked test matters because the listener also fires with false when a button is
        // unchecked, including through clearCheck in the date pickers. Without it, each uncheck
        // would start a reload.
        todayRadio.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                getPresenter().loadReport(startTime, endTime, 0);
            }
        });
        weekRadio.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                // The start is computed from the current time on each check, 7 or 14 days back,
                // and passed straight to the presenter.
                getPresenter().loadReport(DateUtils.getDaysBefore(new Date(), 7), endTime, 7);
            }
        });
        twoWeekRadio.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                getPresenter().loadReport(DateUtils.getDaysBefore(new Date(), 14), endTime, 14);
            }
        });
    }

    @Override
    public void initView(Bundle bundle) {
        findViews();
        bindClickListeners();
        super.initView(bundle);
        // When the type extra equals this store-type text, the linked-goods count and the offline
        // label are hidden.
        if (TextUtils.equals(getIntent().getStringExtra("type"), "定制店")) {
            beLinkGoodsCountText.setVisibility(View.GONE);
            offlineGoodsLabel.setVisibility(View.GONE);
        }
        // The default period is today, from the start of the current day to its end.
        startTime = DateUtils.getStartOfDay(new Date());
        endTime = DateUtils.getEndOfDay(new Date());
        startDateText.setText(DateUtils.format(startTime));
        endDateText.setText(DateUtils.format(endTime));
        getPresenter().loadTopReport();
        // The chart is configured before chart data is requested, so the axes exist when a report
        // is rendered.
        setupChart();
        getPresenter().loadReport(startTime, endTime, 0);
    }

    public final void findViews() {
        TextView onlineHintText = findViewById(R.id.tv_publish_amount_tag);
        endDateText = findViewById(R.id.tv_end_date);
        offlineGoodsCountText = findViewById(R.id.tv_offline_goods_count);
        separatorView = findViewById(R.id.devideLineGray);
        TextView offlineTitleText = findViewById(R.id.tv_sold_out_tag);
        TextView totalTitleText = findViewById(R.id.tv_all_product_tag);
        TextView startTimeText = findViewById(R.id.tv_start_time);
        rangeRadioGroup = findViewById(R.id.radio_group_range);
        yesterdaySalesText = findViewById(R.id.tv_yesterday_sales);
        TextView salesHintText = findViewById(R.id.tv_had_get_tag);
        yesterdayAmountText = findViewById(R.id.tv_yesterday_amount);
        trendChart = findViewById(R.id.chart);
        todayOrderCountText = findViewById(R.id.tv_today_order_count);
        TextView orderHintText = findViewById(R.id.tv_not_use_tag);
        weekRadio = findViewById(R.id.radio_week);
        TextView salesTitleText = findViewById(R.id.tv_had_use_tag);
        offlineGoodsLabel = findViewById(R.id.tv_offline_goods_label);
        TextView beLinkTitleText = findViewById(R.id.tv_remark);
        totalGoodsCountText = findViewById(R.id.tv_total_goods_count);
        TextView endDateTitleText = findViewById(R.id.tv_end_time);
        TitleBar titleBar = findViewById(R.id.titlebar);
        onlineGoodsCountText = findViewById(R.id.tv_online_goods_count);
        twoWeekRadio = findViewById(R.id.radio_two_week);
        todayRadio = findViewById(R.id.radio_today);
        TextView onlineTitleText = findViewById(R.id.tv_putaway_tag);
        ConstraintLayout layout = findViewById(R.id.layout);
        todaySalesText = findViewById(R.id.tv_today_sales);
        beLinkGoodsCountText = findViewById(R.id.tv_belink_goods_count);
        startDateText = findViewById(R.id.tv_start_date);
    }

    public final void bindClickListeners() {
        startDateText.setOnClickListener(this::onViewClicked);
        endDateText.setOnClickListener(this::onViewClicked);
    }

    /**
     * Both pickers run from a fixed earliest day to the end of today and open on the current
     * bound. Calendar months count from 0, so month 0 below is January.
     */
    public void onViewClicked(View view) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(DateUtils.getEndOfDay(new Date()));
        switch (view.getId()) {
            case R.id.tv_end_date:
                //截止日期, 可选今日~2017
                startDate.set(2017, 0, 1);
                //默认值是end_time.
                Calendar date3 = Calendar.getInstance();
                date3.setTime(new Date(endTime));
                PickerUtils.showDatePicker(this, startDate, endDate, date3, (date, isDefault) -> {
                    //截止日期不能小于开始日期
                    if (DateUtils.getEndOfDay(date) < startTime) {
                        ToastUtils2.show("截止日期不能小于起始日期");
                        return;
                    }
                    // After validation, the range code depends on the span. With startTime at 0
                    // and endTime at 86,400,000 the difference is exactly 86,400,000 and gives -2,
                    // while an endTime of 90,000,000 gives -1.
                    endTime = DateUtils.getEndOfDay(date);
                    endDateText.setText(DateUtils.format(endTime));
                    if (endTime - startTime <= 86400000L) {
                        getPresenter().loadReport(startTime, endTime, -2);
                    } else {
                        getPresenter().loadReport(startTime, endTime, -1);
                    }
                    // Clearing the preset buttons marks the period as custom. The radio listeners
                    // ignore the unchecked event, so this starts no extra reload.
                    rangeRadioGroup.clearCheck();
                });
                break;
            case R.id.tv_start_date:
                //起始日期,可选2017~今日.
                startDate.set(2017, 0, 1);
                //默认值是start_time.
                Calendar date2 = Calendar.getInstance();
                date2.setTime(new Date(startTime));
                PickerUtils.showDatePicker(this, startDate, endDate, date2, (date, isDefault) -> {
                    //起始日期不能窜大于截止日期
                    if (DateUtils.getStartOfDay(date) > endTime) {
                        ToastUtils2.show("起始日期不能大于截止日期");
                        return;
                    }
                    // The start is snapped to the start of the chosen day, and the same span rule
                    // as for the end date picks the range code.
                    startTime = DateUtils.getStartOfDay(date);
                    startDateText.setText(DateUtils.format(startTime));
                    if (endTime - startTime <= 86400000L) {
                        getPresenter().loadReport(startTime, endTime, -2);
                    } else {
                        getPresenter().loadReport(startTime, endTime, -1);
                    }
                    rangeRadioGroup.clearCheck();
                });
                break;
        }
    }

    public static void launch(Context context, String type) {
        Intent intent = new Intent(context, DataReportActivity2.class);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(intent);
    }


    /**
     * Counts are shown as plain integers, and money values go through FormatUtils.doubleFormat.
     */
    public void updateTopStats(DataReportTopBean bean) {
        todayOrderCountText.setText(String.valueOf(bean.getTodayOrderCount()));
        todaySalesText.setText(FormatUtils.doubleFormat(bean.getTodaySales()));
        yesterdaySalesText.setText(FormatUtils.doubleFormat(bean.getYesterdaySales()));
        yesterdayAmountText.setText(FormatUtils.doubleFormat(bean.getYesterdaySales()));
        onlineGoodsCountText.setText(String.valueOf(bean.getOnlineGoodsCount()));
        offlineGoodsCountText.setText(String.valueOf(bean.getOfflineGoodsCount()));
        totalGoodsCountText.setText(String.valueOf(bean.getTotalGoodsCount()));
        beLinkGoodsCountText.setText(String.valueOf(bean.getBeLinkGoodsCount()));
    }

    public final void setupChart() {
        // Looks the chart up again and keeps its axes in fields for renderTrendChart.
        trendChart = findViewById(R.id.chart);
        xAxis = trendChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(11f);
        // Granularity 1 keeps x labels on whole numbers, matching the integer list indexes that
        // renderTrendChart uses as x values.
        xAxis.setGranularity(1f);
        leftAxis = trendChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularity(1f);
        // The left axis starts at zero, so a period with small counts is not drawn from a raised
        // baseline.
        leftAxis.setStartAtZero(true);
        Description description = new Description();
        // Empty description text keeps the chart's default description label from being drawn.
        description.setText("");
        trendChart.setDescription(description);
        YAxis rightAxis = trendChart.getAxisRight();
        // Only the left axis shows values. Zoom and drag are off so the whole period stays in
        // view.
        rightAxis.setEnabled(false);
        trendChart.setScaleEnabled(false);
        trendChart.setDragEnabled(false);
    }

    /**
     * Each report becomes one point, with x as its index and y as its todayOrderCount, so the
     * order of the list is the order on the chart. An empty list gives a data set with no points.
     */
    public void renderTrendChart(final List<DataReportBottomBean> reports, int range) {
        ArrayList<Entry> values = new ArrayList<>();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates the axis value to an int and returns the label of the report at that
                // index, or an empty string outside the list. For codes 0 and -2 it takes
                // characters 11 to 15 of createDate, the HH:mm part of a yyyy-MM-dd HH:mm value.
                // Otherwise it takes characters 5 to 9, the MM-dd part. On the time path
                // createDate needs at least 16 characters, or substring throws.
                int xx = (int) value;
                for (int i = 0; i < reports.size(); i++) {
                    if (xx == i) {
                        if (range == 0 || range == -2) {
                            //当日,选择区间返回 HH:mm
                            return reports.get(i).getCreateDate().substring(11, 16);
                        } else {
                            //返回MM-dd
                            return reports.get(i).getCreateDate().substring(5, 10);
                        }
                    }
                }
                return "";
            }
        });
        for (int i = 0; i < reports.size(); i++) {
            values.add(new Entry(i, reports.get(i).getTodayOrderCount()));
        }
        LineDataSet lineDataSet = new LineDataSet(values, "当日");
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setHighlightEnabled(true);
        //主线
        lineDataSet.setCircleColor(getColor(R.color.colorPrimary));
        lineDataSet.setColor(getColor(R.color.colorPrimary));
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setLineWidth(2);
        lineDataSet.setDrawValues(false);
        // The leading 88 in the color string is the alpha byte, so the filled area under the line
        // is partly transparent.
        lineDataSet.setFillColor(Color.parseColor("#88448bf5"));
        lineDataSet.setDrawFilled(true);
        //根据range来显示文字
        switch (range) {
            case 0:
                lineDataSet.setLabel("当日");
                break;
            case 7:
                lineDataSet.setLabel("7天前");
                break;
            case 14:
                lineDataSet.setLabel("14天前");
                break;
            case -2:
                //区间
                lineDataSet.setLabel(DateUtils.formatLabel(startTime));
                break;
            default:
                lineDataSet.setLabel("搜索");
                break;
        }
        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        trendChart.setData(lineData);
        // invalidate redraws the chart with the new data set.
        trendChart.invalidate();
    }
}
