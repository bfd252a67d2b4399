/*
 * OverlayCallback created from an a_2; declares nothing beyond an empty constructor.
 */
package app.map.widget;

import callback.OverlayCallback;

public class MapOverlayBridge implements OverlayCallback {

    public MapOverlayBridge(com.baidu.mapapi.map.a_2 mapView) {
    }
}
