/*
 * Lets the user pick an address from a map and a POI list, returning the chosen PoiItem under
 * SELECT_ADDRESS_PARAM with RESULT_OK, or RESULT_CANCELED from the back arrow. The starting point
 * comes from intent extras: with no city it starts device location, with a city and non-zero
 * coordinates it lists POIs around those coordinates, and with only a city it geocodes the city
 * plus district. The list is then refreshed by typing a keyword (POI search), tapping the map (one
 * item built from reverse geocoding) or choosing another city (geocode, then nearby POIs), and
 * every refresh goes through setAdapterData. checkPermission creates the query and location
 * helpers all these handlers share, and isOnMapClick lets a map tap suppress the next location
 * update.
 */
package com.allavex.gmaplib;


import com.solvirio.and.R;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lljjcoder.style.citylist.CityListSelectActivity;
import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.allavex.gmaplib.listener.GeocodeSearchListener;
import com.allavex.gmaplib.listener.OnLocationListener;
import com.allavex.gmaplib.listener.RegeocodeSearchListener;
import com.allavex.gmaplib.utils.KeyboardUtils;
import com.solvirio.and.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 搜索地址,可单独使用,选择后返回所选的PoiItem
 */
public class PoiAddressActivity extends FragmentActivity {

    private static final String TAG = "SelectedAddressActivity";
    private RecyclerViewForEmpty mRvAddress;
    private ImageView mIvBack;
    private TextView mTvCity;
    private EditText mEtSearch;
    private ImageView mIvClear;
    private MapView mMapView;
    private ActivityResultLauncher<Intent> selectLocLauncher;

    private PoiItemAdapter mAdapter;
    private MyMapLocationHelper myMapLocation;
    /**
     * Last known position, set by a location fix or filled from a geocode result;
     * startPoiSearchQuery uses it to reload nearby POIs when the keyword is empty. Null until one
     * of those succeeds.
     */
    private AMapLocation mAMapLocation;
    private AMap aMap;

    private MyMapQueryHelper mMyMapQuery;

    /**
     * Set on every tap and again when the tap's reverse geocode returns; the location callback
     * consumes it by ignoring one update and resetting it to false.
     */
    private boolean isOnMapClick;//是否在地图上点击进行搜索，不能用地图的移动事件来做判断

    /**
     * Set when initLocation runs; the permission callback checks it so location is not started
     * again after checkPermission already started it.
     */
    private boolean isLocationInited;

    public final static String SELECT_ADDRESS_PARAM = "param_poi"; //选择地址后的返回参数

    /**
     * mCity starts empty but getIntentData overwrites it with null when the extra is absent;
     * checkPermission treats both as no city. It is later replaced by location, geocode or
     * city-picker results.
     */
    private String mProvice, mCity = "", mDistrict;

    /**
     * 0 is the getDoubleExtra default, so checkPermission treats a coordinate of exactly 0 as not
     * supplied.
     */
    private double mLatitude, mLongitude;

    //省、市、区县、经纬度
    public final static String PARAM_PROVINCE = "province";
    public final static String PARAM_CITY = "city";
    public final static String PARAM_DISTRICT = "district";
    public final static String PARAM_LATITUDE = "latitude";
    public final static String PARAM_LONGITUDE = "longitude";

    /**
     * Must run before initView, because checkPermission branches on these values.
     */
    private void getIntentData() {
        mProvice = getIntent().getStringExtra(PARAM_PROVINCE);
        mCity = getIntent().getStringExtra(PARAM_CITY);
        mDistrict = getIntent().getStringExtra(PARAM_DISTRICT);
        mLatitude = getIntent().getDoubleExtra(PARAM_LATITUDE, 0);
        mLongitude = getIntent().getDoubleExtra(PARAM_LONGITUDE, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_address);
        mIvBack = findViewById(R.id.iv_back);
        mMapView = findViewById(R.id.map_view);
        mRvAddress = findViewById(R.id.rv_address);
        mEtSearch = findViewById(R.id.et_search);
        mIvClear = findViewById(R.id.iv_clear);
        mTvCity = findViewById(R.id.tv_city);
        getIntentData();
        initView(savedInstanceState);
    }


