/*
 * Presents a gzip-encoded HTTP body as plain bytes. getContent wraps the inner stream in a fresh
 * GZIPInputStream on each call, and the content length is reported as unknown (-1).
 */
package com.torvirex.train.network;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

public class GzipHttpEntity extends HttpEntityWrapper {

    final HttpSession owner;

    public GzipHttpEntity(HttpSession owner, HttpEntity entity) {
        super(entity);
        this.owner = owner;
    }

    @Override
    public InputStream getContent() throws IOException {
        return new GZIPInputStream(wrappedEntity.getContent());
    }

    @Override
    public long getContentLength() {
        return -1L;
    }
}
