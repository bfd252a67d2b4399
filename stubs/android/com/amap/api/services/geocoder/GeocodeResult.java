// Stand-in for AMap's GeocodeResult (com.amap.api.services.geocoder).
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no query, unlike AMap's; its list starts empty.
 */
public class GeocodeResult {
    private final List<GeocodeAddress> geocodeAddressList = new ArrayList<>();

    public List<GeocodeAddress> getGeocodeAddressList() {
        return geocodeAddressList;
    }
}
