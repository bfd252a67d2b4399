/*
 * Starts setup through f_2, with an optional channel string and a Context.
 */
package app.sdk;

import android.content.Context;

import j8.f_2;

public class SdkInitializer2 {

    /**
     * Same as initWithChannel with a null channel.
     */
    public static void init(Context context) {
        initWithChannel(null, context);
    }

    public static void initWithChannel(String channel, Context context) {
        f_2.a(channel, context);
    }
}
