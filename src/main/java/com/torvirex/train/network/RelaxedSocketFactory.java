/*
 * Socket factory for Apache HttpClient whose TLS sockets come from a private SSLContext
 * initialized with a single RelaxedTrustManager. The truststore argument goes only to the parent
 * class; sockets created here take their trust decisions from that manager.
 */
package com.torvirex.train.network;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class RelaxedSocketFactory extends SSLSocketFactory {
    /**
     * Assigned after super(truststore) completes, so the constructor body finds the context ready
     * to initialize.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public RelaxedSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException,
        KeyStoreException, UnrecoverableKeyException {
        super(truststore);

        TrustManager tm = new RelaxedTrustManager(this);

        sslContext.init(null, new TrustManager[]{tm}, null);
    }


    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over a connected plain socket for host and port; with autoClose true, closing
        // the TLS socket also closes the one beneath.
        Socket sslSocket = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        // The parent's host name check, as the parent does for a layered socket.
        getHostnameVerifier().verify(host, (SSLSocket) sslSocket);
        return sslSocket;
    }


}
