/*
 * On click, reads the c_2 from MapView.c(mapView).a().d(), subtracts 1.0 from its field a and
 * passes it back through u with 300.
 */
package app.map.widget;

import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.map.c_2;

public class ZoomOutClickListener implements View.OnClickListener {

    public final MapView mapView;

    public ZoomOutClickListener(MapView mapView) {
        this.mapView = mapView;
    }

    @Override public void onClick(View view) {
        c_2 status = MapView.c(mapView).a().d();
        status.a -= 1.0F;
        MapView.c(mapView).a().u(status, 300);
    }
}
