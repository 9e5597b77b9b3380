/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
 * (the resources' URLs point at http://127.0.0.1:8089/) that answers the endpoints the app calls
 * from its own in-memory store. The store starts from seed.json beside this file (companies and the
 * screen texts of each company type); calls that write change the store.
 * Run: java -cp <class path> backend.StubBackend [port]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StubBackend {

    public static final int DEFAULT_PORT = 8089;

    private final Gson gson = new Gson();
    private final JsonObject store;
    private final HttpServer server;

    private StubBackend(int port, JsonObject store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a backend on the port with a fresh store read from seed.json. */
    public static StubBackend start(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = StubBackend.class.getResourceAsStream("seed.json")) {
            seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        StubBackend backend = new StubBackend(port, seed);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stand-in backend on http://127.0.0.1:" + (args.length > 0 ? args[0] : DEFAULT_PORT) + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        String method = exchange.getRequestMethod() + " " + path;
        switch (method) {
            case "POST /api/6/IsCompanyExists":
                companyExists(exchange, params.get("company_short_name"));
                return;
            case "GET /api/6/GetTranslations":
                translations(exchange, params.get("company_type"));
                return;
            default:
                send(exchange, 404, error("No such endpoint: " + method));
        }
    }

    private void companyExists(HttpExchange exchange, String shortName) throws IOException {
        JsonElement company = shortName == null ? null : store.getAsJsonObject("companies").get(shortName.toLowerCase());
        if (company == null) {
            send(exchange, 404, error("Company does not exist"));
        } else {
            send(exchange, 200, company);
        }
    }

    private void translations(HttpExchange exchange, String companyType) throws IOException {
        JsonObject byType = store.getAsJsonObject("translations");
        JsonElement texts = byType.get(companyType == null ? "0" : companyType);
        send(exchange, 200, texts == null ? new JsonArray() : texts);
    }

    private JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("Message", message);
        return body;
    }

    private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }
}
