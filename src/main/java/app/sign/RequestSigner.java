/*
 * Intercepts outgoing OkHttp requests and adds device and session fields plus an uppercase MD5
 * signature named dataSign before passing them on. intercept refreshes the shared fields from
 * AppDataUtils and a new 64-digit random string under the instance lock, then sends GET to
 * signGetRequest and POST to signPostRequest, and forwards other methods unchanged. Every signing
 * path follows one recipe: merge the extra fields with the request's own parameters, sort the
 * names, join them as name=value pairs with &, hash with md5, then append dataSign, which is never
 * part of its own input. Logged-in requests carry token, store and login fields; otherwise
 * personDeviceId is sent instead.
 */
package app.sign;

import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.allavex.common.utils.AppDataUtils;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;

import okio.Buffer;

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

public class RequestSigner implements Interceptor {

    /**
     * One generator is shared by every instance and feeds randomDigits.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Per-request values written by intercept and read by the signing methods; they are public and
     * mutable, so calling a sign method directly uses whatever the last intercept left, or null
     * before the first one.
     */
    public String storeId;
    public String token;
    public String loginTimestamp;
    public String storePersonId;
    public String randomStr;
    public String storeAccountId;
    /**
     * Set once at construction from the device model and Android ID, then reused for every
     * request.
     */
    public String fromDevice;
    public String deviceId;

    public RequestSigner() {
        this.fromDevice = DeviceUtils.getModel();
        this.deviceId = DeviceUtils.getAndroidID();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request request;
        // The lock stops a concurrent request from overwriting these fields between their refresh
        // and the signature; chain.proceed stays outside it so network calls are not serialized.
        synchronized (this) {
            randomStr = randomDigits();
            storeId = AppDataUtils.getStoreId();
            token = AppDataUtils.getToken();
            loginTimestamp = AppDataUtils.getLoginTimestamp();
            storePersonId = AppDataUtils.getStorePersonId();
            storeAccountId = AppDataUtils.getStoreAccountId();
            if ("GET".equals(original.method())) {
                request = signGetRequest(original);
            } else if ("POST".equals(original.method())) {
                request = signPostRequest(original);
            } else {
                // Methods other than GET and POST, such as PUT or DELETE, are forwarded with no
                // added fields or signature.
                request = original;
            }
        }
        Response response = chain.proceed(request);
        return response;
    }

