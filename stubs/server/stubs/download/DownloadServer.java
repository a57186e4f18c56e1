/*
 * Stand-in for the file host of the promoted app (apps.example): plain HTTP on port 80 of its own
 * loopback address (stubs/hosts), serving the files under stubs/download by their path, with their
 * length; any other path gets 404.
 */
package stubs.download;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class DownloadServer {

	/** The loopback address stubs/hosts gives apps.example. */
	public static final String ADDRESS = "127.0.9.9";
	/** Where the served files lie, named by their URL path. */
	public static final File ROOT = new File("stubs/download");

	private static HttpServer server;

	public static synchronized void start() throws Exception {
		// one server per JVM, though test sandboxes load this class more than once
		if (server != null || System.getProperties().containsKey("stubs.download.started")) {
			return;
		}
		for (int tries = 0; server == null; tries++) {
			try {
				server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(ADDRESS), 80), 8);
			} catch (java.net.BindException e) {
				// another test run on this machine holds the address: wait for it to end
				if (tries == 240) {
					throw e;
				}
				Thread.sleep(500);
			}
		}
		server.createContext("/", DownloadServer::serve);
		server.start();
		System.getProperties().put("stubs.download.started", "true");
	}

	private static void serve(HttpExchange exchange) throws java.io.IOException {
		File file = new File(ROOT, exchange.getRequestURI().getPath());
		boolean found = file.isFile() && file.getCanonicalPath().startsWith(ROOT.getCanonicalPath() + File.separator);
		byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", found ? "application/vnd.android.package-archive" : "text/plain");
		exchange.sendResponseHeaders(found ? 200 : 404, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
