/*
 * Shows the goods the user browsed on a chosen day in a two-column grid, with a calendar to pick
 * the day. initView loads today's date formatted as yyyy-MM-dd, and each calendar selection
 * updates the date label and loads that day. loadGoods clears the shared goods list when the
 * request is subscribed and shows the loading view. It appends the results only if no newer load
 * has started, which the loadSeq counter tracks. goods and goodsAdapter are created together in
 * initListeners, so the adapter always displays this list.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.TextView;

import adapter.GoodsAdapter2;
import app.core.BaseMvpActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.Goods;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.solvirio.and.R;
import com.allavex.common.base.BasicResponse;

import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import observer.BaseObserver;
import mvp.Presenter;
import util.EmptyChecks;
import rx.SchedulerUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BrowsingHistoryActivityAnd extends BaseMvpActivity implements CalendarView.OnCalendarSelectListener {
    public RecyclerView recyclerView;
    public TextView titleView;
    public CalendarView calendarView;
    public TextView dateView;
    public List<Goods> goods;
    public BaseQuickAdapter goodsAdapter;
    /**
     * Incremented by each loadGoods call; a response whose captured sequence differs from it is
     * ignored.
     */
    private int loadSeq;

    @Override
    public void initListeners() {
        goods = new ArrayList<>();
        goodsAdapter = new GoodsAdapter2(R.layout.item_malldetail, goods);
    }

    public final void findViews() {
        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.title_name);

        CalendarLayout calendarLayout = findViewById(R.id.calendarLayout);
        dateView = findViewById(R.id.dateView);
        calendarView = findViewById(R.id.calendarView);
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the device's default time zone, which is the
     * date form passed to getBrowsingHistory.
     */
    public final String formatDate(long date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(date));
    }

    public final void loadGoods(String dateStr) {
        // Example: the user picks day A and then quickly day B. A captures seq 1 and B captures
        // seq 2, leaving loadSeq at 2. If A's response arrives last, 1 != 2, so it is dropped and
        // B's goods stay on screen.
        final int seq = ++loadSeq;
        RetrofitHelper.getApiService().getBrowsingHistory(dateStr)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<Goods>>>(this) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        super.onSubscribe(d);
                        // Clearing when the request starts removes the previous day's goods at
                        // once, so they are not shown under the new date.
                        goods.clear();
                        goodsAdapter.notifyDataSetChanged();
                        showLoading();
                    }

                    @Override
                    public void onSuccess(BasicResponse<List<Goods>> listBasicResponse) {
                        List<Goods> goodsList = listBasicResponse.getResults();
                        // An empty or null result leaves the grid empty after the clear in
                        // onSubscribe.
                        if (seq == loadSeq && !EmptyChecks.isCollectionEmpty(goodsList)) {
                            goods.addAll(goodsList);
                            goodsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        // Hides the loading view on error as well as in onComplete.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    public final void bindListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browsing_history;
    }

    @Override
    public void initView() {
        findViews();
        bindListeners();
        titleView.setText("我的足迹");

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(goodsAdapter);

        calendarView.setOnCalendarSelectListener(this);
        // The label uses the calendar's current month and day, matching today's date loaded on the
        // next line.
        dateView.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");

        loadGoods(formatDate(System.currentTimeMillis()));
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        dateView.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        // The calendar's own time in milliseconds is formatted, so the label and the requested
        // date refer to the same selected day.
        loadGoods(formatDate(calendar.getTimeInMillis()));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
