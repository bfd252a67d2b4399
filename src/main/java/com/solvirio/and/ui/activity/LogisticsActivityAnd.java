/*
 * Shows the shipping status and trace list for one order. start() passes orderNo and imageUrl;
 * initListeners reads them and creates the trace list. initView loads the image with Glide,
 * attaches the adapter over that list and calls loadLogistics. loadLogistics fetches by orderNo,
 * observes on the main thread, shows and hides loading around the request and hands successful
 * results to showLogistics. The subscription is kept so onDestroy can dispose of it.
 */
package com.solvirio.and.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.LogisticsTraceAdapter;

import app.core.BaseMvpActivity;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;

import com.solvirio.and.R;
import com.solvirio.and.bean.LogisticsInfoBean;
import com.bumptech.glide.Glide;
import com.allavex.common.base.BasicResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mvp.Presenter;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observer;

import util.EmptyChecks;

import io.reactivex.disposables.Disposable;

/**
 * 描述：查物流
 */
public class LogisticsActivityAnd extends BaseMvpActivity {
    public ImageView backButton;
    public TextView titleView;
    public ImageView logoView;
    public TextView  stateView;
    public TextView expressView;
    public TextView telView;
    public RecyclerView recyclerView;

    public String orderNo;
    public String imageUrl;


    /**
     * Shared with the adapter and filled in place by showLogistics.
     */
    public List<LogisticsInfoBean.OrderBean.ExpreeInfoBean.TracesListBean> traces;
    public LogisticsTraceAdapter adapter;
    /**
     * Set in onSubscribe and disposed in onDestroy, so a reply that arrives after the screen is
     * gone is not delivered.
     */
    private Disposable logisticsDisposable;

    /**
     * Builds the intent with the two extras that initListeners reads.
     */
    public static void start(Context context, String orderNo, String imageUrl) {
        Intent intent = new Intent(context, LogisticsActivityAnd.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_new;
    }

    @Override
    public void initListeners() {
        if (!EmptyChecks.isObjectEmpty(getIntent())) {
            orderNo = getIntent().getStringExtra("orderNo");
            imageUrl = getIntent().getStringExtra("imageUrl");
        }
        // Created before initView builds the adapter over it.
        traces = new ArrayList<>();
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    public final void bindViews() {
        backButton = this.findViewById(R.id.back_iv);
        telView = this.findViewById(R.id.tel_tv);
        recyclerView = this.findViewById(R.id.trace_recycler_view);
        titleView = this.findViewById(R.id.title_tv);
        stateView = this.findViewById(R.id.state_tv);
        logoView = this.findViewById(R.id.logo_iv);
        expressView = this.findViewById(R.id.express_tv);
    }

    /**
     * A plain Observer: loading shows on subscribe and hides on completion or error; a reply whose
     * isSuccess is false changes nothing else on screen.
     */
    public final void loadLogistics(String orderNo) {
        RetrofitHelper.getApiService().getLogisticsInfo(orderNo)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse<LogisticsInfoBean>>() {
                    @Override
                    public void onNext(BasicResponse<LogisticsInfoBean> response) {
                        if (response.isSuccess()) {
                            showLogistics(response.getResults());
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        logisticsDisposable = d;
                        showLoading();
                    }
                });
    }

    public final void showLogistics(LogisticsInfoBean bean) {
        // Expects the order and its express info to be present in the result.
        String state = bean.getOrder().getExpreeInfo().getState();
        // With no state only the reason is shown; courier, phone and traces stay empty.
        if (EmptyChecks.isCharSequenceEmpty(state)) {
            stateView.setText(bean.getOrder().getExpreeInfo().getReason());
        } else {
            // Example: "3" shows 已签收, while any code other than 2, 3 or 4 shows 无轨迹.
            switch (state) {
                case "2":
                    stateView.setText("运输中");
                    break;
                case "3":
                    stateView.setText("已签收");
                    break;
                case "4":
                    stateView.setText("问题件");
                    break;
                default:
                    stateView.setText("无轨迹");
                    break;
            }
            expressView.setText(bean.getExpress().getExpressCompany() + ":" + bean.getExpress().getExpressNo());
            telView.setText(bean.getExpress().getExpressCompanyTel());
            traces.addAll(bean.getOrder().getExpreeInfo().getTracesList());
            // The whole list is reversed after the append; traces t1, t2, t3 from the server show
            // as t3, t2, t1.
            Collections.reverse(traces);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        bindViews();

        // Placeholder and error both use the default image, shown while loading or when the URL
        // fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image);
        Glide.with(this).load(imageUrl).apply(options).into(logoView);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleView.setText("查物流");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list takes no focus and runs no nested scrolling of its own.
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new LogisticsTraceAdapter(this, R.layout.item_logistics, traces);
        recyclerView.setAdapter(adapter);
        // Loaded last, after the adapter exists, because showLogistics notifies it.
        loadLogistics(orderNo);
    }

    @Override
    public void onDestroy() {
        // Skipped when no request was made or it is already disposed.
        if (logisticsDisposable != null && !logisticsDisposable.isDisposed()) {
            logisticsDisposable.dispose();
        }
        super.onDestroy();
    }
}
