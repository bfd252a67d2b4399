/*
 * Converts a LatLng between coordinate systems by passing a labelled point through
 * CoordTransformer and rebuilding a LatLng from the result. Callers either chain setLocation and
 * setCoordType and then call convertForType, or use the static helpers directly.
 */
package app.location.convert;

import com.baidu.mapapi.model.LatLng;

import app.location.model.MapOverlay;
import app.location.model.MapPoint;
import app.location.transform.CoordTransformer;

public class CoordConverter {
    public CoordType coordType;
    public LatLng location;

    public enum CoordType {
        GPS,
        COMMON
    }

    public CoordConverter setLocation(LatLng location) {
        this.location = location;
        return this;
    }

    public CoordConverter setCoordType(CoordType coordType) {
        this.coordType = coordType;
        return this;
    }

    public LatLng convertForType() {
        if (location == null) {
            return null;
        }
        // A missing type defaults to GPS, and the default is written into the field, so later
        // calls on the same instance keep it.
        if (coordType == null) {
            coordType = CoordType.GPS;
        }
        LatLng rs = null;
        switch (coordType) {
            case GPS:
                rs = toWgs84(location);
                break;
            case COMMON:
                rs = toGcj02(location);
                break;
        }


        return rs;
    }

    public static LatLng toWgs84(LatLng source) {
        return convertCoordinates(source, "wgs84");
    }

    public static LatLng toGcj02(LatLng source) {
        return convertCoordinates(source, "gcj02");
    }

    public static LatLng convertCoordinates(LatLng source, String from) {
        if (source == null) {
            return null;
        }
        // The b component goes first and the a component second, both narrowed to float; a null
        // transform result makes the whole conversion return null.
        MapPoint pty = CoordTransformer.transform((float) source.b, (float) source.a, from);
        if (pty == null) {
            return null;
        }
        // The overlay is built from the transformed point's y value first, then its x value.
        LatLng dest = CoordTransformer.toLatLng(new MapOverlay(pty.getmPty(), pty.getmPtx()));
        return dest;
    }
}
