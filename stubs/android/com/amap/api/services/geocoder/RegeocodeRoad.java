// Stand-in for AMap's RegeocodeRoad (com.amap.api.services.geocoder): a road near a point.
package com.amap.api.services.geocoder;

public class RegeocodeRoad {
    private String name;

    public String getName() {
        return name;
    }
}
