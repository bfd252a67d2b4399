/*
 * Accepts only the one hard-coded hostname, and only if the platform's default verifier also
 * accepts the session for it; every other host fails.
 */
package app.sign;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class StoreHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession sslSession) {
        //信任的hostname
        if("merchant.example".equals(hostname)){
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
        }
        return false;
    }
}
