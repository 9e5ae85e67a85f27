// Stand-in for the remote config server: serves the values of a JSON file over HTTP on
// 127.0.0.1 as {"entries": {key: value}}; values that are JSON objects are served as their JSON
// text. It can be told to refuse every fetch (HTTP 403).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConfigServer extends StandInServer {
    public static final String DEFAULT_VALUES_FILE = "stubs/server/remote-config.json";

    private final Map<String, String> values;
    private volatile boolean refusing;
    /** Request headers of the last fetch, as the server received them. */
    public volatile Map<String, List<String>> lastRequestHeaders;

    private ConfigServer(Map<String, String> values) {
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
        ConfigServer server = new ConfigServer(values);
        server.listen(port);
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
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

    public void setRefusing(boolean refusing) {
        this.refusing = refusing;
    }

    /**
     * Arguments: [--port N] [--values FILE] [--set KEY=VALUE]... [--refuse]. Prints the address
     * and serves until the process ends.
     */
    public static void main(String[] args) throws IOException {
        Path valuesFile = Paths.get(DEFAULT_VALUES_FILE);
        Map<String, String> overrides = new LinkedHashMap<>();
        boolean refuse = false;
        for (int i = 0; i < args.length; i++) {
            if ("--values".equals(args[i])) {
                valuesFile = Paths.get(args[++i]);
            } else if ("--set".equals(args[i])) {
                String assignment = args[++i];
                int equals = assignment.indexOf('=');
                overrides.put(assignment.substring(0, equals), assignment.substring(equals + 1));
            } else if ("--refuse".equals(args[i])) {
                refuse = true;
            }
        }
        ConfigServer server = start(portArgument(args, 8080), valuesFile, overrides);
        server.setRefusing(refuse);
        System.out.println("Config server at " + server.url());
    }
}
