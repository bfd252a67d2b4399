/*
 * On click, reads the c_2 from WearMapView.d(mapView).a().d(), adds 1.0 to its field a and passes
 * it back through u with 300.
 */
package app.map.widget;

import android.view.View;

import com.baidu.mapapi.map.WearMapView;
import com.baidu.platform.comapi.map.c_2;

public class ZoomInClickListener implements View.OnClickListener {

    public final WearMapView mapView;

    public ZoomInClickListener(WearMapView mapView) {
        this.mapView = mapView;
    }

    @Override public void onClick(View view) {
        c_2 status = WearMapView.d(mapView).a().d();
        status.a += 1.0F;
        WearMapView.d(mapView).a().u(status, 300);
    }
}
