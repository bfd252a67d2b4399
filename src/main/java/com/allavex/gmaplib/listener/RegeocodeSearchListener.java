package com.allavex.gmaplib.listener;

import com.amap.api.services.geocoder.RegeocodeAddress;

/**
 * Result of a search by coordinates: the address there, or the search service's status code.
 */
public interface RegeocodeSearchListener {
    void onRegeocodeSearchSucc(RegeocodeAddress regeocodeAddress);

    void onRegeocodeSearchFailure(int errorCode);
}
