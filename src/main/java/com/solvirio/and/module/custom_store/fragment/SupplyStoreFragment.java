/*
 * Builds a supply-hall screen that shows an image banner, two horizontal store carousels and a
 * two-column grid of new goods, each fed by the presenter. initView looks up the views, wires
 * their clicks, builds the three adapters and starts location, then asks the presenter for the
 * hall data and the first goods page. The presenter answers through getsupplyMallSucc, which fills
 * the banner and both carousels, and onGetNewGoodsSucc, which replaces or appends goods.
 * Pull-to-refresh repeats both requests, and load-more asks only for more goods. Clicks on the
 * header views are routed through one switch in onViewClicked, which opens the matching activity.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.FactoryListBean;
import com.solvirio.and.bean.GoodsResBean;
import com.solvirio.and.bean.SupplyMallBean;
import com.solvirio.and.module.common.discount.ReceiveDiscountActivity;
import com.solvirio.and.module.common.service.WebviewActivity;
import com.solvirio.and.module.custom_store.activity.FactoryDetailActivity;
import com.solvirio.and.module.custom_store.activity.MallCategoryActivity;
import com.solvirio.and.module.custom_store.activity.MallFactoryListActivity;
import com.solvirio.and.module.custom_store.activity.MallGoodsCartActivity;
import com.solvirio.and.module.custom_store.activity.MallGoodsDetailsActivity;
import com.solvirio.and.module.custom_store.activity.MallMaterialListActivity;
import com.solvirio.and.module.custom_store.activity.MallOrderActivity;
import com.solvirio.and.module.custom_store.activity.MallSearchGoodsActivity;
import com.solvirio.and.module.custom_store.activity.QualitySupplyActivity;
import com.solvirio.and.module.custom_store.binder.MallFactoryBinder;
import com.solvirio.and.module.custom_store.binder.MallGoodsBinder;
import com.solvirio.and.module.custom_store.binder.MallMaterialBinder;
import com.solvirio.and.module.custom_store.presenter.SupplyStorePresenter;
import com.solvirio.and.module.measure_master.activity.FactoryStoreDetailActivity;
import com.solvirio.and.module.measure_master.activity.MeasureToolsActivity;
import com.solvirio.and.utils.StartSnapHelper;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lljjcoder.style.citylist.CityListSelectActivity;
import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.allavex.common.base.BaseFragment;
import ui.BannerViewHolder;
import com.allavex.gmaplib.MyMapLocationHelper;
import com.allavex.gmaplib.listener.OnLocationListener;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import decoration.SpaceItemDecoration;
import com.allavex.ui.banner.Banner;
import com.allavex.util.forresult.SimpleForResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Deprecated
 * 供应大厅
 */
