/*
 * Shows a factory list with sort buttons and a side drawer of single-choice filter strings, and
 * passes the chosen sort key and filter to a FactoryListFragment hosted in fragment_container.
 * initView binds the views, asks for location permission, creates the fragment, sets up the grid
 * of filter options and asks the presenter for page 1. onGoodsLoaded later fills that grid. The
 * fields sortOrder and area hold the current choices, and each handler that changes one pushes it
 * to listFragment, which initView sets. When location permission is granted, the device
 * coordinates are stored in latitude and longitude.
 */
package com.solvirio.and.module.custom_store.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.allavex.common.base.BasicResponse;
import com.allavex.gmaplib.MyMapLocationHelper;
import com.allavex.ui.view.TitleBar;

import app.adapter2.SingleSelectStringBinder;
import app.peltalia.fragment.FactoryListFragment;
import app.store.presenter.MallFactoryListPresenter;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import java.util.List;
import java.util.Map;

import androidx.core.content.ContextCompat;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import decoration.SpaceItemDecoration;

public class MallFactoryListActivity extends BaseActivity<MallFactoryListPresenter> {
    /**
     * Starts as "complex", the key the first radio case also sends, and is handed to the fragment
     * when it is created.
     */
    public String sortOrder = "complex";
    public DrawerLayout drawerLayout;
    public MyMapLocationHelper locationHelper;
    public RadioGroup radioGroup;
    public TextView filterText;
    public RecyclerView recyclerView;
    public TextView resetText;
    public TextView confirmText;
    public MultiTypeAdapter adapter;
    public Items dataList;
    public SingleSelectStringBinder filterBinder;
    public TitleBar titleBar;
    /**
     * Current filter chosen in the drawer; when it is empty or null, updateFilterText shows the
     * plain default label.
     */
    public String area;
    public FactoryListFragment listFragment;
    /**
     * These stay 0.0 until saveLocation runs, and they are read only when listFragment is built in
     * initView.
     */
    public double latitude;
    public double longitude;

    private void openDrawer(View view) {
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Closes the drawer, takes the binder's current selection as the new area, refreshes the label
     * and sends area to the fragment as its keyword.
     */
    private void onConfirmFilter(View view) {
        drawerLayout.closeDrawers();
        area = filterBinder.getSelectedItem();
        updateFilterText();
        listFragment.setKeyword(area);
    }

    /**
     * Follows the same path as confirm but clears the binder first, so the label falls back to its
     * default and the fragment gets the cleared selection as its keyword; unlike confirm, the
     * drawer stays open.
     */
    private void onResetFilter(View view) {
        filterBinder.clearSelection();
        area = filterBinder.getSelectedItem();
        updateFilterText();
        listFragment.setKeyword(area);
    }

    /**
     * The address is looked up only if every requested permission came back true, so a single
     * denial skips it. An empty result map counts as granted because the loop never runs.
     */
    private void onPermissionsResult(Map<String, Boolean> map) {
        boolean granted = true;
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            if (!entry.getValue()) {
                granted = false;
                break;
            }
        }
        if (granted) {
            locationHelper.locateAddress(this::saveLocation);
        }
    }

    private void openSearch() {
        startActivity(new Intent(this, MallSearchGoodsActivity.class));
    }

    @Override
    public MallFactoryListPresenter newP() {
        return new MallFactoryListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_factory_list;
    }

    @Override
    public void initData() {

    }

    /**
     * Replaces the filter options with the response results. The adapter shares dataList, so it
     * learns of these in-place changes only through notifyDataSetChanged.
     */
    public void onGoodsLoaded(BasicResponse<List<String>> response) {
        dataList.clear();
        dataList.addAll(response.getResults());
        adapter.notifyDataSetChanged();
    }

