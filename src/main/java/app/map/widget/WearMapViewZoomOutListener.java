/*
 * Click handler for a WearMapView that takes the c_2 status from d(mapView).a().d(), lowers its
 * field a by 1, and passes it back to u with 300.
 */
package app.map.widget;

import android.view.View;

import com.baidu.mapapi.map.WearMapView;
import com.baidu.platform.comapi.map.c_2;

public class WearMapViewZoomOutListener implements View.OnClickListener {
    public final WearMapView mapView;

    public WearMapViewZoomOutListener(final WearMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onClick(final View view) {
        final c_2 mapStatus = WearMapView.d(mapView).a().d();
        mapStatus.a -= 1f;
        WearMapView.d(mapView).a().u(mapStatus, 300);
    }
}
