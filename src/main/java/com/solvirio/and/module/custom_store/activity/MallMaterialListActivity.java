/*
 * Lists material factories with pull-to-refresh, paging, a sort choice and a single tag filter
 * picked in a side drawer. sortMode, selectedFilter and the last known coordinates are shared
 * state: every reload sends all of them to the presenter, and results come back through showTags
 * and showFactories. Sort changes, filter confirm and filter reset each update that state and then
 * reload from the first page. Location permission is requested on start, and the coordinates
 * change only if every permission is granted and an address is reported.
 */
package com.solvirio.and.module.custom_store.activity;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.FactoryListBean;
import com.solvirio.and.module.measure_master.activity.FactoryStoreDetailActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.gmaplib.MyMapLocationHelper;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import app.adapter2.FactoryListAdapter;
import app.adapter2.SingleSelectStringBinder;

import decoration.SpaceItemDecoration;
import recycler.BaseViewHolder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import app.store.presenter.MallMaterialListPresenter;

import resources.ColorHelper;

/**
 * Mall material list page.
 * It loads material factories, applies the chosen sorting and drawer filter, and opens factory details.
 */
public class MallMaterialListActivity extends BaseActivity<MallMaterialListPresenter> implements OnRefreshListener, OnLoadMoreListener {
    public Items tagItems;
    public MultiTypeAdapter tagAdapter;
    public SingleSelectStringBinder tagBinder;

    /**
     * Sort key sent with each request; onSortChanged switches it among "complex", "distance" and
     * "store_monthly_sales".
     */
    public String sortMode = "complex";