    public void initView(Bundle savedInstanceState) {

        mEtSearch.clearFocus();
        // MapView must receive onCreate with the saved state before getMap is used; its other
        // lifecycle calls are forwarded in onResume, onPause and onDestroy.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
            // The tap handler uses myMapLocation and mMyMapQuery, which checkPermission creates
            // just below; they are only read once a tap happens.
            aMap.setOnMapClickListener(lng -> {
                //点击地图，地图自动移动到中心点，地址列表会移除之前的，重新加载新的
                isOnMapClick = true;
                // Centers on the tapped point at the map's maximum zoom level, truncated to int.
                myMapLocation.animateMoveToCenter((int)aMap.getMaxZoomLevel(), lng.latitude, lng.longitude);
                // Radius 0 asks for the address at the exact point; the result becomes a single
                // list item rather than nearby POIs.
                mMyMapQuery.startRegeocodeSearch(lng.latitude,
                        lng.longitude,
                        0, (regeocodeResult) -> {
                            isOnMapClick = true;
                            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                            String formatAddress = regeocodeAddress.getFormatAddress();
                            String township= regeocodeAddress.getTownship();
                            // The street is the text after the township in the formatted address:
                            // for 浙江省杭州市西湖区X街道Y路1号 with township X街道, index is 9 and street
                            // becomes Y路1号. An index of -1 (not found) or 0 leaves street empty.
                            int index = formatAddress.indexOf(township);
                            String street = "";
                            if (index > 0){
                                street = formatAddress.substring(index + township.length());
                            }
                            // The item's point is the tapped point read back from the query, and
                            // the derived street is passed as its last argument; city, province
                            // and district are copied from the address.
                            PoiItem poiItem = new PoiItem("",regeocodeResult.getRegeocodeQuery().getPoint(), "",street);
                            poiItem.setCityName(regeocodeAddress.getCity());
                            poiItem.setProvinceName(regeocodeAddress.getProvince());
                            poiItem.setAdName(regeocodeAddress.getDistrict());
                            Log.d(TAG, regeocodeAddress.getFormatAddress());
                            // A single item replaces the whole list; false marks it as not a
                            // keyword result.
                            setAdapterData(Collections.singletonList(poiItem),false);
                        });
            });
        }
        // setAdapterData writes to mAdapter, which initAdapter creates right after; the searches
        // started in checkPermission report back asynchronously.
        checkPermission();
        initAdapter();
        initEvent();
         // Registered here during onCreate, as the result API requires before the activity starts.
         // A picked city arrives as the CityInfoBean extra "cityinfo"; its name is stored, shown
         // without the trailing 市, and geocoded.
         selectLocLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK){
                Bundle extras = result.getData().getExtras();
                CityInfoBean cityInfoBean = extras.getParcelable("cityinfo");
                mCity =  cityInfoBean.getName();
                mTvCity.setText(cuteCityStr(mCity));
                // The city is both the city limit and the keyword, so the map recenters on the
                // city and its nearby POIs are loaded.
                onGeocodeSearch(mCity, mCity);
            }
        });
    }


    /**
     * Creates both helpers, so it must run after aMap is assigned and before any tap, search or
     * location callback uses them; then picks the starting point from the intent data and requests
     * both location permissions.
     */
    private void checkPermission() {
        mMyMapQuery = new MyMapQueryHelper(this);
        myMapLocation = new MyMapLocationHelper(aMap, this);
        if (TextUtils.isEmpty(mCity)) {
            initLocation();
        } else {
            mTvCity.setText(cuteCityStr(mCity));
            // Both coordinates must be non-zero; otherwise the city is geocoded with the district
            // as keyword.
            if (mLongitude != 0 && mLatitude != 0) {
                getInterestPoi(mLatitude ,mLongitude);
                myMapLocation.moveToCenter(17,mLatitude , mLongitude);
            } else {
                onGeocodeSearch(mCity , mDistrict);
            }
        }

        // Registered and launched at once during onCreate. Stops at the first denied permission
        // with a toast. When all are granted, starts location once if no city is set and it has
        // not started yet.
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (!entry.getValue()) {
                    Toast.makeText(PoiAddressActivity.this, "你已经拒绝定位权限，程序定位功能失效", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (!isLocationInited && TextUtils.isEmpty(mCity)) {
                initLocation();
            }
        }).launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});

    }

    /**
     * Marks location as started, then registers a listener with the location helper; each accepted
     * fix recenters the map and reloads nearby POIs.
     */
    private void initLocation(){
        isLocationInited = true;
        myMapLocation.addMapLocationListener(new OnLocationListener() {
            @Override
            public void onLocationSucc(AMapLocation aMapLocation) {
                // 地图点击后的定位结果忽略一次，不覆盖用户所选位置
                if (isOnMapClick) {
                    isOnMapClick = false;
                    return;
                }
                // Stored so an empty keyword can later reload POIs around this fix; POIs within
                // 20000 of it are then loaded, the map is centered at zoom 17 and the city label
                // updated.
                mAMapLocation = aMapLocation;
                getInterestPoi(mAMapLocation.getLatitude(), mAMapLocation.getLongitude());
                myMapLocation.moveToCenter(17, mAMapLocation.getLatitude(), mAMapLocation.getLongitude());
                mCity = mAMapLocation.getCity();
                mTvCity.setText(cuteCityStr(aMapLocation.getCity()));
                Log.d(TAG, "onLocationSucc: " + mAMapLocation.getCity());
            }
            @Override
            public void onLocationFailure(int errorCode, String statusDesc) {
                Toast.makeText(PoiAddressActivity.this, statusDesc, Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onLocationFailure: " + statusDesc);
            }
        }, true);
    }

    /**
     * Reverse geocodes with radius 20000 and shows the POIs returned with the address; failures
     * show the status code in a toast.
     */
    public void getInterestPoi(Double latitude, Double longitude) {
        mMyMapQuery.startRegeocodeSearch(latitude, longitude, 20000,
                new RegeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearchSucc(RegeocodeAddress regeocodeResult) {
                        // An empty POI list returns early, so the current list stays and
                        // setAdapterData never receives an empty list from here.
                        if (regeocodeResult.getPois().size() <= 0) {
                            return;
                        } else {
                            setAdapterData(regeocodeResult.getPois(),false);
                        }
                    }

                    @Override
                    public void onRegeocodeSearchFailure(int rCode) {
                        Toast.makeText(PoiAddressActivity.this, String.format("code = %d", rCode), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 将尾部为“市”字符串进行切除
     *
     * @param city
     * @return
     */
    public String cuteCityStr(String city) {
        // Removes only one trailing 市: 杭州市 becomes 杭州, while 杭州 is returned unchanged.
        if (city.endsWith("市")) {
            city = city.subSequence(0, city.length() - 1).toString();
        }
        return city;
    }


    private void initAdapter() {
        mAdapter = new PoiItemAdapter(this);
        // An item without a district name gets the city name in its place before being returned;
        // the activity then finishes with RESULT_OK.
        mAdapter.setOnItemClickListener(data -> {
            KeyboardUtils.hideSoftInput(this, mEtSearch);
            Intent intent = new Intent();
            if (TextUtils.isEmpty(data.getAdName())) {
                data.setAdName(data.getCityName());
            }
            intent.putExtra(SELECT_ADDRESS_PARAM, data);
            setResult(RESULT_OK, intent);
            finish();
        });
        mRvAddress.setLayoutManager(new LinearLayoutManager(this));
        mRvAddress.setAdapter(mAdapter);
    }

    public void initEvent() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(PoiAddressActivity.this, mEtSearch);
                setResult(RESULT_CANCELED);
                finish();
            }
        });


        mTvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(PoiAddressActivity.this, mEtSearch);
                selectLoc();
            }
        });

        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text triggers afterTextChanged with an empty keyword, which reloads
                // nearby POIs when a position is known.
                mEtSearch.setText("");
                mEtSearch.setFocusable(false);
                mEtSearch.setFocusableInTouchMode(false);
            }
        });


        mEtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.showSoftInput(PoiAddressActivity.this, mEtSearch);
            }
        });

        //如果获取焦点就需要移除地图
        mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mMapView.setVisibility(View.GONE);
                } else {
                    mMapView.setVisibility(View.VISIBLE);
                }
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing, starts a search; the city comes from the label,
                // which already has 市 removed.
                startPoiSearchQuery(mTvCity.getText().toString(),s.toString());

                if (s.length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    mIvClear.setVisibility(View.GONE);
                }
            }
        });
    }



    /**
     * 利用关键字加城市来获取城市经纬度并进行相应的定位
     *
     * @param city
     * @param searchKey
     */
    private void onGeocodeSearch(String city ,String searchKey) {
        // Guard for calls made before checkPermission has created the helper.
        if (mMyMapQuery == null) {
            mMyMapQuery = new MyMapQueryHelper(this);
        }

        mMyMapQuery.startGeocodeSearchObserve(city,searchKey, new GeocodeSearchListener() {
            @Override
            public void onGeocodeSearchSucc(List<GeocodeAddress> geocodeAddressList) {
                if (geocodeAddressList == null || geocodeAddressList.isEmpty()) return;
                // Only creates an AMapLocation when no position is known yet, passing the first
                // result's city to its constructor; an existing one is overwritten field by field.
                if (mAMapLocation == null){
                    mAMapLocation = new AMapLocation(geocodeAddressList.get(0).getCity());
                }
                // Copying the first result's coordinates into mAMapLocation makes later
                // empty-keyword searches reload POIs around the geocoded point instead of an
                // earlier fix.
                mAMapLocation.setAdCode(geocodeAddressList.get(0).getAdcode());
                mAMapLocation.setCityCode(geocodeAddressList.get(0).getCity());
                mAMapLocation.setProvince(geocodeAddressList.get(0).getProvince());
                mAMapLocation.setDistrict(geocodeAddressList.get(0).getDistrict());
                mAMapLocation.setCity(geocodeAddressList.get(0).getCity());
                mAMapLocation.setLatitude(geocodeAddressList.get(0).getLatLonPoint().getLatitude());
                mAMapLocation.setLongitude(geocodeAddressList.get(0).getLatLonPoint().getLongitude());
                double latitude = geocodeAddressList.get(0).getLatLonPoint().getLatitude();
                double longitude = geocodeAddressList.get(0).getLatLonPoint().getLongitude();
                getInterestPoi(latitude, longitude);
                myMapLocation.moveToCenter(17, latitude, longitude);
                mCity = geocodeAddressList.get(0).getCity();
                mTvCity.setText(cuteCityStr(mCity));
                Log.d(TAG, "onGeocodeSearchSucc: " + geocodeAddressList.get(0).getCity());
            }

            @Override
            public void onGeocodeSearchFailure(int rCode) {
                Log.d(TAG, "onGeocodeSearchFailure: " + rCode);
            }
        });
    }

    /**
     * 选择城市
     */
    private void selectLoc() {
        // The hot-city list comes from resources and the current label is passed to the picker;
        // the choice arrives in selectLocLauncher's callback.
        String[] hotCitys = getResources().getStringArray(R.array.user_hot_citys);
        String cityStr = mTvCity.getText().toString();
        selectLocLauncher.launch(CityListSelectActivity.getHotCityIntent(this, cityStr, hotCitys));
    }


    /**
     * 开始进行poi搜索 如果当前搜索内容为空且已有定位，则搜索定位点附近的兴趣点,否则执行正常搜索方法
     */
    public void startPoiSearchQuery(String city, String keyWord) {
        // An empty keyword with a known position reloads nearby POIs; with no position it falls
        // through to a POI search with the empty keyword.
        if (TextUtils.isEmpty(keyWord)) {
            if (mAMapLocation != null) {
                getInterestPoi(mAMapLocation.getLatitude(), mAMapLocation.getLongitude());
                return;
            }
        }

        // Uses the default page size of 20, page 1.
        mMyMapQuery.startPoiQuery(cuteCityStr(city), keyWord, new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {

            }

            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // true marks keyword results, so an empty result leaves the list as it is without
                // starting location.
                if (rCode == 1000) {
                    setAdapterData(poiResult.getPois(),true);
                }else  {
                    Toast.makeText(PoiAddressActivity.this, String.format("code = %d", rCode), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 设置PoiItem数据  通过判断通过接口得到的数据是否为空来选择下一步操作
     *
     * @param list      数据地址列表
     * @param isPosSearch 是否为关键字POI搜索的结果
     */
    private void setAdapterData(List<PoiItem> list,boolean isPosSearch) {
        // An empty list keeps the current items; for non-keyword sources it also calls
        // initLocation again. A non-empty list replaces all items, e.g. three POIs arriving after
        // ten leaves exactly those three.
        Log.d(TAG, list.size() + "");
        if (list.isEmpty()) {
            if (!isPosSearch) {
                initLocation();
            }
            return;
        }
        mAdapter.clear();
        mAdapter.addAll(list);
        mAdapter.notifyDataSetChanged();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs its host's lifecycle forwarded; onResume and onPause here mirror the
        // activity's.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the map, the location helper and the query helper's Context reference.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (myMapLocation != null) {
            myMapLocation.onDestoryLocation();
        }
        mMyMapQuery.onDestory();
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard first; no result is set here, so the caller gets the default
        // RESULT_CANCELED.
        KeyboardUtils.hideSoftInput(this);
        super.onBackPressed();
    }
}
