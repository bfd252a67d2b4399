// Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder): the geocoding service can't
// be reached here, so each search answers with the network error code and no result.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.ServiceStub;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        ServiceStub.answer(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(null, ServiceStub.NETWORK_ERROR);
            }
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        ServiceStub.answer(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(null, ServiceStub.NETWORK_ERROR);
            }
        });
    }
}
