/*
 * Accepts a TLS connection only when the hostname equals Constants.HOST_NAME exactly and the
 * platform's default verifier also accepts that session; any other host is rejected.
 */
package com.solvirio.and.net.common;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 描述: 只信任指定的主机名
 */

public class SafeHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        if (Constants.HOST_NAME.equals(hostname)) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        } else {
            return false;
        }
    }
}
