/*
 * Single static GET helper that returns the response body as a string.
 */
package com.torvirex.hotel.http;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * GET of one page with a fresh client, as HttpPoster posts. The body is decoded with the given
 * charset; any failure gives "", which the JSON parsers read as no data.
 */
public class HttpRequests {

	public static String fetch(String url, String charset) {
		HttpGet get = null;
		try {
			get = new HttpGet(url);
			HttpResponse resp = new DefaultHttpClient().execute(get);
			return EntityUtils.toString(resp.getEntity(), charset);
		} catch (Exception e) {
			// Any exception is printed and turned into an empty string, so callers see the same
			// value for a failure and for an empty body.
			System.out.println("fetch Exception: " + e.toString());
			return "";
		} finally {
			if (get != null) {
				// Runs on both the success path and the failure path; on success the body has
				// already been read into a string.
				get.abort();
			}
		}
	}
}
