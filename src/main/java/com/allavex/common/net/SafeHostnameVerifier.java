/*
 * Host name check that accepts only one fixed host, and for that host defers to the platform's
 * default verifier. Every other host name is rejected, so connections using this verifier reach
 * that host alone.
 */
package com.allavex.common.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 安全认证器
 */
public class SafeHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        if("app-api.example".equals(hostname)) return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        else return false;
    }
}
