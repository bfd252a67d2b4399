/*
 * Abstract base whose subclasses produce a g_2 through buildUpdate.
 */
package app.map.widget;

public abstract class MapStatusUpdateProvider {

    public abstract com.baidu.mapapi.map.g_2 buildUpdate();
}
