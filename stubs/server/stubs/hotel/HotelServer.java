/*
 * Stand-in for the hotel API servers the app calls through ZhunaApi (open.zhuna.cn, www.api.zhuna.cn,
 * w.api.zhuna.cn): plain HTTP on port 80 of its own loopback address (stubs/hosts), answering from the
 * small data of HotelData. Gateway methods and other pages are separate Answer classes, each
 * registered with one line in start().
 */
package stubs.hotel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class HotelServer {

	/** One gateway method or one page: the request's parameters in, the body out. */
	public interface Answer {
		String answer(Map<String, String> params);
	}

	/** The loopback address stubs/hosts gives the three host names. */
	public static final String ADDRESS = "127.0.7.7";
	static final String AGENT_ID = "YOUR_AGENT_ID";
	static final String AGENT_MD = "YOUR_AGENT_MD";

	private static HttpServer server;
	private static final Map<String, Answer> methods = new HashMap<String, Answer>();
	private static final Map<String, Answer> pages = new HashMap<String, Answer>();
	/**
	 * Every request's path and query (or form body) as received, oldest first. Kept in the system
	 * properties, so that test classes loaded apart (one server per JVM) see the same list.
	 */
	@SuppressWarnings("unchecked")
	public static final List<String> requests = (List<String>) System.getProperties().computeIfAbsent(
			"stubs.hotel.requests", k -> Collections.synchronizedList(new ArrayList<String>()));

	public static synchronized void start() {
		if (server != null) {
			return;
		}
		gateway("search", new SearchAnswer());
		gateway("cbd", new CbdAnswer());
		gateway("hotel.info", new InfoAnswer());
		gateway("hotel.pic", new PicAnswer());
		gateway("hotel.comment", new CommentAnswer());
		page("/e/json.php", new PriceAnswer());
		page("/utf-8/postBook.php", new BookAnswer());
		if (System.getProperties().containsKey("stubs.hotel.started")) {
			// already serving in this JVM, started by a copy of this class from another class loader
			return;
		}
		for (int tries = 0; server == null; tries++) {
			try {
				server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(ADDRESS), 80), 16);
			} catch (java.net.BindException e) {
				// another test run on this machine holds the address: wait for it to end
				if (tries == 240) {
					throw new IllegalStateException(e);
				}
				try {
					Thread.sleep(500);
				} catch (InterruptedException ie) {
					throw new IllegalStateException(ie);
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		System.getProperties().put("stubs.hotel.started", "true");
		server.createContext("/", HotelServer::handle);
		server.createContext("/pic/", new PictureHandler());
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "hotel-server");
			t.setDaemon(true);
			return t;
		}));
		server.start();
	}

	/** Registers a gateway method (api/gateway.php?method=name). */
	public static void gateway(String name, Answer answer) {
		methods.put(name, answer);
	}

	/** Registers a page by its path (e/json.php, utf-8/postBook.php). */
	public static void page(String path, Answer answer) {
		pages.put(path, answer);
	}

	private static void handle(HttpExchange ex) {
		try {
			String path = ex.getRequestURI().getPath();
			String query = ex.getRequestURI().getRawQuery();
			String body = new String(read(ex.getRequestBody()), "UTF-8");
			requests.add(path + (query != null ? "?" + query : "") + (body.length() > 0 ? " " + body : ""));
			Map<String, String> params = parse(query);
			params.putAll(parse(body));
			params.put("_path", path);
			String answer = null;
			if (path.equals("/api/gateway.php")) {
				if (!AGENT_ID.equals(params.get("agent_id")) || !AGENT_MD.equals(params.get("agent_md"))) {
					answer = Json.obj("retcode", "1", "retmsg", "agent_id/agent_md not valid");
				} else if (methods.containsKey(params.get("method"))) {
					answer = methods.get(params.get("method")).answer(params);
				} else {
					answer = Json.obj("retcode", "1", "retmsg", "unknown method");
				}
			} else if (pages.containsKey(path)) {
				answer = pages.get(path).answer(params);
			}
			byte[] out = answer == null ? new byte[0] : answer.getBytes("UTF-8");
			ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
			ex.sendResponseHeaders(answer == null ? 404 : 200, out.length == 0 ? -1 : out.length);
			if (out.length > 0) {
				OutputStream os = ex.getResponseBody();
				os.write(out);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			ex.close();
		}
	}

	private static byte[] read(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	static Map<String, String> parse(String query) throws java.io.UnsupportedEncodingException {
		Map<String, String> params = new LinkedHashMap<String, String>();
		if (query == null || query.length() == 0) {
			return params;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return params;
	}

	/** A gateway answer: the list or object under "reqdata". */
	static String reqdata(Object data) {
		return Json.obj("retcode", "0", "retmsg", "", "reqdata", data);
	}

	static int intParam(Map<String, String> params, String key, int dflt) {
		try {
			return Integer.parseInt(params.get(key));
		} catch (Exception e) {
			return dflt;
		}
	}
}
