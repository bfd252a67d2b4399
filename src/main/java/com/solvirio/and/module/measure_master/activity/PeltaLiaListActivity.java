/*
 * Lists custom stores in three sorting tabs, each a PeltaLiaListFragment, and filters all of them
 * by one city. The city starts as a fixed default. It can be replaced by the device location once
 * every requested location permission is granted, or by a pick from the city list screen. Either
 * path updates the city label, cityName and the search keyword of all three tabs. The join button
 * opens the join detail page.
 */
package com.solvirio.and.module.measure_master.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solvirio.and.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.lljjcoder.style.citylist.CityListSelectActivity;
import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.solvirio.and.R;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.gmaplib.MyMapLocationHelper;
import com.allavex.ui.view.TitleBar;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import app.fragment.PeltaLiaListFragment;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import app.page.TabPagerAdapter;

import resources.ColorHelper;

import result.ActivityResult2;
import result.ActivityResultRequest;

import ui.StatusBarAlphaHelper;

/**
 * 定制店列表页面
 */
public class PeltaLiaListActivity extends BaseActivity {

    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;
    public TextView cityText;
    /**
     * sortTitles takes its size from this array, so titles and fragments always line up by index.
     */
    public PeltaLiaListFragment[] sortTabs = new PeltaLiaListFragment[3];
    public String[] sortTitles = new String[sortTabs.length];
    public Button joinButton;
    public MyMapLocationHelper locationHelper;
    /**
     * Default city, shown until the location or a pick replaces it, and passed to the picker as
     * the current city.
     */
    public String cityName = "深圳市";

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_store_list;
    }

    @Override
    public void loadData() {

    }

    @Override
    public BasePresenter newP() {
        return null;
    }

    @Override
    public void preparePage() {
        super.preparePage();
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        initViews();
        bindListeners();
        super.initPage(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));

        // The helper is created before the permission request, because the permission callback
        // uses it.
        locationHelper = new MyMapLocationHelper(this);

        // Tabs in order sort by "complex", "distance" and "store_monthly_sales", each with its own
        // numeric first argument.
        sortTabs[0] = PeltaLiaListFragment.newStoreList(1, "complex");
        sortTabs[1] = PeltaLiaListFragment.newStoreList(2, "distance");
        sortTabs[2] = PeltaLiaListFragment.newStoreList(0, "store_monthly_sales");
        sortTitles[0] = "综合排序";
        sortTitles[1] = "距离最近";
        sortTitles[2] = "销量最高";
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(Arrays.asList(sortTabs), Arrays.asList(sortTitles), getSupportFragmentManager());
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.setOffscreenPageLimit(sortTabs.length);
        tabLayout.setupWithViewPager(viewPager);
        requestLocationPermission();
    }

    //请求定位权限
    public final void requestLocationPermission() {
        //权限请求
        registerForActivityResult(new RequestMultiplePermissions(), this::onPermissionResult)
                .launch(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                });
    }

    /**
     * Any denied permission ends the method without locating; for example, fine granted but coarse
     * denied does nothing. An empty result map has no entry to reject, so it reaches the locate
     * call.
     */
    private void onPermissionResult(Map<String, Boolean> result) {
        //判断是否拥有权限
        Set<Map.Entry<String, Boolean>> entries = result.entrySet();
        for (Map.Entry<String, Boolean> entry : entries) {
            Boolean value = entry.getValue();
            if (!value) {
                //没有权限
                return;
            }
        }
        //拥有权限
        locationHelper.locateAddress(this::onLocationReceived);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only drops the reference; nothing is called on the helper here.
        if (locationHelper != null) {
            locationHelper = null;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_join:
                ActivityUtils.startActivity(PeltaLiaJoinDetailActivity.class);
                break;
            case R.id.tv_city:
                //城市选择
                openCityPicker();
                break;
            default:
                break;
        }
    }

    public final void initViews() {
        cityText = findViewById(R.id.tv_city);
        joinButton = findViewById(R.id.btn_join);
        tabLayout = findViewById(R.id.tab_layout);
        TitleBar titleBar = findViewById(R.id.titlebar);
        viewPager = findViewById(R.id.view_pager);
    }

    public final void bindListeners() {
        joinButton.setOnClickListener(this::onViewClicked);
        cityText.setOnClickListener(this::onViewClicked);
    }

    @SuppressLint("CheckResult")
    public final void openCityPicker() {
        // The picker intent combines the hot city names from a resource array with the current
        // cityName.
        int hotCityNameRes = R.array.user_hot_citys;
        String[] hotCityNames = getResources().getStringArray(hotCityNameRes);
        Intent intent = CityListSelectActivity.getHotCityIntent(this, cityName, hotCityNames);
        new ActivityResultRequest(this)
                .startForResult(intent)
                .subscribe(this::onCityPicked);
    }

    /**
     * Only RESULT_OK is handled, and the chosen city comes back as a parcelable under "cityinfo".
     */
    private void onCityPicked(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            Bundle extras = data.getExtras();
            CityInfoBean bean = extras.getParcelable("cityinfo");
            cityText.setText(bean.getName());
            cityName = bean.getName();

            sortTabs[0].setSearchKeyword(cityName);
            sortTabs[1].setSearchKeyword(cityName);
            sortTabs[2].setSearchKeyword(cityName);
        }
    }

    /**
     * The location callback may arrive off the main thread, so the view updates are posted to the
     * UI thread.
     */
    public final void onLocationReceived(Address address) {
        runOnUiThread(() -> showLocation(address));
    }

    private void showLocation(Address address) {
        // The locality is used both as the label and as the keyword, and the same three tabs are
        // updated as in onCityPicked.
        cityText.setText(address.getLocality());
        cityName = address.getLocality();

        sortTabs[0].setSearchKeyword(cityName);
        sortTabs[1].setSearchKeyword(cityName);
        sortTabs[2].setSearchKeyword(cityName);
    }

}
