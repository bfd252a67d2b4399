/*
 * Finance dashboard with three parts: balance totals, a one-row grid of shortcuts, and a paged
 * list of bills filtered by a date range. The `startTime` and `endTime` fields hold the shared
 * range in epoch milliseconds. The 7- and 30-day radios, the two date pickers, the query button
 * and load-more all read or write these fields before calling the presenter's `getBillPage`.
 * `initPage` binds views and listeners, requests the totals, applies a default 90-day range and
 * loads page 1. `initData` builds the shortcuts. When a withdrawal comes back with RESULT_OK, the
 * totals are fetched again.
 */
package com.solvirio.and.module.common.financial.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.activity.InvoiceManagerActivity;
import com.solvirio.and.module.measure_master.activity.WithdrawRecordActivity;
import com.solvirio.and.module.measure_master.bean.FinanceManagerResBean;
import com.solvirio.and.module.measure_master.bean.FinancialNavigationBean;
import com.solvirio.and.module.measure_master.bean.GetBillPageResBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.BillBinder;
import app.presenter.FinancialMainPresenter;

import util.PickerUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import com.solvirio.and.MainFragmentNavigationBinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import resources.ColorHelper;

import result.ActivityResult2;

import ui.DateUtils;
import ui.StatusBarAlphaHelper;

import recycler.BaseViewHolder;

/**
 * 财务管理
 */

public class FinancialMainActivity extends BaseActivity<FinancialMainPresenter> {

    public Button queryButton;

    public TextView historyWithdrawText;
    public TextView waitingMoneyText;
    public TextView balanceText;

    public RecyclerView navRecyclerView;
    public View divider;

    public TextView startDateText;

    /**
     * These remember the last date picked in each picker. Both start as null and get defaults on
     * the first click in `onViewClicked`.
     */
    public Calendar startCalendar;
    public Calendar endCalendar;

    public TextView endDateText;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView billRecyclerView;
    public RadioButton thirtyDaysRadio;
    public RadioButton sevenDaysRadio;

    public BillBinder billAdapter;


    /**
     * The range sent with every bill query. Start is always set through `setRecentDays` or the
     * start picker, and end through `setRecentDays` or the end picker.
     */
    public long startTime;
    public long endTime;


    @Override
    public int getLayoutId() {
        return R.layout.activity_finance_main;
    }

