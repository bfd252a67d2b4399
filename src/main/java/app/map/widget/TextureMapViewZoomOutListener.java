/*
 * Click handler for a TextureMapView that takes the c_2 status from c(mapView).e().d(), lowers its
 * field a by 1, and passes it back to u with 300.
 */
package app.map.widget;

import android.view.View;

import com.baidu.mapapi.map.TextureMapView;
import com.baidu.platform.comapi.map.c_2;

public class TextureMapViewZoomOutListener implements View.OnClickListener {
    public final TextureMapView mapView;

    public TextureMapViewZoomOutListener(final TextureMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onClick(final View view) {
        final c_2 mapStatus = TextureMapView.c(mapView).e().d();
        mapStatus.a -= 1f;
        TextureMapView.c(mapView).e().u(mapStatus, 300);
    }
}
