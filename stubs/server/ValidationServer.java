// Stand-in for the purchase-validation server: accepts POSTs to
// /app/filter/android/payment/validatePur/ on 127.0.0.1, keeps each request body, and never
// confirms a purchase: every request is refused with HTTP 403.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValidationServer extends StandInServer {
    public static final String VALIDATE_PATH = "/app/filter/android/payment/validatePur/";

    /** Bodies of the validation requests received, in order. */
    public final List<String> receivedBodies = Collections.synchronizedList(new ArrayList<>());

    private ValidationServer() {
    }

    /** Starts on 127.0.0.1 at the port; 0 picks a free one. */
    public static ValidationServer start(int port) throws IOException {
        ValidationServer server = new ValidationServer();
        server.listen(port);
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod()) || !VALIDATE_PATH.equals(exchange.getRequestURI().getPath())) {
            send(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        try (InputStream in = exchange.getRequestBody()) {
            receivedBodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        send(exchange, 403, "{\"status\":false,\"message\":\"purchase not confirmed\"}");
    }

    /** Arguments: [--port N]. Prints the address and serves until the process ends. */
    public static void main(String[] args) throws IOException {
        ValidationServer server = start(portArgument(args, 8081));
        System.out.println("Validation server at " + server.url());
    }
}
