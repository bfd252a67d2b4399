/*
 * Configures the shared HTTP stack and builds Retrofit services. initNetConf gives SchedulerUtils
 * a NetConfig whose callbacks supply a lenient Gson converter, a disk cache with a custom hostname
 * verifier, three interceptors, a request handler and fixed timeouts. The request handler checks
 * connectivity and adds an Authorization header. getService builds service interfaces against the
 * base URL from getBaseUrl.
 */
package com.allavex.common.base;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.allavex.common.LoginExpiredInterceptor;
import com.allavex.common.utils.AppDataUtils;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import gd.ApiException;

import java.io.File;
import java.lang.reflect.Type;

import app.sign.RequestSigner;
import app.sign.StoreHostnameVerifier;

import qd.ErrorInfo;
import qd.NetConfig;
import qd.RequestHandler;
import qd.SchedulerUtils;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import rd.CommonHeaderInterceptor;

import td.Logger;

public class NetWorkBase {

    public static void initNetConf(final Context context) {
        SchedulerUtils.init(new NetConfig() {

            @Override
            public Converter.Factory configConverterFactory() {
                /**
                 * 兼容不规范的数值字段，空字符串和 "null" 按 0 处理
                 */
                Gson gson = new GsonBuilder().registerTypeAdapter(int.class, new JsonDeserializer<Integer>() {
                    @Override
                    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        // getAsString also accepts numeric primitives, so a plain number such as 3
                        // passes both checks and reaches getAsInt.
                        if ("".equals(json.getAsString()) || "null".equals(json.getAsString())) {
                            return 0;
                        }
                        return json.getAsInt();
                    }
                }).registerTypeAdapter(double.class, new JsonDeserializer<Double>() {
                    @Override
                    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        if ("".equals(json.getAsString()) || "null".equals(json.getAsString())) {
                            return 0.0;
                        }
                        return json.getAsDouble();
                    }
                }).registerTypeAdapter(float.class, new JsonDeserializer<Float>() {
                    @Override
                    public Float deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        if ("".equals(json.getAsString()) || "null".equals(json.getAsString())) {
                            return 0f;
                        }
                        return json.getAsFloat();
                    }
                }).registerTypeAdapter(long.class, new JsonDeserializer<Long>() {
                    @Override
                    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        if ("".equals(json.getAsString()) || "null".equals(json.getAsString())) {
                            return 0L;
                        }
                        return json.getAsLong();
                    }
                }).registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();


                return GsonConverterFactory.create(gson);
            }

            @Override
            public void configHttps(OkHttpClient.Builder builder) {
                if (builder == null)
                    return;

                File cacheFile;
                // getExternalCacheDir can return null when shared storage is unavailable, so the
                // app's internal cache directory is the fallback.
                if (context.getExternalCacheDir() != null) {
                    cacheFile = new File(context.getExternalCacheDir(), "AgentBearHttpCache");
                } else {
                    cacheFile = new File(context.getCacheDir(), "AgentBearHttpCache");
                }
                // Maximum cache size in bytes, which is 20 MiB. OkHttp evicts older entries once
                // the cache exceeds it.
                Cache cache = new Cache(cacheFile, 20971520L);

                builder.hostnameVerifier(new StoreHostnameVerifier());

                builder.cache(cache);

            }

            @Override
            public Interceptor[] configInterceptors() {
                Interceptor headerInterceptor = new CommonHeaderInterceptor();
                Interceptor loginInterceptor = new LoginExpiredInterceptor();

                Interceptor signInterceptor = new RequestSigner();
                // The interceptors are supplied in this array order: common headers, login expiry,
                // then request signing.
                Interceptor[] interceptors = new Interceptor[]{headerInterceptor,
                        loginInterceptor,
                        signInterceptor};
                return interceptors;
            }

            @Override
            public CookieJar configCookie() {
                return null;
            }

            @Override
            public RequestHandler configHandler() {
                return new RequestHandler() {
                    @Override
                    public Response onAfterRequest(Response response, Interceptor.Chain chain) {
                        // Logs a summary of the response and passes it on unchanged.
                        Logger.debug(response.toString());
                        return response;
                    }

                    @Override
                    public Request onBeforeRequest(Request request, Interceptor.Chain chain) {
                        // Stops the request before it is sent when there is no network connection,
                        // throwing ApiException with a message asking the user to check the
                        // connection.
                        if (!NetworkUtils.isConnected()) {
                            throw new ApiException("请检查您的网络连接");
                        }
                        // addHeader appends rather than replaces, so an Authorization header set
                        // earlier stays alongside this one. The token is read from AppDataUtils on
                        // every call.
                        return request.newBuilder()
                                .addHeader("Authorization", "token " + AppDataUtils.getToken())
                                .build();

                    }
                };
            }

            @Override
            public boolean configLogEnable() {
                return true;
            }

            @Override
            public long configConnectTimeoutMills() {
                return 5000L;
            }

            @Override
            public long configReadTimeoutMills() {
                return 5000L;
            }

            public boolean handleError(ErrorInfo errorInfo) {
                return false;
            }

        });

    }

    /**
     * 服务端地址（图片地址同源）：系统属性 api.url，缺省指向本机
     */
    public static String getBaseUrl() {
        // Falls back to a local default when the api.url property is unset. A trailing slash is
        // added because Retrofit rejects a base URL whose path does not end in "/", so a value
        // ending in "/api" becomes one ending in "/api/".
        String url = System.getProperty("api.url", "http://127.0.0.1:8080/");
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * 通过接口class生成Api
     *
     * @param serviceClass 接口class
     */
    public static <T> T getService(final Class<T> serviceClass) {
        // The base URL is resolved on every call, so a changed api.url property applies to
        // services created after the change.
        return SchedulerUtils.<T>createService(getBaseUrl(), serviceClass);
    }


    public static <T> T getService(final Class<T> serviceClass, boolean isOuter) {
        // Uses the same base URL but goes through the SchedulerUtils builder, passing isOuter to
        // setBaseUrl.
        return SchedulerUtils.getBuilder().setBaseUrl(getBaseUrl(), isOuter).create(serviceClass);
    }
}
