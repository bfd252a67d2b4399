/*
 * Static helpers that build an explicit Intent for a target Activity class and launch it from the
 * given Activity. They can attach a Bundle of extras or a request code for a result, and three of
 * the four also set enter and exit animations.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solvirio.and.R;

public class ActivityNavigator {
    public static void startActivity(Activity context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
        // Called after startActivity so the animations apply to this launch. The slide pair on the
        // next line is set last, so it is the one this transition uses.
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        context.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

    }

    public static void startActivityWithBundle(Activity context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity context, Class<?> cls, int code) {
        Intent intent = new Intent(context, cls);
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        context.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        // The request code comes back to the caller's onActivityResult, which lets it tell this
        // launch apart from others.
        context.startActivityForResult(intent, code);
    }

    public static void startActivityForResultWithBundle(Activity context, Class<?> cls, Bundle bundle, int code) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        context.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        context.startActivityForResult(intent, code);
    }
}
