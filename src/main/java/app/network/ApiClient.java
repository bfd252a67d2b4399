/*
 * getInstance and getService both delegate to getApi, so all three return one shared StoreApi
 * created on first use.
 */
package app.network;

import com.allavex.common.base.NetWorkBase;

/**
 * 门店接口 StoreApi 的入口：第一次调用时创建，之后共用同一个实例。
 */
public final class ApiClient {

    private static volatile StoreApi api;

    private ApiClient() {
    }

    public static StoreApi getApi() {
        // Rechecked under the lock so racing first callers create one service.
        if (api == null) {
            synchronized (ApiClient.class) {
                if (api == null) {
                    api = NetWorkBase.getService(StoreApi.class);
                }
            }
        }
        return api;
    }

    public static StoreApi getInstance() {
        return getApi();
    }

    public static StoreApi getService() {
        return getApi();
    }
}
