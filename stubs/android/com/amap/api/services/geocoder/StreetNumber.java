// Stand-in for AMap's StreetNumber (com.amap.api.services.geocoder): the house number at a point.
package com.amap.api.services.geocoder;

public class StreetNumber {
    private String number;

    public String getNumber() {
        return number;
    }
}