@Deprecated
public class SupplyStoreFragment extends BaseFragment<SupplyStorePresenter> {
    RecyclerView mRvNewGoods;
    TextView mTvCart;
    TextView mTvCustomTools;
    TextView mTvMaterial;
    RecyclerView mRvMaterial;
    TextView mTvOrder;
    TextView mTvAllMaterial;
    TextView mTvAllFactory;
    TextView mTvFactory;
    SmartRefreshLayout mSmartRefresh;
    RecyclerView mRvFactory;
    TextView mTvLocation;
    TextView mTvCoupon;
    View mViewSearch;
    TextView mTvSearch;
    Banner mBanner;
    TextView mTvCategory;
    /**
     * Banner image URLs, rebuilt on each hall response in the same order as mBannerListBean so
     * that a banner position indexes both lists alike.
     */
    List<String> imgList = new ArrayList<>();
    private Items mMaterialItems, mFactoryItems, mGoodsItems;
    private MallMaterialBinder mMallMaterialBinder;
    private MallFactoryBinder mMallFactoryBinder;
    private MallGoodsBinder mMallGoodsBinder;
    private LwAdapter mMaterialAdapter;
    private LwAdapter mFactoryAdapter;
    private LwAdapter mGoodsAdapter;
    private MyMapLocationHelper myMapLocationHelper;
    /**
     * Last known city, set by a location fix or by the city picker, and passed back to the picker
     * as the current city.
     */
    private String mCity;
    /**
     * Banner entries from the latest hall response; click handling reads each entry's link from
     * here, and it may be null when the response has no banner list.
     */
    private List<SupplyMallBean.BannerListBean> mBannerListBean;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_supply_store;
    }


    @Override
    public void initView(Bundle arguments) {
        // Order matters: the views must be found before clicks and adapters are set on them, and
        // initRecyclerView must create the binders before their child-click listeners are set
        // below.
        findView();
        setClickForView();
        initRecyclerView();
        initLocation();
        // The hall request and the goods request with argument 1 come after the adapters exist,
        // because their callbacks write into the Items lists built in initRecyclerView.
        getP().supplyMall();
        getP().getNewGoodsList(1);
         mTvLocation.setVisibility(View.GONE);
        // Both carousels open the same detail screen for the tapped store; they differ only in the
        // title string passed.
        mMallMaterialBinder.setOnChildClickListener(R.id.btn_cooperation, (holder, view, data) -> {
            FactoryDetailActivity.gotoFactoryDetailActivity(hostActivity, data.getStoreId(), null, "面料商合作详情");
        });
        mMallFactoryBinder.setOnChildClickListener(R.id.btn_cooperation, (holder, view, data) -> {
            FactoryDetailActivity.gotoFactoryDetailActivity(hostActivity, data.getStoreId(), null, "工厂合作详情");
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // A refresh reloads the hall data and the goods list with argument 1, which makes
        // onGetNewGoodsSucc clear the goods before adding.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            getP().supplyMall();
            getP().getNewGoodsList(1);
        });
        // Load-more is not offered while the list is too short to fill the screen.
        mSmartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more passes 2, so onGetNewGoodsSucc appends to the goods already shown instead
            // of clearing them.
            getP().getNewGoodsList(2);
        });

    }

    @Override
    public SupplyStorePresenter newP() {
        return new SupplyStorePresenter();
    }

    private void initRecyclerView() {
        //工厂
        mMallFactoryBinder = new MallFactoryBinder();
        mFactoryItems = new Items();
        mFactoryAdapter = new LwAdapter(mFactoryItems);
        // The factory and material carousels both hold FactoryListBean, so each has its own
        // adapter and binder instead of sharing one.
        mFactoryAdapter.register(FactoryListBean.class, mMallFactoryBinder);
        mRvFactory.setAdapter(mFactoryAdapter);
        mRvFactory.setLayoutManager(new LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false));
        StartSnapHelper mStartSnapHelper = new StartSnapHelper();
        // A snap helper per carousel aligns scrolling on item boundaries; each RecyclerView needs
        // its own instance.
        mStartSnapHelper.attachToRecyclerView(mRvFactory);

        //材料
        mMallMaterialBinder = new MallMaterialBinder();
        mMaterialItems = new Items();
        mMaterialAdapter = new LwAdapter(mMaterialItems);
        mMaterialAdapter.register(FactoryListBean.class, mMallMaterialBinder);
        mRvMaterial.setAdapter(mMaterialAdapter);
        mRvMaterial.setLayoutManager(new LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false));
        StartSnapHelper mStartSnapHelper1 = new StartSnapHelper();
        mStartSnapHelper1.attachToRecyclerView(mRvMaterial);
        //商品
        mGoodsItems = new Items();
        mGoodsAdapter = new LwAdapter(mGoodsItems);
        mMallGoodsBinder = new MallGoodsBinder();
        mGoodsAdapter.register(GoodsResBean.class, mMallGoodsBinder);
        mRvNewGoods.setAdapter(mGoodsAdapter);
        // Ten dp becomes pixels for the current density, e.g. 30 px at density 3, and that value
        // is used for every gap between grid cells.
        int space = SizeUtils.dp2px(10);
        mRvNewGoods.setLayoutManager(new GridLayoutManager(hostActivity, 2));
        mRvNewGoods.addItemDecoration(new SpaceItemDecoration(space, space, space, space, space, space));
        mMallGoodsBinder.setOnItemClickListener((holder, data) -> {
            MallGoodsDetailsActivity.toMallGoodsDetailsActivity(hostActivity, data.getGoodsId());
        });
    }
    private void initBinner(List<String> beanList) {
        // Rebuilds the banner from the given image list each time the hall data arrives; an empty
        // list gives a banner with no images.
        mBanner.setViewHolder(new BannerViewHolder());
        mBanner.setImages(beanList);
        mBanner.setAutoLoop(true).start();
        mBanner.setOnBannerClickListener(position -> {
            // With no banner entries there is no link to open, so the click is ignored.
            if (mBannerListBean==null||mBannerListBean.isEmpty()){
                return;
            }
            String url=  mBannerListBean.get(position).getLink();
            // Any link containing "http" opens in the web view, and that covers "https" as well.
            // Other links are routed by marker: a goods link is passed whole as the id, a store
            // link without its marker. A link with neither marker does nothing.
            if (url.contains("http")||url.contains("https")){
                WebviewActivity.toWebviewActivity(hostActivity,url);
            }else {
                if (url.contains("GOODSINFO")){
                    MallGoodsDetailsActivity.toMallGoodsDetailsActivity(hostActivity,url);
                }else if (url.contains("STOREINFO")){
                    FactoryStoreDetailActivity.gotoFactoryStoreDetailActivity(hostActivity,url.replace("STOREINFO", ""));
                }
            }
        });

    }

    private void initLocation(){
        myMapLocationHelper = new MyMapLocationHelper(hostActivity);
        myMapLocationHelper.addMapLocationListener(new OnLocationListener() {
            @Override
            public void onLocationSucc(AMapLocation aMapLocation) {
                // A successful fix overwrites any city picked earlier; failures leave mCity and
                // the label unchanged.
                mCity = aMapLocation.getCity();
                mTvLocation.setText(mCity);
            }

            @Override
            public void onLocationFailure(int errorCode, String errorInfo) {

            }
        }, true);

    }
    @Override
    public void onDestroy() {
        // Stops the location helper so it does not keep running after the fragment is gone; the
        // null check covers the case where initLocation never ran.
        super.onDestroy();
        if(myMapLocationHelper != null) {
            myMapLocationHelper.onDestoryLocation();
        }
    }
    /**
     * Single click handler for all views wired in setClickForView; ids not listed fall to default
     * and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                selectLoc();
                break;
            case R.id.view_search:
                ActivityUtils.startActivity(MallSearchGoodsActivity.class);
                break;
            case R.id.tv_category:
            // The category button opens the category screen with no arguments, while the material
            // button below opens it through toMallCategoryActivity with the value 1.
            ActivityUtils.startActivity(MallCategoryActivity.class);

                break;
            case R.id.tv_material:
                MallCategoryActivity.toMallCategoryActivity(hostActivity,1);
            break;
            case R.id.tv_factory:
                ActivityUtils.startActivity(QualitySupplyActivity.class);
                break;
            case R.id.tv_custom_tools:
                ActivityUtils.startActivity(MeasureToolsActivity.class);
                break;
            case R.id.tv_coupon:
                ActivityUtils.startActivity(ReceiveDiscountActivity.class);

                break;
            case R.id.tv_cart:
                ActivityUtils.startActivity(MallGoodsCartActivity.class);
                break;
            case R.id.tv_order:
                ActivityUtils.startActivity(MallOrderActivity.class);
                break;
            case R.id.tv_all_material:
                ActivityUtils.startActivity(MallMaterialListActivity.class);
                break;
            case R.id.tv_all_factory:
                ActivityUtils.startActivity(MallFactoryListActivity.class);
                break;
            default:
                break;
        }
    }
    private void selectLoc() {
        // The hot-city list comes from resources and is shown by the picker together with the
        // current mCity.
        String[] hotCitys = getResources().getStringArray(R.array.user_hot_citys);
        new SimpleForResult(this)
                .startForResult(CityListSelectActivity.getHotCityIntent(hostActivity, mCity, hotCitys))
                .subscribe(info -> {
                    // Only an OK result updates the city; a cancelled or other result leaves the
                    // label and mCity as they were.
                    if (info.getResultCode() == Activity.RESULT_OK) {
                        Bundle bundle = info.getData().getExtras();
                        CityInfoBean bean = bundle.getParcelable("cityinfo");
                        mTvLocation.setText(bean.getName());
                        // Storing the picked name in mCity means the next picker launch opens with
                        // this city as the current one.
                        mCity = bean.getName();
                    }
                });
    }
    public void getsupplyMallSucc(SupplyMallBean beanList) {
        // Ends the refresh spinner first so it stops even when the response carries none of the
        // lists.
        mSmartRefresh.finishRefresh();
        mBannerListBean =beanList.getBannerList();
        // Image URLs are rebuilt from scratch so a refresh does not stack old banners on top of
        // new ones.
        imgList.clear();
        if (mBannerListBean != null) {
            for (SupplyMallBean.BannerListBean vo:mBannerListBean){
                imgList.add(vo.getImg());
            }
        }
        initBinner(imgList);
        // A null list leaves the carousel showing its previous items; a non-null list, even an
        // empty one, replaces them.
        if (beanList.getFabricShopStoreInfoPageVOList() != null) {
            mMaterialItems.clear();
            mMaterialItems.addAll(beanList.getFabricShopStoreInfoPageVOList());
            mMaterialAdapter.notifyDataSetChanged();
        }
        if (beanList.getFactoryStoreInfoPageList() != null) {
            mFactoryItems.clear();
            mFactoryItems.addAll(beanList.getFactoryStoreInfoPageList());
            mFactoryAdapter.notifyDataSetChanged();
        }


    }

    public void onGetNewGoodsSucc(List<GoodsResBean> data, int type) {
        // Type 1 is a first page or refresh and replaces the goods; any other type appends, e.g.
        // type 2 adds a further page after the items already shown.
        if (type == 1) {
            mGoodsItems.clear();
        }
        mGoodsItems.addAll(data);
        mGoodsAdapter.notifyDataSetChanged();
        // Both spinners are ended because this one callback answers both refresh and load-more
        // requests.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
    }

    /**
     * Each id must exist in fragment_supply_store; a missing one leaves its field null and breaks
     * the click and adapter setup that follow.
     */
    private void findView() {
        mRvNewGoods = (RecyclerView) mRootView.findViewById(R.id.rv_new_goods);
        mTvCart = (TextView) mRootView.findViewById(R.id.tv_cart);
        mTvCustomTools = (TextView) mRootView.findViewById(R.id.tv_custom_tools);
        mTvMaterial = (TextView) mRootView.findViewById(R.id.tv_material);
        mRvMaterial = (RecyclerView) mRootView.findViewById(R.id.rv_material);
        mTvOrder = (TextView) mRootView.findViewById(R.id.tv_order);
        mTvAllMaterial = (TextView) mRootView.findViewById(R.id.tv_all_material);
        mTvAllFactory = (TextView) mRootView.findViewById(R.id.tv_all_factory);
        mTvFactory = (TextView) mRootView.findViewById(R.id.tv_factory);
        mSmartRefresh = (SmartRefreshLayout) mRootView.findViewById(R.id.smartRefresh);
        mRvFactory = (RecyclerView) mRootView.findViewById(R.id.rv_factory);
        mTvLocation = (TextView) mRootView.findViewById(R.id.tv_location);
        mTvCoupon = (TextView) mRootView.findViewById(R.id.tv_coupon);
        mViewSearch = mRootView.findViewById(R.id.view_search);
        mTvSearch = (TextView) mRootView.findViewById(R.id.tv_search);
        mBanner = (Banner) mRootView.findViewById(R.id.banner);
        mTvCategory = (TextView) mRootView.findViewById(R.id.tv_category);
    }

    /**
     * Eleven views share onViewClicked, which tells them apart by id.
     */
    private void setClickForView() {
        mTvLocation.setOnClickListener(this::onViewClicked);
        mViewSearch.setOnClickListener(this::onViewClicked);
        mTvCategory.setOnClickListener(this::onViewClicked);
        mTvMaterial.setOnClickListener(this::onViewClicked);
        mTvFactory.setOnClickListener(this::onViewClicked);
        mTvCustomTools.setOnClickListener(this::onViewClicked);
        mTvCoupon.setOnClickListener(this::onViewClicked);
        mTvCart.setOnClickListener(this::onViewClicked);
        mTvOrder.setOnClickListener(this::onViewClicked);
        mTvAllMaterial.setOnClickListener(this::onViewClicked);
        mTvAllFactory.setOnClickListener(this::onViewClicked);


    }

}
