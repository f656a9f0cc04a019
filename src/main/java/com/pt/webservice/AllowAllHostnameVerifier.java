package com.pt.webservice;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * A HostnameVerifier that checks host names with the platform's default verifier.
 */
public final class AllowAllHostnameVerifier implements HostnameVerifier {

    /**
     * Captured once at class load, so a default verifier set later with setDefaultHostnameVerifier
     * is not used.
     */
    private static final HostnameVerifier DEFAULT_VERIFIER =
            HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return DEFAULT_VERIFIER.verify(hostname, session);
    }

}
