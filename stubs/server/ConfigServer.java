// Stand-in for the remote config server: serves the values of a JSON file over HTTP on
// 127.0.0.1 as {"entries": {key: value}}; values that are JSON objects are served as their JSON
// text. It can be told to refuse every fetch (HTTP 403).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConfigServer {
    public static final String DEFAULT_VALUES_FILE = "stubs/server/remote-config.json";

    private final HttpServer http;
    private final Map<String, String> values;
    private volatile boolean refusing;
    /** Request headers of the last fetch, as the server received them. */
    public volatile Map<String, List<String>> lastRequestHeaders;

    private ConfigServer(HttpServer http, Map<String, String> values) {
        this.http = http;
        this.values = values;
    }

    /**
     * Starts on 127.0.0.1 at the port (0 picks a free one), serving the file's values with the
     * overrides put over them.
     */
    public static ConfigServer start(int port, Path valuesFile, Map<String, String> overrides) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        JsonObject file = JsonParser.parseString(new String(Files.readAllBytes(valuesFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : file.entrySet()) {
            JsonElement value = entry.getValue();
            values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        values.putAll(overrides);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ConfigServer server = new ConfigServer(http, values);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        lastRequestHeaders = exchange.getRequestHeaders();
        if (refusing) {
            send(exchange, 403, "{\"error\":\"fetch refused\"}");
            return;
        }
        JsonObject entries = new JsonObject();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            entries.addProperty(entry.getKey(), entry.getValue());
        }
        JsonObject body = new JsonObject();
        body.add("entries", entries);
        send(exchange, 200, body.toString());
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void setRefusing(boolean refusing) {
        this.refusing = refusing;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to give the app in the system property remote.config.url. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Arguments: [--port N] [--values FILE] [--set KEY=VALUE]... [--refuse]. Prints the address
     * and serves until the process ends.
     */
    public static void main(String[] args) throws IOException {
        int port = 8080;
        Path valuesFile = Paths.get(DEFAULT_VALUES_FILE);
        Map<String, String> overrides = new LinkedHashMap<>();
        boolean refuse = false;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port":
                    port = Integer.parseInt(args[++i]);
                    break;
                case "--values":
                    valuesFile = Paths.get(args[++i]);
                    break;
                case "--set":
                    String assignment = args[++i];
                    int equals = assignment.indexOf('=');
                    overrides.put(assignment.substring(0, equals), assignment.substring(equals + 1));
                    break;
                case "--refuse":
                    refuse = true;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown argument: " + args[i]);
            }
        }
        ConfigServer server = start(port, valuesFile, overrides);
        server.setRefusing(refuse);
        System.out.println("Config server at " + server.url());
    }
}
