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
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;

public final class StubBackend {

    public static final int DEFAULT_PORT = 8089;

    private final Gson gson = new Gson();
    private final JsonObject store;
    private final HttpServer server;
    private final KeyPair keys;
    private final Set<String> loginKeys = new HashSet<>();
    /** Access and refresh tokens handed out, each to the company short name and user e-mail. */
    private final Map<String, String[]> sessions = new HashMap<>();

    private StubBackend(int port, JsonObject store) throws IOException {
        this.store = store;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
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
            case "POST /api/6/JoinCompanyEmployee":
                joinCompany(exchange, params);
                return;
            case "GET /login-key":
                loginKey(exchange);
                return;
            case "POST /oauth_login/token":
                token(exchange, exchange.getRequestHeaders().getFirst("Company-short-name"), params);
                return;
            case "POST /api/6/LogInEmployee":
                logIn(exchange, exchange.getRequestHeaders().getFirst("Authorization"));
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
            JsonObject answer = company.getAsJsonObject().deepCopy();
            answer.addProperty("PublicKey", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
            send(exchange, 200, answer);
        }
    }

    private JsonObject users(String shortName) {
        JsonElement users = shortName == null ? null : store.getAsJsonObject("users").get(shortName.toLowerCase());
        return users == null ? null : users.getAsJsonObject();
    }

    /** A known e-mail gets its user; a new one is added, enabled but not yet accepted by the company. */
    private void joinCompany(HttpExchange exchange, Map<String, String> params) throws IOException {
        JsonObject users = users(params.get("company_short_name"));
        String email = params.get("email");
        if (users == null || email == null) {
            send(exchange, 404, error("Company does not exist"));
            return;
        }
        if (!users.has(email.toLowerCase())) {
            JsonObject user = new JsonObject();
            user.addProperty("Name", params.get("name"));
            user.addProperty("Surname", params.get("surname"));
            user.addProperty("Accepted", false);
            users.add(email.toLowerCase(), user);
        }
        send(exchange, 200, signIn(params.get("company_short_name"), email.toLowerCase(), users.getAsJsonObject(email.toLowerCase())));
    }

    private JsonObject signIn(String shortName, String email, JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("UserID", Math.abs(email.hashCode()));
        answer.addProperty("Name", user.has("Name") ? user.get("Name").getAsString() : "");
        answer.addProperty("Surname", user.has("Surname") ? user.get("Surname").getAsString() : "");
        JsonArray emails = new JsonArray();
        JsonObject address = new JsonObject();
        address.addProperty("Email", email);
        emails.add(address);
        answer.add("Emails", emails);
        answer.addProperty("Enable", true);
        answer.addProperty("Accepted", user.get("Accepted").getAsBoolean());
        answer.addProperty("EmailActive", user.has("Password"));
        answer.addProperty("CompanyKey", store.getAsJsonObject("companies").getAsJsonObject(shortName.toLowerCase()).get("CompanyKey").getAsString());
        return answer;
    }

    private void loginKey(HttpExchange exchange) throws IOException {
        JsonArray tokens = new JsonArray();
        for (int i = 0; i < 2; i++) {
            String key = UUID.randomUUID().toString().substring(0, 8);
            loginKeys.add(key);
            tokens.add(key);
        }
        JsonObject answer = new JsonObject();
        answer.add("tokens", tokens);
        send(exchange, 200, answer);
    }

    /** Decrypts "loginKey_##_text" sent as hex; each login key serves once. Null when it fails. */
    private String decrypt(String hex) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-256ANDMGF1PADDING");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            String[] parts = new String(cipher.doFinal(bytes), StandardCharsets.UTF_8).split("_##_", 2);
            return parts.length == 2 && loginKeys.remove(parts[0]) ? parts[1] : null;
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    private void token(HttpExchange exchange, String shortName, Map<String, String> params) throws IOException {
        String[] session;
        if ("refresh_token".equals(params.get("grant_type"))) {
            session = sessions.remove("refresh " + params.get("refresh_token"));
        } else {
            JsonObject users = users(shortName);
            String email = params.get("username") == null ? null : decrypt(params.get("username"));
            String password = params.get("password") == null ? null : decrypt(params.get("password"));
            JsonElement user = users == null || email == null ? null : users.get(email.toLowerCase());
            boolean valid = user != null && user.getAsJsonObject().has("Password")
                && user.getAsJsonObject().get("Password").getAsString().equals(password);
            session = valid ? new String[]{shortName.toLowerCase(), email.toLowerCase()} : null;
        }
        if (session == null) {
            send(exchange, 400, error("Wrong e-mail or password"));
            return;
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        sessions.put("access " + access, session);
        sessions.put("refresh " + refresh, session);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", access);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("refresh_token", refresh);
        answer.addProperty("expires_in", 3600);
        send(exchange, 200, answer);
    }

    private void logIn(HttpExchange exchange, String authorization) throws IOException {
        String[] session = authorization == null ? null : sessions.get("access " + authorization.replaceFirst("(?i)^bearer ", ""));
        if (session == null) {
            send(exchange, 401, error("Not signed in"));
            return;
        }
        send(exchange, 200, signIn(session[0], session[1], users(session[0]).getAsJsonObject(session[1])));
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
