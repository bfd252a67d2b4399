package app.sign;

import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.allavex.common.utils.AppDataUtils;

import fl.b0_2;
import fl.c0_2;
import fl.d0_2;
import fl.s_2;
import fl.u_2;
import fl.v_2;
import fl.w_2;
import fl.y_2;

import gl.f_2;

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

public class RequestSigner implements w_2 {

    private static final SecureRandom RANDOM = new SecureRandom();

    public String storeId;
    public String token;
    public String loginTimestamp;
    public String storePersonId;
    public String randomStr;
    public String storeAccountId;
    public String fromDevice;
    public String deviceId;

    public RequestSigner() {
        this.fromDevice = DeviceUtils.getModel();
        this.deviceId = DeviceUtils.getAndroidID();
    }

    @Override
    public d0_2 intercept(w_2.a_2 chain) throws IOException {
        randomStr = randomDigits();
        storeId = AppDataUtils.getStoreId();
        token = AppDataUtils.getToken();
        loginTimestamp = AppDataUtils.getLoginTimestamp();
        storePersonId = AppDataUtils.getStorePersonId();
        storeAccountId = AppDataUtils.getStoreAccountId();
        b0_2 original = chain.request();
        b0_2 request;
        if ("GET".equals(original.h())) {
            request = signGetRequest(original);
        } else if ("POST".equals(original.h())) {
            request = signPostRequest(original);
        } else {
            request = original;
        }
        d0_2 response = chain.proceed(request);
        return response;
    }

    public final b0_2 signGetRequest(b0_2 request) {
        v_2.a_2 urlBuilder = request.l().k();
        if (AppDataUtils.isLoggedIn()) {
            urlBuilder.b("fromDevice", fromDevice).b("randomStr", String.valueOf(randomStr)).b("deviceId", deviceId).b("token", token)
                    .b("storeId", storeId)
                    .b("storePersonId", storePersonId)
                    .b("storeAccountId", storeAccountId)
                    .b("loginTimestamp", loginTimestamp);
        } else {
            urlBuilder.b("fromDevice", fromDevice).b("randomStr", String.valueOf(randomStr)).b("personDeviceId", deviceId).b("deviceId", deviceId);
        }
        v_2 signedUrlParam = urlBuilder.c();
        Set<String> uKey = signedUrlParam.p();
        List<String> keys = new ArrayList<>();
        keys.addAll(uKey);
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keys.size(); i++) {
            params.put(keys.get(i), signedUrlParam.q(i));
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
        v_2 params1 = signedUrlParam.k().b("dataSign", sign).c();
        b0_2 resultBuild = request.i().k(params1).b();
        return resultBuild;
    }

    public final b0_2 signPostRequest(b0_2 request) {
        b0_2 resultBuild;
        if (request.a() instanceof s_2) {
            s_2 form = (s_2) request.a();
            s_2.a_2 formBuild = new s_2.a_2();
            if (AppDataUtils.isLoggedIn()) {
                formBuild.a("fromDevice", fromDevice).a("randomStr", String.valueOf(randomStr)).a("deviceId", this.deviceId).a("token", token)
                        .a("storeId", storeId)
                        .a("storePersonId", storePersonId)
                        .a("storeAccountId", storeAccountId)
                        .a("loginTimestamp", loginTimestamp);
            } else {
                formBuild.a("fromDevice", fromDevice).a("randomStr", String.valueOf(randomStr)).a("personDeviceId", this.deviceId).a("deviceId", this.deviceId);
            }
            for (int i = 0; i < form.d(); i++) {
                if (form.e(i) != null) {
                    formBuild.a(form.c(i), form.e(i));
                }
            }
            Map<String, String> params = new HashMap<>();
            s_2 formBody1 = formBuild.c();
            for (int i = 0; i < formBody1.d(); i++) {
                params.put(formBody1.c(i), formBody1.e(i));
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
            s_2 formBody = formBuild.a("dataSign", sign).c();
            resultBuild = request.i().g(formBody).a("Accept", "application/json").b();
        } else if (request.a() instanceof y_2) {
            y_2.a_2 multipartBuild = new y_2.a_2();
            if (AppDataUtils.isLoggedIn()) {
                multipartBuild.a("fromDevice", fromDevice).a("randomStr", String.valueOf(randomStr)).a("deviceId", this.deviceId).a("token", token)
                        .a("storeId", storeId)
                        .a("storePersonId", storePersonId)
                        .a("storeAccountId", storeAccountId)
                        .a("loginTimestamp", loginTimestamp);
            } else {
                multipartBuild.a("fromDevice", fromDevice).a("randomStr", String.valueOf(randomStr)).a("personDeviceId", this.deviceId).a("deviceId", this.deviceId);
            }
            for (y_2.c_2 part : multipartBuild.d().b()) {
                multipartBuild.c(part);
            }

            Map<String, String> params = new HashMap<>();
            resultBuild = request;
            for (y_2.c_2 part : multipartBuild.d().b()) {

                u_2 uHeaders = part.b();
                for (int i = 0; i < uHeaders.f().size(); i++) {
                    String uKey = uHeaders.j(i);
                    if (uKey.contains("form-data; name=")) {
                        uKey = uKey.replace("form-data; name=", "");
                        uKey = uKey.replaceAll("\"", "");
                        Log.d("ParameterInterceptor", "MultipartBody======key=" + uKey);
                        params.put(uKey, requestBodyToString(part.a()));
                        multipartBuild.c(part);
                        break;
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
                multipartBuild.a("dataSign", sign);
                y_2 multipartBody = multipartBuild.d();
                resultBuild = resultBuild.i().g(multipartBody).b();
            }
        } else {
            s_2 formBody = signForm(new s_2.a_2());
            resultBuild = request.i().g(formBody).a("Accept", "application/json").b();
        }
        return resultBuild;
    }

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
            if ((0xFF & hash[i]) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(0xFF & hash[i]));
        }
        return hex.toString();
    }

    public final s_2 signForm(s_2.a_2 baseForm) {
        if (AppDataUtils.isLoggedIn()) {
            baseForm.a("fromDevice", fromDevice).a("randomStr", String.valueOf(randomStr)).a("deviceId", this.deviceId).a("token", token)
                    .a("storeId", storeId)
                    .a("storePersonId", storePersonId)
                    .a("storeAccountId", storeAccountId)
                    .a("loginTimestamp", loginTimestamp);
        } else {
            baseForm.a("fromDevice", fromDevice).a("randomStr", String.valueOf(randomStr)).a("personDeviceId", this.deviceId).a("deviceId", this.deviceId);
        }
        s_2 formBody = baseForm.c();
        for (int i = 0; i < formBody.d(); i++) {
            if (formBody.e(i) != null) {
                baseForm.a(formBody.c(i), formBody.e(i));
            }
        }
        Map<String, String> params = new HashMap<>();
        s_2 formBody1 = baseForm.c();
        for (int i = 0; i < formBody1.d(); i++) {
            params.put(formBody1.c(i), formBody1.e(i));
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
        return baseForm.a("dataSign", sign).c();
    }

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

    public static String requestBodyToString(final c0_2 requestBody) {
        try {
            final f_2 buffer = new f_2();
            if (requestBody != null)
                requestBody.writeTo(buffer);
            else
                return "";
            return buffer.R();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
