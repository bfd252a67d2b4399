/*
 * Shows reservations in a paged, pull-to-refresh RecyclerView and lets each row cancel its
 * reservation or open the measuring screen. reservations is the single list that the loaders fill
 * for the adapter: a refresh clears it and loads page 1, a load-more appends page pageIndex + 1,
 * and each successful response stores its page number in pageIndex. A cancel request that succeeds
 * starts a refresh, so the list is reloaded from the server. initView wires the adapter and
 * listeners and starts the first refresh, and onResume refreshes again whenever the screen
 * returns.
 */
package com.solvirio.and.ui.activity;

import com.solvirio.and.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ReservationAdapter;
import app.core.BaseMvpActivity;
import mvp.Presenter;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import observer.BaseObserver;
import ui.decoration.DividerItemDecoration;
import util.EmptyChecks;

import com.solvirio.and.bean.Reservation;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ReservationActivityAnd extends BaseMvpActivity implements
    ReservationAdapter.ReservationActionListener, OnRefreshListener, OnLoadMoreListener {

  public SmartRefreshLayout refreshLayout;
  public RecyclerView recyclerView;
  public LoadingLayout loadingLayout4;
  /**
   * Page number of the last successful response, counted from 1.
   */
  public int pageIndex = 1;
  public TextView titleView;
  public ReservationAdapter adapter;
  /**
   * Created in initListeners; it must exist before initView hands it to the adapter, and the
   * loaders change it and then notify the adapter.
   */
  public List<Reservation> reservations;

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Clearing the list and notifying right away empties the rows while page 1 is fetched.
    pageIndex = 1;
    reservations.clear();
    adapter.notifyDataSetChanged();
    loadReservations(pageIndex,false);
  }



  @Override
  public int getLayoutId() {
    return R.layout.activity_reservation;
  }

  @Override
  public void initListeners() {
    reservations = new ArrayList<>();
  }

  @Override
  public Presenter createPresenter() {
    return null;
  }

  public final void cancelReservation(String subscribeId, String personId) {
    RetrofitHelper.getApiService().cancelReservation(subscribeId, personId)
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BasicResponse>(this) {
      @Override
      public void onSubscribe(Disposable d) {
        // Calls the base observer first, then shows the loading view for the length of the
        // request.
        super.onSubscribe(d);
        ReservationActivityAnd.this.showLoading();
      }

      @Override
      public void onSuccess(BasicResponse response) {
        // autoRefresh goes through onRefresh, so the whole list is reloaded from page 1 without
        // the cancelled entry.
        refreshLayout.autoRefresh();
      }

      @Override
      public void onComplete() {
        // The loading view is hidden here once the stream completes normally.
        ReservationActivityAnd.this.hideLoading();
      }
    });
  }

  @Override
  public void onDelete(Reservation reservation) {
    cancelReservation(reservation.getSubscribeId(), reservation.getPersonId());
  }

  public final void bindViews() {
    refreshLayout = findViewById(R.id.smartRefresh);
    loadingLayout4 = findViewById(R.id.loadingLayout);
    recyclerView = findViewById(R.id.recyclerView);
    titleView = findViewById(R.id.tv_title);
  }

  public final void loadReservations(int page, boolean isLoadMore) {
    RetrofitHelper.getApiService().getReservationDatas(page).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<BasicResponse<List<Reservation>>>(this) {
          @Override
          public void onSuccess(BasicResponse<List<Reservation>> response) {
            List<Reservation> results = response.getResults();
            // pageIndex follows the requested page even when that page comes back empty; for
            // example, after page 2 has loaded, an empty page 3 still sets pageIndex to 3.
            pageIndex = page;
            if (EmptyChecks.isCollectionEmpty(results)) {
              // An empty load-more marks the end of paging, while an empty refresh shows the empty
              // state instead.
              if (isLoadMore) {
                refreshLayout.finishLoadMoreWithNoMoreData();
              } else {
                loadingLayout4.showEmpty();
              }
            } else {
              // A refresh replaces any rows still present, while a load-more appends to them.
              if (!isLoadMore) {
                reservations.clear();
              }
              reservations.addAll(results);
              adapter.notifyDataSetChanged();
              loadingLayout4.showContent();
            }
          }

          @Override
          public void onComplete() {
            // Stops whichever spinner this request started, the load-more footer or the refresh
            // header.
            if (isLoadMore) {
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
  public void onMeasure(Reservation reservation) {
    MeasurebodyChooseActivityAnd.start(this, "1", "1", reservation, null, null, null, "0");
  }

  @Override
  public void initView() {
    bindViews();
    bindClickListeners();

    titleView.setText("预约客户");
    // The content view shows from the start; the empty state appears only when a refresh returns
    // nothing.
    loadingLayout4.showContent();
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new ReservationAdapter(R.layout.reservation_item, reservations);
    recyclerView.setAdapter(adapter);
    // Row actions come back to this activity through onDelete and onMeasure.
    adapter.setListener(this);
    recyclerView.addItemDecoration(
        new DividerItemDecoration(this, 1,
            R.drawable.recycle_10divider_shape));
    refreshLayout.setOnRefreshListener(this);
    refreshLayout.setOnLoadMoreListener(this);
    // Starts the first load through onRefresh, which clears the list and fetches page 1.
    refreshLayout.autoRefresh();
  }

  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        finish();
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads page 1 every time the screen returns to the foreground, so the list picks up changes
    // made in screens opened from it.
    refreshLayout.autoRefresh();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Asks for the next page, so the first load-more asks for page 2; pageIndex moves there once it loads.
    loadReservations(pageIndex + 1,true);
  }
}
