/*
 * The constructor takes group name, category and item list but stores no fields.
 */
package app.map.widget;

import java.util.ArrayList;

public final class MapItemInfo {

    public MapItemInfo(String groupName,
                       String category,
                       ArrayList<String> categoryItems) {
        super();
    }
}
