/*
 * Wraps the AMap search services behind callback methods: forward geocoding of a place name within
 * a city, reverse geocoding of a coordinate, input tips, and paged POI keyword search. Each call
 * builds a fresh search object from the stored Context, attaches a one-off listener and starts an
 * asynchronous request, so results reach the caller through its listener or Consumer, never as a
 * return value. Status 1000 counts as success; the listener-based variants also report failures,
 * while the Consumer-based ones only log them. onDestory clears the Context, so any query started
 * after it hands the library a null Context.
 */
package com.allavex.gmaplib;

import android.content.Context;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.poisearch.PoiSearch;
import com.allavex.gmaplib.listener.GeocodeSearchListener;
import com.allavex.gmaplib.listener.RegeocodeSearchListener;

import java.util.function.Consumer;

import java.util.List;

/**
 * 地图数据查询助手，可以查询根据经纬度查询相应行政区划的地称
 * 可以根据地称 ，城市查询所在城市的相应经纬度
 */
public class MyMapQueryHelper {

    private static final String TAG = "MyMapQueryHelper";

    /**
     * Context handed to every search object this helper creates; set by the constructor and set to
     * null by onDestory.
     */
    private Context mContext;

    /**
     * 查询数据返回码1000，代表查询成功
     */
    public static final int QUERY_SUCC_CODE = 1000;

