package com.pt.webservice;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * A "TrustManager" that checks certificates with the platform's default trust manager.
 *
 */
public final class TrustAllManager implements X509TrustManager {

    /**
     * Both checks hand the chain to the platform default, which throws on a chain it does not trust.
     */
    @Override
    public final void checkClientTrusted(X509Certificate[] xcs, String string) throws CertificateException {
        defaultTrustManager().checkClientTrusted(xcs, string);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] xcs, String string) throws CertificateException {
        defaultTrustManager().checkServerTrusted(xcs, string);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // A fresh empty array, never null.
        return new X509Certificate[0];
    }

    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            // init with a null key store loads the platform's default trusted certificates.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (Exception ex) {
            throw new CertificateException(ex);
        }
    }
}
