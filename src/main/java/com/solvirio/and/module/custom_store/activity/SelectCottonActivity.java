/*
 * Lets the user pick one fabric and returns it to the caller as a FabricBean. The "type" extra
 * picks the source: 0 loads the user's own fabric list with loadCottonList, and any other value
 * loads partner goods with loadCottonPage. Both sources share one MultiTypeAdapter, with one
 * binder per bean type. Page requests use 1 on start and 2 on each load-more, and the results are
 * merged by onCottonLoaded or onGoodsLoaded. Confirming reads the selection from the binder for
 * the current type and finishes with RESULT_OK, or shows a toast if nothing is selected.
 */
package com.solvirio.and.module.custom_store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.CottonListResBean;
import com.solvirio.and.bean.FabricBean;
import com.solvirio.and.bean.GoodsResBean;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.adapter2.CottonItemBinder;
import app.adapter2.GoodsItemAdapter;
import app.page.EmptyTextView;
import app.store.presenter.SelectCottonPresenter;

import result.ActivityResult2;
import result.ActivityResultRequest;

import io.reactivex.Observable;

import util.GoodsPriceUtils;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

public class SelectCottonActivity extends BaseActivity<SelectCottonPresenter> implements OnLoadMoreListener {

    public SmartRefreshLayout refreshLayout;
    public TextView cancelText;
    public TextView sureText;
    public View emptyView;
    public TextView titleText;
    public RecyclerView recyclerView;
    public MultiTypeAdapter dataAdapter;
    public Items dataList;
    public CottonItemBinder cottonBinder;
    public GoodsItemAdapter goodsBinder;

    // 0: select from own fabric library, otherwise from partner fabric goods
    public int selectType = 0;


    /**
     * The type goes into the "type" extra that onInitView reads; the returned Observable comes
     * from ActivityResultRequest.
     */
    public static Observable<ActivityResult2> newStartRequest(AppCompatActivity currActivity, int type) {
        Intent intent = new Intent(currActivity, SelectCottonActivity.class);
        intent.putExtra("type", type);
        return new ActivityResultRequest(currActivity)
                .start(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_cotton;
    }

    @Override
    public boolean usesBaseLayout() {
        return true;
    }

    @Override
    public void initData() {

    }


    @Override
    public void onInitView(Bundle savedInstanceState) {
        findViews();
        bindClicks();
        super.onInitView(savedInstanceState);
        setStatusBarColorBlack();
        // A missing extra means 0, the own-library source; only that source sets a title here.
        selectType = getIntent().getIntExtra("type", 0);
        if (selectType == 0) {
            titleText.setText("从面料库中选择");
            getP().loadCottonList(1);
        } else {
            getP().loadCottonPage(1);
        }
        // Creates dataList and the adapter that the load callbacks write into.
        initRecycler();
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the fade transition to every finish, including cancel and submit.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public SelectCottonPresenter newP() {
        return new SelectCottonPresenter();
    }

    public final void findViews() {
        refreshLayout = findViewById(R.id.refreshLayout);
        cancelText = findViewById(R.id.tv_cancel);
        // The R imported here belongs to another library, so tv_sure is looked up through the
        // app's own R class; onViewClicked matches it the same way.
        sureText = findViewById(com.solvirio.and.R.id.tv_sure);
        emptyView = findViewById(R.id.layout_empty);
        titleText = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerView);
    }


    public final void initRecycler() {
        dataList = new Items();
        dataAdapter = new MultiTypeAdapter(dataList);
        cottonBinder = new CottonItemBinder();
        goodsBinder = new GoodsItemAdapter();

        dataAdapter.register(CottonListResBean.class, cottonBinder);
        dataAdapter.register(GoodsResBean.class, goodsBinder);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(dataAdapter);

        // With automatic loading turned off, onLoadMore runs only when the user pulls up at the
        // end of the list.
        refreshLayout.setEnableAutoLoadMore(false);
    }



    // type 1 is the first page, which replaces the current list
    public void onCottonLoaded(int type, List<CottonListResBean> dataList) {
        // Type 1 replaces the list and any other type appends to it. The empty view is set only
        // when the merged list is empty. Both finish calls are made so that whichever indicator is
        // running stops.
        if (type == 1) {
            this.dataList.clear();
        }
        this.dataList.addAll(dataList);
        if (this.dataList.isEmpty()) {
            dataAdapter.setEmptyView(new EmptyTextView("您还没有上传面料"));
        }
        dataAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Same merge rules as onCottonLoaded, used for partner goods, with its own empty message.
     */
    public void onGoodsLoaded(int type, List<GoodsResBean> dataList) {
        if (type == 1) {
            this.dataList.clear();
        }
        this.dataList.addAll(dataList);
        if (this.dataList.isEmpty()) {
            dataAdapter.setEmptyView(new EmptyTextView("您暂无合作面料商品"));
        }
        dataAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public final void bindClicks() {
        cancelText.setOnClickListener(this::onViewClicked);
        sureText.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvirio.and.R.id.tv_sure:
                submitSelection();
                break;
            case R.id.tv_cancel:
                setResult(Activity.RESULT_CANCELED);
                finish();
            default:
                break;
        }
    }

    /**
     * Each source reads its own binder. Own-library fabric is returned with price 0.0. For partner
     * goods the price is the larger of the goods money and its lowest listed price; for example,
     * money 12.5 and a minimum price of 10 give 12.5. The source type is stored in the result.
     */
    public final void submitSelection() {
        FabricBean result = new FabricBean();
        if (selectType == 0) {
            CottonListResBean data = cottonBinder.getItemData();
            if (data == null) {
                ToastUtils.showShort("没有选择面料");
                return;
            }
            result.setName(data.getName());
            result.setFabricId(data.getFabricId());
            result.setPrice(0.0);
            result.setType(selectType);
        } else {
            GoodsResBean data = goodsBinder.getItemData();
            if (data == null) {
                ToastUtils.showShort("没有选择面料");
                return;
            }

            double fabricPrice = data.getMoney();
            double goodPrice = GoodsPriceUtils.getMinPrice(data.getGoodsPriceVOList());
            double price = Math.max(fabricPrice, goodPrice);

            result.setName(data.getTitle());
            result.setFabricId(data.getGoodsId());
            result.setPrice(price);
            result.setType(selectType);
        }
        Intent intent = new Intent();
        // The caller reads the selection under the "PARAM_SELECT_GOODS" key.
        intent.putExtra("PARAM_SELECT_GOODS", result);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (selectType == 0) {
            getP().loadCottonList(2);
        } else {
            getP().loadCottonPage(2);
        }
    }
}
