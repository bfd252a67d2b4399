/*
 * Animator callback that, when an animation ends, hands its owner to the static i_2.b; every other
 * animator event keeps the adapter's empty defaults.
 */
package app.map.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.baidu.mapapi.map.i_2;

public class AnimationEndListener extends AnimatorListenerAdapter {

    public final i_2 owner;

    public AnimationEndListener(final i_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        i_2.b(owner);
    }

}
