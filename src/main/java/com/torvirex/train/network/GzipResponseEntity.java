/*
 * Decompresses a gzip HTTP response body on read. Every getContent call wraps the inner entity's
 * stream in a new GZIPInputStream, and the length is -1 because the inflated size isn't known
 * beforehand.
 */
package com.torvirex.train.network;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

@SuppressWarnings("deprecation")
public class GzipResponseEntity extends HttpEntityWrapper {
    final HttpSession owner;

    public GzipResponseEntity(HttpSession owner, HttpEntity wrapped) {
        super(wrapped);
        this.owner = owner;
    }

    @Override
    public InputStream getContent() throws IOException {
        return new GZIPInputStream(this.wrappedEntity.getContent());
    }

    @Override
    public long getContentLength() {
        return -1L;
    }
}
