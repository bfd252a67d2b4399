/*
 * When the animation ends, hides targetView with INVISIBLE, then lets AnimatorListenerAdapter run
 * its own onAnimationEnd.
 */
package app.map.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.baidu.mapapi.map.WearMapView;

public class HideViewAnimatorListener extends AnimatorListenerAdapter {

    public final View targetView;

    public HideViewAnimatorListener(WearMapView mapView, View targetView) {
        this.targetView = targetView;
    }

    @Override public void onAnimationEnd(Animator animation) {
        // INVISIBLE keeps the view's layout space, so the views around it do not move.
        targetView.setVisibility(View.INVISIBLE);
        super.onAnimationEnd(animation);
    }
}
