// Stand-in for AMap's GeocodeAddress (com.amap.api.services.geocoder): where a place name lies.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * No field is ever set, so each getter gives null.
 */
public class GeocodeAddress {
    private String province;
    private String city;
    private String district;
    private String adcode;
    private LatLonPoint latLonPoint;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