    /**
     * With no area, the label shows the default text and color and no icon; with an area, it shows
     * the area text, the selected color and the location icon on its right.
     */
    public final void updateFilterText() {
        if (TextUtils.isEmpty(area)) {
            filterText.setCompoundDrawables(null, null, null, null);
            filterText.setTextColor(ContextCompat.getColor(this, R.color.color_filter_normal));
            filterText.setText("筛选");
        } else {
            Drawable dot = ContextCompat.getDrawable(this, R.mipmap.icon_location);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the icon's minimum size.
            dot.setBounds(0, 0, dot.getMinimumWidth(), dot.getMinimumHeight());
            filterText.setCompoundDrawables(null, null, dot, null);
            filterText.setTextColor(ContextCompat.getColor(this, R.color.color_filter_selected));
            filterText.setText(area);
        }
    }

    /**
     * Callback for locateAddress that only stores the coordinates, so a fragment created before
     * this runs keeps the values it was given.
     */
    public final void saveLocation(Address address) {
        latitude = address.getLatitude();
        longitude = address.getLongitude();
    }

    @Override
    public void initListeners() {
        super.initListeners();

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onSortChanged(group, checkedId));
        filterText.setOnClickListener(this::openDrawer);
        confirmText.setOnClickListener(this::onConfirmFilter);
        resetText.setOnClickListener(this::onResetFilter);
    }

    /**
     * Maps each radio id to a sort key and passes the key to the fragment. An id outside the three
     * cases leaves both sortOrder and the fragment unchanged.
     */
    private void onSortChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radioButton2:
                sortOrder = "complex";
                listFragment.setSortWay(sortOrder);
                break;
            case R.id.radioButton3:
                sortOrder = "store_monthly_sales";
                listFragment.setSortWay(sortOrder);
                break;
            case R.id.radioButton4:
                sortOrder = "distance";
                listFragment.setSortWay(sortOrder);
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views are bound first because the rest of this method dereferences titleBar and
        // recyclerView.
        findViews();
        super.initView(savedInstanceState);

        locationHelper = new MyMapLocationHelper(this);
        // This only launches the request; the answer arrives later through onPermissionsResult.
        requestLocationPermission();

        // The fragment is built with the current sortOrder and whatever latitude and longitude
        // hold at this point.
        listFragment = FactoryListFragment.newInstanceWithPoi(sortOrder, latitude, longitude);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, listFragment)
                .commit();

        MallFactoryListActivity activity = this;

        titleBar.setRightClickListener(() -> activity.openSearch());


        dataList = new Items();

        adapter = new MultiTypeAdapter(dataList);
        filterBinder = new SingleSelectStringBinder();
        // filterBinder draws every String item in dataList and keeps the selection that the
        // confirm and reset handlers read.
        adapter.register(String.class, filterBinder);
        recyclerView.setAdapter(adapter);

        // Shows three filter options per row, with 10dp spacing on each side from the decoration
        // below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        recyclerView.addItemDecoration(new SpaceItemDecoration(
                SizeUtils.dp2px(10.0F),
                SizeUtils.dp2px(10.0F),
                SizeUtils.dp2px(10.0F),
                SizeUtils.dp2px(10.0F)
        ));
        // Requests page 1 from the presenter, then sets the label for the initial empty area.
        getPresenter().loadFactoryList(1);
        updateFilterText();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void findViews() {
        radioGroup = findViewById(R.id.radioGroup);
        FrameLayout fragmentContainer = findViewById(R.id.fragment_container);
        filterText = findViewById(R.id.filterText);
        confirmText = findViewById(R.id.tv_sure);
        titleBar = findViewById(R.id.titlebar);
        RadioButton radioButton2 = findViewById(R.id.radioButton2);
        RadioButton radioButton4 = findViewById(R.id.radioButton4);
        drawerLayout = findViewById(R.id.drawerLayout);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayout buttonContainer = findViewById(R.id.buttonContainer);
        RadioButton radioButton3 = findViewById(R.id.radioButton3);
        resetText = findViewById(R.id.resetText);
    }

    /**
     * Asks for fine and coarse location in a single request; the map of answers goes to
     * onPermissionsResult.
     */
    public final void requestLocationPermission() {
        MallFactoryListActivity activity = this;

        ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new RequestMultiplePermissions(),
                map -> activity.onPermissionsResult(map)
        );
        launcher.launch(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        });
    }
}
