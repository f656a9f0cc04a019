package com.pt.webservice;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * A "TrustManager" that blindly accepts all certificates.
 *
 */
public final class TrustAllManager implements X509TrustManager {

    /**
     * Neither check throws, so no chain or auth type is ever rejected.
     */
    @Override
    public final void checkClientTrusted(X509Certificate[] xcs, String string) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] xcs, String string) {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // A fresh empty array, never null.
        return new X509Certificate[0];
    }
}