    public FactoryListAdapter factoryBinder;
    public Items factoryItems;
    public MultiTypeAdapter factoryAdapter;
    public MyMapLocationHelper locationHelper;
    /**
     * Both coordinates keep the 0.0 default until saveLocation receives an address, so requests
     * made before that send zeros.
     */
    public double latitude;
    public double longitude;
    /**
     * Null until the drawer filter is first confirmed or reset; updateFilterText treats null and
     * empty alike.
     */
    public String selectedFilter;
    public SmartRefreshLayout refreshLayout;
    public DrawerLayout drawerLayout;
    public TextView filterText;
    public RecyclerViewForEmpty factoryListView;
    public RecyclerView tagListView;
    public RadioGroup sortGroup;
    public TextView resetButton;
    public TextView confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_material_list;
    }

    @Override
    public MallMaterialListPresenter newP() {
        return new MallMaterialListPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    /**
     * Looks up all views of the page.
     */
    public final void bindViews() {
        TitleBar titleBar = findViewById(R.id.titlebar);
        refreshLayout = findViewById(R.id.refresh_layout);
        tagListView = findViewById(R.id.rv_tag);
        factoryListView = findViewById(R.id.rv_factory);
        drawerLayout = findViewById(R.id.drawer);
        filterText = findViewById(R.id.tv_filter);
        sortGroup = findViewById(R.id.rg);
        resetButton = findViewById(R.id.tv_reset);
        confirmButton = findViewById(R.id.tv_sure);
        LinearLayout filterLayout = findViewById(R.id.ll_filter);
        RadioButton complexButton = findViewById(R.id.rb_complex);
        RadioButton distanceButton = findViewById(R.id.rb_distance);
        RadioButton sellButton = findViewById(R.id.rb_sell);
    }

    @Override
    public void initListener() {
        super.initListener();

        // A row click opens the store detail page, and a click on the row's rl_container child
        // opens the factory cooperation page.
        factoryBinder.setOnItemClickListener(MallMaterialListActivity::openStore);

        factoryBinder.setOnChildClickListener(R.id.rl_container, this::openFactoryDetail);

        sortGroup.setOnCheckedChangeListener(this::onSortChanged);
        filterText.setOnClickListener(this::openDrawer);
        confirmButton.setOnClickListener(this::onFilterConfirmed);
        resetButton.setOnClickListener(this::onFilterReset);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views are looked up before super.initView so every field is assigned before the setup
        // below.
        bindViews();
        super.initView(savedInstanceState);
        setStatusBarColorWhite();
        // The permission request does not hold back the first load, which runs further down with
        // whatever coordinates are set.
        requestLocationPermission();
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Auto load-more is off, so the next page loads only when the user pulls up for more.
        refreshLayout.setEnableAutoLoadMore(false);

        tagItems = new Items();
        tagAdapter = new MultiTypeAdapter(tagItems);
        tagBinder = new SingleSelectStringBinder();
        tagAdapter.register(String.class, tagBinder);
        tagListView.setAdapter(tagAdapter);
        tagListView.setLayoutManager(new GridLayoutManager(this, 3));
        // Puts 10dp of spacing on every side of each cell in the three-column tag grid.
        tagListView.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F)));

        factoryBinder = new FactoryListAdapter();
        factoryItems = new Items();
        factoryAdapter = new MultiTypeAdapter(factoryItems);
        factoryAdapter.register(FactoryListBean.class, factoryBinder);
        factoryListView.setAdapter(factoryAdapter);
        factoryListView.setLayoutManager(new LinearLayoutManager(this));

        // Requests material data with argument 2, then the first factory page through onRefresh.
        getPresenter().loadMaterial(2);
        onRefresh(refreshLayout);

        // Shows the plain label at start, since no filter is selected yet.
        updateFilterText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Asks for the location permissions; the location is read once all are granted.
     */
    public final void requestLocationPermission() {
        // Both location permissions are requested together; the callback receives one map entry
        // per permission.
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult
        ).launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    private void onPermissionsResult(Map<String, Boolean> map) {
        // Any denied permission ends the method, so no location helper is created and the
        // coordinates stay as they were.
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            if (!entry.getValue()) {
                return;
            }
        }
        locationHelper = new MyMapLocationHelper(this);
        locationHelper.locateAddress(this::saveLocation);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Mode 1 is the refresh request; showFactories clears the list only when status is 1.
        getPresenter().loadFilteredMaterials(1, sortMode, longitude, latitude, selectedFilter);
    }

    public void showTags(BasicResponse<List<String>> result) {
        tagItems.clear();
        tagItems.addAll(result.getResults());
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Mode 2 asks for the next page; results for any status other than 1 are appended.
        getPresenter().loadFilteredMaterials(2, sortMode, longitude, latitude, selectedFilter);
    }

    public void showFactories(int status, List<FactoryListBean> factoryListBeans) {
        // For example, a refresh returning 10 factories replaces the list with those 10, and a
        // later load-more of 10 leaves 20.
        if (status == 1) {
            factoryItems.clear();
        }
        factoryItems.addAll(factoryListBeans);
        factoryAdapter.notifyDataSetChanged();
        // Both indicators are finished because this method does not know whether a refresh or a
        // load-more started it.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Static so it can serve as a method reference for the item click; the context comes from the
     * clicked row's view.
     */
    public static void openStore(BaseViewHolder holder, FactoryListBean bean) {
        FactoryStoreDetailActivity.start(holder.getItemView().getContext(), bean.getStoreId());
    }

    private void openFactoryDetail(BaseViewHolder holder, View view, FactoryListBean item) {
        // Opens the cooperation page for the row's store with a fixed title; the holder and
        // clicked view are not used.
        FactoryDetailActivity.launchFromActivity(this, item.getStoreId(), null, "面料商合作详情");
    }

    private void onSortChanged(RadioGroup group, int checkedId) {
        // Each known button sets the sort key and reloads the first page; any other id changes
        // nothing.
        switch (checkedId) {
            case R.id.rb_complex:
                sortMode = "complex";
                onRefresh(refreshLayout);
                break;
            case R.id.rb_distance:
                sortMode = "distance";
                onRefresh(refreshLayout);
                break;
            case R.id.rb_sell:
                sortMode = "store_monthly_sales";
                onRefresh(refreshLayout);
                break;
            default:
                break;
        }
    }

    private void openDrawer(View view) {
        // The drawer slides in from the right edge.
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    public final void saveLocation(Address address) {
        // Only latitude and longitude are kept from the address, and only the next request uses
        // them.
        latitude = address.getLatitude();
        longitude = address.getLongitude();
    }

    /**
     * Closes the drawer and reloads with the selected filter.
     */
    private void onFilterConfirmed(View view) {
        drawerLayout.closeDrawers();
        // The binder's selection is copied only here, so picking a tag without confirming leaves
        // selectedFilter unchanged.
        selectedFilter = tagBinder.getSelectedItem();
        updateFilterText();
        onRefresh(refreshLayout);
    }

    /**
     * Clears the selected filter and reloads.
     */
    private void onFilterReset(View view) {
        tagBinder.clearSelection();
        // The value is read back from the binder after clearing rather than set directly, so
        // updateFilterText sees whatever cleared state the binder reports.
        selectedFilter = tagBinder.getSelectedItem();
        updateFilterText();
        onRefresh(refreshLayout);
    }

    /**
     * Shows the selected filter with a dot, or the plain "筛选" label when none is selected.
     */
    public final void updateFilterText() {

        if (TextUtils.isEmpty(selectedFilter)) {
            filterText.setCompoundDrawables(null, null, null, null); // 清除图标
            filterText.setTextColor(ColorHelper.getColor(this, R.color.common_ff999999));
            filterText.setText("筛选");
        } else {
            Drawable dot = ColorHelper.getDrawable(this, R.drawable.shape_dot_mine);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; with empty bounds the dot would not show.
            dot.setBounds(0, 0, dot.getMinimumWidth(), dot.getMinimumHeight());
            filterText.setCompoundDrawables(null, null, dot, null);
            filterText.setTextColor(ColorHelper.getColor(this, R.color.colorPrimary));
            filterText.setText(selectedFilter);
        }
    }
}
