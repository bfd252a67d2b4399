/*
 * Builds a new Retrofit for the given host on every call and creates the requested service
 * interface from it.
 */
package com.solvirio.and.net.common;

@Deprecated
public class IdeaApi {

    /**
     * 获得一个Service
     */
    public static<T> T getApiService(Class<T> clazz, String host) {
        return RetrofitUtils
                .getRetrofitBuilder(host)
                .build()
                .create(clazz);
    }
}
