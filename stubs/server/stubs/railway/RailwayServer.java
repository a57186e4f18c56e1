/*
 * Stand-in for the railway's booking server (https://kyfw.12306.cn), which can't be had here. It
 * serves HTTPS on port 443 of its own loopback address (stubs/hosts points the host name there) with
 * the certificate the build makes (target/servers.jks). Each request path goes to the Route
 * registered for it; the sessions are kept per JSESSIONID cookie. start() is idempotent: tests and
 * the start command call it before the app runs.
 */
package stubs.railway;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class RailwayServer {

	static final String ADDRESS = "127.0.12.1";
	static final Map<String, Route> routes = new ConcurrentHashMap<String, Route>();
	/** Sessions by their JSESSIONID; handlers keep what they need in them (e.g. the logged-in user). */
	public static final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<String, Map<String, Object>>();
	static final Random random = new SecureRandom();
	public static Railway railway;
	private static HttpsServer server;

	/** Makes the path answer through the handler (a later call for the same path replaces it). */
	public static void route(String path, Route handler) {
		routes.put(path, handler);
	}

	public static synchronized void start() throws Exception {
		if (server != null) {
			return;
		}
		railway = new Railway("src/main/res/raw/station_name", "stubs/server/stubs/railway/trains");
		LeftTicketRoutes.register();
		AccountRoutes.register();
		OrderRoutes.register();
		char[] password = "changeit".toCharArray();
		KeyStore keys = KeyStore.getInstance("JKS");
		try (FileInputStream in = new FileInputStream("target/servers.jks")) {
			keys.load(in, password);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		// Another test run on this machine may hold the address for a while: wait for it (up to 10 minutes).
		for (int i = 0; server == null; i++) {
			try {
				server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(ADDRESS), 443), 0);
			} catch (BindException e) {
				if (i == 2400) {
					throw e;
				}
				Thread.sleep(250);
			}
		}
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", exchange -> {
			try {
				Call call = new Call(exchange);
				Route handler = routes.get(call.path());
				Object answer = handler == null ? null : handler.answer(call);
				byte[] body = answer instanceof byte[] ? (byte[]) answer
						: String.valueOf(answer == null ? "" : answer).getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().add("Content-Type",
						answer instanceof byte[] ? "image/jpeg" : "text/html;charset=UTF-8");
				String accept = exchange.getRequestHeaders().getFirst("Accept-Encoding");
				if (body.length > 0 && accept != null && accept.contains("gzip")) {
					ByteArrayOutputStream zipped = new ByteArrayOutputStream();
					try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
						gzip.write(body);
					}
					body = zipped.toByteArray();
					exchange.getResponseHeaders().add("Content-Encoding", "gzip");
				}
				exchange.sendResponseHeaders(handler == null ? 404 : 200, body.length == 0 ? -1 : body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} catch (IOException | RuntimeException e) {
				e.printStackTrace();
				exchange.sendResponseHeaders(500, -1);
			} finally {
				exchange.close();
			}
		});
		server.start();
	}
}
