/*
 * Stand-in backend, office part: office requests (reports, their messages, statuses and topics, and the
 * contact-point locations that a topic may require, with their maps),
 * FAQ, canteen and procedures, vehicle sharing, external-system log-in and business-trip
 * delegations with their settlements, answered from the company's store under "Office" in
 * seed.json; requests, delegations and settlements that the app sends are added to that store.
 * The distance module's contact reports (AddNearDevices) go to the store's "NearDevices"; its devices'
 * registrations and health reports (RegisterDevice, UpdateStatus) to "Devices", whose status GetStatus answers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belretec.floor.coronaApp.ContactReport;
import com.belretec.floor.coronaApp.HealthReport;
import com.belretec.floor.coronaApp.Messages;
import com.belretec.floor.coronaApp.UserRecord;
import io.github.novacrypto.base58.Base58;

import java.io.IOException;
import java.net.URLConnection;
import java.time.LocalDate;
import java.util.Base64;

final class OfficeEndpoints implements StubBackend.Part {

    @Override
    public boolean answer(StubBackend backend, StubBackend.Call call) throws IOException {
        if (call.route.equals("POST /AddNearDevices")) {
            nearDevices(backend, call);
            return true;
        }
        if (call.route.matches(publicRoutes())) {
            deviceStatus(backend, call);
            return true;
        }
        if (call.data == null) {
            return false;
        }
        if (!call.data.has("Office")) {
            call.data.add("Office", new JsonObject());
        }
        JsonObject office = call.data.getAsJsonObject("Office");
        String route = call.route.replaceFirst("^(\\S+ /(api/6|apiDelegation/1)/\\w+|\\S+ /integrator/ContactPoint/\\w+).*", "$1");
        String officeId = String.valueOf(call.exchange.getRequestHeaders().getFirst("office_id"));
        switch (route) {
            case "GET /api/6/getRequestList":
                JsonArray reports = new JsonArray();
                for (JsonElement element : array(office, "Requests")) {
                    JsonObject report = element.getAsJsonObject();
                    String filter = call.params.getOrDefault("filter_type", "");
                    boolean mine = call.email.equals(StubBackend.string(report, "ReporterEmail"));
                    boolean assigned = report.get("AssignedUsers").toString().contains("\"" + call.email + "\"");
                    if (report.get("OfficeID").getAsString().equals(call.segments[4])
                        && (filter.equals("reporter") ? mine : filter.equals("assignee") ? assigned
                            : !filter.equals("my_categories") || assignsTopic(office, report, call.email))) {
                        reports.add(report);
                    }
                }
                JsonObject list = new JsonObject();
                list.add("Reports", reports);
                backend.send(call.exchange, 200, list);
                return true;
            case "POST /api/6/report":
                JsonObject report = new JsonObject();
                report.addProperty("RequestID", backend.nextId());
                report.addProperty("OfficeID", Integer.parseInt(call.params.get("office_id")));
                report.addProperty("TopicID", Integer.parseInt(call.params.getOrDefault("topic_id", "0")));
                report.addProperty("TopicName", topicName(office, call.params.get("topic_id")));
                report.addProperty("Description", call.params.get("description"));
                report.addProperty("Date", StubBackend.now());
                report.addProperty("Status", 1);
                report.addProperty("ReporterEmail", call.email);
                report.add("Messages", new JsonArray());
                report.add("AssignedUsers", new JsonArray());
                // the picked location (LocationRowGuid) and its place on the map (GeoX, GeoY, oid)
                if (call.params.containsKey("extra_data")) {
                    JsonParser.parseString(call.params.get("extra_data")).getAsJsonObject().entrySet().forEach(field -> report.add(field.getKey(), field.getValue()));
                }
                array(office, "Requests").add(report);
                backend.send(call.exchange, 200, backend.message("Request sent"));
                return true;
            case "GET /api/6/requestDetail":
            case "POST /api/6/requestAddMessage":
            case "POST /api/6/assigUserReport":
            case "POST /api/6/changeStatusReport":
                JsonObject found = byId(array(office, "Requests"), "RequestID",
                    call.segments.length > 4 ? call.segments[4] : call.params.get("request_id"));
                if (found == null) {
                    backend.send(call.exchange, 404, backend.error("No such request"));
                    return true;
                }
                if (route.endsWith("requestAddMessage")) {
                    JsonObject message = new JsonObject();
                    message.addProperty("MessageID", backend.nextId());
                    message.addProperty("Author", (StubBackend.string(call.user, "Name") + " " + StubBackend.string(call.user, "Surname")).trim());
                    message.addProperty("Date", StubBackend.now());
                    message.addProperty("Message", call.params.get("message"));
                    found.getAsJsonArray("Messages").add(message);
                } else if (route.endsWith("assigUserReport")) {
                    // the request gets one assignee, who is a user of the company
                    JsonObject assignee = backend.users(call.shortName).getAsJsonObject(call.params.get("email"));
                    if (assignee == null) {
                        backend.send(call.exchange, 404, backend.error("No such user"));
                        return true;
                    }
                    JsonObject user = new JsonObject();
                    user.addProperty("Email", call.params.get("email"));
                    user.addProperty("Name", StubBackend.string(assignee, "Name"));
                    user.addProperty("SurName", StubBackend.string(assignee, "Surname"));
                    JsonArray assigned = new JsonArray();
                    assigned.add(user);
                    found.add("AssignedUsers", assigned);
                } else if (route.endsWith("changeStatusReport")) {
                    found.addProperty("Status", Integer.parseInt(call.params.get("status")));
                }
                JsonObject shown = found.deepCopy();
                shown.addProperty("UserIsAssignTopic", assignsTopic(office, found, call.email));
                backend.send(call.exchange, 200, shown);
                return true;
            case "GET /api/6/getRequestStatuses":
                JsonObject statuses = new JsonObject();
                statuses.add("Statuses", array(office, "RequestStatuses"));
                backend.send(call.exchange, 200, statuses);
                return true;
            case "GET /api/6/companyTopicsOffice":
                JsonObject topics = backend.list(call.shortName, "TopicOffices", office);
                backend.send(call.exchange, 200, topics);
                return true;
            case "GET /integrator/ContactPoint/locations":
                JsonObject locations = new JsonObject();
                locations.addProperty("valid_till", StubBackend.now());
                locations.add("lists", contactPoints(office, call.segments[4]));
                backend.send(call.exchange, 200, locations);
                return true;
            case "POST /integrator/ContactPoint/maps":
                JsonObject maps = new JsonObject();
                for (JsonElement point : contactPoints(office, call.segments[4])) {
                    if (call.json.getAsJsonArray("items").contains(point.getAsJsonObject().get("RowGuid"))) {
                        JsonObject map = new JsonObject();
                        map.add("fullmap", point.getAsJsonObject().get("Map"));
                        map.addProperty("hash", Integer.toHexString(point.getAsJsonObject().get("Map").getAsString().hashCode()));
                        map.add("splitted_map", new JsonObject());
                        maps.add(point.getAsJsonObject().get("RowGuid").getAsString(), map);
                    }
                }
                backend.send(call.exchange, 200, maps);
                return true;
            case "GET /api/6/getFaqList":
            case "GET /api/6/getCanteenList":
            case "GET /api/6/getProceduresList":
                String kind = route.replaceFirst(".*/get(\\w+)List", "$1");
                JsonArray items = new JsonArray();
                for (JsonElement item : array(office, kind)) {
                    if (!item.getAsJsonObject().has("OfficeID") || item.getAsJsonObject().get("OfficeID").getAsString().equals(call.params.get("office_id"))) {
                        items.add(item);
                    }
                }
                JsonObject definition = new JsonObject();
                definition.add(kind.equals("Canteen") ? "Canteen" : "Items", items);
                backend.send(call.exchange, 200, definition);
                return true;
            case "GET /api/6/FaqDetail":
            case "GET /api/6/getCanteenDetail":
            case "GET /api/6/getProceduresDetail":
                JsonObject detail = byId(array(office, route.replaceFirst(".*/(get)?(Faq|Canteen|Procedures)Detail", "$2")), "ID", call.segments[4]);
                backend.send(call.exchange, detail == null ? 404 : 200, detail == null ? backend.error("No such entry") : detail);
                return true;
            case "GET /api/6/getAvailableVehiclesToShareList":
            case "GET /api/6/getVehiclesToShareCouponsList":
                JsonArray shared = new JsonArray();
                for (JsonElement item : array(office, route.contains("Coupons") ? "Coupons" : "Vehicles")) {
                    if (item.getAsJsonObject().get("office_id").getAsString().equals(officeId)) {
                        shared.add(item);
                    }
                }
                backend.send(call.exchange, 200, shared);
                return true;
            case "GET /api/6/getExternalSystemWebView":
                JsonObject webView = new JsonObject();
                String token = Integer.toString(backend.nextId());
                office.addProperty("ExternalSystemRequestToken", token);
                webView.addProperty("Url", "http://127.0.0.1:" + call.exchange.getLocalAddress().getPort() + "/external-login?oauth_token=" + token);
                webView.addProperty("OauthToken", token);
                webView.addProperty("OauthTokenSecret", "secret-" + token);
                backend.send(call.exchange, 200, webView);
                return true;
            case "GET /api/6/getExternalSystemToken":
                if (!StubBackend.string(office, "ExternalSystemRequestToken").equals(call.params.get("external_system_token"))) {
                    backend.send(call.exchange, 401, backend.error("Unknown request token"));
                    return true;
                }
                JsonObject access = new JsonObject();
                access.addProperty("AccessToken", "access-" + call.params.get("external_system_token"));
                backend.send(call.exchange, 200, access);
                return true;
            case "GET /apiDelegation/1/delegationSettings":
                JsonObject settings = new JsonObject();
                settings.addProperty("InDelegationGroup", StubBackend.string(office, "DelegationGroup").contains(call.email));
                backend.send(call.exchange, 200, settings);
                return true;
            case "GET /apiDelegation/1/myDelegations":
                LocalDate today = LocalDate.now().withDayOfMonth(1);
                String month = call.params.getOrDefault("month", "");
                String from = call.params.containsKey("date_from") ? call.params.get("date_from")
                    : (month.equals("last") ? today.minusMonths(1) : month.equals("last3") ? today.minusMonths(2) : today).toString();
                String to = call.params.containsKey("date_to") ? call.params.get("date_to")
                    : (month.equals("last") ? today.minusDays(1) : today.plusMonths(1).minusDays(1)).toString();
                JsonArray delegations = new JsonArray();
                for (JsonElement element : array(office, "Delegations")) {
                    JsonObject delegation = element.getAsJsonObject();
                    if (delegation.get("User").getAsJsonObject().get("UserID").getAsInt() == Math.abs(call.email.hashCode())
                        && delegation.get("DateFrom").getAsString().substring(0, 10).compareTo(to.substring(0, 10)) <= 0
                        && delegation.get("DateTo").getAsString().substring(0, 10).compareTo(from.substring(0, 10)) >= 0) {
                        delegations.add(delegation);
                    }
                }
                backend.send(call.exchange, 200, delegations);
                return true;
            case "POST /apiDelegation/1/addDelegation":
            case "POST /apiDelegation/1/createSettlement":
            case "PUT /apiDelegation/1/editSettlement":
                JsonObject sent = call.json != null ? call.json : JsonParser.parseString(call.params.get("data")).getAsJsonObject();
                JsonObject delegation = route.contains("edit") ? byId(array(office, "Delegations"), "ID", call.segments[4]) : new JsonObject();
                if (delegation == null) {
                    backend.send(call.exchange, 404, backend.error("No such delegation"));
                    return true;
                }
                sent.entrySet().forEach(entry -> delegation.add(entry.getKey(), entry.getValue()));
                if (!route.contains("edit")) {
                    delegation.addProperty("ID", backend.nextId());
                    JsonObject user = new JsonObject();
                    user.addProperty("UserID", Math.abs(call.email.hashCode()));
                    user.addProperty("UserName", (StubBackend.string(call.user, "Name") + " " + StubBackend.string(call.user, "Surname")).trim());
                    delegation.add("User", user);
                    array(office, "Delegations").add(delegation);
                }
                if (route.contains("addDelegation") || !sent.has("Status")) {
                    delegation.addProperty("Status", route.contains("addDelegation") ? "APPLICATION_FOR_ACCEPTANCE" : "SETTLEMENT_WORKING_VERSION");
                }
                // the settlement's files are kept by their names beside the attachments it still lists
                for (String file : call.params.getOrDefault("files", "").split("\n", -1)) {
                    if (!file.isEmpty()) {
                        JsonObject attachment = new JsonObject();
                        attachment.addProperty("Name", file);
                        attachment.addProperty("MimeType", URLConnection.guessContentTypeFromName(file));
                        array(delegation, "Attachments").add(attachment);
                    }
                }
                backend.send(call.exchange, 200, backend.message("Delegation saved"));
                return true;
            case "GET /apiDelegation/1/getSettlement":
            case "DELETE /apiDelegation/1/deleteSettlement":
                JsonObject settlement = byId(array(office, "Delegations"), "ID", call.segments[4]);
                if (settlement == null) {
                    backend.send(call.exchange, 404, backend.error("No such delegation"));
                } else if (route.startsWith("DELETE")) {
                    array(office, "Delegations").remove(settlement);
                    backend.send(call.exchange, 200, backend.message("Settlement deleted"));
                } else {
                    // a trip with no stages or files yet lists none, as one saved with them lists them
                    array(settlement, "Passages");
                    array(settlement, "Attachments");
                    backend.send(call.exchange, 200, settlement);
                }
                return true;
            case "GET /apiDelegation/1/currencyList":
                backend.send(call.exchange, 200, array(office, "Currencies"));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void amend(String route, String email, JsonObject data, JsonObject answer) {
        if (route.equals("userCompanyProfile") && data.has("Office")) {
            answer.addProperty("UserHasCategoryAssigned", array(data.getAsJsonObject("Office"), "TopicOffices").toString().contains("\"" + email + "\""));
        }
    }

    private static JsonArray array(JsonObject office, String name) {
        if (!office.has(name)) {
            office.add(name, new JsonArray());
        }
        return office.getAsJsonArray(name);
    }

    /** The office's contact-point locations (Name, Code, RowGuid and the SVG Map of each). */
    private static JsonArray contactPoints(JsonObject office, String officeId) {
        JsonObject all = office.has("ContactPoints") ? office.getAsJsonObject("ContactPoints") : new JsonObject();
        return all.has(officeId) ? all.getAsJsonArray(officeId) : new JsonArray();
    }

    private static JsonObject byId(JsonArray items, String idName, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(idName).getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the user handles the requests of the request's topic (the topic's "Assignees" in the seed). */
    private static boolean assignsTopic(JsonObject office, JsonObject request, String email) {
        for (JsonElement topicOffice : array(office, "TopicOffices")) {
            JsonObject topic = byId(topicOffice.getAsJsonObject().getAsJsonArray("Topics"), "ID", request.get("TopicID").getAsString());
            if (topic != null && topic.has("Assignees") && topic.get("Assignees").toString().contains("\"" + email + "\"")) {
                return true;
            }
        }
        return false;
    }

    private static String topicName(JsonObject office, String topicId) {
        for (JsonElement topicOffice : array(office, "TopicOffices")) {
            JsonObject topic = byId(topicOffice.getAsJsonObject().getAsJsonArray("Topics"), "ID", topicId);
            if (topic != null) {
                return topic.get("Name").getAsString();
            }
        }
        return "";
    }
    /** The distance module's device calls carry no session, only the device's key. */
    @Override
    public String publicRoutes() {
        return "POST /(AddNearDevices|RegisterDevice)|GET /GetStatus|PUT /UpdateStatus";
    }

    /**
     * The distance module's device statuses, kept in the store's "Devices" by Base58 key: a registered device is
     * healthy ("0"); a health report marks its sender sick ("2") and the devices it lists at risk ("1"), each from
     * the report's time; a disease that a company's user registered (its "Access"."Diseases") makes the device sick
     * from its start date (which the app sends in UTC). GetStatus answers the status with its time as an HTTP date, which the app's Date reads.
     */
    private static void deviceStatus(StubBackend backend, StubBackend.Call call) throws IOException {
        if (!backend.store().has("Devices")) {
            backend.store().add("Devices", new JsonObject());
        }
        JsonObject devices = backend.store().getAsJsonObject("Devices");
        byte[] body = Base64.getDecoder().decode(call.params.getOrDefault("body", ""));
        if (call.route.equals("POST /RegisterDevice")) {
            UserRecord record = UserRecord.parseFrom(body);
            String guid = Base58.base58Encode(record.getGuid().toByteArray());
            JsonObject device = devices.has(guid) ? devices.getAsJsonObject(guid) : status(devices, guid, "0", System.currentTimeMillis());
            device.addProperty("token", record.getToken());
            device.addProperty("company_user_id", record.getCompanyUserId());
            backend.send(call.exchange, 200, backend.message("Device registered"));
        } else if (call.route.equals("PUT /UpdateStatus")) {
            HealthReport report = HealthReport.parseFrom(body);
            if (report.getStatus() == Messages.Status.SICK) {
                status(devices, Base58.base58Encode(report.getPayload().toByteArray()), "2", report.getTimestamp().getSeconds() * 1000);
                for (HealthReport.ReportEntry entry : report.getEntriesList()) {
                    String contact = Base58.base58Encode(entry.getPayload().toByteArray());
                    if (!devices.has(contact) || !devices.getAsJsonObject(contact).get("status").getAsString().equals("2")) {
                        status(devices, contact, "1", entry.getTimestamp().getSeconds() * 1000);
                    }
                }
            } else {
                status(devices, Base58.base58Encode(report.getPayload().toByteArray()), "0", report.getTimestamp().getSeconds() * 1000);
            }
            backend.send(call.exchange, 200, backend.message("Status updated"));
        } else {
            String guid = call.params.getOrDefault("guid", "");
            JsonObject known = devices.has(guid) ? devices.getAsJsonObject(guid) : null;
            String status = known == null ? "0" : known.get("status").getAsString();
            long since = known == null ? System.currentTimeMillis() : known.get("since").getAsLong();
            for (java.util.Map.Entry<String, JsonElement> company : backend.store().getAsJsonObject("data").entrySet()) {
                JsonObject access = company.getValue().getAsJsonObject().getAsJsonObject("Access");
                for (JsonElement disease : access != null && access.has("Diseases") ? access.getAsJsonArray("Diseases") : new JsonArray()) {
                    if (StubBackend.string(disease.getAsJsonObject(), "device_id").equals(guid) && disease.getAsJsonObject().has("start_date")) {
                        status = "2";
                        since = StubBackend.time(disease.getAsJsonObject(), "start_date").toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", status);
            answer.addProperty("timestamp", java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(java.time.Instant.ofEpochMilli(since).atZone(java.time.ZoneOffset.UTC)));
            backend.send(call.exchange, 200, answer);
        }
    }

    private static JsonObject status(JsonObject devices, String guid, String status, long since) {
        JsonObject device = devices.has(guid) ? devices.getAsJsonObject(guid) : new JsonObject();
        device.addProperty("status", status);
        device.addProperty("since", since);
        devices.add(guid, device);
        return device;
    }

    /** A device's contact report (the devices it saw near it) is added to the store's "NearDevices", keys in Base58. */
    private static void nearDevices(StubBackend backend, StubBackend.Call call) throws IOException {
        ContactReport report = ContactReport.parseFrom(Base64.getDecoder().decode(call.params.getOrDefault("body", "")));
        JsonObject sent = new JsonObject();
        sent.addProperty("guid", Base58.base58Encode(report.getData().toByteArray()));
        sent.addProperty("label", report.getLabel());
        JsonArray contacts = new JsonArray();
        for (ContactReport.ContactEntry entry : report.getContactsList()) {
            JsonObject contact = new JsonObject();
            contact.addProperty("id", Base58.base58Encode(entry.getId().toByteArray()));
            contact.addProperty("seconds", entry.getTimestamp().getSeconds());
            contact.addProperty("count", entry.getCount());
            contacts.add(contact);
        }
        sent.add("contacts", contacts);
        if (!backend.store().has("NearDevices")) {
            backend.store().add("NearDevices", new JsonArray());
        }
        backend.store().getAsJsonArray("NearDevices").add(sent);
        backend.send(call.exchange, 200, backend.message("Contacts added"));
    }

}
