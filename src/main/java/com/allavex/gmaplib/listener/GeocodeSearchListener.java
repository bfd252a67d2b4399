package com.allavex.gmaplib.listener;

import com.amap.api.services.geocoder.GeocodeAddress;

import java.util.List;

/**
 * Result of a place-name search: the addresses found, or the search service's status code.
 */
public interface GeocodeSearchListener {
    void onGeocodeSearchSucc(List<GeocodeAddress> geocodeAddressList);

    void onGeocodeSearchFailure(int errorCode);
}
