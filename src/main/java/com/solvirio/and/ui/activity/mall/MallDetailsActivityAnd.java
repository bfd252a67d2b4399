/*
 * Shows one store: a header with its details, cooperation status and category tabs, above a
 * two-column grid of its goods. A refresh empties allGoods and displayedGoods and calls
 * loadDetail. handleDetail refills both lists, takes storeId from the first goods item and calls
 * bindStoreInfo, which rebuilds the category tabs from allGoods and fills the header. Tapping a
 * tab refills displayedGoods, the list the adapter shows, from allGoods. setupAdapter creates the
 * header views, so it must run before the first refresh, and storeId must be set before the
 * cooperation request is sent.
 */
package com.solvirio.and.ui.activity.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsPageBean;
import com.solvirio.and.bean.MallDetailBean;
import com.solvirio.and.bean.StoreInfo;
import com.bumptech.glide.Glide;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.core.BaseMvpActivity;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import observer.BaseObserver;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import adapter.GoodsPageAdapter;
import mvp.Presenter;
import util.EmptyChecks;
import util.StringUtils;
import util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class MallDetailsActivityAnd extends BaseMvpActivity implements OnRefreshListener {
    public TextView titleView, descView, storeNameView, guimoView, statusView;
    public ImageView coverImage;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public GoodsPageAdapter adapter;
    public MagicIndicator magicIndicator;
    /**
     * Tab labels: index 0 is "全部", followed by each distinct category name from allGoods in order
     * of first appearance.
     */
    public List<String> categories = new ArrayList<>();
    /**
     * Goods the adapter shows, the subset of allGoods chosen by the selected tab.
     */
    public List<GoodsPageBean.ResultData> displayedGoods = new ArrayList<>();
    /**
     * Every goods item from the last load; tab filtering reads from this list.
     */
    public List<GoodsPageBean.ResultData> allGoods = new ArrayList<>();
    public Bundle extras;
    public String gystoreId;
    public String storeName;
    /**
     * Store id taken from the first goods item. An empty goods list leaves it unchanged, so it
     * keeps the value from an earlier load or stays null.
     */
    public String storeId;
    public TextView applyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_details;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both lists are emptied and redrawn before the request, so the grid stays empty until new
        // data arrives; the tabs are rebuilt when it does.
        allGoods.clear();
        displayedGoods.clear();
        adapter.notifyDataSetChanged();
        loadDetail();
    }

    @Override
    public void initView() {
        bindViews();
        bindClickListeners();
        // The activity must be started with extras; gystoreId selects the store for getMallDetail.
        extras = getIntent().getExtras();
        gystoreId = extras.getString("gystoreId");
        storeName = extras.getString("storeName");
        titleView.setText(storeName);
        // Must come before autoRefresh, because onRefresh calls adapter.notifyDataSetChanged() and
        // the loaded data is written into the header views created here.
        setupAdapter();

        //初始化刷新控件
        refreshLayout.setOnRefreshListener(this);
        // Triggers onRefresh, which clears the lists and calls loadDetail.
        refreshLayout.autoRefresh();
    }

    public final void bindClickListeners() {
        // Only the back button is wired here; the apply button gets its listener in bindStoreInfo.
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
    }

    public final void bindViews() {
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        titleView = findViewById(R.id.tv_title);

    }


    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    public final void setupAdapter() {
        // Goods are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new GoodsPageAdapter(R.layout.item_mall_goods_layout, displayedGoods);

        // Inflated against the RecyclerView's parent for layout parameters but not attached to it.
        // The adapter shows it as a header, and its child views are kept in fields for
        // bindStoreInfo and initTabs.
        View inflate = getLayoutInflater().inflate(R.layout.item_store_info, (ViewGroup) recyclerView.getParent(), false);
        adapter.addHeaderView(inflate);
        storeNameView = inflate.findViewById(R.id.tv_store_name);
        guimoView = inflate.findViewById(R.id.tv_guimo);
        descView = inflate.findViewById(R.id.tv_desc);
        statusView = inflate.findViewById(R.id.tv_status);
        applyView = inflate.findViewById(R.id.tv_apply);
        coverImage = inflate.findViewById(R.id.iv_cover);
        magicIndicator = inflate.findViewById(com.solvirio.and.R.id.indicator);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fetches the store and its goods in one request and hands a successful result to
     * handleDetail. The refresh spinner is stopped in onComplete.
     */
    public final void loadDetail() {
        RetrofitHelper.getApiService().getMallDetail(gystoreId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<MallDetailBean>>(this) {
                    @Override
                    public void onSuccess(BasicResponse<MallDetailBean> response) {
                        // A response that is not a success is ignored, which leaves the grid empty
                        // after the refresh cleared it.
                        if (response.isSuccess()) {
                            handleDetail(response.getResults());
                        }
                    }

                    @Override
                    public void onComplete() {
                        refreshLayout.finishRefresh();
                    }
                });
    }

    public final void handleDetail(MallDetailBean mallDetailBean) {
        if (!EmptyChecks.isObjectEmpty(mallDetailBean) && !EmptyChecks.isCollectionEmpty(mallDetailBean.getGoodsPageBean().getResultData())) {
            // The goods carry the store id; only the first item is read.
            storeId = mallDetailBean.getGoodsPageBean().getResultData().get(0).getStoreId();
        }
        if (!EmptyChecks.isObjectEmpty(mallDetailBean)) {

            // Every item goes into both lists, so after a refresh the grid shows all goods,
            // whichever tab was selected before.
            for (GoodsPageBean.ResultData ressultData : mallDetailBean.getGoodsPageBean().getResultData()) {
                allGoods.add(ressultData);
                displayedGoods.add(ressultData);
            }
            // Passes the full list so every category gets a tab.
            bindStoreInfo(mallDetailBean.getStoreInfo(), allGoods);
            adapter.notifyDataSetChanged();
        }
    }

    public final void bindStoreInfo(StoreInfo storeInfo, List<GoodsPageBean.ResultData> allGoods) {
        List<String> threeCategorys = new ArrayList<>();
        for (GoodsPageBean.ResultData resultData : allGoods) {
            // Names are collected with duplicates; the loop below keeps the first of each.
            threeCategorys.add(resultData.getThreeCategoryName());
        }

        // 刷新时重建分类标签，避免重复
        categories.clear();
        categories.add("全部");

        // Example: goods in categories A, B, A give the tabs "全部", A, B.
        for (int i = 0; i < threeCategorys.size(); i++) {
            if (!categories.contains(threeCategorys.get(i))) {
                categories.add(threeCategorys.get(i));
            }
        }
        // Builds a new navigator for the rebuilt categories.
        initTabs();
        storeNameView.setText(storeInfo.getStoreName());
        guimoView.setText("工厂规模：" + storeInfo.getStoreGuimo());
        descView.setText(storeInfo.getStoreDesc());
        String storeZhengmianImg = storeInfo.getStoreZhengmianImg();
        Glide.with(getApplicationContext()).load(storeZhengmianImg).into(coverImage);

        // An empty status shows the apply button as "+申请合作". "0" and "1" show the status label
        // ("合作中" or "审核中") and hide the button. "2" and "3" show the button as "+重新申请". Any other
        // value leaves both views as they were.
        String hezuoStatus = storeInfo.getHezuoStatus();
        if (StringUtils.isEmpty(hezuoStatus)) {
            applyView.setVisibility(View.VISIBLE);
            applyView.setText("+申请合作");
            statusView.setVisibility(View.GONE);
        } else {
            if ("0".equals(hezuoStatus)) {
                statusView.setVisibility(View.VISIBLE);
                statusView.setText("合作中");
                applyView.setVisibility(View.GONE);
            } else if ("1".equals(hezuoStatus)) {
                statusView.setVisibility(View.VISIBLE);
                statusView.setText("审核中");
                applyView.setVisibility(View.GONE);
            } else if ("2".equals(hezuoStatus)) {
                applyView.setVisibility(View.VISIBLE);
                applyView.setText("+重新申请");
                statusView.setVisibility(View.GONE);
            } else if ("3".equals(hezuoStatus)) {
                applyView.setVisibility(View.VISIBLE);
                applyView.setText("+重新申请");
                statusView.setVisibility(View.GONE);
            }
        }

        // The listener is replaced on every bind, so the dialog uses the most recently loaded
        // store.
        applyView.setOnClickListener(v -> {
            showApplyDialog(storeInfo);
        });

    }

    /**
     * 申请合作弹框
     *
     * @param storeInfo 生产厂家信息
     */
    public final void showApplyDialog(StoreInfo storeInfo) {
        // Confirming sends addWork with storeId and the store name; cancelling only closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").
                setMessage("确定向" + storeInfo.getStoreName() + "申请合作吗？").
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        RetrofitHelper.getApiService().addWork(storeId, storeInfo.getStoreName())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BasicResponse>(getApplicationContext()) {
                                    @Override
                                    public void onSuccess(BasicResponse response) {
                                        // On success the header switches to the same state as
                                        // status "1".
                                        if (response.isSuccess()) {
                                            statusView.setVisibility(View.VISIBLE);
                                            statusView.setText("审核中");
                                            applyView.setVisibility(View.GONE);
                                        }
                                        // The server message is shown whether or not the request
                                        // succeeded.
                                        ToastUtils2.show(response.getResultMsg());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();


    }

    public final void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Titles are not stretched to fill the bar, unlike the tabs on the order screen.
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categories == null ? 0 : categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(categories.get(index));
                colorTransitionPagerTitleView.setTextSize(14);

                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(MallDetailsActivityAnd.this, R.color.color_FF585858));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(MallDetailsActivityAnd.this, R.color.color_FF242424));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rebuilds the grid from allGoods: index 0 copies every item, and any
                        // other index keeps the items whose category equals the tab label.
                        // Example: with allGoods in categories A, B, A, tapping tab 1 (A) shows
                        // two items.
                        displayedGoods.clear();
                        if (index == 0) {
                            for (int i = 0; i < allGoods.size(); i++) {
                                displayedGoods.add(allGoods.get(i));
                            }
                        } else {
                            for (int i = 0; i < allGoods.size(); i++) {

                                if (categories.get(index).equals(allGoods.get(i).getThreeCategoryName())) {
                                    displayedGoods.add(allGoods.get(i));
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();

                    }
                });


                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the tabs.
                return null;
            }

        });
        // magicIndicator belongs to the header inflated in setupAdapter.
        magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    public Presenter createPresenter() {
        // No presenter; the activity calls the API service itself.
        return null;
    }
}
