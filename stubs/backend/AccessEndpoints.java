/*
 * Part of the stand-in backend (see StubBackend.java): door access and health. It answers the
 * users' access cards (read into the profile), HID invitation codes and their confirmation, beacon
 * proximity reports, the health test slots, sign-ups and results, and the distance module's disease
 * reports, from the store's "Access" key of each company.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

final class AccessEndpoints implements StubBackend.Part {

    /** The sharing statuses as the app numbers them (AuthorizationStatusEnum): none, sent, accepted, rejected. */
    private static final int ACCEPTED = 2;
    private static final int REJECTED = 3;

    /** The access cards the seed gives the user, as the profile lists them. */
    static JsonArray cards(JsonObject data, String email) {
        JsonObject cards = access(data).getAsJsonObject("Cards");
        return cards != null && cards.has(email) ? cards.getAsJsonArray(email) : new JsonArray();
    }

    private static JsonObject access(JsonObject data) {
        if (!data.has("Access")) {
            data.add("Access", new JsonObject());
        }
        return data.getAsJsonObject("Access");
    }

    private static JsonObject map(JsonObject access, String name) {
        if (!access.has(name)) {
            access.add(name, new JsonObject());
        }
        return access.getAsJsonObject(name);
    }

    private static JsonArray list(JsonObject access, String name) {
        if (!access.has(name)) {
            access.add(name, new JsonArray());
        }
        return access.getAsJsonArray(name);
    }

    @Override
    public boolean answer(StubBackend backend, StubBackend.Call call) throws IOException {
        if (call.data == null) {
            return false;
        }
        JsonObject access = access(call.data);
        String route = call.route.replaceAll("/\\d+$", "/{id}");
        switch (route) {
            case "GET /api/6/getHIDInvitationCode/{id}":
                // One code a user and office, issued on the first request and kept until a device confirms it.
                JsonObject codes = map(map(access, "HidInvitations"), call.email);
                String office = call.segments[call.segments.length - 1];
                if (!codes.has(office) || codes.getAsJsonObject(office).has("DeviceID")) {
                    JsonObject issued = new JsonObject();
                    issued.addProperty("InvitationCode", UUID.randomUUID().toString().substring(0, 16).toUpperCase().replace('-', 'X'));
                    codes.add(office, issued);
                }
                JsonObject invitation = new JsonObject();
                invitation.addProperty("InvitationCode", codes.getAsJsonObject(office).get("InvitationCode").getAsString());
                backend.send(call.exchange, 200, invitation);
                return true;
            case "POST /api/6/confirmHIDInvitationCode":
                for (JsonElement issued : map(map(access, "HidInvitations"), call.email).entrySet().stream()
                    .map(java.util.Map.Entry::getValue).toArray(JsonElement[]::new)) {
                    if (issued.getAsJsonObject().get("InvitationCode").getAsString().equals(StubBackend.string(call.json, "InvitationCode"))) {
                        issued.getAsJsonObject().addProperty("DeviceID", StubBackend.string(call.json, "DeviceID"));
                        backend.send(call.exchange, 200, backend.message("Invitation code confirmed"));
                        return true;
                    }
                }
                backend.send(call.exchange, 404, backend.error("No such invitation code"));
                return true;
            case "POST /api/6/ReportBeaconsProximity":
                for (JsonElement log : call.json.getAsJsonArray("beacons_proximity_log")) {
                    JsonObject report = log.getAsJsonObject().deepCopy();
                    report.addProperty("email", call.email);
                    list(access, "BeaconReports").add(report);
                }
                backend.send(call.exchange, 200, backend.message("Reported"));
                return true;
            case "POST /integrator/User/updateKey":
                map(access, "PublicKeys").addProperty(call.email, StubBackend.string(call.json, "public_key"));
                backend.send(call.exchange, 200, backend.message("Key saved"));
                return true;
            case "GET /userevent/authorizationStatus/{id}":
                JsonObject status = new JsonObject();
                JsonObject statuses = map(access, "SharingStatus");
                status.addProperty("status", statuses.has(call.email) ? statuses.get(call.email).getAsInt() : 0);
                backend.send(call.exchange, 200, status);
                return true;
            case "GET /userevent/eventsExpirationDetail":
                JsonObject expiration = new JsonObject();
                for (JsonElement event : list(access, "TestEvents")) {
                    JsonObject mine = event.getAsJsonObject();
                    if (call.email.equals(StubBackend.string(mine, "email")) && mine.has("expiration_date")) {
                        expiration.add("expiration_date", mine.get("expiration_date"));
                    }
                }
                backend.send(call.exchange, 200, expiration);
                return true;
            case "GET /userevent/events":
                JsonArray events = new JsonArray();
                for (JsonElement event : list(access, "TestEvents")) {
                    if (call.email.equals(StubBackend.string(event.getAsJsonObject(), "email"))) {
                        events.add(event);
                    }
                }
                backend.send(call.exchange, 200, events);
                return true;
            case "GET /userevent/events/{id}":
                // the result is read only by its owner: encrypted with the public key that the user's app sent
                JsonObject tested = mine(access, call.email, call.segments[call.segments.length - 1]);
                if (tested != null && tested.has("result") && map(access, "PublicKeys").has(call.email)) {
                    JsonObject result = new JsonObject();
                    result.addProperty("result", encrypt(tested.get("result").getAsString(), map(access, "PublicKeys").get(call.email).getAsString()));
                    backend.send(call.exchange, 200, result);
                    return true;
                }
                backend.send(call.exchange, 404, backend.error("No result"));
                return true;
            case "POST /userevent/acceptEventAccess":
                // the user's answer to the office's request that they read the results colleagues share
                boolean accepted = call.json.get("accept").getAsBoolean();
                map(access, "SharingStatus").addProperty(call.email, accepted ? ACCEPTED : REJECTED);
                JsonObject answer = new JsonObject();
                answer.addProperty("result_key", accepted ? "Accepted" : "Rejected");
                backend.send(call.exchange, 200, answer);
                return true;
            case "GET /userevent/getUserKeys/{id}":
                // the public keys of the readers who accepted, each with its reader's role
                JsonArray keys = new JsonArray();
                for (java.util.Map.Entry<String, JsonElement> reader : map(access, "SharingStatus").entrySet()) {
                    if (reader.getValue().getAsInt() == ACCEPTED && map(access, "PublicKeys").has(reader.getKey())) {
                        JsonObject key = new JsonObject();
                        key.addProperty("user_company_role", role(reader.getKey()));
                        key.add("public_key", map(access, "PublicKeys").get(reader.getKey()));
                        keys.add(key);
                    }
                }
                backend.send(call.exchange, 200, keys);
                return true;
            case "POST /userevent/shareEventResults":
                // one copy of the result for each reader, encrypted by the sharer's app with that reader's key
                for (JsonElement item : call.json.getAsJsonArray("items")) {
                    JsonObject sent = item.getAsJsonObject();
                    JsonObject event = mine(access, call.email, sent.get("user_event").getAsString());
                    if (event == null) {
                        backend.send(call.exchange, 404, backend.error("No such test"));
                        return true;
                    }
                    event.addProperty("is_shared", true);
                    JsonObject copy = new JsonObject();
                    copy.addProperty("id", backend.nextId());
                    copy.addProperty("office_id", sent.get("office").getAsString());
                    copy.addProperty("username", event.get("registration_name").getAsString());
                    copy.add("date", event.get("date"));
                    copy.add("reader", sent.get("authorized_user_company_role"));
                    copy.add("result", sent.get("result"));
                    list(access, "SharedResults").add(copy);
                }
                backend.send(call.exchange, 200, new JsonObject());
                return true;
            case "GET /userevent/sharedEvents/{id}":
                JsonArray shared = new JsonArray();
                for (JsonElement copy : list(access, "SharedResults")) {
                    JsonObject item = copy.getAsJsonObject();
                    if (item.get("reader").getAsInt() == role(call.email) && item.get("office_id").getAsString().equals(call.segments[call.segments.length - 1])) {
                        JsonObject row = new JsonObject();
                        for (String field : new String[]{"id", "office_id", "username", "date"}) {
                            row.add(field, item.get(field));
                        }
                        shared.add(row);
                    }
                }
                backend.send(call.exchange, 200, shared);
                return true;
            case "GET /userevent/sharedEventsDetail/{id}":
                for (JsonElement copy : list(access, "SharedResults")) {
                    JsonObject item = copy.getAsJsonObject();
                    if (item.get("reader").getAsInt() == role(call.email) && item.get("id").getAsString().equals(call.segments[call.segments.length - 1])) {
                        JsonObject result = new JsonObject();
                        result.add("result", item.get("result"));
                        backend.send(call.exchange, 200, result);
                        return true;
                    }
                }
                backend.send(call.exchange, 404, backend.error("No result shared with you"));
                return true;
            case "POST /userevent/eventsLastEventInfoFromQRCode":
                // the colleague whose code (their profile's UUID) was scanned, and until when their last result holds
                for (java.util.Map.Entry<String, JsonElement> member : backend.users(call.shortName).entrySet()) {
                    if (uuid(member.getKey()).equals(call.params.get("uuid"))) {
                        String until = null;
                        for (JsonElement event : list(access, "TestEvents")) {
                            JsonObject theirs = event.getAsJsonObject();
                            if (member.getKey().equals(StubBackend.string(theirs, "email")) && theirs.has("expiration_date")
                                && (until == null || theirs.get("expiration_date").getAsString().compareTo(until) > 0)) {
                                until = theirs.get("expiration_date").getAsString();
                            }
                        }
                        JsonObject info = new JsonObject();
                        info.addProperty("name", StubBackend.string(member.getValue().getAsJsonObject(), "Name"));
                        info.addProperty("surname", StubBackend.string(member.getValue().getAsJsonObject(), "Surname"));
                        info.addProperty("expiration_date", until);
                        info.addProperty("is_expired", until == null || LocalDateTime.parse(until).isBefore(LocalDateTime.now(ZoneOffset.UTC)));
                        backend.send(call.exchange, 200, info);
                        return true;
                    }
                }
                backend.send(call.exchange, 404, backend.error("Unknown code"));
                return true;
            case "POST /userevent/getFreeSlots":
                LocalDate day = LocalDate.parse(StubBackend.string(call.json, "date"));
                JsonArray slots = new JsonArray();
                for (JsonElement slot : list(access, "TestSlots")) {
                    LocalDateTime start = day.atTime(LocalTime.parse(slot.getAsJsonObject().get("start").getAsString()));
                    if (!signedUp(access, start)) {
                        JsonObject free = new JsonObject();
                        free.addProperty("start", utc(start));
                        free.addProperty("end", utc(day.atTime(LocalTime.parse(slot.getAsJsonObject().get("end").getAsString()))));
                        slots.add(free);
                    }
                }
                backend.send(call.exchange, 200, slots);
                return true;
            case "POST /userevent/signForEvent":
                LocalDateTime time = LocalDateTime.parse(StubBackend.string(call.json, "event_time").substring(0, 19))
                    .atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
                if (signedUp(access, time)) {
                    backend.send(call.exchange, 409, backend.error("This slot is already taken"));
                    return true;
                }
                JsonObject event = new JsonObject();
                event.addProperty("id", backend.nextId());
                event.addProperty("status", "REGISTERED");
                event.addProperty("date", utc(time));
                event.addProperty("office_id", call.json.get("office").getAsInt());
                event.addProperty("is_shared", false);
                event.addProperty("registration_name", (StubBackend.string(call.user, "Name") + " " + StubBackend.string(call.user, "Surname")).trim());
                event.addProperty("email", call.email);
                list(access, "TestEvents").add(event);
                backend.send(call.exchange, 200, backend.message("Signed up"));
                return true;
            case "POST /apiDistance/1/registerDisease":
                JsonObject disease = call.json.deepCopy();
                disease.addProperty("email", call.email);
                list(access, "Diseases").add(disease);
                backend.send(call.exchange, 200, backend.message("Disease registered"));
                return true;
            case "GET /apiDistance/1/getSickDevicesInfo":
                JsonArray sick = new JsonArray();
                for (JsonElement reported : list(access, "Diseases")) {
                    JsonObject device = new JsonObject();
                    device.addProperty("device_id", StubBackend.string(reported.getAsJsonObject(), "device_id"));
                    device.add("disease_types", new JsonArray());
                    device.addProperty("in_current_company", true);
                    sick.add(device);
                }
                backend.send(call.exchange, 200, sick);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void amend(String route, String email, JsonObject data, JsonObject answer) {
        if (route.equals("userCompanyProfile")) {
            // what the user's QR code shows, and whether the user may scan a colleague's
            answer.addProperty("UUID", uuid(email));
            JsonObject settings = map(access(data), "TestResultsSettings");
            if (settings.has(email)) {
                answer.add("TestResultsSettings", settings.get(email));
            }
        }
    }

    private static String uuid(String email) {
        return UUID.nameUUIDFromBytes(email.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString();
    }

    /** The user's role in the company, which a shared result names as its reader (the profile's UserID). */
    private static int role(String email) {
        return Math.abs(email.hashCode());
    }

    /** The user's test of the id, or null. */
    private static JsonObject mine(JsonObject access, String email, String id) {
        for (JsonElement event : list(access, "TestEvents")) {
            if (email.equals(StubBackend.string(event.getAsJsonObject(), "email")) && event.getAsJsonObject().get("id").getAsString().equals(id)) {
                return event.getAsJsonObject();
            }
        }
        return null;
    }

    /** The text encrypted with the RSA public key (PEM) as the app decrypts it (OAEP with SHA-256), in hex. */
    private static String encrypt(String text, String publicKeyPem) {
        try {
            byte[] key = java.util.Base64.getMimeDecoder().decode(publicKeyPem.replaceAll("-----[A-Z ]+-----", ""));
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/OAEPWITHSHA-256ANDMGF1PADDING");
            // as Android's provider reads the transformation: MGF1 with SHA-256 too
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, java.security.KeyFactory.getInstance("RSA").generatePublic(new java.security.spec.X509EncodedKeySpec(key)),
                new javax.crypto.spec.OAEPParameterSpec("SHA-256", "MGF1", java.security.spec.MGF1ParameterSpec.SHA256, javax.crypto.spec.PSource.PSpecified.DEFAULT));
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException("Unusable public key", e);
        }
    }

    /** Whether someone is signed up for a test starting at the time (local). */
    private static boolean signedUp(JsonObject access, LocalDateTime start) {
        for (JsonElement event : list(access, "TestEvents")) {
            if (StubBackend.string(event.getAsJsonObject(), "date").equals(utc(start))) {
                return true;
            }
        }
        return false;
    }

    /** A local time as the app's UTC date text. */
    private static String utc(LocalDateTime local) {
        return local.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }
}