    public MyMapQueryHelper(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 根据城市和地名查询经纬度
     *
     * @param city 城市
     * @param text 搜索的地方
     */
    public void startGeocodeSearchObserve(String city, String text, final GeocodeSearchListener geocodeSearchListener) {
        // name表示地址，第二个参数表示查询城市
        GeocodeQuery geocodeQuery = new GeocodeQuery(text, city);
        // A new GeocodeSearch per call, so overlapping searches each keep their own listener
        // instead of replacing one shared listener.
        GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int statusCode) {
                // 1000 is the same value as QUERY_SUCC_CODE. On success the address list is
                // forwarded unchecked, so any emptiness check is the caller's job.
                if (statusCode == 1000) {
                    // A null listener is allowed: the request still runs and its result is simply
                    // dropped.
                    if (geocodeSearchListener != null) {
                        geocodeSearchListener.onGeocodeSearchSucc(result.getGeocodeAddressList());
                    }
                } else {
                    if (geocodeSearchListener != null) {
                        geocodeSearchListener.onGeocodeSearchFailure(statusCode);
                    }
                }
            }
        });
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }


    /**
     * Uses the city as both search text and city limit, so startGeocodeSearchObserve("杭州", l) asks
     * for the position of 杭州 itself inside 杭州.
     */
    public void startGeocodeSearchObserve(String city, final GeocodeSearchListener listener) {
        startGeocodeSearchObserve(city, city, listener);
    }

    /**
     * 这是对startGeocodeSearchObserve方法的一个空回调
     *
     * @param city
     * @param text
     * @param onResult
     */
    public void startGeocodeSearch(String city, String text, Consumer<GeocodeResult> onResult) {
        // Consumer variant with no failure path: onResult runs only on status 1000, otherwise only
        // the log line below records the outcome. onResult is called without a null check, so it
        // must be non-null.
        GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int statusCode) {
                if (statusCode == QUERY_SUCC_CODE) {
                    onResult.accept(result);
                }
                Log.i(TAG, "startGeocodeSearch：" + statusCode);
            }
        });
        GeocodeQuery geocodeQuery = new GeocodeQuery(text, city);
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }


    /**
     * 根据经纬度查询所在地称
     *
     * @param latitude                   纬度
     * @param longitude                  经度
     * @param distances                  距离当前经纬度范围内
     * @param regeocodeSearchListener
     */
    public void startRegeocodeSearch(Double latitude,
                                     Double longitude,
                                     int distances, final RegeocodeSearchListener regeocodeSearchListener) {
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
        // In both reverse-geocode methods distances becomes the search radius around the point,
        // and "autonavi" declares the point to be in AMap's own coordinate system.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint, distances, "autonavi"));
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

                if (QUERY_SUCC_CODE == rCode) {
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    // The string assembled below is only written to the log; the listener receives
                    // the raw RegeocodeAddress, so changing this formatting affects no caller.
                    StringBuffer sb = new StringBuffer();
                    String province = regeocodeAddress.getProvince();
                    String city = regeocodeAddress.getCity();
                    String district = regeocodeAddress.getDistrict();
                    String township = regeocodeAddress.getTownship();

                    String road = null;
                    List<RegeocodeRoad> regeocodeRoads = regeocodeAddress.getRoads();

                    // Only the first road is used; a null or empty road list leaves road null so
                    // that the building fallback further down can apply.
                    if (regeocodeRoads != null && regeocodeRoads.size() > 0) {
                        RegeocodeRoad regeocodeRoad = regeocodeRoads.get(0);
                        if (regeocodeRoad != null) {
                            road = regeocodeRoad.getName();
                        }
                    }

                    StreetNumber streetNumber = regeocodeAddress.getStreetNumber();
                    String number = null;
                    if (streetNumber != null) {
                        number = streetNumber.getNumber();
                    }

                    String poiName = regeocodeAddress.getBuilding();

                    if (province != null) {
                        sb.append(province);
                    }
                    // Skips the city when it equals the province, avoiding a doubled name:
                    // province 北京市 with city 北京市 appends 北京市 once.
                    if (city != null && !city.equals(province)) {
                        sb.append(city);
                    }
                    if (district != null) {
                        sb.append(district);
                    }
                    if (township != null) {
                        sb.append(township);
                    }
                    if (road != null) {
                        sb.append(road);
                    }
                    if (number != null) {
                        sb.append(number);
                    }
                    // The building name, suffixed with 附近, is a fallback used only when neither
                    // road nor number is known and the name differs from the district; e.g. road
                    // null, number null, building B and district D end the string with D then B附近.
                    if (road == null && number == null) {
                        if (poiName != null && !poiName.equals(district)) {
                            sb.append(poiName + "附近");
                        }
                    }
                    Log.i(TAG, "附近兴趣点：" + sb.toString());
                    if (regeocodeSearchListener != null) {
                        regeocodeSearchListener.onRegeocodeSearchSucc(regeocodeAddress);
                    }
                } else {
                    // Any status other than 1000 goes to the failure callback with the raw code.
                    if (regeocodeSearchListener != null) {
                        regeocodeSearchListener.onRegeocodeSearchFailure(rCode);
                    }
                }

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // The forward-geocode callback is unused by this request; it only logs.
                Log.i(TAG, "onGeocodeSearched: ");
            }
        });
    }

    /**
     * 这是对startRegeocodeSearch方法的一个空回调
     *
     * @param latitude 纬度
     * @param longitude 经度
     * @param distances 限定范围
     * @param onResult 空回调接口，既void接口
     */
    public void startRegeocodeSearch(Double latitude,
                                     Double longitude,
                                     int distances, Consumer<RegeocodeResult> onResult) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude),
                distances,
                "autonavi"));
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int statusCode) {
                // onResult runs only on success and is not null-checked; failures are logged and
                // otherwise dropped.
                if (statusCode == QUERY_SUCC_CODE){
                    onResult.accept(regeocodeResult);
                }
                Log.i(TAG, "onRegeocodeSearched: " + statusCode);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                Log.i(TAG, "onGeocodeSearched: " + i);
            }
        });
    }

    /**
     * 输入提示查询,限定city为所属行政区划
     * @param city
     * @param keyWord
     * @param listener
     */
    public void startInputTipQuery(String city,String keyWord, Inputtips.InputtipsListener listener) {

        // 第一个参数表示提示关键字，第二个参数表示城市
        InputtipsQuery inputQuery = new InputtipsQuery(keyWord,city);
        inputQuery.setCityLimit(true);//限制在当前城市
        Inputtips inputTips = new Inputtips(mContext,inputQuery);
        // The caller's listener receives the tips directly; this method applies no status check of
        // its own.
        inputTips.setInputtipsListener(listener);
        inputTips.requestInputtipsAsyn();//调用异步查询接口
    }


    public void startPoiQuery(String city, String keyWord, PoiSearch.OnPoiSearchListener poiQueryListener) {

        // Defaults: 20 results per page, starting at page 1.
        startPoiQuery(city, keyWord, 20, 1,poiQueryListener);
    }

    /**
     * @param city 所需搜索城市
     * @param keyWord 兴趣点关键字
     * @param pageSize 每一页请求的数据长度
     * @param currPage 当前的数据页码
     * @param onPoiQueryListener
     */
    public void startPoiQuery(String city, String keyWord,int pageSize,int currPage,
                              PoiSearch.OnPoiSearchListener onPoiQueryListener) {
        //第一个参数表示查询关键字
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", city);
        // pageSize and currPage are passed through unvalidated.
        query.setPageSize(pageSize);
        query.setPageNum(currPage);
        PoiSearch poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(onPoiQueryListener);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Drops the Context reference; queries should not be started after this, because each would
     * pass null to the library.
     */
    public void onDestory() {
        mContext = null;
    }

}
