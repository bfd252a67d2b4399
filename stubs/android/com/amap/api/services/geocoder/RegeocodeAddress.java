// Stand-in for AMap's RegeocodeAddress (com.amap.api.services.geocoder): the address at a point and
// the places near it.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * No field is set in this stub, so each text getter and getStreetNumber give null and both lists
 * start empty.
 */
public class RegeocodeAddress {
    private String formatAddress;
    private String province;
    private String city;
    private String district;
    private String township;
    private String building;
    private StreetNumber streetNumber;
    private final List<RegeocodeRoad> roads = new ArrayList<>();
    private final List<PoiItem> pois = new ArrayList<>();

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }

    public String getBuilding() {
        return building;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    public List<RegeocodeRoad> getRoads() {
        return roads;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
