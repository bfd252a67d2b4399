/*
 * The settings SchedulerUtils reads when it builds an internal client; clients marked outer do not
 * read them.
 */
package qd;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;

/**
 * 网络层配置：由 SchedulerUtils.init 注册一次，创建每个 Retrofit 客户端时读取。
 */
public interface NetConfig {

    /**
     * If this returns null, SchedulerUtils uses a Gson converter.
     */
    Converter.Factory configConverterFactory();

    void configHttps(OkHttpClient.Builder builder);

    Interceptor[] configInterceptors();

    /**
     * If this returns null, the client keeps OkHttp's default cookie handling.
     */
    CookieJar configCookie();

    RequestHandler configHandler();

    boolean configLogEnable();

    long configConnectTimeoutMills();

    long configReadTimeoutMills();

    boolean handleError(ErrorInfo errorInfo);
}
