/*
 * Lists team companies page by page from getTeamCompanyDatas in a refreshable list. From it the
 * user can open a company's staff, delete a company or go to the add screen. A refresh resets to
 * page 1 and clears teamList, loadTeams appends pages to that same list, and pageNum records the
 * last page that loaded. A delete calls cancelTeamCyverio and then refreshes, and onResume
 * refreshes each time the screen is shown again.
 */
package com.solvirio.and.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.TeamCompanyBean;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import observer.BaseObserver;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import adapter.TeamCompanyAdapter;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import util.ActivityNavigator;
import util.EmptyChecks;

import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;

import app.core.BaseMvpActivity;

import mvp.Presenter;

import rx.SchedulerUtils;

import io.reactivex.disposables.Disposable;

public class TeamCyverioActivityAnd extends BaseMvpActivity implements OnRefreshListener, OnLoadMoreListener, TeamCompanyAdapter.TeamCompanyActionListener {

    public RecyclerView recyclerView;
    /**
     * The last page that loaded; onRefresh resets it and a successful loadTeams sets it.
     */
    public int pageNum = 1;
    public TeamCompanyAdapter adapter;
    /**
     * Created in initListeners, which must run before initView hands it to the adapter.
     */
    public List<TeamCompanyBean> teamList;
    public SmartRefreshLayout refreshLayout;
    public ImageView backButton, addButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_cyverio;
    }

    @Override
    public void initListeners() {
        teamList = new ArrayList<>();
    }

    @Override
    public void initView() {
        initViews();
        bindClickListeners();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeamCompanyAdapter(R.layout.item_team_company, teamList);
        recyclerView.setAdapter(adapter);
        // The adapter reports content taps and delete taps back through onContentClick and
        // onDeleteClick.
        adapter.setListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Starts the first page load through onRefresh.
        refreshLayout.autoRefresh();
    }

    public final void initViews() {
        backButton = findViewById(R.id.back_img);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        addButton = findViewById(R.id.iv_add_button);
    }

    public final void bindClickListeners() {
        backButton.setOnClickListener(this::onClick);
        addButton.setOnClickListener(this::onClick);
    }

    /**
     * On an empty page, load-more is closed with no more data, while a refresh only redraws the
     * list it already cleared. Non-empty results replace the list on refresh and extend it on
     * load-more.
     */
    public final void loadTeams(int pageNum, boolean isLoadMore) {
        RetrofitHelper.getApiService()
                .getTeamCompanyDatas(pageNum)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<TeamCompanyBean>>>(this) {

                    @Override
                    public void onSuccess(BasicResponse<List<TeamCompanyBean>> supplierPageResp) {

                        List<TeamCompanyBean> results = supplierPageResp.getResults();
                        TeamCyverioActivityAnd.this.pageNum = pageNum;
                        if (EmptyChecks.isCollectionEmpty(results)) {
                            if (isLoadMore) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // Clearing again before adding keeps a refresh to page 1 rows only.
                            if (!isLoadMore) {
                                teamList.clear();
                            }
                            teamList.addAll(results);
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Stops the refresh or load-more indicator, matching the kind of request.
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        teamList.clear();
        adapter.notifyDataSetChanged();
        loadTeams(pageNum, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum advances once the next page loads.
        loadTeams(pageNum + 1, true);
    }

    @Override
    public void onContentClick(TeamCompanyBean teamCompany) {
        Bundle bundle = new Bundle();
        bundle.putString("companyId", teamCompany.getCompanyId());
        bundle.putString("companyName", teamCompany.getCompanyName());
        ActivityNavigator.startActivityWithBundle(this, TeamStaffActivityAnd.class, bundle);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after AddTeamCyverioActivityAnd or
        // TeamStaffActivityAnd closes.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDeleteClick(TeamCompanyBean teamCompany) {
        deleteCompany(teamCompany.getCompanyId());
    }

    public void deleteCompany(String companyId) {
        // The loading indicator spans the call, and any response delivered to onSuccess triggers a
        // reload from page 1.
        RetrofitHelper.getApiService()
                .cancelTeamCyverio(companyId)
                .observeOn(SchedulerUtils.mainThread()).subscribe(new BaseObserver<BasicResponse>(this) {
            @Override
            public void onSuccess(BasicResponse basicRespose) {
                refreshLayout.autoRefresh();
            }

            @Override
            public void onComplete() {
                TeamCyverioActivityAnd.this.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                TeamCyverioActivityAnd.this.showLoading();
            }
        });
    }

    public void onClick(View view) {
        // Back finishes the screen. The add button opens the add screen, and onResume reloads the
        // list when the user comes back.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.iv_add_button:
                ActivityNavigator.startActivity(this, AddTeamCyverioActivityAnd.class);
                break;
        }
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

}
