/*
 * Shows a pull-to-refresh, page-by-page list of personnel measure entries for the company named in
 * the intent extras, and lets the user open an entry, add one or delete one. Every reload goes
 * through onRefresh, which refreshLayout.autoRefresh() triggers from initView, from onResume and
 * after a successful delete. onRefresh resets pageIndex to 1, empties personnelList and calls
 * loadData, while onLoadMore asks loadData for the next page. loadData updates pageIndex and the
 * shared personnelList only in its success callback, and it stops the matching spinner in
 * onComplete. initListeners must run before initView, which hands personnelList to the adapter and
 * shows companyName as the title.
 */
package com.solvirio.and.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.CompanyMeasureData;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.core.BaseMvpActivity;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import observer.BaseObserver;
import adapter.PersonnelMeasureAdapter;
import mvp.Presenter;
import util.EmptyChecks;

import java.util.ArrayList;
import java.util.List;

public class TeamStaffActivityAnd extends BaseMvpActivity implements OnRefreshListener, OnLoadMoreListener, PersonnelMeasureAdapter.PersonnelMeasureActionListener {
    public ImageView backButton;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Rows shown by the adapter; the list is changed in place, and each change is followed by
     * adapter.notifyDataSetChanged().
     */
    public List<CompanyMeasureData.PersonnelMeasureVOListBean> personnelList;
    public PersonnelMeasureAdapter adapter;
    public TextView titleView;
    /**
     * Last page loaded, counted from 1. It moves only when a page request succeeds: with pageIndex
     * 2, load-more asks for page 3, and if that request fails the next load-more asks for page 3
     * again.
     */
    public int pageIndex = 1;
    public String companyId;
    public String companyName;
    public ImageView addButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_staff;
    }

    @Override
    public void initListeners() {
        personnelList = new ArrayList<>();
        // The activity must be started with extras; companyId is sent with every page request and
        // passed on to the chooser screen.
        Bundle extras = getIntent().getExtras();
        companyId = extras.getString("companyId");
        companyName = extras.getString("companyName");
    }

    @Override
    public void initView() {
        bindViews();
        bindClickListeners();
        titleView.setText(companyName);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PersonnelMeasureAdapter(R.layout.item_personnel_measure, personnelList);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Starts the first load through onRefresh, which fetches page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the activity comes back to the foreground, including the
        // return from the screen opened by onClick or onContentClick.
        refreshLayout.autoRefresh();
    }

    public final void bindClickListeners() {
        backButton.setOnClickListener(this::onClick);
        addButton.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_next) {
            // Opens the chooser with no entry (the fifth argument is null); onContentClick passes
            // the tapped entry in that slot.
            MeasurebodyChooseActivityAnd.start(this, "1", "1", null, null, null, companyId, "2");
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    public final void bindViews() {
        backButton = findViewById(R.id.iv_back);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        titleView = findViewById(R.id.tv_title);
        addButton = findViewById(R.id.iv_next);
    }

    @Override
    public Presenter createPresenter() {
        // No presenter; requests go straight to the API service from this activity.
        return null;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the last loaded one; pageIndex is not changed here.
        loadData(pageIndex + 1, true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Rows are cleared before the request so old rows never mix with page 1; a refresh that
        // returns nothing leaves the list empty.
        personnelList.clear();
        adapter.notifyDataSetChanged();
        loadData(pageIndex, false);
    }

    public final void loadData(int pagerIndex, boolean isLoadMore) {
        RetrofitHelper.getApiService().getTeamStaffDatas(pagerIndex, companyId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<CompanyMeasureData.PersonnelMeasureVOListBean>>>(this) {
                    @Override
                    public void onSuccess(BasicResponse<List<CompanyMeasureData.PersonnelMeasureVOListBean>> response) {
                        List<CompanyMeasureData.PersonnelMeasureVOListBean> list = response.getResults();
                        // Records the page only after it has arrived, so onLoadMore continues from
                        // here.
                        pageIndex = pagerIndex;
                        // For an empty or null page, load-more calls refreshLayout.finishLoadMoreWithNoMoreData() and keeps
                        // the current rows. Refresh just redraws the list that onRefresh already
                        // emptied.
                        if (EmptyChecks.isCollectionEmpty(list)) {
                            if (isLoadMore) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A non-empty page replaces all rows on refresh, and is appended to
                            // the current rows on load-more.
                            if (!isLoadMore) {
                                personnelList.clear();
                            }
                            personnelList.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Stops whichever spinner started this request, chosen by the same
                        // isLoadMore flag.
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onEditClick(CompanyMeasureData.PersonnelMeasureVOListBean personnelMeasureVO) {
        // The adapter's edit action removes the entry by its id.
        deletePersonnel(personnelMeasureVO.getPersonnelMeasureId());
    }

    @Override
    public void onContentClick(CompanyMeasureData.PersonnelMeasureVOListBean personnelMeasureVO) {
        MeasurebodyChooseActivityAnd.start(this, "1", "1", null, null, personnelMeasureVO, companyId, "2");
    }

    /**
     * Asks the server to remove one entry and shows the loading view from subscription to
     * completion. On success the whole list is reloaded from page 1 by autoRefresh, rather than
     * the row being removed locally.
     */
    public void deletePersonnel(String personnelMeasureId) {
        RetrofitHelper.getApiService().cancelTeamStaff(personnelMeasureId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse>(this) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        super.onSubscribe(d);
                        showLoading();
                    }

                    @Override
                    public void onSuccess(BasicResponse response) {
                        refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
