/*
 * Click handler that takes the c_2 status from the MapView through c(mapView).a().d(), raises its
 * field a by 1, and passes it back to u with 300.
 */
package app.map.widget;

import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.map.c_2;

public class MapViewZoomInListener implements View.OnClickListener {
    public final MapView mapView;

    public MapViewZoomInListener(final MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onClick(final View view) {
        final c_2 mapStatus = MapView.c(mapView).a().d();
        mapStatus.a += 1f;
        MapView.c(mapView).a().u(mapStatus, 300);
    }
}
