/*
 * MapEventCallback created from an a_2; declares nothing beyond an empty constructor.
 */
package app.map.widget;

import callback.MapEventCallback;

public class MapListenerBridge implements MapEventCallback {

    public MapListenerBridge(com.baidu.mapapi.map.a_2 mapView) {
    }
}
