// Stand-in for AMap's AMap (com.amap.api.maps): the map controller of the stand-in MapView, which
// draws no map tiles; a tap on the view is reported as a click at the map's centre.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    OnMapClickListener onMapClickListener;
    LatLng center = new LatLng(39.90923, 116.397428);

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public float getMaxZoomLevel() {
        return 19f;
    }
}
