/*
 * Creates MapStatusTransform objects for buildStatus: type 4 carries a center and zoom, type 8
 * only a zoom. newLatLngZoom returns null for a null LatLng, so callers must check the result.
 */
package app.map.widget;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusChangeFactory {

    public static MapStatusTransform newLatLngZoom(LatLng latLng, float zoom) {
        MapStatusTransform transform = new MapStatusTransform(4);
        if (latLng == null) {
            return null;
        } else {
            transform.center = latLng;
            transform.zoom = zoom;
            return transform;
        }
    }

    public static MapStatusTransform newZoom(float zoom) {
        MapStatusTransform transform = new MapStatusTransform(8);
        transform.zoom = zoom;
        return transform;
    }
}
