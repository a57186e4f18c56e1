/*
 * Wraps an HTTP entity with a gzip-compressed body so readers get decompressed bytes. Each
 * getContent call builds a new GZIPInputStream, and the length is -1 because the decompressed size
 * is unknown.
 */
package com.torvirex.train.network;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

public class GzipContentEntity extends HttpEntityWrapper {

    final HttpSession owner;

    @SuppressWarnings("deprecation")
    public GzipContentEntity(HttpSession owner, HttpEntity entity) {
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
