/*
 * Shows a two-page screen for choosing body measurement data for one goods item, then either adds
 * it to the purchase list or passes it on to order settlement. One of two static starters picks
 * the mode. With makeOrder set, the request is built in teamParams for MakeOrderActivityAnd;
 * otherwise params is built for the addMeasureToPurchase call. initListeners reads the extras and
 * seeds the chosen map, and initView loads the measurement info into the two pages. The pages
 * report a selection through selectPersonnelMeasure or selectPersonHave, and the submit click
 * checks the selected counts before sending.
 */
package com.solvirio.and.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.R;
import com.solvirio.and.bean.MeasureData;
import com.solvirio.and.bean.OrderGoods;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.allavex.common.base.BasicResponse;

import app.core.BaseMvpActivity;
import app.core.BaseMvpFragment;

import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;

import app.ui.fragment.CompanyMeasureFragment;
import app.ui.fragment.MeasureDataFragment;

import adapter.MainPagerAdapter;

import com.allavex.common.base.BasePresenter;

import ui.RequestObserver;

import com.solvirio.and.utils.DensityUtils;
import util.EmptyChecks;
import util.GsonUtils;
import util.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MeasureDataActivityAnd extends BaseMvpActivity {

    /**
     * Tab labels. The size of this array sets the number of indicator tabs, and loadMeasureData
     * adds its two fragments in the same order.
     */
    public static final String[] defaultTitles = {"定制人", "公司定制"};
    /**
     * Request body for adding to the purchase list. It is created only when makeOrder is false, so
     * it stays null in order mode.
     */
    public HashMap<String, String> params;
    /**
     * Request data handed on to order settlement. It is created only when makeOrder is true.
     */
    public HashMap<String, String> teamParams;
    /**
     * The last non-empty selection reported by a page, keyed by field with a count per entry.
     * onClick validates it and sums it against teamOrderNum.
     */
    public HashMap<String, Long> measureData;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public MainPagerAdapter pagerAdapter;
    public List<BaseMvpFragment> fragments = new ArrayList<>();
    public List<String> titles = Arrays.asList(defaultTitles);
    public TextView submitButton;
    public String goodsNo;
    public String gystoreId;
    /**
     * Chooses the mode. It stays false when the screen is started through startForGoodsNo.
     */
    public boolean makeOrder = false;
    public OrderGoods orderGoods;
    public String teamId;
    /**
     * Minimum total count for a team order. A value of 0 or less turns off the sum check in
     * onClick.
     */
    public int teamOrderNum = 0;



    /**
     * Starts the screen in order mode. orderGoods must be non-null when makeOrder is true, because
     * initListeners reads its goods number.
     */
    public static void startWithOrder(Context context, OrderGoods orderGoods, String gystoreId, boolean makeOrder, int teamOrderNum, String teamId) {
        Intent intent = new Intent(context, MeasureDataActivityAnd.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderGoods", orderGoods);
        bundle.putBoolean("makeOrder", makeOrder);
        bundle.putString("gystoreId", gystoreId);
        bundle.putInt("teamOrderNum",teamOrderNum);
        bundle.putString("teamId",teamId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Starts the screen in purchase-list mode for one goods number in one store. makeOrder is not
     * put in the bundle, so it is read back as false.
     */
    public static void startForGoodsNo(Context context, String gystoreId, String goodsNo) {
        Intent intent = new Intent(context, MeasureDataActivityAnd.class);
        Bundle bundle = new Bundle();
        bundle.putString("gystoreId", gystoreId);
        bundle.putString("goodsNo", goodsNo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {
        bindViews();   // the submit button is labelled below
        // Extras are read only when present. Without them every field keeps its default, and the
        // screen runs in purchase-list mode with null ids.
        Bundle extras = this.getIntent().getExtras();
        if (!EmptyChecks.isObjectEmpty(extras)) {
            gystoreId = extras.getString("gystoreId");
            goodsNo = extras.getString("goodsNo");
            makeOrder = extras.getBoolean("makeOrder", false);
            orderGoods = extras.getParcelable("orderGoods");
            teamOrderNum = extras.getInt("teamOrderNum");
            teamId = extras.getString("teamId");
        }

        if (makeOrder) {
            // In order mode the goods number comes from orderGoods and replaces any goodsNo extra,
            // so loadMeasureData queries that item.
            goodsNo = orderGoods.getGoodsNo();
            submitButton.setText("结算");
            teamParams = new HashMap<>();
            List<OrderGoods> goodsList = new ArrayList<>();
            goodsList.add(orderGoods);
            // The single order item is sent under goodsNoList as a JSON list one element long.
            teamParams.put("goodsNoList", GsonUtils.toJsonList(goodsList, new TypeToken<List<OrderGoods>>() {
            }.getType()));
            teamParams.put("teamId",teamId);
        } else {
            submitButton.setText("加入进货单");
            // Seeds the purchase request with the goods and store ids. The selection methods add
            // the measurement fields later.
            params = new HashMap<>();
            params.put("goodsNo", goodsNo);
            params.put("goodsToStoreId", gystoreId);
        }
    }

    /**
     * Posts params to addMeasureToPurchase and shows the server's message, then closes the screen
     * after any response. On error the screen stays open, hides the loading view and shows a retry
     * prompt.
     */
    public final void submitOrder() {
        RetrofitHelper.getApiService()
                .addMeasureToPurchase(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BasicResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        ToastUtils2.show(response.getResultMsg());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils2.show("提交失败，请重试");
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_data_and;
    }

    @Override
    public void initView() {
        bindViews();
        bindClickListeners();
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        initIndicator();
        loadMeasureData();
    }

    public final void bindViews() {
        magicIndicator = findViewById(com.solvirio.and.R.id.indicator);
        viewPager = findViewById(R.id.view_pager);
        submitButton = findViewById(R.id.tv_submit);
    }

    public final void bindClickListeners() {
        findViewById(R.id.back).setOnClickListener(this::onClick);
        submitButton.setOnClickListener(this::onClick);
    }

    /**
     * Fetches measurement info for gystoreId and goodsNo, which initListeners must set before this
     * call. On a success response it appends the personal page and then the company page, matching
     * defaultTitles, and notifies the adapter. On failure no page is added.
     */
    public final void loadMeasureData() {
        RetrofitHelper.getApiService()
                .getMeasureInfo(gystoreId, goodsNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BasicResponse<MeasureData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BasicResponse<MeasureData> response) {
                        if (response.isSuccess()) {
                            fragments.add(MeasureDataFragment.newInstance(response.getResults().getSubscribeLiangTi()));
                            fragments.add(CompanyMeasureFragment.newInstance(response.getResults().getCompanyPersonnelList()));
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils2.show("量体数据加载失败");
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Builds the tab strip. Adjust mode spreads the titles across the width, each title click
     * jumps the pager to its index, and ViewPagerHelper.bind keeps the strip in step with pager
     * scrolling.
     */
    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below. Both the 28dp width
                // and the 2dp height are converted to pixels for this screen.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DensityUtils.dp2px(MeasureDataActivityAnd.this, 2f));
                indicator.setLineWidth(DensityUtils.dp2px(MeasureDataActivityAnd.this, 28f));
                indicator.setColors(Color.parseColor("#D8C09D"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#9C9C9C"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#222222"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Records a company-personnel selection, and ignores an empty or null map so the last
     * selection stays in place. The map is stored as JSON under personnelMeasureId and any
     * personHaveId is removed, so the request carries only one kind of selection. measureStatus or
     * jinhuoStatus is set to 1 to mark this kind, and purchase mode also records companyId.
     */
    public void selectPersonnelMeasure(HashMap<String, Long> measureData, String companyId) {
        if (!EmptyChecks.isMapEmpty(measureData)) {
            this.measureData = measureData;
            Gson gson = new Gson();
            if (makeOrder) {
                if (teamParams.containsKey("personHaveId")) {
                    teamParams.remove("personHaveId");
                }
                teamParams.put("personnelMeasureId", gson.toJson(measureData));
                teamParams.put("measureStatus", "1");
            } else {
                params.remove("personHaveId");
                params.put("personnelMeasureId", gson.toJson(measureData));
                params.put("companyId", companyId);
                params.put("jinhuoStatus", "1");
            }
        }
    }

    /**
     * Records a personal selection, mirroring selectPersonnelMeasure. It drops personnelMeasureId,
     * and in purchase mode also companyId. It then stores the map as JSON under personHaveId and
     * sets the status field to 0.
     */
    public void selectPersonHave(HashMap<String, Long> measureData) {
        if (!EmptyChecks.isMapEmpty(measureData)) {
            this.measureData = measureData;
            Gson gson = new Gson();
            if (makeOrder) {
                if (teamParams.containsKey("personnelMeasureId")) {
                    teamParams.remove("personnelMeasureId");
                }
                teamParams.put("personHaveId", gson.toJson(measureData));
                teamParams.put("measureStatus", "0");
            } else {
                params.remove("personnelMeasureId");
                params.remove("companyId");
                params.put("personHaveId", gson.toJson(measureData));
                params.put("jinhuoStatus", "0");
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                long allNum =0;
                // Submit is refused when nothing is selected or when every count is zero. For
                // example {a=0, b=3} passes and {a=0, b=0} does not.
                if(EmptyChecks.isMapEmpty(measureData)){
                    ToastUtils2.show("量体数据不能为0");
                    return;
                }else{
                    int count=0;
                    for(String fields:measureData.keySet()){
                        if(measureData.get(fields)==0){
                            count++;
                        }
                    }
                    if(count==measureData.size()){
                        ToastUtils2.show("量体数据不能为0");
                        return;
                    }
                }
                // With a team minimum, the counts must add up to at least teamOrderNum. For
                // example, values 3 and 4 give 7, which fails a minimum of 10.
                if(teamOrderNum>0){
                    for(String key:measureData.keySet()){
                        allNum+=measureData.get(key);
                    }
                    if(allNum<teamOrderNum ){
                        ToastUtils2.show("量体数量不能小于团单起订数");
                        return;
                    }
                }

            // Order mode marks teamStatus as 1 and hands teamParams to MakeOrderActivityAnd
            // instead of calling the server here.
            if (makeOrder) {
                    teamParams.put("teamStatus","1");
                    MakeOrderActivityAnd.start(this, teamParams);
                } else {
                    submitOrder();
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

}
