/*
 * Stand-in backend part: the conference calls (partners and materials, the picture contest, business cards, 1:1 meetings, sessions added to one's agenda),
 * answered from the company's "Conference" object of seed.json, which the calls that write change.
 * Its sessions become the company's reservations, dated from today.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;

final class ConferenceEndpoints implements StubBackend.Part {

    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    public void seed(StubBackend backend) {
        for (Map.Entry<String, JsonElement> company : backend.store().getAsJsonObject("data").entrySet()) {
            JsonObject conference = company.getValue().getAsJsonObject().getAsJsonObject("Conference");
            for (JsonElement element : conference == null ? new JsonArray() : conference.getAsJsonArray("Sessions")) {
                JsonObject session = element.getAsJsonObject().deepCopy();
                LocalDate day = LocalDate.now().plusDays(session.remove("Day").getAsInt());
                session.addProperty("start_date", day.atTime(LocalTime.parse(session.remove("Start").getAsString())).format(UTC));
                session.addProperty("end_date", day.atTime(LocalTime.parse(session.remove("End").getAsString())).format(UTC));
                backend.reservations(company.getKey()).add(session);
            }
        }
    }

    @Override
    public boolean answer(StubBackend backend, StubBackend.Call call) throws IOException {
        JsonObject conference = call.data == null ? null : call.data.getAsJsonObject("Conference");
        if (conference == null) {
            return false;
        }
        String[] segments = call.segments;
        switch (call.route.replaceFirst("^(\\S+ /api/6/\\w+|\\S+ /integrator/\\w+(/\\w+)?).*", "$1")) {
            case "GET /api/6/getPartnerList":
                backend.send(call.exchange, 200, conference.get("Partners"));
                return true;
            case "GET /api/6/getMaterialList":
                backend.send(call.exchange, 200, conference.get("Materials"));
                return true;
            case "GET /api/6/getPartnerDetail":
            case "GET /api/6/getMaterialDetail":
                JsonObject list = conference.getAsJsonObject(call.route.contains("Partner") ? "Partners" : "Materials");
                JsonObject item = byId(list.getAsJsonArray(call.route.contains("Partner") ? "Partner" : "Items"), "ID", segments[4]);
                backend.send(call.exchange, item == null ? 404 : 200, item == null ? backend.error("No such item") : item);
                return true;
            case "GET /integrator/Contest":
                JsonObject contest = conference.getAsJsonObject("Contest").deepCopy();
                JsonObject votes = votes(conference);
                contest.addProperty("VotedImageID", votes.has(call.email) ? votes.get(call.email).getAsLong() : 0);
                backend.send(call.exchange, 200, contest);
                return true;
            case "GET /integrator/Contest/vote":
                if (byId(conference.getAsJsonObject("Contest").getAsJsonArray("Images"), "ID", segments[4]) == null) {
                    backend.send(call.exchange, 404, backend.error("No such picture"));
                } else {
                    votes(conference).addProperty(call.email, Long.parseLong(segments[4]));
                    backend.send(call.exchange, 200, backend.message("Vote saved"));
                }
                return true;
            case "POST /integrator/RoomReservations/createReservationInvitedUsers":
                JsonObject session = backend.reservation(call.shortName, StubBackend.string(call.json, "room_reservation_id"));
                if (session == null || !session.has("participants") || StubBackend.participates(session, call.email)) {
                    backend.send(call.exchange, 400, backend.error("The session can't be joined"));
                } else {
                    session.getAsJsonArray("participants").add(call.email);
                    backend.send(call.exchange, 200, backend.message("Added to your agenda"));
                }
                return true;
            case "GET /api/6/getVCard":
                vCard(backend, call);
                return true;
            case "GET /integrator/One2One":
                JsonArray meetings = new JsonArray();
                for (JsonElement element : meetings(conference)) {
                    JsonObject meeting = element.getAsJsonObject();
                    if (attends(meeting, call.email)) {
                        JsonObject shown = meeting.deepCopy();
                        shown.addProperty("IsMine", call.email.equals(StubBackend.string(meeting, "Owner")));
                        java.time.LocalDateTime start = start(conference.getAsJsonArray("OneToOneSlots"), meeting.get("Slot").getAsInt());
                        shown.addProperty("StartDate", start.atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).format(UTC));
                        shown.addProperty("EndDate", start.plusMinutes(30).atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).format(UTC));
                        meetings.add(shown);
                    }
                }
                backend.send(call.exchange, 200, meetings);
                return true;
            case "GET /integrator/One2One/participants":
                JsonArray participants = new JsonArray();
                for (Map.Entry<String, JsonElement> user : backend.users(call.shortName).entrySet()) {
                    if (user.getValue().getAsJsonObject().get("Accepted").getAsBoolean()) {
                        participants.add(participant(user.getKey(), user.getValue().getAsJsonObject()));
                    }
                }
                backend.send(call.exchange, 200, participants);
                return true;
            case "GET /integrator/One2One/freeHours":
                String invitee = email(backend, call.shortName, call.params.get("invitee_user_id"));
                JsonArray free = new JsonArray();
                JsonArray slots = conference.getAsJsonArray("OneToOneSlots");
                for (int i = 0; i < slots.size(); i++) {
                    if (invitee != null && !busy(conference, call.email, i + 1) && !busy(conference, invitee, i + 1)) {
                        JsonObject range = new JsonObject();
                        range.addProperty("StartDate", start(slots, i + 1).format(UTC));
                        range.addProperty("Duration", StubBackend.string(slots.get(i).getAsJsonObject(), "Duration"));
                        range.addProperty("SessionID", i + 1);
                        free.add(range);
                    }
                }
                backend.send(call.exchange, 200, free);
                return true;
            case "POST /integrator/One2One/create":
                arrange(backend, call, conference);
                return true;
            case "PUT /integrator/One2One/updateStatus":
                JsonObject meeting = byId(meetings(conference), "ID", segments[4]);
                if (meeting == null || !attends(meeting, call.email)) {
                    backend.send(call.exchange, 404, backend.error("No such meeting"));
                } else {
                    meeting.addProperty("AcceptanceStatus", StubBackend.string(call.json, "Status"));
                    backend.send(call.exchange, 200, backend.message("Meeting " + StubBackend.string(call.json, "Status")));
                }
                return true;
            default:
                return false;
        }
    }

    /** The card of the user whose QR code (company key and e-mail) was scanned, in the caller's company. */
    private void vCard(StubBackend backend, StubBackend.Call call) throws IOException {
        String email = String.valueOf(call.params.get("qr_code_email")).toLowerCase();
        String shortName = call.shortName;
        boolean same = backend.company(shortName).get("CompanyKey").getAsString().equals(call.params.get("qr_code_company_key"));
        JsonObject user = same ? backend.users(shortName).getAsJsonObject(email) : null;
        if (user == null) {
            backend.send(call.exchange, 404, backend.error("No such card"));
            return;
        }
        JsonObject card = new JsonObject();
        card.addProperty("CompanyName", backend.company(shortName).get("CompanyName").getAsString());
        card.addProperty("Name", StubBackend.string(user, "Name"));
        card.addProperty("Surname", StubBackend.string(user, "Surname"));
        card.addProperty("phone", StubBackend.string(user, "Phone"));
        card.addProperty("email", email);
        card.addProperty("position", StubBackend.string(user, "Position"));
        backend.send(call.exchange, 200, card);
    }

    /** A 1:1 meeting asked of the invitee (Sender: its user id, Recipient: the slot, Time: its e-mail id, as the app sends them). */
    private void arrange(StubBackend backend, StubBackend.Call call, JsonObject conference) throws IOException {
        String invitee = email(backend, call.shortName, StubBackend.string(call.json, "Sender"));
        int slot = call.json.get("Recipient").getAsInt();
        JsonArray slots = conference.getAsJsonArray("OneToOneSlots");
        if (invitee == null || slot < 1 || slot > slots.size()) {
            backend.send(call.exchange, 400, backend.error("Wrong person or time"));
            return;
        }
        if (busy(conference, call.email, slot) || busy(conference, invitee, slot)) {
            backend.send(call.exchange, 409, backend.error("The time is already taken"));
            return;
        }
        JsonObject meeting = new JsonObject();
        meeting.addProperty("ID", backend.nextId());
        meeting.addProperty("AcceptanceStatus", "waiting");
        meeting.addProperty("CreateDate", StubBackend.now());
        meeting.addProperty("PoiName", "");
        meeting.addProperty("Owner", call.email);
        meeting.addProperty("Slot", slot);
        JsonArray attendees = new JsonArray();
        for (String email : new String[]{call.email, invitee}) {
            JsonObject user = backend.users(call.shortName).getAsJsonObject(email);
            JsonObject attendee = new JsonObject();
            attendee.addProperty("UserID", Math.abs(email.hashCode()));
            attendee.addProperty("Email", email);
            attendee.addProperty("FullName", StubBackend.string(user, "Name") + " " + StubBackend.string(user, "Surname"));
            attendees.add(attendee);
        }
        meeting.add("Attendees", attendees);
        meetings(conference).add(meeting);
        backend.send(call.exchange, 200, backend.message("Meeting requested"));
    }

    /** The slot's start, tomorrow, in UTC as the app reads it (a meeting's times, in local time, follow from its slot). */
    private static java.time.LocalDateTime start(JsonArray slots, int slot) {
        LocalTime time = LocalTime.parse(slots.get(slot - 1).getAsJsonObject().get("StartDate").getAsString());
        return LocalDate.now().plusDays(1).atTime(time).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime();
    }

    private static boolean busy(JsonObject conference, String email, int slot) {
        for (JsonElement element : meetings(conference)) {
            JsonObject meeting = element.getAsJsonObject();
            if (meeting.get("Slot").getAsInt() == slot && attends(meeting, email)
                && !meeting.get("AcceptanceStatus").getAsString().matches("rejected|cancelled")) {
                return true;
            }
        }
        return false;
    }

    private static boolean attends(JsonObject meeting, String email) {
        for (JsonElement attendee : meeting.getAsJsonArray("Attendees")) {
            if (attendee.getAsJsonObject().get("Email").getAsString().equals(email)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject participant(String email, JsonObject user) {
        JsonObject participant = new JsonObject();
        participant.addProperty("UserID", Math.abs(email.hashCode()));
        participant.addProperty("UserEmailID", Math.abs(email.hashCode()));
        participant.addProperty("Email", email);
        participant.addProperty("Name", StubBackend.string(user, "Name"));
        participant.addProperty("SurName", StubBackend.string(user, "Surname"));
        return participant;
    }

    /** The e-mail of the company user with the id (the backend's user ids). */
    private static String email(StubBackend backend, String shortName, String userId) {
        for (String email : backend.users(shortName).keySet()) {
            if (String.valueOf(Math.abs(email.hashCode())).equals(userId)) {
                return email;
            }
        }
        return null;
    }

    private static JsonArray meetings(JsonObject conference) {
        if (!conference.has("OneToOne")) {
            conference.add("OneToOne", new JsonArray());
        }
        return conference.getAsJsonArray("OneToOne");
    }

    private static JsonObject votes(JsonObject conference) {
        if (!conference.has("Votes")) {
            conference.add("Votes", new JsonObject());
        }
        return conference.getAsJsonObject("Votes");
    }

    private static JsonObject byId(JsonArray items, String key, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
