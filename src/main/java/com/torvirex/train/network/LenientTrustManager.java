/*
 * Trust manager that forwards every certificate check to the platform's default X509 trust
 * manager. The delegate is looked up once, in the constructor, and reused for every handshake.
 */
package com.torvirex.train.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class LenientTrustManager implements X509TrustManager {
    final LenientSocketFactory owner;
    private final X509TrustManager delegate;

    LenientTrustManager(LenientSocketFactory owner) {
        this.owner = owner;
        this.delegate = defaultTrustManager();
    }

    /**
     * Initializing the factory with a null KeyStore loads the system default trust anchors, and
     * the first X509TrustManager it returns is used. A GeneralSecurityException, or having no X509
     * manager at all, becomes an IllegalStateException, so construction fails instead of leaving
     * the delegate null.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // The delegate throws CertificateException when the chain does not lead to a
        // system-trusted anchor, which aborts the handshake.
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