    @Override
    public void initPage(Bundle state) {

        // `bindClickListeners` dereferences the views found here, so this order must hold.
        initViews();
        bindClickListeners();
        super.initPage(state);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));

        getP().getFinanceInfo();

        billAdapter = new BillBinder();

        // A tap on a row's `viewDetailBtn` opens BillDetailsActivity for that row's bill id.
        billAdapter.setOnChildClickListener(R.id.viewDetailBtn, (holder, view, item) -> openBillDetail(holder, view, item));
        billRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        thirtyDaysRadio.setOnCheckedChangeListener((button, isChecked) -> onThirtyDaysChecked(button, isChecked));

        sevenDaysRadio.setOnCheckedChangeListener((button, isChecked) -> onSevenDaysChecked(button, isChecked));

        // The default range is the last 90 days. `setRecentDays` does not check either radio, so
        // both stay unchecked after this call.
        setRecentDays(90);

        getP().initAdapter(billRecyclerView, billAdapter, GetBillPageResBean.class);

        // Page argument 1 is used here and for the query button; load-more passes 2.
        getP().getBillPage(1,startTime, endTime);
    }


    public final void initViews() {
        this.thirtyDaysRadio = findViewById(R.id.rbtnMonth);
        this.endDateText = findViewById(R.id.tv_end_time);
        this.sevenDaysRadio = findViewById(R.id.rbtnWeek);
        TitleBar titleBar = findViewById(R.id.titlebar);
        TextView accountDetailText = findViewById(R.id.tv_account_detail);
        this.queryButton = findViewById(R.id.btnQuery);
        this.navRecyclerView = findViewById(R.id.recyclerView);
        this.divider = findViewById(R.id.divider);
        this.refreshLayout = findViewById(R.id.refreshLayout);
        TextView startTimeLabel = findViewById(R.id.tv_start_time);
        this.billRecyclerView = findViewById(R.id.recyclerView_underline);
        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        ConstraintLayout constraintLayout = findViewById(R.id.layout);
        this.historyWithdrawText = findViewById(R.id.tv_historyWithdrawal);
        this.balanceText = findViewById(R.id.tv_balance);
        this.waitingMoneyText = findViewById(R.id.tv_waiting_money);
        this.startDateText = findViewById(R.id.tv_start_date);
    }

    /**
     * The grid has as many columns as there are items, so every shortcut sits in one row, and
     * vertical scrolling is turned off. `initData` always supplies 3 or 4 items, so the span count
     * never drops below the minimum of 1 that GridLayoutManager accepts.
     */
    public void initNavigation(RecyclerView recyclerView, List<FinancialNavigationBean> itemList) {

        this.navRecyclerView = recyclerView;

        Items items = new Items();
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(FinancialNavigationBean.class, new MainFragmentNavigationBinder(this));

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, itemList.size()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        items.clear();
        items.addAll(itemList);
        adapter.notifyDataSetChanged();

    }

    @Override
    public FinancialMainPresenter newP() {
        return new FinancialMainPresenter();
    }


    public void showFinanceInfo(FinanceManagerResBean bean) {
        this.historyWithdrawText.setText("" + bean.getHistoryWithdraw());
        this.waitingMoneyText.setText("" + bean.getStoreWaitingMoney());
        this.balanceText.setText("" + bean.getStoreBalance());
    }


    /**
     * Only the load-more state is finished here, because pull-to-refresh is disabled in
     * `initListeners`.
     */
    public void finishRefresh() {
        refreshLayout.finishLoadMore();
    }

    /**
     * End is the current moment and start is the same time of day `days` days earlier. Calendar is
     * lenient by default, so a negative day of year rolls back into the previous year. For
     * example, on day 20 with days = 30 the value set is -10, which normalises to a day in the
     * previous December.
     */
    public void setRecentDays(int days) {

        Calendar endCalendar2 = Calendar.getInstance();
        endTime = endCalendar2.getTimeInMillis();

        int d = endCalendar2.get(Calendar.DAY_OF_YEAR);
        endCalendar2.set(Calendar.DAY_OF_YEAR, d - days);

        this.startTime = endCalendar2.getTimeInMillis();
        startDateText.setText(DateUtils.formatDate(startTime));
        endDateText.setText(DateUtils.formatDate(endTime));

    }

    public final void bindClickListeners() {
        this.startDateText.setOnClickListener(this::onViewClicked);
        this.endDateText.setOnClickListener(this::onViewClicked);
        this.queryButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        // Three shortcuts are always added; the invoice shortcut is the fourth and is conditional.
        List<FinancialNavigationBean> itemList = new ArrayList();

        itemList.add(new FinancialNavigationBean(R.mipmap.ic_financial_apply_withdraw_white, "申请提现", (context, item) -> openWithdrawal(context, item)));
        itemList.add(new FinancialNavigationBean(R.mipmap.ic_financial_view_records_white, "查看提现记录", (context, item) -> openWithdrawRecord(context, item)));
        itemList.add(new FinancialNavigationBean(R.mipmap.ic_financial_set_withdraw_account_white, "设置提现账户", (context, item) -> openWithdrawSetting(context, item)));
        // TextUtils.equals tolerates a null type name, and in that case the invoice shortcut is
        // shown.
        if (!TextUtils.equals(AppDataUtils.getStoreJingyingTypeName(), "量体师")) {
            itemList.add(new FinancialNavigationBean(R.mipmap.ic_financial_invoice_manage_white, "开票管理", (context, item) -> openInvoiceManager(context, item)));
        }

        initNavigation(navRecyclerView, itemList);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // With auto load-more and refresh both off, only an explicit load-more gesture reaches
        // `loadData`.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(refreshLayout));
    }


    /**
     * On every click, `rangeStart` (90 days ago) and `rangeEnd` (now) are rebuilt as the pickers'
     * allowed bounds. `startCalendar` and `endCalendar` are filled only when still null, so they
     * keep the previously picked dates.
     */
    public void onViewClicked(View view) {

        Calendar rangeStart = Calendar.getInstance();

        int day = rangeStart.get(Calendar.DAY_OF_YEAR);

        rangeStart.set(Calendar.DAY_OF_YEAR, day - 90);

        startCalendar = (startCalendar == null) ? rangeStart : startCalendar;

        Calendar rangeEnd = Calendar.getInstance();
        endCalendar = (endCalendar == null) ? rangeEnd : endCalendar;


        switch (view.getId()) {
            case R.id.btnQuery: {

                // The query is refused only when end is before start; an equal start and end is
                // allowed.
                if ((endTime - startTime) < 0) {
                    ToastUtils.showShort("起始日期不能大于截止日期");
                    break;
                }

                getP().getBillPage(1,startTime, endTime);


            }
            break;
            case R.id.tv_start_date: {

                PickerUtils.showDatePicker(FinancialMainActivity.this, rangeStart, rangeEnd, startCalendar, (date, isChecked) -> onStartDateSelected(date, isChecked));
            }
            break;
            case R.id.tv_end_time: {
                PickerUtils.showDatePicker(FinancialMainActivity.this, rangeStart, rangeEnd, endCalendar, (date, isChecked) -> onEndDateSelected(date, isChecked));
            }

            default:
                break;

        }
    }

    private void onStartDateSelected(Date date, boolean isChecked) {

        if (endTime < date.getTime()) {
            ToastUtils.showShort("开始日期必须小于截止日期");
            return;
        }

        // `startCalendar.setTime` stores the raw picked date, while `startTime` takes the value
        // converted by DateUtils.
        this.startTime = DateUtils.toStartMillis(date);
        startCalendar.setTime(date);
        startDateText.setText(DateUtils.formatDate(startTime));

        // Unchecking the radios does not change the range, because their listeners act only on a
        // checked state.
        thirtyDaysRadio.setChecked(false);
        sevenDaysRadio.setChecked(false);


    }

    private void onEndDateSelected(Date date, boolean isChecked) {

        // 截止日期按当天最后一毫秒比较
        if ((date.getTime() + 86399999L) < startTime) {
            ToastUtils.showShort("截止日期必须大于开始日期");
            return;
        }

        this.endTime = DateUtils.toEndMillis(date);
        endCalendar.setTime(date);
        endDateText.setText(DateUtils.formatDate(endTime));

        thirtyDaysRadio.setChecked(false);
        sevenDaysRadio.setChecked(false);

    }


    /**
     * Only the transition to checked resets the range; unchecking is ignored.
     */
    private void onSevenDaysChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            setRecentDays(7);
        }
    }

    private void onThirtyDaysChecked(CompoundButton compoundButton, boolean newValue) {
        if (newValue) {
            setRecentDays(30);
        }
    }


    private void loadData(RefreshLayout refreshLayout) {

        getP().getBillPage(2,startTime, endTime);

    }


    /**
     * The shortcut callbacks receive a context and an item, but neither is used.
     */
    public static void openWithdrawSetting(Context context, FinancialNavigationBean item) {
        ActivityUtils.startActivity(WithdrawalSettingActivity.class);
    }

    public static void openWithdrawRecord(Context context, FinancialNavigationBean item) {
        ActivityUtils.startActivity(WithdrawRecordActivity.class);
    }

    public static void openInvoiceManager(Context context, FinancialNavigationBean item) {
        ActivityUtils.startActivity(InvoiceManagerActivity.class);
    }

    private void openWithdrawal(Context context, FinancialNavigationBean item) {
        // `start` returns the launch result as an Observable; subscribing here both launches the
        // screen and delivers its result to `onWithdrawResult`.
        WithdrawalActivity.start(this).subscribe(resultValue -> onWithdrawResult(resultValue));
    }

    private void onWithdrawResult(ActivityResult2 resultValue) throws Exception {
        if (resultValue.getResultCode() == Activity.RESULT_OK) {
            getP().getFinanceInfo();
        }

    }


    private void openBillDetail(BaseViewHolder holder, View v, GetBillPageResBean item) {

        BillDetailsActivity.start(this, item.getBillId());

    }
}
