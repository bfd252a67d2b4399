/*
 * Builds and caches Retrofit instances, one per base URL and outer flag. An internal instance gets
 * an OkHttp client set up from the registered NetConfig: its timeouts, cookies, HTTPS, handler and
 * interceptors. An outer instance gets a plain client. Every instance gets the RxJava2 call
 * adapter and a converter, which is the config's converter or Gson. init swaps the config and
 * empties the cache, so instances built later read the new config.
 */
package qd;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import td.Logger;

/**
 * 按 NetConfig 创建 Retrofit 服务：每个 base URL 一个客户端，创建后复用。
 */
public final class SchedulerUtils {

    private static NetConfig sConfig;
    /**
     * Guarded by its own lock; init and getRetrofit both lock on it.
     */
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();

    private SchedulerUtils() {
    }

    public static void init(NetConfig config) {
        sConfig = config;
        // Emptied so that instances built with the previous config are not handed out again.
        synchronized (RETROFITS) {
            RETROFITS.clear();
        }
    }

    public static NetConfig getConfig() {
        return sConfig;
    }

    public static <T> T createService(String baseUrl, Class<T> service) {
        // Always internal; outer services go through getBuilder with isOuter set to true.
        return getBuilder().setBaseUrl(baseUrl, false).create(service);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String baseUrl;
        private boolean isOuter;

        /**
         * @param isOuter 外部地址：不加本应用的拦截器和请求回调
         */
        public Builder setBaseUrl(String baseUrl, boolean isOuter) {
            this.baseUrl = baseUrl;
            this.isOuter = isOuter;
            return this;
        }

        public <T> T create(Class<T> service) {
            return getRetrofit(baseUrl, isOuter).create(service);
        }
    }

    static Retrofit getRetrofit(String baseUrl, boolean isOuter) {
        // For example, one base URL gives the keys base + "|false" and base + "|true", which are
        // two separate instances.
        String key = baseUrl + "|" + isOuter;
        synchronized (RETROFITS) {
            Retrofit retrofit = RETROFITS.get(key);
            if (retrofit == null) {
                // An outer instance ignores the config, so buildClient returns an OkHttp client
                // with default settings.
                NetConfig config = isOuter ? null : sConfig;
                Retrofit.Builder builder = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(buildClient(config))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                builder.addConverterFactory(config != null && config.configConverterFactory() != null
                        ? config.configConverterFactory() : GsonConverterFactory.create());
                retrofit = builder.build();
                RETROFITS.put(key, retrofit);
            }
            return retrofit;
        }
    }

    static OkHttpClient buildClient(final NetConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (config == null) {
            return builder.build();
        }
        // The timeouts are read as milliseconds.
        builder.connectTimeout(config.configConnectTimeoutMills(), TimeUnit.MILLISECONDS);
        builder.readTimeout(config.configReadTimeoutMills(), TimeUnit.MILLISECONDS);
        CookieJar cookieJar = config.configCookie();
        if (cookieJar != null) {
            builder.cookieJar(cookieJar);
        }
        // Gets the builder itself, so it can change the client in any way.
        config.configHttps(builder);
        final RequestHandler handler = config.configHandler();
        if (handler != null) {
            // Added before the configured interceptors, so it sees the request first and the
            // response last.
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The request the handler returns replaces the original request.
                    Request request = handler.onBeforeRequest(chain.request(), chain);
                    return handler.onAfterRequest(chain.proceed(request), chain);
                }
            });
        }
        Interceptor[] interceptors = config.configInterceptors();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        // A global switch, set each time an internal client is built; the most recent config
        // decides its value.
        Logger.enabled = config.configLogEnable();
        return builder.build();
    }
}
