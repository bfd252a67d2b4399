/*
 * Holds one pending change to a MapStatus, with type choosing which public fields buildStatus
 * reads: fixedStatus, center, zoom, rotationDelta, focusPoint, the offsets, or bounds with width
 * and height. buildStatus copies the untouched parts of the current status into a new MapStatus
 * and uses the d_2 to turn pixels into map points or bounds into a value. Callers set the fields
 * for their type first; an unmatched type yields null.
 */
package app.map.widget;

import android.graphics.Point;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.platform.comapi.map.c_2;
import com.baidu.platform.comapi.map.d_2;

import coord.CoordinateUtil;
import geometry.MapOverlay;

public final class MapStatusTransform {

    public int type;

    public LatLng center;

    public float zoom;

    public float rotationDelta;

    public Point focusPoint;

    public int offsetX;

    public int offsetY;

    public LatLngBounds bounds;

    public int height;

    public int width;

    public MapStatus fixedStatus;

    public MapStatusTransform(int type) {
        this.type = type;
    }

    public MapStatus buildStatus(d_2 orgMapController, MapStatus status) {

        MapOverlay point;
        MapOverlay otherPoint;
        c_2.b_2 screenRect;

        switch (this.type) {
        // Returns fixedStatus as it is; both arguments are ignored.
        case 1: {
            return this.fixedStatus;
        }
        // Replaces only the center argument.
        case 2: {

            return new MapStatus(status.a,
                    this.center,
                    status.c,
                    status.d,
                    status.e,
                    null);
        }
        // Needs bounds; its corners go to m crosswise (x of b, y of a, x of a, y of b) as
        // truncated ints, with the size b minus a and d minus c taken from status.i.j.
        case 3: {

            point = CoordinateUtil.toMapPoint(this.bounds.b);

            otherPoint = CoordinateUtil.toMapPoint(this.bounds.a);

            screenRect = status.i.j;

            float zoomLevel = orgMapController.m((int) point.getX(),
                    (int) otherPoint.getY(),
                    (int) otherPoint.getX(),
                    (int) point.getY(),
                    screenRect.b - screenRect.a,
                    screenRect.d - screenRect.c);

            return new MapStatus(status.a,
                    this.bounds.a(),
                    status.c,
                    zoomLevel,
                    status.e,
                    null);
        }
        // Replaces the center and puts zoom in the fourth argument.
        case 4: {

            return new MapStatus(status.a,
                    this.center,
                    status.c,
                    this.zoom,
                    status.e,
                    null);
        }
        // Uses the point at half of e() plus offsetX and half of f() plus offsetY; with e() 1081,
        // f() 1920 and offsets 100 and -50, integer division gives (640, 910).
        case 5: {

            orgMapController.e();

            point = orgMapController.C(orgMapController.e() / 2 + this.offsetX,
                    orgMapController.f() / 2 + this.offsetY);

            return new MapStatus(status.a,
                    CoordinateUtil.toLatLng(point),
                    status.c,
                    status.d,
                    status.e,
                    point.getX(),
                    point.getY(),
                    null);
        }
        // Adds rotationDelta to status.d and keeps everything else.
        case 6: {

            return new MapStatus(status.a,
                    status.b,
                    status.c,
                    status.d + this.rotationDelta,
                    status.e,
                    status.a(),
                    status.e(),
                    null);
        }
        // Needs focusPoint; the map point under it becomes the center, and focusPoint is passed
        // on.
        case 7: {

            point = orgMapController.C(this.focusPoint.x, this.focusPoint.y);

            return new MapStatus(status.a,
                    CoordinateUtil.toLatLng(point),
                    status.c,
                    status.d + this.rotationDelta,
                    this.focusPoint,
                    null);
        }
        // Like case 4, but status.b is kept and only zoom changes.
        case 8: {

            return new MapStatus(status.a,
                    status.b,
                    status.c,
                    this.zoom,
                    status.e,
                    status.a(),
                    status.e(),
                    null);
        }
        // As case 3, but uses the caller's width and height instead of the status rectangle.
        case 9: {

            point = CoordinateUtil.toMapPoint(this.bounds.b);

            otherPoint = CoordinateUtil.toMapPoint(this.bounds.a);

            float result = orgMapController.m((int) point.getX(),
                    (int) otherPoint.getY(),
                    (int) otherPoint.getX(),
                    (int) point.getY(),
                    this.width,
                    this.height);

            return new MapStatus(status.a,
                    this.bounds.a(),
                    status.c,
                    result,
                    status.e,
                    null);
        }
        }

        return null;
    }
}
