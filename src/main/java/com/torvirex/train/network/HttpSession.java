/*
 * Requests leave through get, post or requestCaptcha, and all of them end in the synchronized
 * send. send reads the whole answer into the shared body field, and getResponse or getCaptchaBytes
 * then hand out that field, so a caller must read its result before anyone issues the next
 * request. The private constructor builds the client once with a scheme registry, timeouts and a
 * pair of interceptors that ask for gzip and unwrap it. getInstance then hands that client out to
 * every caller.
 */
package com.torvirex.train.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HttpContext;

import android.content.Context;

/**
 * The one HTTP session of the train part: every request to the railway goes through the single
 * instance, so all of them share one cookie store (the login state lives in its cookies). Bodies
 * sent gzip-compressed are read through GzipResponseEntity, and https goes through
 * TrustAllSocketFactory. Every request method returns 1 on failure (no answer, or an error status)
 * and 0 otherwise; the body of the last answer stays readable until the next request.
 */
@SuppressWarnings("deprecation")
public class HttpSession {

	/**
	 * Created lazily by getInstance and never reset by this class, so the client and its state
	 * outlive any one caller.
	 */
	private static HttpSession instance;

	private DefaultHttpClient client;

	/**
	 * Bytes of the most recent answer, replaced by every send: an empty array when the answer had
	 * no entity, and null when the request threw.
	 */
	private byte[] body;

	/** Captcha images by kind: 0 login, 1 order, 2 registration, 3 password reset. */
	private static final String[] captchaModules = { "login", "passenger", "regist", "findpwd" };

	/**
	 * Synchronized so that two first callers cannot build two clients.
	 */
	public static synchronized HttpSession getInstance(Context context) {
		if (instance == null) {
			instance = new HttpSession();
		}
		return instance;
	}

	private HttpSession() {
		SchemeRegistry registry = new SchemeRegistry();
		registry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
		try {
			// The key store is loaded empty from a null stream and passed to
			// TrustAllSocketFactory. Any exception here is only printed and leaves the registry
			// without an https scheme, so https requests then end in send's catch with result 1.
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			trustStore.load(null, null);
			registry.register(new Scheme("https", new TrustAllSocketFactory(trustStore), 443));
		} catch (Exception e) {
			System.out.println("HttpSession https Exception: " + e.toString());
		}
		client = new DefaultHttpClient(new PoolingClientConnectionManager(registry));
		// Timeouts are in milliseconds: 10 s to connect and 20 s of socket silence, after which
		// execute throws and send reports 1.
		HttpConnectionParams.setConnectionTimeout(client.getParams(), 10000);
		HttpConnectionParams.setSoTimeout(client.getParams(), 20000);
		// Every request announces gzip support, and the response interceptor below swaps in a
		// GzipResponseEntity when the server used it, so send reads the body through that wrapper.
		client.addRequestInterceptor(new HttpRequestInterceptor() {
			public void process(HttpRequest request, HttpContext context) throws HttpException, IOException {
				request.addHeader("Accept-Encoding", "gzip");
			}
		});
		client.addResponseInterceptor(new HttpResponseInterceptor() {
			public void process(HttpResponse response, HttpContext context) throws HttpException, IOException {
				HttpEntity entity = response.getEntity();
				Header encoding = entity == null ? null : entity.getContentEncoding();
				// Any Content-Encoding value containing gzip matches; entities without that header
				// pass through untouched.
				if (encoding != null && encoding.getValue().contains("gzip")) {
					response.setEntity(new GzipResponseEntity(HttpSession.this, entity));
				}
			}
		});
	}

	/** The client behind the session (an AbstractHttpClient with a BasicCookieStore). */
	public HttpClient getHttpClient() {
		return client;
	}

	/**
	 * Synchronized on the session, so only one request runs at a time and only one call at a time
	 * writes body.
	 */
	private synchronized int send(HttpUriRequest request) {
		int result = 0;
		try {
			HttpResponse response = client.execute(request);
			HttpEntity entity = response.getEntity();
			// The entity is drained even for error statuses, which keeps the error text readable.
			// Reading to the end and closing the stream also lets the pooled connection be reused.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			if (entity != null) {
				InputStream in = entity.getContent();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
				}
				in.close();
			}
			body = out.toByteArray();
			// A status of 400 or above counts as failure while its body is still kept; for
			// example, a 404 page stays readable through getResponse even though send returns 1.
			if (response.getStatusLine().getStatusCode() >= 400) {
				result = 1;
			}
		} catch (Exception e) {
			// On any exception body becomes null and abort drops the connection, so getResponse
			// returns null afterwards.
			result = 1;
			body = null;
			request.abort();
			System.out.println("HttpSession Exception: " + e.toString());
		}
		return result;
	}

	public int get(String url) {
		return send(new HttpGet(url));
	}

	/** Posts the map as a UTF-8 form (keys and values as text). */
	public int post(String url, HashMap params) {
		// Keys and values are turned into text by string concatenation, so a null value is sent as
		// the text null, and a HashMap gives no fixed field order.
		HttpPost post = new HttpPost(url);
		List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		for (Map.Entry entry : (java.util.Set<Map.Entry>) params.entrySet()) {
			pairs.add(new BasicNameValuePair("" + entry.getKey(), "" + entry.getValue()));
		}
		try {
			post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
		} catch (Exception e) {
			// If the form entity cannot be built, the request is never sent and body keeps the
			// previous answer.
			return 1;
		}
		return send(post);
	}

	/** Fetches a new captcha image of the given kind; getCaptchaBytes then holds it. */
	public int requestCaptcha(int kind) {
		// kind must be 0 to 3, because any other value throws ArrayIndexOutOfBoundsException; kind
		// 1 sends the randp rand value and every other kind sends sjrand.
		return get("https://kyfw.12306.cn/otn/passcodeNew/getPassCodeNew?module="
				+ captchaModules[kind] + "&rand=" + (kind == 1 ? "randp" : "sjrand"));
	}

	/** The last answer's body as text; null when the last request failed. */
	public String getResponse() {
		try {
			// Decodes as UTF-8 on each call; the catch exists because the String constructor
			// declares UnsupportedEncodingException, and the Java platform always supports UTF-8.
			return body == null ? null : new String(body, "UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	public byte[] getCaptchaBytes() {
		// Returns the array that send stored, not a copy, so it holds whatever the last request
		// read, whether or not that was a captcha.
		return body;
	}
}
