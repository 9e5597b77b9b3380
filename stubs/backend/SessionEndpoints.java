/*
 * Stand-in backend, session part: guest joining and log-in, password reset requests, the user's acceptance
 * of the company's regulations and privacy policy (406 until then), the sign-in links of users who sign in by link,
 * and the app versions it still serves.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
     * the acceptance itself gets 406, naming them, until the user accepts.
     */
    static boolean consentsMissing(StubBackend backend, HttpExchange exchange, String route, JsonObject company, JsonObject user) throws IOException {
        JsonArray missing = new JsonArray();
        JsonArray accepted = user.has("Consents") ? user.getAsJsonArray("Consents") : new JsonArray();
        for (JsonElement consent : company.has("RequiredConsents") ? company.getAsJsonArray("RequiredConsents") : new JsonArray()) {
            if (!accepted.contains(consent)) {
                missing.add(consent);
            }
        }
        if (missing.isEmpty() || route.equals("POST /integrator/User/acceptRegulations")) {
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

    @Override
    public String publicRoutes() {
        return "POST /api/6/(JoinCompanyGuest|LogInGuest|resetPassword)";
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
            case "POST /api/6/LogInGuest":
                // As LogInEmployee: the guest's token names the session, whose company key the answer brings.
                backend.logIn(call.exchange, call.exchange.getRequestHeaders().getFirst("Authorization"));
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
