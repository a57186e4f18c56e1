/*
 * Part of the stand-in for the railway's booking server (kyfw.12306.cn): one request as the
 * handlers see it, with its query and form parameters, its cookies and the session its JSESSIONID
 * cookie names (made, and the cookie set, on first use).
 */
package stubs.railway;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;

public class Call {

	public final HttpExchange exchange;
	public final Map<String, String> params = new HashMap<String, String>();
	public final Map<String, String> cookies = new HashMap<String, String>();
	private Map<String, Object> session;

	Call(HttpExchange exchange) throws IOException {
		this.exchange = exchange;
		parse(exchange.getRequestURI().getRawQuery());
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		in.transferTo(body);
		parse(body.toString("UTF-8"));
		String header = exchange.getRequestHeaders().getFirst("Cookie");
		if (header != null) {
			for (String pair : header.split(";\\s*")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1));
				}
			}
		}
	}

	private void parse(String text) throws IOException {
		if (text == null || text.isEmpty()) {
			return;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
		}
	}

	public String param(String name) {
		String value = params.get(name);
		return value == null ? "" : value;
	}

	public String path() {
		return exchange.getRequestURI().getPath();
	}

	/** The caller's session; a new one (and its cookie) when the request named none known. */
	public Map<String, Object> session() {
		if (session == null && cookies.containsKey("JSESSIONID")) {
			session = RailwayServer.sessions.get(cookies.get("JSESSIONID"));
		}
		if (session == null) {
			String id = Long.toHexString(RailwayServer.random.nextLong());
			session = new HashMap<String, Object>();
			RailwayServer.sessions.put(id, session);
			cookies.put("JSESSIONID", id);
			exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + id + "; Path=/otn");
		}
		return session;
	}
}
