/*
 * Resizes a height on each animation frame: the animated value is written into the held layout
 * params, which are then reapplied to the object returned by i_2.c(owner).
 */
package app.map.widget;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.baidu.mapapi.map.i_2;

public class HeightAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final i_2 owner;
    public final ViewGroup.LayoutParams layoutParams;

    public HeightAnimationUpdateListener(final i_2 owner, final ViewGroup.LayoutParams layoutParams) {
        this.owner = owner;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // The cast needs an Integer-valued animator; any other value type throws.
        layoutParams.height = (Integer) animation.getAnimatedValue();
        i_2.c(owner).setLayoutParams(layoutParams);
    }

}
