// Stand-in for AMap's GeocodeQuery (com.amap.api.services.geocoder): a place name within a city.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

}
