/*
 * Stand-in for the feed server at http://feeds.example that Fi reads, which can't be had.
 * It serves the files of one folder on a loopback port: a GET answers with the file named by
 * the request path's last segment, or 404. The MIDlet's JVM reaches it as its HTTP proxy
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>), so Fi's URLs stay as they are.
 * Run: java stubs/feeds/FeedServer.java <port> <folder>
 */
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

public class FeedServer {

	public static HttpServer start(int port, File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			File file = new File(folder, path.substring(path.lastIndexOf('/') + 1));
			if (file.isFile()) {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("Feeds from " + args[1] + " on 127.0.0.1:" + server.getAddress().getPort());
	}
}
