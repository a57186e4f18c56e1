/*
 * Sends a form-encoded POST and keeps the response body for later reading. postWithParams returns
 * 0 on success and 1 on failure, and callers read the body afterwards through getResponse.
 */
package com.torvirex.hotel.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

import com.torvirex.hotel.util.StreamUtils;

public class HttpPoster {

	private DefaultHttpClient client;
	
	private String response;

	/**
	 * The response field is assigned only when the body is read completely, so on failure it keeps
	 * whatever the previous call stored. The abort in finally runs after the body has been
	 * consumed and releases the request in every case.
	 */
	private int sendRequest(HttpPost post) {
		int result = 0;
		
		try {
			org.apache.http.HttpResponse resp = this.client.execute(post);
			
			response = StreamUtils.readStream(resp.getEntity().getContent());
		} catch (Exception e) {
			result = 1;
			System.out.println("postMethod Exception: " + e.toString());
		} finally{
			post.abort();
		}
		return result;
	}
	
	private HttpPost createPost(String url) {
		return new HttpPost(url);
	}
	
	public int postWithParams(String url, HashMap params) {
		int result = 0;
		
		// A fresh client is created on every call, and sendRequest relies on it being set here
		// first.
		this.client = new DefaultHttpClient();
		
		HttpPost post = createPost(url);
		
		List postParams = new ArrayList();
		
		// Keys and values go through string concatenation, so a null key or value is sent as the
		// text "null".
		for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
			postParams.add(new BasicNameValuePair("" + entry.getKey(), ""
					+ entry.getValue()));
		}
		
		try {
			post.setEntity(new UrlEncodedFormEntity(postParams, "UTF-8"));
			
			if(1 == sendRequest(post))
				result = 1;
			
		} catch (Exception e) {
			result = 1;
			
			System.out.println("PostPageWithParas URISyntaxException: "
					+ e.toString());
		}
		
		return result;
	}
	
	public String getResponse() {
		return this.response;
	}
}
