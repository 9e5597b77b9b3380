/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
 * (the resources' URLs point at http://127.0.0.1:8089/ and its integrator/ folder) that answers the endpoints the app calls
 * from its own in-memory store. The store starts from seed.json beside this file (companies and the
 * screen texts of each company type, and per company its settings, offices, levels, points of interest
 * and the rest that the app syncs after log-in); calls that write change the store (e.g. a
 * reservation made is then listed, and the rooms it holds are no longer free at its time).
 * Run: java -cp <class path> backend.StubBackend [port]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    /**
     * This backend's mark on the tokens it hands out. A token of another mark was handed out by a backend that has
     * stopped (the one of a test before), so its call comes from an app whose process a device would have ended:
     * it gets no answer, rather than a 401 whose log-out would reach the running app through App.getInstance().
     */
    private final String mark = UUID.randomUUID().toString().substring(0, 8) + ".";
    /** The app's date-time form (GsonApiDateAdapter), in this machine's zone. */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int ROOM = 2;
    private static final int DESK = 8;
    private static final int PARKING = 9;
    private int nextReservationId = 1000;
    private volatile long lastCall;

    /** A new id for what a call adds (reservations, cars, requests ...). */
    int nextId() {
        return nextReservationId++;
    }
    /** The groups of endpoints answered in files of their own beside this one. */
    private static final List<Part> PARTS = List.of(new BookingEndpoints(), new PeopleEndpoints(), new PlacesEndpoints(), new OfficeEndpoints(), new AccessEndpoints(), new SessionEndpoints(), new ConferenceEndpoints());

    /** A group of endpoints in a file of its own: answers a signed-in call, or says it isn't its own. */
    interface Part {
        boolean answer(StubBackend backend, Call call) throws IOException;

        /** The routes ("VERB /path") of this part that need no session; public calls reach answer with no user. */
        default String publicRoutes() {
            return "$^";
        }

        /** Adds this part's fields to the user's answer of the route ("companySettings", "userCompanyProfile"). */
        default void amend(String route, String email, JsonObject data, JsonObject answer) {
        }

        /** Adds to a new backend's store what this part's seed describes relative to today. */
        default void seed(StubBackend backend) {
        }
    }

    /** A call as the parts read it: for a public call, email, user and data are null. */
    static final class Call {
        final HttpExchange exchange;
        final String method;
        final String route;
        final Map<String, String> params;
        final JsonObject json;
        final String[] segments;
        final String shortName;
        final String email;
        final JsonObject data;
        final JsonObject user;

        Call(HttpExchange exchange, String method, String route, Map<String, String> params, JsonObject json, String[] segments,
             String shortName, String email, JsonObject data, JsonObject user) {
            this.exchange = exchange;
            this.method = method;
            this.route = route;
            this.params = params;
            this.json = json;
            this.segments = segments;
            this.shortName = shortName;
            this.email = email;
            this.data = data;
            this.user = user;
        }
    }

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
        for (Part part : PARTS) {
            part.seed(backend);
        }
        backend.server.start();
        return backend;
    }

    /** The in-memory store ("companies", "users", "data", "reservations", each by company short name), as tests read it. */
    public JsonObject store() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stand-in backend on http://127.0.0.1:" + (args.length > 0 ? args[0] : DEFAULT_PORT) + "/");
    }

    /** The token of an Authorization header ("Bearer ..."), or null without one. */
    private static String bearer(String authorization) {
        return authorization == null ? null : authorization.replaceFirst("(?i)^bearer ", "");
    }

    /** Whether [token] was handed out by another (stopped) backend. */
    private boolean stale(String token) {
        return token != null && token.matches("[0-9a-f]{8}\\..+") && !token.startsWith(mark);
    }

    /** Whether no call came in the last milliseconds. */
    public boolean quietFor(long millis) {
        return System.currentTimeMillis() - lastCall >= millis;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        lastCall = System.currentTimeMillis();
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonObject json = null;
        if (type.startsWith("application/json")) {
            // a list body (status changes, message events) reaches the parts as the object's "items"
            JsonElement parsed = gson.fromJson(body, JsonElement.class);
            json = parsed == null || parsed.isJsonObject() ? (JsonObject) parsed : new JsonObject();
            if (parsed != null && parsed.isJsonArray()) {
                json.add("items", parsed);
            }
        } else if (type.startsWith("multipart/form-data")) {
            params.putAll(parts(body, type.substring(type.indexOf("boundary=") + 9)));
        } else if (type.startsWith("application/octet-stream")) {
            // a binary body (a serialized message) is kept whole, in Base64
            params.put("body", Base64.getEncoder().encodeToString(raw));
        } else {
            params.putAll(parse(body));
        }
        String method = exchange.getRequestMethod() + " " + path;
        if (Boolean.getBoolean("backend.log")) {
            System.out.println("backend: " + method + " " + params + (json == null ? "" : " " + json));
        }
        if (stale(bearer(exchange.getRequestHeaders().getFirst("Authorization"))) || stale(params.get("refresh_token"))) {
            exchange.close();
            return;
        }
        if (SessionEndpoints.outdated(this, exchange)) {
            return;
        }
        if (!isPublic(method.replaceAll("/$", ""))) {
            signedIn(exchange, method, params, json);
            return;
        }
        switch (method) {
            case "POST /api/6/IsCompanyExists":
                companyExists(exchange, params.get("company_short_name"));
                return;
            case "GET /api/6/GetTranslations":
                String typed = shortName(exchange.getRequestHeaders().getFirst("company_key"));
                translations(exchange, typed != null ? company(typed).get("CompanyType").getAsString() : params.get("company_type"));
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
            case "POST /oauth2/token":
                token(exchange, shortName(exchange.getRequestHeaders().getFirst("company_key")), params);
                return;
            case "POST /api/6/LogInEmployee":
                logIn(exchange, exchange.getRequestHeaders().getFirst("Authorization"));
                return;
            default:
                Call call = new Call(exchange, method, method.replaceAll("/$", ""), params, json, path.split("/"),
                    shortName(exchange.getRequestHeaders().getFirst("company_key")), null, null, null);
                for (Part part : PARTS) {
                    if (part.answer(this, call)) {
                        return;
                    }
                }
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

    JsonObject users(String shortName) {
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
        JsonObject answer = signIn(params.get("company_short_name"), email.toLowerCase(), users.getAsJsonObject(email.toLowerCase()));
        SessionEndpoints.magicLink(answer, users.getAsJsonObject(email.toLowerCase()));
        send(exchange, 200, answer);
    }

    JsonObject signIn(String shortName, String email, JsonObject user) {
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
                && user.getAsJsonObject().get("Password").getAsString().equals(password)
                || SessionEndpoints.linkUsed(user, password);
            session = valid ? new String[]{shortName.toLowerCase(), email.toLowerCase()} : null;
        }
        if (session == null) {
            send(exchange, 400, error("Wrong e-mail or password"));
            return;
        }
        String access = mark + UUID.randomUUID();
        String refresh = mark + UUID.randomUUID();
        sessions.put("access " + access, session);
        sessions.put("refresh " + refresh, session);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", access);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("refresh_token", refresh);
        answer.addProperty("expires_in", 3600);
        send(exchange, 200, answer);
    }

    void logIn(HttpExchange exchange, String authorization) throws IOException {
        String[] session = authorization == null ? null : sessions.get("access " + bearer(authorization));
        if (session == null) {
            send(exchange, 401, error("Not signed in"));
            return;
        }
        send(exchange, 200, signIn(session[0], session[1], users(session[0]).getAsJsonObject(session[1])));
    }

    /** Routes answered without a session: the log-in steps, and those that the parts name. */
    private static boolean isPublic(String route) {
        if (route.matches("POST /api/6/(IsCompanyExists|JoinCompanyEmployee|LogInEmployee)|GET /api/6/GetTranslations|GET /login-key|POST /(oauth_login|oauth2)/token")) {
            return true;
        }
        for (Part part : PARTS) {
            if (route.matches(part.publicRoutes())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Answers the calls made with a session (Authorization header) for the company that the
     * company_key header names; the parts answer what this switch doesn't.
     */
    private boolean signedIn(HttpExchange exchange, String method, Map<String, String> params, JsonObject json) throws IOException {
        String route = method.replaceAll("/$", "");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String[] session = authorization == null ? null : sessions.get("access " + bearer(authorization));
        // releasing a parking spot names the header company-key
        String companyKey = exchange.getRequestHeaders().getFirst(route.contains("releaseUserParkingSpot") ? "company-key" : "company_key");
        String shortName = shortName(companyKey);
        if (route.equals("GET /oauth/logout")) {
            sessions.values().removeIf(value -> value == session);
            send(exchange, 200, new JsonObject());
            return true;
        }
        if (session == null) {
            send(exchange, 401, error("Not signed in"));
            return true;
        }
        if (shortName == null || users(shortName) == null || !users(shortName).has(session[1])) {
            send(exchange, 403, error("Not a member of this company"));
            return true;
        }
        JsonObject data = store.getAsJsonObject("data").getAsJsonObject(shortName);
        JsonObject user = users(shortName).getAsJsonObject(session[1]);
        if (user.has("Disabled") && user.get("Disabled").getAsBoolean()) {
            send(exchange, 471, error("Your account has been disabled."));
            return true;
        }
        if (SessionEndpoints.consentsMissing(this, exchange, route, company(shortName), user)
            || SessionEndpoints.providerTokenStale(this, exchange)) {
            return true;
        }
        String[] segments = method.substring(method.indexOf(' ') + 1).split("/");
        switch (route.replaceFirst("^(\\S+ /api/6/\\w+|\\S+ /integrator/\\w+/\\w+).*", "$1")) {
            case "GET /api/6/companySettings":
                JsonObject companySettings = settings(shortName, data);
                for (Part part : PARTS) {
                    part.amend("companySettings", session[1], data, companySettings);
                }
                send(exchange, 200, companySettings);
                break;
            case "GET /api/6/getCompanyFeatures":
                send(exchange, 200, settings(shortName, data).get("Features"));
                break;
            case "GET /api/6/userCompanies":
                send(exchange, 200, userCompanies(session[1]));
                break;
            case "GET /api/6/userCompanyProfile":
                send(exchange, 200, profile(shortName, session[1], user, data));
                break;
            case "POST /api/6/userCompanyProfileComplete":
                for (String[] field : new String[][]{{"name", "Name"}, {"surname", "Surname"}, {"description", "Description"},
                    {"phone", "Phone"}, {"position", "Position"}, {"access_card_number", "AccessCardNumber"}, {"office_id", "OfficeID"},
                    {"average_distance_to_office", "AverageDistanceToOffice"}}) {
                    if (params.containsKey(field[0])) {
                        user.addProperty(field[1], params.get(field[0]));
                    }
                }
                send(exchange, 200, message("Profile saved"));
                break;
            case "GET /api/6/poiKind":
                send(exchange, 200, list(shortName, "POIKind", data));
                break;
            case "GET /api/6/companyOffices":
                send(exchange, 200, list(shortName, "Offices", data));
                break;
            case "GET /api/6/companyLevels":
                send(exchange, 200, list(shortName, "Levels", data));
                break;
            case "GET /api/6/companyBeacons":
                send(exchange, 200, list(shortName, "Beacons", data));
                break;
            case "GET /api/6/companyPois":
                send(exchange, 200, list(shortName, "Pois", data));
                break;
            case "GET /api/6/getPoiGroup":
                send(exchange, 200, list(shortName, "Groups", data));
                break;
            case "GET /api/6/CompanyUsersGet":
                send(exchange, 200, companyUsers(shortName, data, params.get("event_user_role")));
                break;
            case "GET /api/6/contentManagement":
                JsonElement content = data.get(route.contains("loadingscreen") ? "LoadingContent" : "DashboardContent");
                send(exchange, content == null || content.isJsonNull() ? 204 : 200, content);
                break;
            case "GET /api/6/getExternalSystemSettings":
                send(exchange, 200, data.has("ExternalSystems") ? data.get("ExternalSystems") : new JsonArray());
                break;
            case "GET /api/6/get_presence":
                JsonObject presence = new JsonObject();
                boolean setToday = LocalDate.now().toString().equals(string(user, "PresenceDate"));
                presence.addProperty("Presence", !setToday);
                presence.addProperty("PresenceStatus", setToday ? user.get("PresenceStatus").getAsInt() : 0);
                presence.addProperty("TextOfTheDay", string(data.getAsJsonObject("Settings"), "TextOfTheDay"));
                send(exchange, 200, presence);
                break;
            case "POST /api/6/set_presence":
                user.addProperty("PresenceStatus", Integer.parseInt(params.getOrDefault("type", "0")));
                user.addProperty("PresenceDate", LocalDate.now().toString());
                send(exchange, 200, message("Presence saved"));
                break;
            case "POST /api/6/findFreeRooms":
                send(exchange, 200, freePois(shortName, data, ROOM, time(json, "StartDate"), time(json, "EndDate"),
                    json.has("MinCapacity") ? json.get("MinCapacity").getAsInt() : 0));
                break;
            case "POST /api/6/findFreeDesks":
                send(exchange, 200, freePois(shortName, data, DESK, time(json, "Start"), time(json, "End"), 0));
                break;
            case "POST /api/6/findFreeParkingSpots":
                send(exchange, 200, freePois(shortName, data, PARKING, time(json, "Start"), time(json, "End"), 0));
                break;
            case "GET /integrator/DeskZone/deskZones":
                JsonArray zones = data.has("DeskZones") ? data.getAsJsonArray("DeskZones").deepCopy() : new JsonArray();
                zones.forEach(zone -> zone.getAsJsonObject().addProperty("company_key", companyKey));
                send(exchange, 200, zones);
                break;
            case "POST /integrator/RoomReservations/roomAvailability":
            case "POST /integrator/RoomReservations/deskAvailability":
            case "POST /integrator/RoomReservations/parkingSpotAvailability":
                send(exchange, 200, availability(shortName, json.getAsJsonArray("PoiIds")));
                break;
            case "GET /integrator/RoomReservations/deskReservationSlot":
                send(exchange, 200, deskSlots(shortName, data, Integer.parseInt(segments[4]), params.get("date"), params.get("reservation_id")));
                break;
            case "POST /integrator/RoomReservations/createReservation":
            case "POST /integrator/RoomReservations/createOfficeEvent":
                reserve(exchange, shortName, data, session[1], user, null, segments.length > 4 ? Integer.parseInt(segments[4]) : 0, json);
                break;
            case "POST /integrator/RoomReservations/editReservation":
                JsonObject edited = reservation(shortName, segments[4]);
                if (edited == null || !session[1].equals(string(edited, "owner_email"))) {
                    send(exchange, 404, error("No such reservation"));
                } else {
                    reserve(exchange, shortName, data, session[1], user, edited, edited.get("poi_id").getAsInt(), json);
                }
                break;
            case "GET /api/6/userSettings":
            case "POST /api/6/userSettings":
                String office = String.valueOf(exchange.getRequestHeaders().getFirst("office_id"));
                if (!user.has("ParkingNotifications")) {
                    user.add("ParkingNotifications", new JsonObject());
                }
                if (params.containsKey("ShowParkingReservationNotifications")) {
                    user.getAsJsonObject("ParkingNotifications").addProperty(office, Boolean.parseBoolean(params.get("ShowParkingReservationNotifications")));
                }
                JsonObject parkingSettings = new JsonObject();
                parkingSettings.addProperty("id", Integer.parseInt(office.matches("\\d+") ? office : "0"));
                parkingSettings.addProperty("show", string(user.getAsJsonObject("ParkingNotifications"), office).equals("true"));
                send(exchange, 200, parkingSettings);
                break;
            case "PATCH /integrator/User/updateUser":
                user.addProperty("Language", params.getOrDefault("language", "").toLowerCase());
                send(exchange, 200, message("Language saved"));
                break;
            case "GET /api/6/getUserCars":
                send(exchange, 200, user.has("Cars") ? user.get("Cars") : new JsonArray());
                break;
            case "POST /api/6/addUserCar":
            case "POST /api/6/editUserCar":
                if (!user.has("Cars")) {
                    user.add("Cars", new JsonArray());
                }
                JsonObject car = route.contains("edit") ? car(user, segments[4]) : new JsonObject();
                if (car == null) {
                    send(exchange, 404, error("No such car"));
                    break;
                }
                if (!route.contains("edit")) {
                    car.addProperty("Id", nextReservationId++);
                    user.getAsJsonArray("Cars").add(car);
                }
                car.addProperty("Brand", params.get("Brand"));
                car.addProperty("RegistrationNumber", params.get("RegistrationNumber"));
                car.addProperty("CarType", Integer.parseInt(params.getOrDefault("CarType", "0")));
                car.addProperty("EngineType", params.get("EngineType"));
                send(exchange, 200, message(route.contains("edit") ? "Car changed" : "Car added"));
                break;
            case "DELETE /api/6/deleteUserCar":
                JsonObject removed = car(user, segments[4]);
                if (removed == null) {
                    send(exchange, 404, error("No such car"));
                } else {
                    user.getAsJsonArray("Cars").remove(removed);
                    send(exchange, 200, message("Car deleted"));
                }
                break;
            case "PUT /api/6/reservation":
                JsonObject moved = reservation(shortName, segments[4]);
                if (moved == null || !session[1].equals(string(moved, "owner_email"))) {
                    send(exchange, 404, error("No such reservation"));
                } else {
                    JsonObject times = new JsonObject();
                    times.addProperty("Name", string(moved, "name"));
                    times.addProperty("StartDate", params.get("start_reservation"));
                    times.addProperty("EndDate", params.get("end_reservation"));
                    reserve(exchange, shortName, data, session[1], user, moved, moved.get("poi_id").getAsInt(), times);
                }
                break;
            case "DELETE /api/6/reservation":
            case "DELETE /integrator/RoomReservations/deleteReservation":
                JsonObject deleted = reservation(shortName, segments[4]);
                if (deleted != null && deleted.has("participants") && deleted.getAsJsonArray("participants").remove(new JsonPrimitive(session[1]))) {
                    send(exchange, 200, message("Left the session"));
                } else if (deleted == null || !session[1].equals(string(deleted, "owner_email"))) {
                    send(exchange, 404, error("No such reservation"));
                } else {
                    reservations(shortName).remove(deleted);
                    send(exchange, 200, message("Reservation deleted"));
                }
                break;
            case "GET /integrator/RoomReservations/getUserReservationDetails":
                JsonObject found = reservation(shortName, segments[5]);
                send(exchange, found == null ? 404 : 200, found == null ? error("No such reservation") : shown(found, session[1]));
                break;
            case "GET /integrator/RoomReservations/getUserReservations":
            case "GET /integrator/RoomReservations/getRoomReservations":
            case "GET /integrator/RoomReservations/getAllReservations":
                boolean mineOnly = route.contains("getUserReservations");
                int poiId = segments.length == 7 ? Integer.parseInt(segments[4]) : 0;
                LocalDateTime from = time(segments[segments.length - 2]);
                LocalDateTime to = time(segments[segments.length - 1]);
                JsonArray listed = new JsonArray();
                for (JsonElement element : reservations(shortName)) {
                    JsonObject reservation = element.getAsJsonObject();
                    if ((!mineOnly || session[1].equals(string(reservation, "owner_email")) || participates(reservation, session[1]))
                        && (poiId == 0 || reservation.get("poi_id").getAsInt() == poiId) && overlaps(reservation, from, to)) {
                        listed.add(shown(reservation, session[1]));
                    }
                }
                send(exchange, 200, listed);
                break;
            default:
                Call call = new Call(exchange, method, route, params, json, segments, shortName, session[1], data, user);
                for (Part part : PARTS) {
                    if (part.answer(this, call)) {
                        return true;
                    }
                }
                send(exchange, 404, error("No such endpoint: " + method));
        }
        return true;
    }

    private String shortName(String companyKey) {
        for (Map.Entry<String, JsonElement> company : store.getAsJsonObject("companies").entrySet()) {
            if (company.getValue().getAsJsonObject().get("CompanyKey").getAsString().equals(companyKey)) {
                return company.getKey();
            }
        }
        return null;
    }

    static String string(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    static String now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DATE_TIME);
    }

    JsonObject company(String shortName) {
        return store.getAsJsonObject("companies").getAsJsonObject(shortName);
    }

    JsonObject settings(String shortName, JsonObject data) {
        JsonObject settings = data.getAsJsonObject("Settings").deepCopy();
        String companyKey = company(shortName).get("CompanyKey").getAsString();
        settings.addProperty("CompanyKey", companyKey);
        settings.addProperty("ShortName", shortName);
        settings.addProperty("Name", company(shortName).get("CompanyName").getAsString());
        settings.addProperty("CompanyType", company(shortName).get("CompanyType").getAsInt());
        settings.addProperty("Current_DateTime", now());
        settings.getAsJsonArray("Features").forEach(feature -> feature.getAsJsonObject().addProperty("CompanyKey", companyKey));
        return settings;
    }

    /** The list that the seed holds under the name, in the wrapper that the app's model reads. */
    JsonObject list(String shortName, String name, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("CompanyKey", company(shortName).get("CompanyKey").getAsString());
        answer.addProperty("Current_DateTime", now());
        answer.add(name, data.has(name) ? data.get(name) : new JsonArray());
        return answer;
    }

    /** Every company that has the e-mail among its users. */
    private JsonObject userCompanies(String email) {
        JsonArray companies = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : store.getAsJsonObject("users").entrySet()) {
            JsonObject user = entry.getValue().getAsJsonObject().getAsJsonObject(email);
            if (user != null) {
                JsonObject company = new JsonObject();
                company.addProperty("companyName", company(entry.getKey()).get("CompanyName").getAsString());
                company.addProperty("companyKey", company(entry.getKey()).get("CompanyKey").getAsString());
                company.addProperty("companyShortName", entry.getKey());
                company.addProperty("email", email);
                company.addProperty("tag", email);
                company.addProperty("emailActive", user.has("Password"));
                company.addProperty("status", user.get("Accepted").getAsBoolean() ? "ACCEPTED" : "WAITING_FOR_APPROVAL");
                company.addProperty("userRole", user.has("Role") ? user.get("Role").getAsString() : "User");
                company.addProperty("userRoleId", user.has("RoleID") ? user.get("RoleID").getAsInt() : 1);
                company.addProperty("requiredLoginProvider", string(store.getAsJsonObject("data").getAsJsonObject(entry.getKey())
                    .getAsJsonObject("Settings"), "RequiredLoginProvider"));
                companies.add(company);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Current_DateTime", now());
        answer.add("companies", companies);
        return answer;
    }

    int officeId(JsonObject user, JsonObject data) {
        return user.has("OfficeID") ? user.get("OfficeID").getAsInt()
            : data.getAsJsonArray("Offices").get(0).getAsJsonObject().get("ID").getAsInt();
    }

    JsonObject profile(String shortName, String email, JsonObject user, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Email", email);
        answer.addProperty("Name", string(user, "Name"));
        answer.addProperty("SurName", string(user, "Surname"));
        answer.addProperty("UserPhone", string(user, "Phone"));
        answer.addProperty("UserPosition", string(user, "Position"));
        answer.addProperty("UserDescription", string(user, "Description"));
        answer.addProperty("UserAccessCardNumber", string(user, "AccessCardNumber"));
        answer.addProperty("CompanyName", company(shortName).get("CompanyName").getAsString());
        answer.addProperty("CompanyShortName", shortName);
        answer.addProperty("CompanyKey", company(shortName).get("CompanyKey").getAsString());
        answer.addProperty("CompanyId", data.getAsJsonObject("Settings").get("ID").getAsInt());
        answer.addProperty("UserID", Math.abs(email.hashCode()));
        answer.addProperty("UserOfficeID", officeId(user, data));
        answer.addProperty("RoleID", user.has("RoleID") ? user.get("RoleID").getAsInt() : 1);
        answer.addProperty("UserRole", user.has("Role") ? user.get("Role").getAsString() : "User");
        answer.addProperty("Status", user.get("Accepted").getAsBoolean() ? "ACCEPTED" : "WAITING_FOR_APPROVAL");
        answer.addProperty("Language", user.has("Language") ? user.get("Language").getAsString() : "en");
        if (string(user, "AverageDistanceToOffice").matches("\\d+")) {
            answer.addProperty("UserAverageDistanceToOffice", user.get("AverageDistanceToOffice").getAsInt());
        }
        answer.add("ACSUserCards", AccessEndpoints.cards(data, email));
        answer.add("AssignedParkingPOIs", new JsonArray());
        answer.add("TestResultsSettings", new JsonObject());
        answer.addProperty("Current_DateTime", now());
        for (Part part : PARTS) {
            part.amend("userCompanyProfile", email, data, answer);
        }
        return answer;
    }

    /** The company's accepted users; with a role, only those of that role at the event. */
    JsonObject companyUsers(String shortName, JsonObject data, String role) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : users(shortName).entrySet()) {
            JsonObject user = entry.getValue().getAsJsonObject();
            if (!user.get("Accepted").getAsBoolean() || role != null && !role.equals(string(user, "EventRole"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("Email", entry.getKey());
            item.addProperty("Name", string(user, "Name"));
            item.addProperty("SurName", string(user, "Surname"));
            item.addProperty("Phone", string(user, "Phone"));
            item.addProperty("Position", string(user, "Position"));
            item.addProperty("Description", string(user, "Description"));
            item.addProperty("Category", string(user, "Category"));
            item.addProperty("Company", company(shortName).get("CompanyName").getAsString());
            item.addProperty("UserID", Math.abs(entry.getKey().hashCode()));
            item.addProperty("OfficeID", officeId(user, data));
            for (JsonElement office : data.getAsJsonArray("Offices")) {
                if (office.getAsJsonObject().get("ID").getAsInt() == officeId(user, data)) {
                    item.addProperty("OfficeName", office.getAsJsonObject().get("Name").getAsString());
                }
            }
            item.addProperty("PresenceType", LocalDate.now().toString().equals(string(user, "PresenceDate")) ? user.get("PresenceStatus").getAsInt() : 0);
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("Users", list);
        return answer;
    }

    private static JsonObject car(JsonObject user, String id) {
        for (JsonElement car : user.has("Cars") ? user.getAsJsonArray("Cars") : new JsonArray()) {
            if (car.getAsJsonObject().get("Id").getAsString().equals(id)) {
                return car.getAsJsonObject();
            }
        }
        return null;
    }

    JsonArray reservations(String shortName) {
        JsonObject all = store.getAsJsonObject("reservations");
        if (!all.has(shortName)) {
            all.add(shortName, new JsonArray());
        }
        return all.getAsJsonArray(shortName);
    }

    JsonObject reservation(String shortName, String id) {
        for (JsonElement element : reservations(shortName)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A copy as the asking user sees it. */
    static JsonObject shown(JsonObject reservation, String email) {
        JsonObject copy = reservation.deepCopy();
        copy.addProperty("is_mine", email.equals(string(reservation, "owner_email")));
        copy.addProperty("is_participant_of_event", participates(reservation, email));
        return copy;
    }

    /** Whether the user joined the event (a conference session added to their agenda). */
    static boolean participates(JsonObject reservation, String email) {
        return reservation.has("participants") && reservation.getAsJsonArray("participants").contains(new JsonPrimitive(email));
    }

    /** Reads the app's date-time text (its first 19 characters, as the app sends local times). */
    static LocalDateTime time(String text) {
        return LocalDateTime.parse(URLDecoder.decode(text, StandardCharsets.UTF_8).substring(0, 19), DATE_TIME);
    }

    static LocalDateTime time(JsonObject json, String name) {
        return time(json.get(name).getAsString());
    }

    static boolean overlaps(JsonObject reservation, LocalDateTime from, LocalDateTime to) {
        return time(reservation, "start_date").isBefore(to) && time(reservation, "end_date").isAfter(from);
    }

    boolean taken(String shortName, int poiId, LocalDateTime from, LocalDateTime to, JsonObject except) {
        for (JsonElement element : reservations(shortName)) {
            JsonObject reservation = element.getAsJsonObject();
            if (reservation != except && reservation.get("poi_id").getAsInt() == poiId && overlaps(reservation, from, to)) {
                return true;
            }
        }
        return false;
    }

    JsonObject poi(JsonObject data, int poiId) {
        for (JsonElement poi : data.getAsJsonArray("Pois")) {
            if (poi.getAsJsonObject().get("ID").getAsInt() == poiId) {
                return poi.getAsJsonObject();
            }
        }
        return null;
    }

    /** Ids of the bookable points of the kind that no reservation holds in the time. */
    private JsonArray freePois(String shortName, JsonObject data, int kind, LocalDateTime from, LocalDateTime to, int people) {
        JsonArray free = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("Pois")) {
            JsonObject poi = element.getAsJsonObject();
            if (poi.get("Kind").getAsInt() == kind && poi.get("IsForBooking").getAsBoolean()
                && (!poi.has("RoomMaxPerson") || poi.get("RoomMaxPerson").getAsInt() >= people)
                && !taken(shortName, poi.get("ID").getAsInt(), from, to, null)) {
                free.add(poi.get("ID").getAsLong());
            }
        }
        return free;
    }

    /** Whether each point is free now, and until when (UTC hours, as the app reads them). */
    private JsonArray availability(String shortName, JsonArray poiIds) {
        LocalDateTime now = LocalDateTime.now();
        JsonArray answer = new JsonArray();
        for (JsonElement id : poiIds) {
            LocalDateTime busyUntil = null;
            LocalDateTime nextStart = null;
            for (JsonElement element : reservations(shortName)) {
                JsonObject reservation = element.getAsJsonObject();
                if (reservation.get("poi_id").getAsInt() == id.getAsInt()) {
                    if (overlaps(reservation, now, now.plusSeconds(1))) {
                        busyUntil = time(reservation, "end_date");
                    } else if (time(reservation, "start_date").isAfter(now) && time(reservation, "start_date").toLocalDate().equals(now.toLocalDate())
                        && (nextStart == null || time(reservation, "start_date").isBefore(nextStart))) {
                        nextStart = time(reservation, "start_date");
                    }
                }
            }
            LocalDateTime until = busyUntil != null ? busyUntil : nextStart;
            JsonObject item = new JsonObject();
            item.addProperty("PoiID", id.getAsInt());
            item.addProperty("Color", busyUntil != null ? "#C62828" : "#2E7D32");
            item.addProperty("Time", until == null ? null : until.atZone(java.time.ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("HH:mm")));
            item.addProperty("MessageToDisplay", (busyUntil != null ? "Busy" : "Free") + (until == null ? "" : " until "
                + until.format(DateTimeFormatter.ofPattern("HH:mm"))));
            answer.add(item);
        }
        return answer;
    }

    /** The seed's desk slots of the day, each free unless a reservation (but the one edited) holds it. */
    private JsonArray deskSlots(String shortName, JsonObject data, int poiId, String date, String reservationId) {
        JsonArray slots = new JsonArray();
        LocalDate day = date == null ? LocalDate.now() : LocalDate.parse(date.substring(0, 10));
        for (JsonElement element : data.has("DeskSlots") ? data.getAsJsonArray("DeskSlots") : new JsonArray()) {
            JsonObject slot = element.getAsJsonObject().deepCopy();
            LocalDateTime from = day.atTime(java.time.LocalTime.parse(slot.get("time_from").getAsString()));
            LocalDateTime to = day.atTime(java.time.LocalTime.parse(slot.get("time_to").getAsString()));
            slot.addProperty("is_available", !taken(shortName, poiId, from, to, reservationId == null ? null : reservation(shortName, reservationId)));
            slots.add(slot);
        }
        return slots;
    }

    /**
     * Makes a reservation, or changes the one given, unless another holds the point in that time. A new series (IsCyclic) is one
     * reservation a day, week or month (CycleType 0, 1, 2) from the first up to its CycleEndDate, each with the series' cycle_key.
     */
    private void reserve(HttpExchange exchange, String shortName, JsonObject data, String email, JsonObject user, JsonObject edited,
                         int poiId, JsonObject request) throws IOException {
        LocalDateTime from = time(request, "StartDate");
        LocalDateTime to = time(request, "EndDate");
        JsonObject poi = poi(data, poiId);
        if (!to.isAfter(from) || poiId != 0 && poi == null) {
            send(exchange, 400, error("Wrong place or time"));
            return;
        }
        boolean series = edited == null && request.has("IsCyclic") && request.get("IsCyclic").getAsBoolean();
        ChronoUnit step = List.of(ChronoUnit.DAYS, ChronoUnit.WEEKS, ChronoUnit.MONTHS).get(series ? request.get("CycleType").getAsInt() : 0);
        LocalDate last = series ? time(request, "CycleEndDate").toLocalDate() : from.toLocalDate();
        int count = 0;
        while (!from.plus(count, step).toLocalDate().isAfter(last)) {
            if (poiId != 0 && taken(shortName, poiId, from.plus(count, step), to.plus(count, step), edited)) {
                send(exchange, 409, error("The place is already reserved at that time"));
                return;
            }
            count++;
        }
        JsonObject first = null;
        for (int i = 0; i < count; i++) {
            JsonObject reservation = edited != null ? edited : new JsonObject();
            if (edited == null) {
                reservation.addProperty("id", String.valueOf(nextReservationId++));
                reservation.addProperty("poi_id", poiId);
                reservation.addProperty("poi_kind", poi == null ? 0 : poi.get("Kind").getAsInt());
                reservation.addProperty("poi_name", poi == null ? "" : poi.get("Name").getAsString());
                reservation.addProperty("owner_email", email);
                reservation.addProperty("user_id", Math.abs(email.hashCode()));
                reservation.addProperty("username", (string(user, "Name") + " " + string(user, "Surname")).trim());
                reservation.addProperty("company_id", data.getAsJsonObject("Settings").get("ID").getAsInt());
                reservation.addProperty("office_id", poi == null ? officeId(user, data) : poi.get("OfficeID").getAsInt());
                reservations(shortName).add(reservation);
            }
            first = first == null ? reservation : first;
            if (series) {
                reservation.addProperty("is_cyclic", true);
                reservation.addProperty("cycle_type", request.get("CycleType").getAsInt());
                reservation.addProperty("cycle_end_date", time(request, "CycleEndDate").format(DATE_TIME));
                reservation.addProperty("cycle_key", first.get("id").getAsString());
            }
            reservation.addProperty("name", string(request, "Name"));
            reservation.addProperty("start_date", from.plus(i, step).format(DATE_TIME));
            reservation.addProperty("end_date", to.plus(i, step).format(DATE_TIME));
            reservation.addProperty("people_count", request.has("PeopleCount") ? request.get("PeopleCount").getAsInt() : 0);
            reservation.add("attendees_emails_phones", request.has("AttendeesEmailsPhones") ? request.get("AttendeesEmailsPhones").deepCopy() : new JsonArray());
            BookingEndpoints.parkGuests(this, shortName, data, reservation);
        }
        JsonObject answer = message(edited == null ? "Reservation created" : "Reservation changed");
        answer.addProperty("id", first.get("id").getAsString());
        send(exchange, 200, answer);
    }

    JsonObject message(String text) {
        JsonObject body = error(text);
        body.addProperty("code", 200);
        return body;
    }

    private void translations(HttpExchange exchange, String companyType) throws IOException {
        JsonObject byType = store.getAsJsonObject("translations");
        JsonElement texts = byType.get(companyType == null ? "0" : companyType);
        send(exchange, 200, texts == null ? new JsonArray() : texts);
    }

    JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("Message", message);
        return body;
    }

    void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        if (status == 204) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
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

    /** The text fields of a multipart form; a file field gives the names of its files, one a line. */
    private static Map<String, String> parts(String body, String boundary) {
        Map<String, String> map = new HashMap<>();
        for (String part : body.split("--" + Pattern.quote(boundary.replace("\"", "")))) {
            Matcher name = Pattern.compile("name=\"([^\"]*)\"(;\\s*filename=\"([^\"]*)\")?").matcher(part);
            int start = part.indexOf("\r\n\r\n");
            if (!name.find()) {
                continue;
            }
            if (name.group(2) != null) {
                map.merge(name.group(1), name.group(3), (names, file) -> names + "\n" + file);
            } else if (start >= 0) {
                map.put(name.group(1), part.substring(start + 4).replaceFirst("\r\n$", ""));
            }
        }
        return map;
    }
}