    /**
     * Appends the extra fields as query parameters and signs the whole query, including parameters
     * already on the URL, while keeping the method, headers and body; POST bodies that are neither
     * forms nor multipart are also signed this way.
     */
    public final Request signGetRequest(Request request) {
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        if (AppDataUtils.isLoggedIn()) {
            urlBuilder.addQueryParameter("fromDevice", fromDevice).addQueryParameter("randomStr", String.valueOf(randomStr)).addQueryParameter("deviceId", deviceId).addQueryParameter("token", token)
                    .addQueryParameter("storeId", storeId)
                    .addQueryParameter("storePersonId", storePersonId)
                    .addQueryParameter("storeAccountId", storeAccountId)
                    .addQueryParameter("loginTimestamp", loginTimestamp);
        } else {
            urlBuilder.addQueryParameter("fromDevice", fromDevice).addQueryParameter("randomStr", String.valueOf(randomStr)).addQueryParameter("personDeviceId", deviceId).addQueryParameter("deviceId", deviceId);
        }
        HttpUrl signedUrlParam = urlBuilder.build();
        Set<String> uKey = signedUrlParam.queryParameterNames();
        List<String> keys = new ArrayList<>();
        keys.addAll(uKey);
        // The map keeps only the last value of a repeated name, so with a=1&a=2 only a=2 enters
        // the signed text while both stay on the URL.
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < signedUrlParam.querySize(); i++) {
            params.put(signedUrlParam.queryParameterName(i), signedUrlParam.queryParameterValue(i));
        }
        Set<String> paramsKeySet = params.keySet();
        List<String> result = new ArrayList<>(paramsKeySet);
        // Keys sort in String order, so uppercase letters sort before lowercase; a logged-out
        // request with no own parameters signs deviceId, fromDevice, personDeviceId, randomStr in
        // that order.
        Collections.sort(result);
        StringBuffer sb = new StringBuffer();
        for (String key : result) {
            String value = params.get(key);
            // A null value, such as a query name given without a value, is concatenated as the
            // text null.
            sb.append(key + "=" + value + "&");
        }
        // At least four device fields are always added, so the buffer is never empty and
        // lastIndexOf finds an ampersand here.
        sb.deleteCharAt(sb.lastIndexOf("&"));//去掉最后一个&
        String uValue = sb.toString();
        String sign = md5(uValue).toUpperCase();
        HttpUrl params1 = signedUrlParam.newBuilder().addQueryParameter("dataSign", sign).build();
        Request resultBuild = request.newBuilder().url(params1).build();
        return resultBuild;
    }

    /**
     * Picks a strategy by body type: forms and multipart bodies carry the fields and signature
     * inside the body, any other body with a non-zero length is signed through the query string,
     * and a zero-length body is replaced by a form holding only the extra fields and signature.
     */
    public final Request signPostRequest(Request request) throws IOException {
        Request resultBuild;
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            // Extra fields go in first and the caller's fields after them, so a caller field with
            // the same name appears twice in the body, but only the caller's value survives in the
            // map and enters the hash.
            FormBody.Builder formBuild = new FormBody.Builder();
            if (AppDataUtils.isLoggedIn()) {
                formBuild.add("fromDevice", fromDevice).add("randomStr", String.valueOf(randomStr)).add("deviceId", this.deviceId).add("token", token)
                        .add("storeId", storeId)
                        .add("storePersonId", storePersonId)
                        .add("storeAccountId", storeAccountId)
                        .add("loginTimestamp", loginTimestamp);
            } else {
                formBuild.add("fromDevice", fromDevice).add("randomStr", String.valueOf(randomStr)).add("personDeviceId", this.deviceId).add("deviceId", this.deviceId);
            }
            for (int i = 0; i < form.size(); i++) {
                if (form.value(i) != null) {
                    formBuild.add(form.name(i), form.value(i));
                }
            }
            Map<String, String> params = new HashMap<>();
            FormBody formBody1 = formBuild.build();
            for (int i = 0; i < formBody1.size(); i++) {
                params.put(formBody1.name(i), formBody1.value(i));
            }
            Set<String> paramsKeySet = params.keySet();
            List<String> result = new ArrayList<>(paramsKeySet);
            Collections.sort(result);
            StringBuffer sb = new StringBuffer();

            for (String key : result) {
                String value = params.get(key);
                sb.append(key + "=" + value + "&");
            }
            sb.deleteCharAt(sb.lastIndexOf("&"));//去掉最后一个&
            String uValue = sb.toString();
            String sign = md5(uValue).toUpperCase();
            FormBody formBody = formBuild.add("dataSign", sign).build();
            // The rebuilt request also gains an Accept: application/json header, which the
            // multipart branch does not add.
            resultBuild = request.newBuilder().post(formBody).addHeader("Accept", "application/json").build();
        } else if (request.body() instanceof MultipartBody) {
            // The new body is always of form-data type, whatever type the original multipart body
            // had.
            MultipartBody.Builder multipartBuild = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (AppDataUtils.isLoggedIn()) {
                multipartBuild.addFormDataPart("fromDevice", fromDevice).addFormDataPart("randomStr", String.valueOf(randomStr)).addFormDataPart("deviceId", this.deviceId).addFormDataPart("token", token)
                        .addFormDataPart("storeId", storeId)
                        .addFormDataPart("storePersonId", storePersonId)
                        .addFormDataPart("storeAccountId", storeAccountId)
                        .addFormDataPart("loginTimestamp", loginTimestamp);
            } else {
                multipartBuild.addFormDataPart("fromDevice", fromDevice).addFormDataPart("randomStr", String.valueOf(randomStr)).addFormDataPart("personDeviceId", this.deviceId).addFormDataPart("deviceId", this.deviceId);
            }
            for (MultipartBody.Part part : ((MultipartBody) request.body()).parts()) {
                multipartBuild.addPart(part);
            }

            Map<String, String> params = new HashMap<>();
            resultBuild = request;
            // Each part's key comes from its first header value holding the form-data name prefix,
            // so form-data; name="token" becomes token; a file part keeps the rest, so name="f";
            // filename="a.png" becomes f; filename=a.png, and its bytes are hashed as UTF-8 text.
            for (MultipartBody.Part part : multipartBuild.build().parts()) {

                Headers uHeaders = part.headers();
                for (int i = 0; i < uHeaders.names().size(); i++) {
                    String uKey = uHeaders.value(i);
                    if (uKey.contains("form-data; name=")) {
                        uKey = uKey.replace("form-data; name=", "");
                        uKey = uKey.replaceAll("\"", "");
                        Log.d("ParameterInterceptor", "MultipartBody======key=" + uKey);
                        params.put(uKey, requestBodyToString(part.body()));
                        break;
                    }
                }
            }
            Set<String> paramsKeySet = params.keySet();
            List<String> result = new ArrayList<>(paramsKeySet);
            Collections.sort(result);
            StringBuffer sb = new StringBuffer();
            for (String key : result) {
                String value = params.get(key);
                sb.append(key + "=" + value + "&");
            }
            sb.deleteCharAt(sb.lastIndexOf("&"));//去掉最后一个&
            String uValue = sb.toString();
            String sign = md5(uValue).toUpperCase();
            // Adding to the same builder keeps every part already collected and puts dataSign
            // last.
            multipartBuild.addFormDataPart("dataSign", sign);
            MultipartBody multipartBody = multipartBuild.build();
            resultBuild = resultBuild.newBuilder().post(multipartBody).build();
        } else if (request.body().contentLength() != 0) {
            resultBuild = signGetRequest(request);
        } else {
            FormBody formBody = signForm(new FormBody.Builder());
            resultBuild = request.newBuilder().post(formBody).addHeader("Accept", "application/json").build();
        }
        return resultBuild;
    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex characters, which callers uppercase;
     * if the algorithm or encoding is unavailable it returns an empty string, and that is what
     * gets sent as dataSign.
     */
    public final String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
        StringBuffer hex = new StringBuffer("");
        for (int i = 0; i < hash.length; i++) {
            // Bytes below 0x10 get a leading zero so each byte takes two digits: 0x0a becomes 0a
            // rather than a.
            if ((0xFF & hash[i]) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(0xFF & hash[i]));
        }
        return hex.toString();
    }

    /**
     * Adds the extra fields to the caller's builder, signs them and returns the built form; the
     * builder itself is changed, so building it again yields these fields and dataSign too.
     */
    public final FormBody signForm(FormBody.Builder baseForm) {
        if (AppDataUtils.isLoggedIn()) {
            baseForm.add("fromDevice", fromDevice).add("randomStr", String.valueOf(randomStr)).add("deviceId", this.deviceId).add("token", token)
                    .add("storeId", storeId)
                    .add("storePersonId", storePersonId)
                    .add("storeAccountId", storeAccountId)
                    .add("loginTimestamp", loginTimestamp);
        } else {
            baseForm.add("fromDevice", fromDevice).add("randomStr", String.valueOf(randomStr)).add("personDeviceId", this.deviceId).add("deviceId", this.deviceId);
        }
        FormBody formBody = baseForm.build();
        Map<String, String> params = new HashMap<>();
        FormBody formBody1 = baseForm.build();
        for (int i = 0; i < formBody1.size(); i++) {
            params.put(formBody1.name(i), formBody1.value(i));
        }
        Set<String> paramsKeySet = params.keySet();
        List<String> result = new ArrayList<>(paramsKeySet);
        Collections.sort(result);
        StringBuffer sb = new StringBuffer();
        for (String key : result) {
            String value = params.get(key);
            sb.append(key + "=" + value + "&");
        }
        sb.deleteCharAt(sb.lastIndexOf("&"));// 去掉最后一个&
        String uValue = sb.toString();
        String sign = md5(uValue).toUpperCase();
        return baseForm.add("dataSign", sign).build();
    }

    /**
     * Builds a 64-character string of independent digits 0 to 9, made anew on each request by
     * intercept; leading zeros are kept because the result is text.
     */
    public final String randomDigits() {
        int[] random = new int[64];
        String updateRandom = "";
        for (int i = 0; i < random.length; i++) {
            if (random[i] == 0) {
                random[i] = RANDOM.nextInt(10);
            }
            updateRandom += random[i];
        }
        return updateRandom;
    }

    /**
     * Reads a body's full content as UTF-8 for the multipart hash; a null body gives an empty
     * string, and a write failure gives a fixed message that is then hashed in place of the
     * content.
     */
    public static String requestBodyToString(final RequestBody requestBody) {
        try {
            final Buffer buffer = new Buffer();
            if (requestBody != null)
                requestBody.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
