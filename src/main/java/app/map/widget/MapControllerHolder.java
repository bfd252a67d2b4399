/*
 * Built from a d_2 instance; the empty constructor keeps no state.
 */
package app.map.widget;

import com.baidu.platform.comapi.map.d_2;

public final class MapControllerHolder {

    public MapControllerHolder(d_2 controller) {
    }
}
