/*
 * OkHttp interceptor that adds shared parameters and a signature to GET and POST requests before
 * passing them on. On each call, intercept takes a lock, reloads session values from AppDataUtils
 * and draws a new 64-digit random string, then routes the request by method and body type: GET
 * requests and POST bodies of unrecognised type with content get query parameters, form and
 * multipart bodies are rebuilt with extra fields, and empty POST bodies are replaced by a form
 * body. Every path signs the same way: it gathers all name/value pairs, sorts them by name, joins
 * them as name=value with '&', takes the uppercase MD5 hex of that text, and appends the result as
 * dataSign. Whether the user is logged in decides which parameter set is added.
 */
package com.allavex.common.net;

import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.allavex.common.utils.AppDataUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 拦截器，用来添加公共的请求参数及签名
 */
public class CommonParamInterceptor implements Interceptor {
    //规定的请求方式
    private static final String REQUEST_METHOD_GET = "GET";
    private static final String REQUEST_METHOD_POST = "POST";
    private static final String REQUEST_COMMON_PARAM_TOKEN_DEFAULT = "";
    private static final String REQUEST_COMMON_PARAM_PERSONALID = "0";
    private static final String REQUEST_COMMON_PARAM_PLATFORM = "2";
    private static final String REQUEST_COMMON_PARAM_USERID_DEFAULT = "0";
    /**
     * Shared by all instances; it supplies the digits of randomStr.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * These per-request values are written at the start of each intercept call and read by the
     * helpers inside the same synchronized block, so one request's token cannot mix with another
     * request's randomStr.
     */
    String randomStr;//随机数
    /**
     * fromDevice and deviceId are read once, when the interceptor is created, and this class never
     * refreshes them.
     */
    String fromDevice = DeviceUtils.getModel();//设备型号
    String deviceId = DeviceUtils.getAndroidID();//设备唯一标识
    String token;//用户令牌
    String storeId;//门店Id
    String storePersonId;//登录人Id
    String storeAccountId;//账号编号
    String loginTimestamp;//登录时间

    @Override
    public Response intercept(Chain chain) throws IOException {
        // This sets LogUtils' global tag on every call, so the tag also applies to later LogUtils
        // output elsewhere in the process.
        LogUtils.getConfig().setGlobalTag("XDroid_Net");

        Request originRequest = chain.request();
        String method = originRequest.method();
        // The request defaults to the original, so methods other than GET and POST, such as PUT or
        // DELETE, go out unchanged and unsigned.
        Request request = originRequest;
        // The lock keeps the field writes and the helper reads of one request together.
        synchronized (this) {
            randomStr = getRandom64();
            storeId = AppDataUtils.getStoreId();
            token = AppDataUtils.getToken();
            loginTimestamp = AppDataUtils.getLoginTimestamp();
            storePersonId = AppDataUtils.getStorePersonId();
            storeAccountId = AppDataUtils.getStoreAccountId();

            //根据获取网络获取以及post请求方式来分别添加公共参数
            if (REQUEST_METHOD_GET.equals(method)) {
                request = addGetBaseParams(originRequest);
            } else if (REQUEST_METHOD_POST.equals(method)) {
                request = addPostBaseParams(originRequest);
            }
        }
        // proceed is called outside the lock, so a slow network call does not hold up other
        // requests.
        return chain.proceed(request);
    }

