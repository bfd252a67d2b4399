/*
 * Reads tx, geo and ud from a location JSON object and runs geo through CoordinateUtil.decodeGeo.
 */
package app.map.widget;

import org.json.JSONObject;

import coord.CoordinateUtil;

public final class LocationJsonParser {

    public void parseLocation(JSONObject json) {

        json.optString("tx");

        CoordinateUtil.decodeGeo(json.optString("geo"));

        json.optString("ud");
    }
}
