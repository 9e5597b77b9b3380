/*
 * Stand-in backend, session part: guest joining and log-in, password reset requests, the company's regulations and
 * privacy policy, and the user's acceptance of them (406 until then), the sign-in links of users who sign in by link,
 * and the app versions it still serves. Google's token endpoint is a sign-in service, not rebuilt: /google/token hands
 * out access and refresh tokens for the e-mail of the id token it is given and refreshes them; a call whose
 * External-System-Token is an access token of its that has expired gets 477.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;


import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

final class SessionEndpoints implements StubBackend.Part {

    /**
     * The backend's "MinimumAppVersion" (absent: none): an app whose app_current_version header is older gets 997 on
     * every call, which tells it to update.
     */
    static boolean outdated(StubBackend backend, HttpExchange exchange) throws IOException {
        String minimum = StubBackend.string(backend.store(), "MinimumAppVersion");
        String[] version = String.valueOf(exchange.getRequestHeaders().getFirst("app_current_version")).split("\\.");
        String[] least = minimum.split("\\.");
        for (int i = 0; !minimum.isEmpty() && i < least.length; i++) {
            int part = i < version.length && version[i].matches("\\d+") ? Integer.parseInt(version[i]) : 0;
            if (part != Integer.parseInt(least[i])) {
                if (part > Integer.parseInt(least[i])) {
                    return false;
                }
                backend.send(exchange, 997, backend.error("This version of the app is no longer supported; update it"));
                return true;
            }
        }
        return false;
    }

    /**
     * The company's "RequiredConsents" ("regulations", "privacy_policy") that the user hasn't accepted: each call but
     * the acceptance itself and the reading of the texts accepted gets 406, naming them, until the user accepts.
     */
    static boolean consentsMissing(StubBackend backend, HttpExchange exchange, String route, JsonObject company, JsonObject user) throws IOException {
        JsonArray missing = new JsonArray();
        JsonArray accepted = user.has("Consents") ? user.getAsJsonArray("Consents") : new JsonArray();
        for (JsonElement consent : company.has("RequiredConsents") ? company.getAsJsonArray("RequiredConsents") : new JsonArray()) {
            if (!accepted.contains(consent)) {
                missing.add(consent);
            }
        }
        if (missing.isEmpty() || route.matches("POST /integrator/User/acceptRegulations|GET /api/6/(getRegulations|getPrivacyPolicy)")) {
            return false;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Accept the company's terms to go on");
        answer.add("needs_acceptance", missing);
        backend.send(exchange, 406, answer);
        return true;
    }

    /**
     * A user who signs in by link ("MagicLink": true) gets, on joining, the link that the e-mail carries:
     * officeapp:// and Base64 of "registration:e-mail:one-time password:company key"; the password serves once.
     */
    static void magicLink(JsonObject answer, JsonObject user) {
        if (user.has("MagicLink") && user.get("MagicLink").getAsBoolean()) {
            String once = UUID.randomUUID().toString().substring(0, 8);
            user.addProperty("LinkPassword", once);
            String link = "registration:" + answer.getAsJsonArray("Emails").get(0).getAsJsonObject().get("Email").getAsString()
                + ":" + once + ":" + answer.get("CompanyKey").getAsString();
            answer.addProperty("magicLink", "officeapp://" + Base64.getEncoder().encodeToString(link.getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** Whether [password] is the user's link password, which then no longer serves. */
    static boolean linkUsed(JsonElement user, String password) {
        JsonElement once = user == null ? null : user.getAsJsonObject().get("LinkPassword");
        return once != null && once.getAsString().equals(password) && user.getAsJsonObject().remove("LinkPassword") != null;
    }

    /** The Google access tokens handed out, each to its e-mail and "Expires" (ms); the refresh tokens to their e-mail. */
    private static JsonObject googleTokens(StubBackend backend, String kind) {
        if (!backend.store().has(kind)) {
            backend.store().add(kind, new JsonObject());
        }
        return backend.store().getAsJsonObject(kind);
    }

    /** A call whose External-System-Token is a Google access token that has expired gets 477: refresh it. */
    static boolean providerTokenStale(StubBackend backend, HttpExchange exchange) throws IOException {
        JsonElement token = googleTokens(backend, "GoogleTokens").get(String.valueOf(exchange.getRequestHeaders().getFirst("External-System-Token")));
        if (token == null || token.getAsJsonObject().get("Expires").getAsLong() > System.currentTimeMillis()) {
            return false;
        }
        backend.send(exchange, 477, backend.error("The external provider's token has expired"));
        return true;
    }

    /** Google's token endpoint: an authorization code (with the id token naming the e-mail) or a refresh token. */
    private static void googleToken(StubBackend backend, StubBackend.Call call) throws IOException {
        JsonObject refreshTokens = googleTokens(backend, "GoogleRefreshTokens");
        String email;
        if ("refresh_token".equals(call.params.get("grant_type"))) {
            JsonElement known = refreshTokens.get(String.valueOf(call.params.get("refresh_token")));
            email = known == null ? null : known.getAsString();
        } else {
            String[] idToken = String.valueOf(call.params.get("id_token")).split("\\.");
            email = idToken.length < 2 || call.params.get("code") == null ? null : StubBackend.string(JsonParser.parseString(
                new String(Base64.getUrlDecoder().decode(idToken[1]), StandardCharsets.UTF_8)).getAsJsonObject(), "email");
        }
        if (email == null) {
            backend.send(call.exchange, 400, backend.error("invalid_grant"));
            return;
        }
        JsonObject answer = new JsonObject();
        String access = UUID.randomUUID().toString();
        JsonObject token = new JsonObject();
        token.addProperty("Email", email);
        token.addProperty("Expires", System.currentTimeMillis() + 3600_000);
        googleTokens(backend, "GoogleTokens").add(access, token);
        answer.addProperty("access_token", access);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", 3600);
        if (!"refresh_token".equals(call.params.get("grant_type"))) {
            String refresh = UUID.randomUUID().toString();
            refreshTokens.addProperty(refresh, email);
            answer.addProperty("refresh_token", refresh);
        }
        backend.send(call.exchange, 200, answer);
    }

    @Override
    public String publicRoutes() {
        return "POST /api/6/(JoinCompanyGuest|LogInGuest|resetPassword|LogInEmployeeProvider)|POST /google/token";
    }

    @Override
    public boolean answer(StubBackend backend, StubBackend.Call call) throws IOException {
        String shortName = call.params.get("company_short_name");
        JsonObject users = shortName == null ? null : backend.users(shortName);
        String email = call.params.getOrDefault("email", "").toLowerCase();
        switch (call.route) {
            case "POST /api/6/JoinCompanyGuest":
                JsonObject company = users == null ? null : backend.company(shortName.toLowerCase());
                if (company == null || !company.get("GuestLoginAllowed").getAsBoolean() && !company.get("GuestAllowed").getAsBoolean()) {
                    backend.send(call.exchange, 403, backend.error("The company admits no guests"));
                    return true;
                }
                if (!users.has(email)) {
                    JsonObject guest = new JsonObject();
                    guest.addProperty("Accepted", true);
                    guest.addProperty("Guest", true);
                    users.add(email, guest);
                }
                backend.send(call.exchange, 200, backend.signIn(shortName, email, users.getAsJsonObject(email)));
                return true;
            case "POST /google/token":
                googleToken(backend, call);
                return true;
            case "POST /api/6/LogInEmployeeProvider":
                // Signed in by the provider (a live Google access token of that e-mail): the user signs in by link.
                JsonElement provided = googleTokens(backend, "GoogleTokens").get(String.valueOf(call.exchange.getRequestHeaders().getFirst("External-System-Token")));
                if (users == null || !users.has(email) || provided == null || !provided.getAsJsonObject().get("Email").getAsString().equals(email)) {
                    backend.send(call.exchange, 401, backend.error("The provider didn't sign this user in"));
                    return true;
                }
                users.getAsJsonObject(email).addProperty("MagicLink", true);
                JsonObject signIn = backend.signIn(shortName, email, users.getAsJsonObject(email));
                magicLink(signIn, users.getAsJsonObject(email));
                backend.send(call.exchange, 200, signIn);
                return true;
            case "POST /api/6/LogInGuest":
                // As LogInEmployee: the guest's token names the session, whose company key the answer brings.
                backend.logIn(call.exchange, call.exchange.getRequestHeaders().getFirst("Authorization"));
                return true;
            case "GET /api/6/getRegulations":
            case "GET /api/6/getPrivacyPolicy":
                String name = call.route.contains("Regulations") ? "Regulations" : "PrivacyPolicy";
                JsonObject text = new JsonObject();
                text.add(name, call.data.get(name));
                backend.send(call.exchange, 200, text);
                return true;
            case "POST /integrator/User/acceptRegulations":
                call.user.add("Consents", backend.company(call.shortName).get("RequiredConsents").deepCopy());
                backend.send(call.exchange, 200, backend.message("Accepted"));
                return true;
            case "POST /api/6/resetPassword":
                if (users == null || !users.has(email)) {
                    backend.send(call.exchange, 404, backend.error("No such user"));
                    return true;
                }
                users.getAsJsonObject(email).addProperty("PasswordResetRequested", true);
                backend.send(call.exchange, 200, backend.message("The reset link was sent"));
                return true;
            default:
                return false;
        }
    }
}