    /**
     * 添加get请求时的公共请求参数
     *
     * @param originRequest
     * @return
     */
    private Request addGetBaseParams(Request originRequest) {
        //get请求将所有的参数都拼接在url后面，所以这里要获取到原来的url，再在后面拼上我们的公共参数
        HttpUrl originHttpUrl = originRequest.url();
        HttpUrl.Builder builder = originHttpUrl.newBuilder();
        // A logged-in request gets eight common parameters, including the token and store ids.
        // Otherwise it gets four, and deviceId is sent under two names, personDeviceId and
        // deviceId.
        if (AppDataUtils.isLoggedIn()) {
            builder.addQueryParameter("fromDevice", fromDevice)
                    .addQueryParameter("randomStr", String.valueOf(randomStr))
                    .addQueryParameter("deviceId", deviceId)
                    .addQueryParameter("token", token)
                    .addQueryParameter("storeId", storeId)
                    .addQueryParameter("storePersonId", storePersonId)
                    .addQueryParameter("storeAccountId", storeAccountId)
                    .addQueryParameter("loginTimestamp", loginTimestamp);
        } else {
            builder.addQueryParameter("fromDevice", fromDevice)
                    .addQueryParameter("randomStr", String.valueOf(randomStr))
                    .addQueryParameter("personDeviceId", deviceId)
                    .addQueryParameter("deviceId", deviceId);
        }
        HttpUrl newUrl = builder.build();

        // The signature covers every query parameter, including those already on the original URL.
        // A HashMap keeps only the last value of a repeated name, so a duplicated name adds one
        // pair to the signature while both copies stay in the URL.
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < newUrl.querySize(); i++) {
            map.put(newUrl.queryParameterName(i), newUrl.queryParameterValue(i));
        }

        Set<String> keySet = map.keySet();
        List<String> keyList = new ArrayList<String>(keySet);
        // Keys are in case-sensitive String order. For a logged-in GET with no own parameters,
        // this gives deviceId, fromDevice, loginTimestamp, randomStr, storeAccountId, storeId,
        // storePersonId, token.
        Collections.sort(keyList);

        StringBuffer encryption_data = new StringBuffer();
        for (String temp : keyList) {
            // A null value, such as a missing token, is written as the text "null" in the signed
            // string.
            encryption_data.append(temp + "=" + map.get(temp) + "&");
        }
        // This removes the trailing '&'. The common parameters are always present, so there is
        // always one to remove.
        encryption_data.deleteCharAt(encryption_data.lastIndexOf("&"));

        String param = encryption_data.toString();
        // Produces 32 uppercase hex digits.
        String dataSign = encryption(param).toUpperCase();//32位加密处理

        // dataSign is added after signing, so it is never part of its own input.
        newUrl = newUrl.newBuilder().addQueryParameter("dataSign", dataSign).build();

