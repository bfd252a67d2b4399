/*
 * Gets a one-shot device location and converts between coordinates and Address objects through the
 * platform Geocoder. A lifecycle observer creates a single background thread in onCreate and
 * publishes it as executor. Location callbacks and address lookups run on that thread.
 * locateAddress chains requestBestLocation, which can fall back from GPS to the network provider,
 * with reverseGeocode and passes the first Address to the caller.
 */
package com.allavex.gmaplib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 定位辅助类，通过 Geocoder 在经纬度与地址详情之间进行转换。
 */
public class MyMapLocationHelper {

    private static final String TAG = "MyMapLocationHelper";

    public Context context;
    public final Lifecycle lifecycle;
    public final LocationManager locationManager;
    /**
     * Assigned only in the observer's onCreate, so it is null until the lifecycle reaches CREATED.
     */
    public Executor executor;

    public MyMapLocationHelper(Context context, Lifecycle lifecycle) {
        this.context = context;
        this.locationManager = context.getSystemService(LocationManager.class);
        this.lifecycle = lifecycle;
        // Field initializers run before this body, so lifecycleObserver is already set here. The
        // lifecycle registry brings a new observer up to the owner's current state, so onCreate
        // fires at once if the owner is already created.
        lifecycle.addObserver(lifecycleObserver);
    }

    /**
     * 用于 此Helper 随着 Activity 实例的生命周期而创建和释放。
     */
    public MyMapLocationHelper(ComponentActivity activity) {
        this(activity, activity.getLifecycle());
    }

    /**
     * 在 onCreate 中创建后台线程池，在 onDestroy 中关闭线程池并移除观察者。
     */
    public final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        // Kept apart from executor so onDestroy can shut down the thread this observer created.
        public ExecutorService executorService;

        @Override
        public void onCreate(LifecycleOwner owner) {
            executorService = Executors.newSingleThreadExecutor();
            executor = executorService;
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            executorService.shutdown();
            lifecycle.removeObserver(lifecycleObserver);
        }
    };

    /**
     * 获取当前位置，并使用Geocoder将经纬度转换为具体的地址
     */
    public void locateAddress(Consumer<Address> callback) {

        // The lambda runs on executor, so the blocking reverse geocode and the callback both run
        // on the background thread. If location services are off, requestLocation returns early
        // and callback is never called.
        requestBestLocation(location -> {

            if (location == null) {
                Log.e(TAG, "定位失败");
                return;
            }
            try {
                // 反向地理编码
                List<Address> addresses = reverseGeocode(location.getLatitude(), location.getLongitude(), 1);
                // A null location, an empty result and an IOException are only logged, so the
                // caller gets no callback on failure.
                if (addresses == null || addresses.isEmpty()) {
                    Log.e(TAG, "定位失败");
                    return;
                }
                Address address = addresses.get(0);
                callback.accept(address);
            } catch (IOException e) {
                Log.e(TAG, "定位失败", e);
            }

        });
    }

    /**
     * A null fix triggers one more request on the network provider. The original callback is
     * passed straight through, so a second null reaches it instead of looping. Example: GPS gives
     * null, network gives a fix, and callback receives that fix.
     */
    private void handleLocation(Consumer<Location> callback, Location loc) {
        if (loc == null) {
            requestLocation(LocationManager.NETWORK_PROVIDER, callback);
        } else {
            callback.accept(loc);
        }
    }

    /**
     * 通过 经纬度 查询 地址详情
     */
    public List<Address> reverseGeocode(double latitude, double longitude, int maxResults) throws IOException {
        if (Geocoder.isPresent()) {
            return new Geocoder(context).getFromLocation(latitude, longitude, maxResults);
        }
        throw new IOException("不支持地理编码（Geocoder）查询");
    }

    /**
     * 通过地址详情  查询 经纬度
     */
    public List<Address> forwardGeocode(String locationName, int maxResults) throws IOException {
        // Locale.CHINA sets the language of the returned address text. The four numbers follow
        // Geocoder's order: lower-left latitude, lower-left longitude, upper-right latitude,
        // upper-right longitude.
        if (Geocoder.isPresent()) {
            // 查询范围：左下角和右上角的经纬度
            return new Geocoder(context, Locale.CHINA).getFromLocationName(locationName, maxResults,
                    3.86, 73.66,
                    53.55, 135.05);
        }
        throw new IOException("不支持地理编码（Geocoder）查询");
    }

    /**
     * 异步 查询 地址详情
     */
    public void lookupAddressAsync(
            String countryName,
            String addressLine,
            Consumer<List<Address>> callback
    ) {
        executor.execute(() -> {
            lookupAddress(callback, countryName, addressLine);
        });
    }

    private void lookupAddress(Consumer<List<Address>> callback, String countryName, String addressLine) {
        // The parts are joined with no separator, so "China" and "Beijing" become "ChinaBeijing".
        // A null part becomes the text "null".
        String locationName = countryName + addressLine;
        try {
            // At most three candidates are returned. The callback runs on the executor thread and
            // is skipped if geocoding throws.
            List<Address> addresses = forwardGeocode(locationName, 3);
            callback.accept(addresses);
        } catch (IOException e) {
            Log.e(TAG, "获取地址详情失败", e);
        }
    }

    /**
     * 通过指定的定位器获取一次当前位置，定位服务未开启时不做处理。
     */
    @SuppressLint("MissingPermission")
    public void requestLocation(String provider, Consumer<Location> callback) {
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            return;
        }
        // The fix, or null when none is obtained, is delivered to callback on executor. No
        // CancellationSignal is passed, so the request cannot be cancelled from here.
        LocationManagerCompat.getCurrentLocation(locationManager, provider, (android.os.CancellationSignal) null, executor, callback);
    }

    /**
     * GPS定位器可用时使用GPS定位，否则使用网络定位；GPS定位结果为空时改用网络定位。
     */
    public void requestBestLocation(Consumer<Location> callback) {
        String provider = LocationManagerCompat.hasProvider(locationManager, LocationManager.GPS_PROVIDER) ?
                LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        requestLocation(provider, loc -> handleLocation(callback, loc));
    }
}
