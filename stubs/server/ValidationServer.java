// Stand-in for the purchase-validation server: accepts POSTs to
// /app/filter/android/payment/validatePur/ on 127.0.0.1, keeps each request body, and never
// confirms a purchase: every request is refused with HTTP 403.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValidationServer {
    public static final String VALIDATE_PATH = "/app/filter/android/payment/validatePur/";

    private final HttpServer http;
    /** Bodies of the validation requests received, in order. */
    public final List<String> receivedBodies = Collections.synchronizedList(new ArrayList<>());

    private ValidationServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on 127.0.0.1 at the port; 0 picks a free one. */
    public static ValidationServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ValidationServer server = new ValidationServer(http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod()) || !VALIDATE_PATH.equals(exchange.getRequestURI().getPath())) {
            ConfigServer.send(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
        }
        receivedBodies.add(body.toString(StandardCharsets.UTF_8.name()));
        ConfigServer.send(exchange, 403, "{\"status\":false,\"message\":\"purchase not confirmed\"}");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base address to serve as P_API_URL; it ends in '/'. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Arguments: [--port N]. Prints the address and serves until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = 8081;
        for (int i = 0; i < args.length; i++) {
            if ("--port".equals(args[i])) {
                port = Integer.parseInt(args[++i]);
            } else {
                throw new IllegalArgumentException("Unknown argument: " + args[i]);
            }
        }
        ValidationServer server = start(port);
        System.out.println("Validation server at " + server.url());
    }
}
