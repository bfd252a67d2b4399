/*
 * Lists saved measurement records in pages, with pull-to-refresh, load-more, swipe-to-edit and
 * delete. initListeners creates the measureBeans list, and initView hands that same list to
 * MeasureSwipeAdapter, so initListeners must run first. The adapter then shows whatever
 * loadMeasures appends. Tapping a row returns it to the caller together with the caller's
 * position. Swiping opens it for editing in MeasurebodyChooseActivityAnd. Deleting calls
 * cancelLiangti and then reloads from the first page.
 */
package com.solvirio.and.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import adapter.MeasureSwipeAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.MeasureBean;
import com.solvirio.and.bean.MeasureResult;
import com.hyphenate.easeui.R;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.core.BaseMvpActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ui.decoration.DividerItemDecoration;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import mvp.Presenter;

import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;

import observer.BaseObserver;

import util.EmptyChecks;
import util.ToastUtils2;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MeasureBodyActivityAnd extends BaseMvpActivity implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, MeasureSwipeAdapter.DeleteListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_body;
    }



    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout3;
    public MeasureSwipeAdapter measureAdapter;
    public RecyclerView measureList;

    /**
     * Shared with measureAdapter and only changed in place (addAll, clear), followed by a notify,
     * so the adapter always reads this same list.
     */
    public List<MeasureBean> measureBeans;

    public TextView titleText;


    public final void bindViews() {
        refreshLayout = findViewById(R.id.refreshLayout);
        loadingLayout3 = findViewById(R.id.loading_layout_3);
        measureList = findViewById(R.id.measureList);
        titleText = findViewById(R.id.title_txt);
    }


    @Override
    public void initView() {
        this.bindViews();
        this.bindClickListeners();
        titleText.setText("量体数据");

        //测量数据
        loadingLayout3.showContent();
        measureList.setLayoutManager(new LinearLayoutManager(this));
        measureAdapter = new MeasureSwipeAdapter(R.layout.measure_body_item, measureBeans);
        measureAdapter.setListener(this);
        measureList.setAdapter(measureAdapter);
        measureAdapter.setOnItemChildClickListener(this);
        measureList.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.recycle_10divider_shape));

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh starts the first load through onRefresh, which requests page 1.
        refreshLayout.autoRefresh();

    }

    public final void deleteMeasure(String id) {
        RetrofitHelper.getApiService().cancelLiangti(id).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BasicResponse>(this) {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(BasicResponse response) {
                MeasureBodyActivityAnd.this.hideLoading();
                ToastUtils2.show(response.getResultMsg());
                // After a successful delete, the whole list reloads from page 1 rather than
                // removing the single row.
                refreshLayout.autoRefresh();

            }

            @Override
            public void onComplete() {
                MeasureBodyActivityAnd.this.hideLoading();
            }
        });

    }

    /**
     * show is true for load-more and false for refresh. It decides how an empty page is handled
     * and which indicator onComplete finishes.
     */
    public final void loadMeasures(int pageNo, boolean show) {
        RetrofitHelper.getApiService().getMeasureData("", "", pageNo).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BasicResponse<MeasureResult>>(this) {

            @Override
            public void onSuccess(BasicResponse<MeasureResult> response) {
                List<MeasureBean> list = response.getResults().getResult().getResultData();
                // Set even when the page is empty. Example: after page 1 loads, load-more requests
                // 2; if page 2 is empty, pageNo becomes 2 and load-more switches to no-more-data.
                MeasureBodyActivityAnd.this.pageNo = pageNo;
                if (EmptyChecks.isCollectionEmpty(list)) {
                    if (show) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        loadingLayout3.showEmpty();
                    }
                } else {
                    // Rows are appended, not replaced; onRefresh empties the list beforehand, so
                    // pages accumulate in request order.
                    measureBeans.addAll(list);
                    measureAdapter.notifyDataSetChanged();
                    loadingLayout3.showContent();
                }
            }

            @Override
            public void onComplete() {
                if (show) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    public final void bindClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
    }

    @Override
    public void initListeners() {
        measureBeans = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // With no extras, position stays -1. With extras but no "position" key, Bundle.getInt
        // returns 0.
        if (EmptyChecks.isObjectEmpty(bundle))
            return;
        position = bundle.getInt("position");
    }

    public int position = -1;

    @Override
    public Presenter createPresenter() {
        return null;
    }


    /**
     * Starts at 1. Load-more asks for the next page and moves here once it loads, so the first
     * load-more asks for page 2. A refresh resets it to 1.
     */
    public int pageNo = 1;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMeasures(pageNo + 1, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        // The list is cleared and the adapter notified before the request, so old rows disappear
        // while page 1 loads.
        measureBeans.clear();
        measureAdapter.notifyDataSetChanged();
        loadMeasures(pageNo, false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.content:
                // 选择量体数据
                if (position != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("position", this.position);
                    intent.putExtra("measureBean", (MeasureBean) adapter.getData().get(position));
                    // Returns the chosen MeasureBean under "measureBean" with RESULT_OK, then
                    // closes.
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.swipe_action_tv:
                // 编辑量体数据
                MeasureBean measureBean = (MeasureBean) adapter.getData().get(position);
                // Opens the edit screen with no Reservation and "1" as the last argument.
                MeasurebodyChooseActivityAnd.start(this, measureBean.getLiangtiFootStatus(), measureBean.getLiangtiGroupStatus(), null, measureBean, null, null, "1");

                break;

            default:
                break;
        }
    }

    @Override
    public void onDelete(MeasureBean bean) {
        // deleteMeasure's observer hides this loading view on success or completion.
        showLoading();
        deleteMeasure(bean.getHaveId());
    }
}