        Request request = originRequest.newBuilder().url(newUrl
        ).build();
        return request;
    }

    /**
     * 添加post请求时的公共参数
     *
     * @param request
     * @return
     */
    private Request addPostBaseParams(Request request) throws IOException {
        Request newRequest;
        //首先判断通过什么方式来上传参数
        if (request.body() instanceof FormBody) {
            FormBody originalBody = (FormBody) request.body();
            FormBody.Builder builder = new FormBody.Builder();
            if (AppDataUtils.isLoggedIn()) {
                builder.add("fromDevice", fromDevice)
                        .add("randomStr", String.valueOf(randomStr))
                        .add("deviceId", deviceId)
                        .add("token", token)
                        .add("storeId", storeId)
                        .add("storePersonId", storePersonId)
                        .add("storeAccountId", storeAccountId)
                        .add("loginTimestamp", loginTimestamp);
            } else {
                builder.add("fromDevice", fromDevice)
                        .add("randomStr", String.valueOf(randomStr))
                        .add("personDeviceId", deviceId)
                        .add("deviceId", deviceId);
            }

            //将原来的请求参数全部添加
            for (int i = 0; i < originalBody.size(); i++) {
                if (originalBody.value(i) != null) {
                    builder.add(originalBody.name(i), originalBody.value(i));
                }
            }

            Map<String, String> map = new HashMap<String, String>();

            FormBody outBody = builder.build();
            for (int i = 0; i < outBody.size(); i++) {
                map.put(outBody.name(i), outBody.value(i));
            }

            Set<String> keySet = map.keySet();
            List<String> keyList = new ArrayList<String>(keySet);

            Collections.sort(keyList);

            StringBuffer encryption_data = new StringBuffer();
            for (String temp : keyList) {
                String value = map.get(temp);
                encryption_data.append(temp + "=" + value + "&");
            }
            encryption_data.deleteCharAt(encryption_data.lastIndexOf("&"));

            String param = encryption_data.toString();

            String dataSign = encryption(param).toUpperCase();//32位加密处理

            // The same builder still holds every field, so the final body is all the signed fields
            // followed by dataSign.
            FormBody formBody = builder.add("dataSign", dataSign).build();

            // post replaces the body. addHeader appends Accept, so any Accept header already on
            // the request is kept beside it.
            newRequest = request.newBuilder().
                    post(formBody).
                    addHeader("Accept", "application/json").
                    build();
            // The token is masked before logging.
            LogUtils.e(getLogStr(param));
        } else if (request.body() instanceof MultipartBody) {//多上传参数
            // A new builder of type form-data is used, so the rebuilt body gets its own boundary.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (AppDataUtils.isLoggedIn()) {
                builder.addFormDataPart("fromDevice", fromDevice)
                        .addFormDataPart("randomStr", String.valueOf(randomStr))
                        .addFormDataPart("deviceId", deviceId)
                        .addFormDataPart("token", token)
                        .addFormDataPart("storeId", storeId)
                        .addFormDataPart("storePersonId", storePersonId)
                        .addFormDataPart("storeAccountId", storeAccountId)
                        .addFormDataPart("loginTimestamp", loginTimestamp);
            } else {
                builder.addFormDataPart("fromDevice", fromDevice)
                        .addFormDataPart("randomStr", String.valueOf(randomStr))
                        .addFormDataPart("personDeviceId", deviceId)
                        .addFormDataPart("deviceId", deviceId);
            }

            //将原来的请求参数全部添加
            for (MultipartBody.Part part : ((MultipartBody) request.body()).parts()) {
                builder.addPart(part);
            }

            Map<String, String> map = new HashMap<String, String>();
            // The builder is built here only to read the parts for signing; it stays usable for
            // adding dataSign later.
            List<MultipartBody.Part> list = builder.build().parts();

            // Starting from the original request keeps its URL and headers for the rebuild at the
            // end.
            newRequest = request;
            for (MultipartBody.Part part : list) {
                Headers headers = part.headers();

                for (int j = 0; j < headers.names().size(); j++) {
                    String value = headers.value(j);
                    // The key is the header value with the prefix and all quotes removed. For a
                    // file part, form-data; name="file"; filename="a.jpg" becomes file;
                    // filename=a.jpg.
                    if (value.contains("form-data; name=")) {
                        String key = value.replace("form-data; name=", "").replaceAll("\"", "");

                        Log.d("ParameterInterceptor", "MultipartBody======key=" + key);
                        Log.d("ParameterInterceptor", "MultipartBody======value="
                                + ("token".equals(key) ? "***" : bodyToString(part.body())));

                        // The part body is read as UTF-8 text, so file contents also go into the
                        // signed string.
                        map.put(key, bodyToString(part.body()));

                        // Only the first matching header of each part is used.
                        break;
                    }
                }
            }
            Set<String> keySet = map.keySet();
            List<String> keyList = new ArrayList<String>(keySet);
            Collections.sort(keyList);

            StringBuffer encryption_data = new StringBuffer();
            for (String temp : keyList) {
                encryption_data.append(temp + "=" + map.get(temp) + "&");
            }
            encryption_data.deleteCharAt(encryption_data.lastIndexOf("&"));

            String param = encryption_data.toString();

            String dataSign = encryption(param).toUpperCase();//32位加密处理

            // This appends dataSign after all the parts that were signed.
            builder.addFormDataPart("dataSign", dataSign);
            MultipartBody body = builder.build();

            // Unlike the form paths, this path adds no Accept header.
            newRequest = newRequest.newBuilder().
                    post(body).
                    build();
            LogUtils.e(getLogStr(param));
        } else if (request.body().contentLength() != 0) {
            // The body is kept as it is; the common parameters and dataSign go into the query
            // string, and only query parameters are signed.
            newRequest = addGetBaseParams(request);
        } else {
            // An empty body is replaced by a form body holding only the common fields and
            // dataSign.
            FormBody.Builder builder = new FormBody.Builder();

            FormBody formBody = getFormBody(builder);

            newRequest = request.newBuilder().
                    post(formBody).
                    addHeader("Accept", "application/json").
                    build();

        }
        return newRequest;
    }

    /**
     * Adds the common fields to the given builder, signs them the same way as the other paths, and
     * returns the built body with dataSign last. It also logs the signed text with the token
     * masked.
     */
    private FormBody getFormBody(FormBody.Builder builder) {
        //添加公共参数，例如token、手机型号等
        if (AppDataUtils.isLoggedIn()) {
            builder.add("fromDevice", fromDevice)
                    .add("randomStr", String.valueOf(randomStr))
                    .add("deviceId", deviceId)
                    .add("token", token)
                    .add("storeId", storeId)
                    .add("storePersonId", storePersonId)
                    .add("storeAccountId", storeAccountId)
                    .add("loginTimestamp", loginTimestamp);
        } else {
            builder.add("fromDevice", fromDevice)
                    .add("randomStr", String.valueOf(randomStr))
                    .add("personDeviceId", deviceId)
                    .add("deviceId", deviceId);
        }
        Map<String, String> map = new HashMap<String, String>();

        FormBody outBody = builder.build();
        for (int i = 0; i < outBody.size(); i++) {
            map.put(outBody.name(i), outBody.value(i));
        }

        Set<String> keySet = map.keySet();
        List<String> keyList = new ArrayList<String>(keySet);

        Collections.sort(keyList);

        StringBuffer encryption_data = new StringBuffer();
        for (String temp : keyList) {
            String value = map.get(temp);
            encryption_data.append(temp + "=" + value + "&");
        }
        encryption_data.deleteCharAt(encryption_data.lastIndexOf("&"));

        String param = encryption_data.toString();

        String dataSign = encryption(param).toUpperCase();//32位加密处理

        FormBody formBody = builder.add("dataSign", dataSign).build();
        LogUtils.e(getLogStr(param));
        return formBody;
    }

    /**
     * Signs any map the same way the request paths do. Values become text by string concatenation,
     * so null becomes "null". An empty map throws at deleteCharAt, because lastIndexOf returns -1.
     */
    private String encryptParams(Map<String, Object> temp_map) {

        // 得到map的集合
        Set<String> keySet = temp_map.keySet();
        List<String> keyList = new ArrayList<String>(keySet);
        Collections.sort(keyList);

        StringBuffer encryption_data = new StringBuffer();

        for (String temp : keyList) {
            encryption_data.append(temp + "=" + temp_map.get(temp) + "&");
        }
        encryption_data.deleteCharAt(encryption_data.lastIndexOf("&"));
        String str = encryption_data.toString();
        return encryption(str).toUpperCase();
    }


    /**
     * Builds 64 decimal digits, each 0–9, from SecureRandom. digitArr starts as all zeros, so
     * every slot is drawn. Leading zeros are possible, which is why the result stays a String.
     */
    private String getRandom64() {
        int[] digitArr = new int[64];
        String randomStr = "";
        for (int i = 0; i < 64; i++) {
            if (digitArr[i] == 0) {
                digitArr[i] = RANDOM.nextInt(10);
            }
            randomStr += digitArr[i];
        }
        return randomStr;
    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex digits, two per byte. For example,
     * byte -1 becomes 255, which gives "ff", and byte 10 becomes "0" plus "a", which gives "0a".
     * If either exception is caught, it returns an empty string.
     */
    private String encryption(String plain) {
        String re_md5 = new String();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(plain.getBytes("UTF-8"));
            byte b[] = md.digest();

            int i;

            StringBuffer buf = new StringBuffer("");
            for (int j = 0; j < b.length; j++) {
                i = b[j];
                // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255.
                if (i < 0) {
                    i += 256;
                }
                // Values below 16 produce a single hex digit, so they are padded to keep two
                // digits per byte.
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }

            re_md5 = buf.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return re_md5;
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8. A null body gives "", and an
     * IOException gives the fixed fallback text, which then enters the signature like any other
     * value.
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null) request.writeTo(buffer);
            else return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Masks the current token and puts each pair on its own line, so "a=1&token=XYZ" becomes
     * "\na=1\ntoken=***" when the token is XYZ.
     */
    private String getLogStr(final String str) {
        String logStr = str;
        // 日志中不输出用户令牌
        if (token != null && !token.isEmpty()) {
            logStr = logStr.replace(token, "***");
        }
        return "\n" + logStr.replace("&", "\n");

    }
}
