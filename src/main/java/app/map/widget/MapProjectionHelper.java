/*
 * Converts between Point coordinates and LatLng through the d_2 in mapControl. toLatLng passes x
 * and y to C and turns the result into a LatLng with CoordinateUtil; toScreenPoint goes the other
 * way through CoordinateUtil.toMapPoint and p. A null argument or null mapControl returns null.
 */
package app.map.widget;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.map.d_2;

import coord.CoordinateUtil;
import geometry.MapOverlay;

public final class MapProjectionHelper {

    public d_2 mapControl;

    public MapProjectionHelper(d_2 mapControl) {
        this.mapControl = mapControl;
    }

    public LatLng toLatLng(Point point) {
        if (point != null && this.mapControl != null) {
            MapOverlay mapPoint = this.mapControl.C(point.x, point.y);
            return CoordinateUtil.toLatLng(mapPoint);
        } else {
            return null;
        }
    }

    public Point toScreenPoint(LatLng latLng) {
        if (latLng != null && this.mapControl != null) {
            MapOverlay mapPoint = CoordinateUtil.toMapPoint(latLng);
            return this.mapControl.p(mapPoint);
        } else {
            return null;
        }
    }
}
