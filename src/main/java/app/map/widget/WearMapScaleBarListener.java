/*
 * Listener that uses only the no-argument a() callback, to refresh a WearMapView's scale bar;
 * every other callback is empty and c(String) returns false. The refresh compares field a of the
 * current c_2 status with the value stored in the view, and recomputes padding and text only when
 * they differ.
 */
package app.map.widget;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.baidu.mapapi.map.WearMapView;
import com.baidu.platform.comapi.map.c_2;

import javax.microedition.khronos.opengles.GL10;

import mapevent.MapEventListener;
import overlay.MapOverlay;

public class WearMapScaleBarListener implements MapEventListener {

    public final WearMapView mapView;

    public WearMapScaleBarListener(final WearMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void a() {
        // 根据地图的当前级别，更新比例尺
        if (WearMapView.d(mapView) == null || WearMapView.d(mapView).a() == null) {
            return;
        }
        final float newZoom = WearMapView.d(mapView).a().d().a;
        // 地图级别没有变化时不更新比例尺
        if (WearMapView.l(mapView) != newZoom) {
            // The cast truncates the level, so 15.7 looks up key 15.
            final int sourceLen = (Integer) WearMapView.c().get((int) newZoom);// 比例尺原始长度
            // Truncated quotient of the raw length and field m, e.g. 500 / 2.5 gives 200.
            int deviation = (int) (sourceLen / WearMapView.d(mapView).a().d().m);// 比例尺实际长度偏差

            // 重新设置背景大小
            WearMapView.n(mapView).setPadding(deviation / 2, 0, deviation / 2, 0);
            String mapLevel = null;
            // At 1000 or more, integer division shows whole kilometres, so 2500 shows 2公里.
            if (sourceLen >= 1000) {
                mapLevel = String.format(" %d公里 ", (sourceLen / 1000));
            } else {
                mapLevel = String.format(" %d米 ", sourceLen);
            }
            // 重新设置文字
            WearMapView.p(mapView).setText(mapLevel);
            WearMapView.r(mapView).setText(mapLevel);
            // Stored last, so a later call at the same level skips this block.
            WearMapView.a(mapView,newZoom);
        }
        // Runs whenever the null check passes, even with no level change.
        mapView.requestLayout();
    }

    @Override
    public void a(final c_2 mapStatus) {

    }

    @Override
    public void a(final String message) {

    }

    @Override
    public void a(final boolean flag) {

    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public boolean c(final String text) {
        return false;
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Override
    public void f(final Bitmap bitmap) {

    }

    @Override
    public void g(final c_2 mapStatus) {

    }

    @Override
    public void h(final MotionEvent event) {

    }

    @Override
    public void i(final MapOverlay item) {

    }

    @Override
    public void j(final c_2 mapStatus) {

    }

    @Override
    public void k(final MapOverlay item) {

    }

    @Override
    public void l(final GL10 gl10, final c_2 mapStatus) {

    }

    @Override
    public void m(final MapOverlay item) {
    }

    @Override
    public void n(final MapOverlay item) {
    }

    @Override
    public void o(final MapOverlay item) {
    }

}
