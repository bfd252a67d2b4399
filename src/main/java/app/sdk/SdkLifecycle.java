/*
 * Static wrappers that forward pause, context lookup and destroy to the shared instance returned
 * by d_2.b().
 */
package app.sdk;

import android.content.Context;

import j8.d_2;

public class SdkLifecycle {
    public static void pause() {
        d_2.b().g();
    }

    public static Context getSdkContext() {
        return d_2.b().h();
    }

    public static void destroy() {
        d_2.b().e();
    }
}
