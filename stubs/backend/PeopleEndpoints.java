/*
 * Stand-in backend, people part: remote-work requests (own and a manager's team), surveys,
 * company notifications and chat messages (SendNotification, their lists and conversations, their read events),
 * notification tags and "find me" requests, answered from the company's store under "People".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;

final class PeopleEndpoints implements StubBackend.Part {

    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int NEW = 1, NEW_OVER_LIMIT = 2, REJECTED = 4, ACCEPTED = 5, CANCELED_BY_USER = 6;

    @Override
    public boolean answer(StubBackend backend, StubBackend.Call call) throws IOException {
        if (call.data == null) {
            return false;
        }
        JsonObject people = call.data.getAsJsonObject("People");
        String route = call.route.replaceFirst("^(\\S+ /api/6/\\w+|\\S+ /integrator/\\w+/\\w+).*", "$1");
        switch (route) {
            case "GET /integrator/RemoteWork/remoteWorkApplicationList":
                backend.send(call.exchange, 200, requests(people, call.email, null));
                return true;
            case "GET /integrator/RemoteWork/managerRemoteWorkApplicationList":
                backend.send(call.exchange, 200, requests(people, null, team(people, call.email)));
                return true;
            case "GET /integrator/RemoteWork/managerTeamLimits":
                JsonArray limits = new JsonArray();
                for (JsonElement member : team(people, call.email)) {
                    String email = member.getAsString();
                    JsonObject limit = new JsonObject();
                    limit.addProperty("user_id", Math.abs(email.hashCode()));
                    limit.addProperty("user_company_role_id", 1);
                    limit.addProperty("limit_left", Math.max(0, people.get("RemoteWorkLimit").getAsInt() - used(people, email)));
                    limit.addProperty("current_used", used(people, email));
                    limit.addProperty("limit_end", limitEnd());
                    limit.addProperty("used_over_limit", Math.max(0, used(people, email) - people.get("RemoteWorkLimit").getAsInt()));
                    limits.add(limit);
                }
                backend.send(call.exchange, 200, limits);
                return true;
            case "POST /integrator/RemoteWork/createRemoteWorkApplication":
                JsonArray created = new JsonArray();
                LocalDate to = LocalDate.parse(call.json.get("date_to").getAsString());
                for (LocalDate day = LocalDate.parse(call.json.get("date_from").getAsString()); !day.isAfter(to); day = day.plusDays(1)) {
                    boolean over = used(people, call.email) >= people.get("RemoteWorkLimit").getAsInt();
                    JsonObject request = new JsonObject();
                    request.addProperty("id", backend.nextId());
                    request.addProperty("email", call.email);
                    request.addProperty("username", (StubBackend.string(call.user, "Name") + " " + StubBackend.string(call.user, "Surname")).trim());
                    request.addProperty("status", over ? NEW_OVER_LIMIT : call.json.get("status").getAsInt());
                    request.addProperty("date", day.toString());
                    request.addProperty("reason", StubBackend.string(call.json, "reason"));
                    request.addProperty("rejection_reason", "");
                    request.addProperty("over_limit", over);
                    people.getAsJsonArray("RemoteWork").add(request);
                    created.add(request);
                }
                backend.send(call.exchange, 200, created);
                return true;
            case "POST /integrator/RemoteWork/updateRemoteWorkApplication":
            case "POST /integrator/RemoteWork/cancelRemoteWorkApplication":
                JsonObject mine = request(people, call.json.get("remote_work_application").getAsInt());
                if (mine == null || !call.email.equals(StubBackend.string(mine, "email"))) {
                    backend.send(call.exchange, 404, backend.error("No such request"));
                } else if (route.endsWith("cancelRemoteWorkApplication")) {
                    mine.addProperty("status", CANCELED_BY_USER);
                    backend.send(call.exchange, 200, backend.message("Request cancelled"));
                } else {
                    mine.addProperty("date", call.json.get("date_from").getAsString());
                    mine.addProperty("reason", StubBackend.string(call.json, "reason"));
                    mine.addProperty("status", NEW);
                    JsonArray edited = new JsonArray();
                    edited.add(mine);
                    backend.send(call.exchange, 200, edited);
                }
                return true;
            case "POST /integrator/RemoteWork/acceptRemoteWorkApplications":
            case "POST /integrator/RemoteWork/rejectRemoteWorkApplications":
                JsonArray team = team(people, call.email);
                for (JsonElement id : call.json.getAsJsonArray("remote_work_applications")) {
                    JsonObject request = request(people, id.getAsInt());
                    if (request == null || !team.contains(request.get("email"))) {
                        backend.send(call.exchange, 404, backend.error("No such request in your team"));
                        return true;
                    }
                }
                for (JsonElement id : call.json.getAsJsonArray("remote_work_applications")) {
                    JsonObject request = request(people, id.getAsInt());
                    request.addProperty("status", route.contains("accept") ? ACCEPTED : REJECTED);
                    request.addProperty("rejection_reason", StubBackend.string(call.json, "reason"));
                }
                backend.send(call.exchange, 200, backend.message(route.contains("accept") ? "Requests accepted" : "Requests rejected"));
                return true;
            case "GET /integrator/Survey/getSurveyList":
                JsonArray surveys = new JsonArray();
                for (JsonElement survey : people.getAsJsonArray("Surveys")) {
                    if (unanswered(people, survey.getAsJsonObject(), call.email).size() > 0) {
                        JsonObject item = new JsonObject();
                        for (String field : new String[]{"id", "name", "description"}) {
                            item.add(field, survey.getAsJsonObject().get(field));
                        }
                        surveys.add(item);
                    }
                }
                backend.send(call.exchange, 200, surveys);
                return true;
            case "GET /integrator/Survey/getUnansweredQuestionsList":
                for (JsonElement survey : people.getAsJsonArray("Surveys")) {
                    if (survey.getAsJsonObject().get("id").getAsString().equals(call.segments[4])) {
                        backend.send(call.exchange, 200, unanswered(people, survey.getAsJsonObject(), call.email));
                        return true;
                    }
                }
                backend.send(call.exchange, 404, backend.error("No such survey"));
                return true;
            case "POST /integrator/Survey/sendSurveyAnswers":
                JsonObject answer = call.json.deepCopy();
                answer.addProperty("email", call.email);
                people.getAsJsonArray("SurveyAnswers").add(answer);
                backend.send(call.exchange, 200, backend.message("Answer saved"));
                return true;
            case "POST /integrator/Survey/setSurveyQuestionStatus":
                for (JsonElement change : call.json.getAsJsonArray("items")) {
                    JsonObject status = change.getAsJsonObject().deepCopy();
                    status.addProperty("email", call.email);
                    people.getAsJsonArray("SurveyStatuses").add(status);
                }
                backend.send(call.exchange, 200, backend.message("Status saved"));
                return true;
            case "GET /api/6/GetTags":
                JsonObject tags = new JsonObject();
                tags.add("Tags", people.get("Tags"));
                backend.send(call.exchange, 200, tags);
                return true;
            case "POST /api/6/SendNotification":
                JsonObject message = new JsonObject();
                message.addProperty("ID", backend.nextId());
                message.addProperty("From", call.email);
                message.addProperty("Message", StubBackend.string(call.json, "Message"));
                message.addProperty("Date", LocalDateTime.now(ZoneOffset.UTC).format(UTC));
                message.add("Tags", call.json.has("Tags") ? call.json.get("Tags") : new JsonArray());
                people.getAsJsonArray("Messages").add(message);
                backend.send(call.exchange, 200, backend.message("Notification sent"));
                return true;
            case "POST /api/6/setMessageEvent":
                JsonArray events = call.json != null && call.json.has("items") ? call.json.getAsJsonArray("items") : new JsonArray();
                if (call.segments.length > 5) {
                    JsonObject single = new JsonObject();
                    single.addProperty("id", Integer.parseInt(call.segments[4]));
                    single.addProperty("type", call.segments[5]);
                    events.add(single);
                }
                for (JsonElement event : events) {
                    JsonObject stored = event.getAsJsonObject().deepCopy();
                    stored.addProperty("email", call.email);
                    people.getAsJsonArray("MessageEvents").add(stored);
                }
                backend.send(call.exchange, 200, backend.message("Events saved"));
                return true;
            case "GET /api/6/GetNotificationList":
                JsonArray notifications = new JsonArray();
                for (JsonElement element : people.getAsJsonArray("Messages")) {
                    JsonObject sent = element.getAsJsonObject();
                    if (!personal(sent) && reaches(call, people, sent)) {
                        JsonObject item = new JsonObject();
                        item.add("ID", sent.get("ID"));
                        item.addProperty("AuthorName", name(backend, call, sent.get("From").getAsString()));
                        item.addProperty("Email", sent.get("From").getAsString());
                        item.add("Message", sent.get("Message"));
                        item.add("Date", sent.get("Date"));
                        item.add("Tags", sent.get("Tags"));
                        item.addProperty("Tag", StubBackend.string(sent.getAsJsonArray("Tags").get(0).getAsJsonObject(), "GroupTag"));
                        notifications.add(item);
                    }
                }
                JsonObject list = new JsonObject();
                list.add("Notifications", notifications);
                backend.send(call.exchange, 200, list);
                return true;
            case "GET /api/6/getChatList":
                JsonObject latest = new JsonObject();
                for (JsonElement element : people.getAsJsonArray("Messages")) {
                    String partner = partner(backend, call, element.getAsJsonObject());
                    if (partner != null) {
                        JsonObject item = new JsonObject();
                        item.add("Alert", element.getAsJsonObject().get("Message"));
                        item.addProperty("Author", name(backend, call, element.getAsJsonObject().get("From").getAsString()));
                        item.add("Date", element.getAsJsonObject().get("Date"));
                        item.addProperty("Email", partner);
                        item.addProperty("CompanyKey", backend.company(call.shortName).get("CompanyKey").getAsString());
                        latest.add(partner, item);
                    }
                }
                JsonArray chats = new JsonArray();
                latest.entrySet().forEach(entry -> chats.add(entry.getValue()));
                backend.send(call.exchange, 200, chats);
                return true;
            case "GET /api/6/getNotificationDetails":
                String with = call.segments[4];
                JsonArray messages = new JsonArray();
                for (JsonElement element : people.getAsJsonArray("Messages")) {
                    JsonObject sent = element.getAsJsonObject();
                    if (with.equals(partner(backend, call, sent)) && (!call.params.containsKey("paginate_date")
                        || sent.get("Date").getAsString().compareTo(call.params.get("paginate_date")) <= 0)) {
                        JsonObject item = new JsonObject();
                        item.add("ID", sent.get("ID"));
                        item.addProperty("UserID", Math.abs(sent.get("From").getAsString().hashCode()));
                        item.add("Alert", sent.get("Message"));
                        item.addProperty("Author", name(backend, call, sent.get("From").getAsString()));
                        item.add("Date", sent.get("Date"));
                        item.addProperty("Type", "Person");
                        messages.add(item);
                    }
                }
                int count = Integer.parseInt(call.params.getOrDefault("paginate_count", "50"));
                JsonArray page = new JsonArray();
                for (int i = Math.max(0, messages.size() - count); i < messages.size(); i++) {
                    page.add(messages.get(i));
                }
                JsonObject conversation = new JsonObject();
                conversation.addProperty("Email", with);
                conversation.addProperty("GroupTag", backend.company(call.shortName).get("CompanyKey").getAsString());
                conversation.addProperty("Type", "Person");
                conversation.addProperty("UserID", Math.abs(with.hashCode()));
                conversation.add("Message", page);
                backend.send(call.exchange, 200, conversation);
                return true;
            case "POST /api/6/findMe":
                JsonObject users = backend.users(call.shortName);
                String sought = call.params.getOrDefault("email", "").toLowerCase();
                if (!users.has(sought)) {
                    backend.send(call.exchange, 404, backend.error("No such user"));
                    return true;
                }
                JsonObject request = new JsonObject();
                request.addProperty("From", call.email);
                request.addProperty("To", sought);
                request.addProperty("Date", LocalDateTime.now(ZoneOffset.UTC).format(UTC));
                people.getAsJsonArray("FindMe").add(request);
                backend.send(call.exchange, 200, backend.message("Request sent"));
                return true;
            default:
                return false;
        }
    }

    /** The profile tells of manager rights and the remote-work limit left this month; the settings, of the user's permissions. */
    @Override
    public void amend(String route, String email, JsonObject data, JsonObject answer) {
        JsonObject people = data.getAsJsonObject("People");
        if (people == null) {
            return;
        }
        if (route.equals("companySettings")) {
            JsonElement permissions = people.getAsJsonObject("Permissions").get(email);
            answer.add("Permissions", permissions == null ? new JsonArray() : permissions);
            return;
        }
        answer.addProperty("ManagerPermissions", people.getAsJsonObject("Managers").has(email));
        JsonObject limits = new JsonObject();
        limits.addProperty("CurrentLimitUsed", used(people, email));
        limits.addProperty("LimitLeft", Math.max(0, people.get("RemoteWorkLimit").getAsInt() - used(people, email)));
        limits.addProperty("LimitEnd", limitEnd());
        answer.add("RemoteWorkLimits", limits);
    }

    private static String limitEnd() {
        LocalDate today = LocalDate.now();
        return today.withDayOfMonth(today.lengthOfMonth()).toString();
    }

    private static JsonArray team(JsonObject people, String manager) {
        JsonElement team = people.getAsJsonObject("Managers").get(manager);
        return team == null ? new JsonArray() : team.getAsJsonArray();
    }

    /** The user's requests, or those of the team's members, as the app's models read them. */
    private static JsonArray requests(JsonObject people, String email, JsonArray team) {
        JsonArray list = new JsonArray();
        for (JsonElement request : people.getAsJsonArray("RemoteWork")) {
            JsonElement owner = request.getAsJsonObject().get("email");
            if (team == null ? owner.getAsString().equals(email) : team.contains(owner)) {
                list.add(request);
            }
        }
        return list;
    }

    private static JsonObject request(JsonObject people, int id) {
        for (JsonElement request : people.getAsJsonArray("RemoteWork")) {
            if (request.getAsJsonObject().get("id").getAsInt() == id) {
                return request.getAsJsonObject();
            }
        }
        return null;
    }

    /** Days of remote work requested this month and not rejected or cancelled. */
    private static int used(JsonObject people, String email) {
        int used = 0;
        String month = LocalDate.now().toString().substring(0, 7);
        for (JsonElement element : people.getAsJsonArray("RemoteWork")) {
            JsonObject request = element.getAsJsonObject();
            int status = request.get("status").getAsInt();
            if (request.get("email").getAsString().equals(email) && request.get("date").getAsString().startsWith(month)
                && (status < REJECTED || status == ACCEPTED)) {
                used++;
            }
        }
        return used;
    }

    private static JsonArray unanswered(JsonObject people, JsonObject survey, String email) {
        JsonArray questions = new JsonArray();
        for (JsonElement question : survey.getAsJsonArray("questions")) {
            boolean answered = false;
            for (JsonElement answer : people.getAsJsonArray("SurveyAnswers")) {
                answered |= answer.getAsJsonObject().get("email").getAsString().equals(email)
                    && answer.getAsJsonObject().get("survey_question_id").getAsLong() == question.getAsJsonObject().get("id").getAsLong();
            }
            if (!answered) {
                questions.add(question);
            }
        }
        return questions;
    }

    /** Whether a message is addressed to one person (a chat message) rather than to groups. */
    private static boolean personal(JsonObject sent) {
        JsonArray tags = sent.getAsJsonArray("Tags");
        return tags.size() == 1 && "Person".equals(StubBackend.string(tags.get(0).getAsJsonObject(), "Type"));
    }

    /** Whether a group message reaches the user: a tag that lists its members must name the user. */
    private static boolean reaches(StubBackend.Call call, JsonObject people, JsonObject sent) {
        for (JsonElement tag : sent.getAsJsonArray("Tags")) {
            for (JsonElement known : people.getAsJsonArray("Tags")) {
                JsonObject seeded = known.getAsJsonObject();
                if (seeded.get("ID").getAsInt() == tag.getAsJsonObject().get("ID").getAsInt()
                    && (!seeded.has("Members") || seeded.getAsJsonArray("Members").contains(new JsonPrimitive(call.email)))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The other person of a chat message that the user sent or got, or null. */
    private static String partner(StubBackend backend, StubBackend.Call call, JsonObject sent) {
        if (!personal(sent)) {
            return null;
        }
        int to = sent.getAsJsonArray("Tags").get(0).getAsJsonObject().get("ID").getAsInt();
        if (sent.get("From").getAsString().equals(call.email)) {
            for (Map.Entry<String, JsonElement> user : backend.users(call.shortName).entrySet()) {
                if (Math.abs(user.getKey().hashCode()) == to) {
                    return user.getKey();
                }
            }
            return null;
        }
        return Math.abs(call.email.hashCode()) == to ? sent.get("From").getAsString() : null;
    }

    private static String name(StubBackend backend, StubBackend.Call call, String email) {
        JsonObject user = backend.users(call.shortName).getAsJsonObject(email);
        return user == null ? email : (StubBackend.string(user, "Name") + " " + StubBackend.string(user, "Surname")).trim();
    }
}
