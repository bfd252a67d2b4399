package com.allavex.gmaplib.listener;

import com.amap.api.location.AMapLocation;

/**
 * Result of locating the device: the location, or an error code with its description.
 */
public interface OnLocationListener {
    void onLocationSucc(AMapLocation aMapLocation);

    void onLocationFailure(int errorCode, String statusDesc);
}
