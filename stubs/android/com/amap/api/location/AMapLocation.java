// Stand-in for AMap's AMapLocation (com.amap.api.location): a location with its address parts.
package com.amap.api.location;

import android.location.Location;

/**
 * Holds only five address parts; AMap's AMapLocation also carries an error code and a full
 * address, which this stub lacks.
 */
public class AMapLocation extends Location {
    private String province;
    private String city;
    private String district;
    private String cityCode;
    private String adCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
