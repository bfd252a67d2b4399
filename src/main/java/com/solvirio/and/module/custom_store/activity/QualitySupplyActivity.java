/*
 * Shows two tabbed supplier lists, one per ViewPager page, with a shared sort bar and a right-hand
 * drawer of single-choice filter options. initData builds one filter adapter per page and asks the
 * presenter for both filter lists, which bindData fills in. The drawer's RecyclerView swaps
 * between the two adapters as the page changes, and tabIndex (2 or 3) records which page is
 * active. A sort change goes to both list fragments, while confirming or resetting a filter
 * updates only the active page's fragment. On start it also requests location permissions and, if
 * every one is granted, starts an address lookup.
 */
package com.solvirio.and.module.custom_store.activity;

import android.graphics.drawable.Drawable;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.base.BaseActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.solvirio.and.R;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.widget.MyTabLayout;
import com.allavex.gmaplib.MyMapLocationHelper;

import app.page.TabPagerAdapter;
import app.adapter2.SingleSelectStringBinder;
import app.peltalia.fragment.FactoryListFragment;
import app.store.presenter.QualitySupplyPresenter;

import resources.ColorHelper;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import decoration.SpaceItemDecoration;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class QualitySupplyActivity extends BaseActivity<QualitySupplyPresenter> {

    public ImageView backButton;

    public RadioGroup sortGroup;

    public RecyclerView recyclerView;
    public Items factoryData;
    public MultiTypeAdapter factoryAdapter;
    public SingleSelectStringBinder factoryBinder;
    public Items fabricData;
    public MultiTypeAdapter fabricAdapter;
    public SingleSelectStringBinder fabricBinder;

    public TextView filterText;
    public TextView sureText;
    public TextView refreshText;

    public MyTabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public DrawerLayout drawerLayout;

    public FactoryListFragment factoryFragment;
    public FactoryListFragment fabricFragment;

    /**
     * Starts as "complex", the same value the composite sort option sets, and is passed to both
     * fragments when they are created.
     */
    public String sortType = "complex";
    /**
     * Null or empty means no filter is applied; updateFilterText shows it on the filter button.
     */
    public String selectedFilter;
    /**
     * Index 0 is the factory page and index 1 the fabric supplier page; titles uses the same
     * order.
     */
    public Fragment[] fragments = new Fragment[2];
    public String[] titles = new String[2];

    /**
     * Only created in onPermissionsResult, after every requested location permission is granted.
     */
    public MyMapLocationHelper locationHelper;

    // 2: factory tab, 3: fabric supplier tab
    public int tabIndex = 2;

    @Override
    public void initData() {
        // Must run first because bindData writes into the Items lists created there; it also needs
        // recyclerView, so findViews must already have run.
        initAdapters();
        getP().loadQualitySupply(1);
        getP().loadQualitySupply(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_factory_material;
    }

    @Override
    public QualitySupplyPresenter newP() {
        return new QualitySupplyPresenter();
    }

    @Override
    public boolean usesBaseLayout() {
        return true;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 maps to tabIndex 2 and any other page to 3. The drawer gets that page's
                // adapter, and selectedFilter is read back from that page's binder so the label
                // shows that page's own choice.
                if (position == 0) {
                    tabIndex = 2;
                    recyclerView.setAdapter(factoryAdapter);
                    factoryAdapter.notifyDataSetChanged();
                    selectedFilter = factoryBinder.getSelectedItem();
                } else {
                    tabIndex = 3;
                    recyclerView.setAdapter(fabricAdapter);
                    fabricAdapter.notifyDataSetChanged();
                    selectedFilter = fabricBinder.getSelectedItem();
                }
                updateFilterText();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The field named backButton holds the iv_search view, so this click opens the search
        // screen for whichever tab is active.
        backButton.setOnClickListener(this::onSearchClick);

        sortGroup.setOnCheckedChangeListener(this::onSortChanged);

        filterText.setOnClickListener(this::onFilterClick);

        sureText.setOnClickListener(this::onSureClick);

        refreshText.setOnClickListener(this::onResetClick);
    }

    // type 1: factory filter list, otherwise fabric supplier filter list
    public void bindData(BasicResponse<List<String>> response, int type) {
        // Clearing and then adding replaces the list. Type 1 fills the factory filter list and any
        // other value fills the fabric list.
        if (type == 1) {
            factoryData.clear();
            factoryData.addAll(response.getResults());
            factoryAdapter.notifyDataSetChanged();
        } else {
            fabricData.clear();
            fabricData.addAll(response.getResults());
            fabricAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        // The views are looked up first because the rest of this method, including
        // updateFilterText, uses them.
        findViews();
        bindBackClick();
        super.onInitView(savedInstanceState);
        setStatusBarColorWhite();
        // Registering for an activity result has to happen during creation, before the activity is
        // started. The request is launched right away.
        registerPermissionLauncher();
        // selectedFilter is still null here, so the button shows its default text with no icon.
        updateFilterText();

        // A missing "type" extra defaults to 2. Only 3 makes the screen open on the second page
        // below.
        tabIndex = getIntent().getIntExtra("type", 2);


        // The second argument, 2 or 3, matches the tabIndex values used for the two pages.
        factoryFragment = FactoryListFragment.newInstanceWithoutPoi(sortType, 2);
        fabricFragment = FactoryListFragment.newInstanceWithoutPoi(sortType, 3);
        fragments[0] = factoryFragment;
        fragments[1] = fabricFragment;
        titles[0] = "工厂";
        titles[1] = "面料商";

        tabLayout.setIndicatorImageRes(R.drawable.rect_ffd8c09d_radius_1);
        //宽高设置
        tabLayout.setIndicatorSize((int) getResources().getDimension(R.dimen.tab_layout_indicator_default_width2),
                (int) getResources().getDimension(R.dimen.tab_layout_indicator_default_height2));
        tabLayout.setTabPadding(0
                , (int) getResources().getDimension(R.dimen.tab_layout_default_paddingTop), 0,
                (int) getResources().getDimension(R.dimen.tab_layout_default_paddingTop));

        viewPager.setAdapter(pagerAdapter = new TabPagerAdapter(Arrays.asList(fragments), Arrays.asList(titles),getSupportFragmentManager()) );
        // A limit equal to the page count (2) keeps both fragments alive, so setSortWay and
        // setKeyword calls can reach the page that is not showing.
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setWithViewPager(viewPager);
        if(tabIndex == 3){
            viewPager.setCurrentItem(1,false);
        }
        tabLayout.setMyTabTextSize((int)getResources().getDimension(R.dimen.sp_16));
        // Queued on the view so the tabs are rebuilt after the current setup, once the text size
        // and padding above are in place.
        tabLayout.post(this::setupTabs);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The view with id backButton is not stored here; bindBackClick wires it to close the screen.
     */
    public final void findViews() {
        backButton = findViewById(R.id.iv_search);
        RadioButton compositeButton = findViewById(R.id.compositeText);

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayout contentLayout = findViewById(R.id.ll_navigationView);
        ImageView backView = findViewById(R.id.backButton);

        filterText = findViewById(R.id.filterText);
        sureText = findViewById(R.id.tv_sure);
        refreshText = findViewById(R.id.refreshText);
        RadioButton locationButton = findViewById(R.id.locationText);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        drawerLayout = findViewById(R.id.drawerLayout);
        sortGroup = findViewById(R.id.sortGroup);
        RadioButton salesButton = findViewById(R.id.salesText);
    }

    /**
     * Asks for fine and coarse location together, and the grant map goes to onPermissionsResult.
     */
    public final void registerPermissionLauncher() {
        registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::onPermissionsResult
        ).launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
    }

    private void onSearchClick(View view) {
        if(tabIndex == 2){
            MallSearchGoodsActivity.startOnFactoryTab(this);
        }else{
            MallSearchGoodsActivity.startForFabricSuppliers(this);
        }

    }

    /**
     * Every option sets the same sort on both fragments, so switching tabs keeps the order. An id
     * not listed leaves sortType unchanged.
     */
    private void onSortChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.compositeText) {
            sortType = "complex";
            factoryFragment.setSortWay(sortType);
            fabricFragment.setSortWay(sortType);
        } else if (checkedId == R.id.locationText) {
            sortType = "distance";
            factoryFragment.setSortWay(sortType);
            fabricFragment.setSortWay(sortType);
        } else if (checkedId == R.id.salesText) {
            sortType = "store_monthly_sales";
            factoryFragment.setSortWay(sortType);
            fabricFragment.setSortWay(sortType);
        }
    }

    public final void onLocationResult(Address address) {
        double latitude = address.getLatitude();
        double longitude = address.getLongitude();
    }

    /**
     * A single denied entry stops the location lookup. An empty map skips the loop and counts as
     * all granted.
     */
    private void onPermissionsResult(Map<String, Boolean> results) {
        boolean allGranted = true;
        for (Map.Entry<String, Boolean> entry : results.entrySet()) {
            if (!entry.getValue()) {
                allGranted = false;
                break;
            }
        }

        if (allGranted) {
            locationHelper = new MyMapLocationHelper(this);
            locationHelper.locateAddress(this::onLocationResult);
        }
    }

    private void onFilterClick(View view) {
        //打开筛选菜单
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * With no selection the button shows the default text with no icon. Otherwise it shows the
     * chosen text in the selected color with an icon on the right.
     */
    public final void updateFilterText() {
        if (TextUtils.isEmpty(selectedFilter)) {
            filterText.setCompoundDrawables(null, null, null, null);
            filterText.setTextColor(ColorHelper.getColor(this, R.color.color_filter_normal));
            filterText.setText("筛选");
        } else {
            Drawable drawable = ColorHelper.getDrawable(this, R.mipmap.icon_location);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first; without this the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            filterText.setCompoundDrawables(null, null, drawable, null);
            filterText.setTextColor(ColorHelper.getColor(this, R.color.color_filter_selected));
            filterText.setText(selectedFilter);
        }
    }

    /**
     * Closes the drawer, then applies only the active page's selection as that page's keyword. The
     * other page keeps the keyword it already has.
     */
    private void onSureClick(View view) {
        drawerLayout.closeDrawers();
        if (tabIndex == 2) {
            selectedFilter = factoryBinder.getSelectedItem();
            factoryFragment.setKeyword(selectedFilter);
        } else {
            selectedFilter = fabricBinder.getSelectedItem();
            fabricFragment.setKeyword(selectedFilter);
        }
        updateFilterText();
    }

    /**
     * Unlike confirm, this leaves the drawer open. The binder's selection is cleared, and whatever
     * it reports afterwards becomes the active page's keyword and label.
     */
    private void onResetClick(View view) {
        if (tabIndex == 2) {
            factoryBinder.clearSelection();
            selectedFilter = factoryBinder.getSelectedItem();
            factoryFragment.setKeyword(selectedFilter);
        } else {
            fabricBinder.clearSelection();
            selectedFilter = fabricBinder.getSelectedItem();
            fabricFragment.setKeyword(selectedFilter);
        }
        updateFilterText();
    }

    /**
     * Each page gets its own Items, adapter and binder, so a choice made on one page does not
     * change the other. The factory adapter is attached first to match page 0. Filters appear in a
     * 3-column grid with 10dp spacing on every side.
     */
    public final void initAdapters() {
        factoryData = new Items();
        factoryAdapter = new MultiTypeAdapter(factoryData);
        factoryBinder = new SingleSelectStringBinder();
        factoryAdapter.register(String.class, factoryBinder);
        fabricData = new Items();
        fabricAdapter = new MultiTypeAdapter(fabricData);
        fabricBinder = new SingleSelectStringBinder();
        fabricAdapter.register(String.class, fabricBinder);
        recyclerView.setAdapter(factoryAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F)));
    }


    private void setupTabs() {
        tabLayout.rebuildTabs();
    }

    public final void bindBackClick() {
        this.findViewById(R.id.backButton).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    /**
     * Called by the back view's click handler and simply finishes the activity.
     */
    public void closeActivity() {
        finish();
    }

}
