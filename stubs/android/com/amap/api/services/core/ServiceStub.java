// Part of the AMap search stand-in (com.amap.api.services): the search service can't be reached
// here, so every asynchronous search answers, on the main thread, with the SDK's network error
// code and no result.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

public final class ServiceStub {
    /** AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION. */
    public static final int NETWORK_ERROR = 1804;

    private ServiceStub() {
    }

    public static void answer(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
