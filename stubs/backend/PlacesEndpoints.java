/*
 * Stand-in backend, places part: confirming and checking in and out of reservations (scanned
 * codes, push actions, the phone's confirmation), reservation QR invitations, room defects and
 * ratings, parking days asked for and released, parking gates and EV chargers. Answers from the
 * company's store; what it is sent is kept under "Places" there (the seed names the codes printed
 * on places; the offices list their gates).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;

final class PlacesEndpoints implements StubBackend.Part {

    /** A code may be scanned from this many minutes before its reservation starts. */
    private static final int EARLY_MINUTES = 15;

    /** A room tablet's calls, which its calendar link's authentication signs instead of a session. */
    @Override
    public String publicRoutes() {
        return "\\S+ /api/6/(CompanyProvider|reservationSingleRoomData|RoomStatus|reservationSingleRoom|confirmedSingleRoom|confirmedSingleRoomStatus)/.*";
    }

    @Override
    public boolean answer(StubBackend backend, StubBackend.Call call) throws IOException {
        String[] s = call.segments;
        String route = call.route.replaceFirst("^(\\S+ /(integrator|netapi)/\\w+/\\w+|\\S+ /api/6/\\w+).*", "$1");
        if (call.user == null) {
            return call.route.matches(publicRoutes()) && tablet(backend, call, route);
        }
        switch (route) {
            case "POST /integrator/RoomReservations/setPoiFailureFacilities":
                if (backend.poi(call.data, call.json.get("PoiID").getAsInt()) == null) {
                    backend.send(call.exchange, 404, backend.error("No such room"));
                    return true;
                }
                keep(call, "Defects", call.json);
                backend.send(call.exchange, 200, backend.message("Defect reported"));
                return true;
            case "POST /integrator/Rating/vote":
                int score = call.json.get("Score").getAsInt();
                if (score < 1 || score > 5) {
                    backend.send(call.exchange, 400, backend.error("A rating is 1 to 5 stars"));
                    return true;
                }
                JsonObject rating = call.json.deepCopy();
                rating.addProperty("email", call.email);
                keep(call, "Ratings", rating);
                backend.send(call.exchange, 200, backend.message("Thank you for your rating"));
                return true;
            case "POST /integrator/RoomReservations/roomReservationQRCodeConfirmation":
            case "POST /integrator/RoomReservations/amenityReservationConfirmQRCode":
            case "POST /integrator/RoomReservations/deskReservationCheckInCheckOut":
                scanned(backend, call, s[4], route.contains("CheckInCheckOut"));
                return true;
            case "GET /integrator/RoomReservations/deskReservationConfirm":
            case "POST /integrator/RoomReservations/amenityReservationConfirm":
            case "POST /integrator/Parking/parkingReservationConfirmationView":
            case "GET /integrator/RoomReservations/confirmParkingReservationShortenedByACS":
                JsonObject reservation = backend.reservation(call.shortName, s[4]);
                if (reservation == null || !call.email.equals(StubBackend.string(reservation, "owner_email"))) {
                    backend.send(call.exchange, 404, backend.error("No such reservation"));
                } else {
                    reservation.addProperty("reservation_confirmed", true);
                    backend.send(call.exchange, 200, backend.message("Reservation confirmed"));
                }
                return true;
            case "GET /api/6/getReservationConfirmedStatus":
            case "POST /api/6/setReservationConfirmedStatus":
            case "PUT /api/6/editReservationConfirmed":
                phoneConfirmation(backend, call, route);
                return true;
            case "POST /api/6/reservationQrCode":
                JsonObject invited = backend.reservation(call.shortName, s[4]);
                if (invited == null || !call.email.equals(StubBackend.string(invited, "owner_email"))) {
                    backend.send(call.exchange, 404, backend.error("No such reservation"));
                    return true;
                }
                JsonObject invitation = new JsonObject();
                invitation.addProperty("reservation_id", s[4]);
                invitation.add("attendees", call.json.has("AttendeesEmailsPhones") ? call.json.get("AttendeesEmailsPhones") : new JsonArray());
                keep(call, "QrInvitations", invitation);
                backend.send(call.exchange, 200, backend.message("Invitations sent"));
                return true;
            case "POST /netapi/Main/OpenTheGate":
                if (gate(call, call.json.get("officeId").getAsInt(), call.json.get("gateId").getAsInt()) == null) {
                    backend.send(call.exchange, 404, backend.error("No such gate"));
                    return true;
                }
                JsonObject opened = call.json.deepCopy();
                opened.addProperty("email", call.email);
                opened.addProperty("at", StubBackend.now());
                keep(call, "GateOpenings", opened);
                backend.send(call.exchange, 200, backend.message("Gate opened"));
                return true;
            case "GET /api/6/parkingReservationSettings":
                JsonObject settings = new JsonObject();
                settings.addProperty("ParkingReservationsHourStart", "00:00");
                settings.addProperty("ParkingReservationsHourEnd", "23:59");
                settings.addProperty("ParkingReservationsOnlyUsersWithCars", places(call).has("ParkingOnlyWithCars") && places(call).get("ParkingOnlyWithCars").getAsBoolean());
                settings.addProperty("ParkingReservationType", 1);
                backend.send(call.exchange, 200, settings);
                return true;
            case "GET /api/6/getUserParkingReservationsDays":
                JsonObject days = new JsonObject();
                JsonArray list = new JsonArray();
                for (String[] day : new String[][]{{"TODAY", today()}, {"NEXT_DAY", nextDay()}}) {
                    list.add(parkingDay(call, day[0], day[1]));
                }
                days.add("Reservations", list);
                days.addProperty("DateToday", today());
                days.addProperty("DateTomorrow", nextDay());
                days.addProperty("FreeParkingSpots", spots(backend, call) - requests(call, today()));
                backend.send(call.exchange, 200, days);
                return true;
            case "POST /api/6/requestForParkingReservations":
                String date = s[4].equals("today") ? today() : s[5];
                if (parkingDay(call, "", date).has("Reservation")) {
                    backend.send(call.exchange, 409, backend.error("You have already asked for a parking spot that day"));
                } else if (requests(call, date) >= spots(backend, call)) {
                    backend.send(call.exchange, 409, backend.error("No parking spot is free that day"));
                } else {
                    JsonObject request = new JsonObject();
                    request.addProperty("ID", backend.nextId());
                    request.addProperty("ReservationDate", date);
                    request.addProperty("OfficeID", office(call));
                    request.addProperty("email", call.email);
                    request.addProperty("IsAccepted", false);
                    request.addProperty("IsProcessed", false);
                    keep(call, "ParkingRequests", request);
                    backend.send(call.exchange, 200, parkingDay(call, s[4].equals("today") ? "TODAY" : "NEXT_DAY", date));
                }
                return true;
            case "POST /api/6/releaseUserParkingSpot":
                JsonObject held = parkingDay(call, "", s[4]);
                if (!held.has("Reservation")) {
                    backend.send(call.exchange, 404, backend.error("You hold no parking spot that day"));
                } else {
                    places(call).getAsJsonArray("ParkingRequests").remove(held.get("Reservation"));
                    backend.send(call.exchange, 200, parkingDay(call, s[4].equals(today()) ? "TODAY" : "NEXT_DAY", s[4]));
                }
                return true;
            case "POST /netapi/main/charger":
                charger(backend, call, s[4]);
                return true;
            default:
                return false;
        }
    }

    /**
     * Answers a room tablet: its provider, the room's details and status, the room's reservations of the day, and the
     * confirmation state of one of them (kept under "tablet_status"), which the tablet confirms, cuts short or releases.
     */
    private boolean tablet(StubBackend backend, StubBackend.Call call, String route) throws IOException {
        String[] s = call.segments;
        JsonObject data = call.shortName == null ? null : backend.store().getAsJsonObject("data").getAsJsonObject(call.shortName);
        JsonObject tablets = data == null ? null : data.getAsJsonObject("Places").getAsJsonObject("Tablets");
        String key = call.exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject room = data == null ? null : backend.poi(data, Integer.parseInt(s[4]));
        if (tablets == null || room == null || key == null || !key.equals(StubBackend.string(tablets, s[4]))) {
            backend.send(call.exchange, 401, backend.error("Not this room's tablet"));
            return true;
        }
        String id = s.length > 5 ? s[5] : call.params.get("reservation_id");
        JsonObject reservation = id == null ? null : backend.reservation(call.shortName, id);
        JsonObject answer = new JsonObject();
        switch (route) {
            case "GET /api/6/CompanyProvider":
                answer.add("AuthorizationType", backend.store().getAsJsonObject("companies").getAsJsonObject(call.shortName).get("AuthorizationType"));
                answer.addProperty("IsSeeTitlesMeetings", true);
                break;
            case "GET /api/6/reservationSingleRoomData":
                answer.add("RoomName", room.get("Name"));
                answer.addProperty("Email", "");
                answer.addProperty("DeviceNumber", "");
                answer.addProperty("MinutesBeforeReservation", EARLY_MINUTES);
                answer.addProperty("MinutesAfterReservation", EARLY_MINUTES);
                answer.addProperty("MinutesDevice", 5);
                answer.addProperty("ConfirmationIsEnabled", true);
                answer.add("Translates", new JsonArray());
                break;
            case "GET /api/6/RoomStatus":
                JsonObject statuses = data.getAsJsonObject("Places").getAsJsonObject("RoomStatuses");
                answer.addProperty("Status", statuses != null && statuses.has(s[4]) ? statuses.get(s[4]).getAsString() : "unoccupied");
                break;
            case "PUT /api/6/reservationSingleRoom":
            case "DELETE /api/6/reservationSingleRoom":
            case "POST /api/6/confirmedSingleRoom":
            case "POST /api/6/confirmedSingleRoomStatus":
                if (reservation == null || reservation.get("poi_id").getAsInt() != room.get("ID").getAsInt()) {
                    backend.send(call.exchange, 404, backend.error("No such reservation"));
                    return true;
                }
                if (route.startsWith("PUT")) {
                    // the tablet sends UTC times
                    reservation.addProperty("end_date", java.time.LocalDateTime.parse(call.params.get("end_reservation")).atZone(java.time.ZoneOffset.UTC)
                        .withZoneSameInstant(java.time.ZoneId.systemDefault()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
                } else if (route.startsWith("DELETE")) {
                    backend.reservations(call.shortName).remove(reservation);
                } else if (route.endsWith("Status")) {
                    reservation.addProperty("tablet_status", call.params.get("status"));
                    reservation.addProperty("reservation_confirmed", call.params.get("status").startsWith("confirmed"));
                }
                String status = reservation.has("tablet_status") ? reservation.get("tablet_status").getAsString() : "unconfirmed";
                answer.addProperty("Status", status);
                answer.addProperty("IsUnconfirmed", status.equals("unconfirmed"));
                answer.addProperty("Provider", "");
                if (!route.startsWith("GET") && !route.contains("confirmed")) {
                    answer.add("RoomReservations", roomDay(backend, call, room));
                }
                break;
            default:
                answer.add("RoomReservations", roomDay(backend, call, room));
        }
        backend.send(call.exchange, 200, answer);
        return true;
    }

    /**
     * The phone's confirmation of its user's room reservation (asked by the ReservationConfirmation and
     * ReservationBreak pushes): the status is the one that the room's tablet keeps ("unconfirmed" until either sets
     * one: confirmed, confirmedUnoccupied, confirmedBreak, rejected ...). The edit sends UTC times.
     */
    private static void phoneConfirmation(StubBackend backend, StubBackend.Call call, String route) throws IOException {
        JsonObject reservation = backend.reservation(call.shortName, route.startsWith("POST") ? call.params.get("reservation_id") : call.segments[4]);
        if (reservation == null || !call.email.equals(StubBackend.string(reservation, "owner_email"))) {
            backend.send(call.exchange, 404, backend.error("No such reservation"));
            return;
        }
        if (route.startsWith("POST")) {
            reservation.addProperty("tablet_status", call.params.get("status"));
            reservation.addProperty("reservation_confirmed", call.params.get("status").startsWith("confirmed"));
            backend.send(call.exchange, 200, backend.message("Status saved"));
            return;
        }
        if (route.startsWith("PUT")) {
            for (String[] time : new String[][]{{"start_reservation", "start_date"}, {"end_reservation", "end_date"}}) {
                reservation.addProperty(time[1], StubBackend.time(call.params.get(time[0])).atZone(java.time.ZoneOffset.UTC)
                    .withZoneSameInstant(java.time.ZoneId.systemDefault()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            }
            backend.send(call.exchange, 200, backend.message("Reservation changed"));
            return;
        }
        String status = reservation.has("tablet_status") ? reservation.get("tablet_status").getAsString() : "unconfirmed";
        JsonObject room = new JsonObject();
        room.addProperty("ID", Integer.parseInt(reservation.get("id").getAsString()));
        room.add("POIID", reservation.get("poi_id"));
        room.add("ReservationName", reservation.get("name"));
        room.add("RoomDesc", reservation.get("poi_name"));
        room.add("StartReservation", reservation.get("start_date"));
        room.add("EndReservation", reservation.get("end_date"));
        JsonObject answer = new JsonObject();
        answer.add("RoomReservation", room);
        answer.addProperty("Provider", "");
        answer.addProperty("Status", status);
        answer.addProperty("IsUnconfirmed", status.equals("unconfirmed"));
        answer.addProperty("IsConfirmedUnoccupied", status.equals("confirmedUnoccupied"));
        answer.addProperty("IsRejected", status.equals("rejected"));
        answer.addProperty("IsBreakConfirmed", status.equals("confirmedBreak"));
        backend.send(call.exchange, 200, answer);
    }

    /** The room's reservations of today, as a tablet reads them. */
    private static JsonArray roomDay(StubBackend backend, StubBackend.Call call, JsonObject room) {
        JsonArray day = new JsonArray();
        LocalDateTime midnight = java.time.LocalDate.now().atStartOfDay();
        for (JsonElement element : backend.reservations(call.shortName)) {
            JsonObject reservation = element.getAsJsonObject();
            if (reservation.get("poi_id").getAsInt() == room.get("ID").getAsInt() && StubBackend.overlaps(reservation, midnight, midnight.plusDays(1))) {
                JsonObject shown = new JsonObject();
                shown.addProperty("ID", Integer.parseInt(reservation.get("id").getAsString()));
                shown.add("POIID", room.get("ID"));
                shown.add("ReservationName", reservation.get("name"));
                shown.add("UserDesc", reservation.get("owner_email"));
                shown.add("StartReservation", reservation.get("start_date"));
                shown.add("EndReservation", reservation.get("end_date"));
                day.add(shown);
            }
        }
        return day;
    }

    /** Confirms the caller's reservation of the place whose printed code was scanned, if it runs now; a desk's code checks in, then out (which ends it). */
    private void scanned(StubBackend backend, StubBackend.Call call, String code, boolean desk) throws IOException {
        JsonObject codes = places(call).getAsJsonObject("QrCodes");
        int poiId = codes != null && codes.has(code) ? codes.get(code).getAsInt() : 0;
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement element : backend.reservations(call.shortName)) {
            JsonObject reservation = element.getAsJsonObject();
            if (reservation.get("poi_id").getAsInt() == poiId && call.email.equals(StubBackend.string(reservation, "owner_email"))
                && StubBackend.overlaps(reservation, now, now.plusMinutes(EARLY_MINUTES))) {
                boolean checkOut = desk && StubBackend.string(reservation, "is_check_in").equals("true");
                if (checkOut) {
                    // checking out ends the reservation now, freeing the place
                    reservation.addProperty("end_date", StubBackend.now());
                }
                reservation.addProperty(desk ? "is_check_in" : "reservation_confirmed", !checkOut);
                backend.send(call.exchange, 200, backend.message(checkOut ? "Checked out" : desk ? "Checked in" : "Reservation confirmed"));
                return;
            }
        }
        backend.send(call.exchange, 404, backend.error(poiId == 0 ? "Unknown code" : "You have no reservation here now"));
    }

    /** A charger at a parking spot: its state is kept per spot and date; it starts only when connected. */
    private void charger(StubBackend backend, StubBackend.Call call, String action) throws IOException {
        JsonObject states = places(call).has("Chargers") ? places(call).getAsJsonObject("Chargers") : new JsonObject();
        places(call).add("Chargers", states);
        String key = StubBackend.string(call.json, "parkingSpotId") + " " + StubBackend.string(call.json, "date");
        String state = states.has(key) ? states.get(key).getAsString() : "connected";
        if (action.equals("StartCharging") && !state.equals("connected") || action.equals("StopCharging") && !state.equals("charging")) {
            backend.send(call.exchange, 409, backend.error("The charger is " + state));
            return;
        }
        state = action.equals("StartCharging") ? "charging" : action.equals("StopCharging") ? "connected" : state;
        states.addProperty(key, state);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", state);
        backend.send(call.exchange, 200, answer);
    }

    private static String today() {
        return java.time.LocalDate.now().toString();
    }

    /** The next working day. */
    private static String nextDay() {
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(1);
        while (day.getDayOfWeek().getValue() > 5) {
            day = day.plusDays(1);
        }
        return day.toString();
    }

    /** The office of the call (the office_id header; releasing a spot names it office-id). */
    private static int office(StubBackend.Call call) {
        String office = call.exchange.getRequestHeaders().getFirst(call.route.contains("releaseUserParkingSpot") ? "office-id" : "office_id");
        return office == null ? 0 : Integer.parseInt(office);
    }

    /** A day as the parking screen lists it, with the caller's request for it in the office, if any. */
    private static JsonObject parkingDay(StubBackend.Call call, String type, String date) {
        JsonObject day = new JsonObject();
        day.addProperty("Date", date);
        day.addProperty("Type", type);
        for (JsonElement request : places(call).has("ParkingRequests") ? places(call).getAsJsonArray("ParkingRequests") : new JsonArray()) {
            JsonObject r = request.getAsJsonObject();
            if (r.get("email").getAsString().equals(call.email) && r.get("ReservationDate").getAsString().equals(date) && r.get("OfficeID").getAsInt() == office(call)) {
                day.add("Reservation", r);
            }
        }
        return day;
    }

    private static int requests(StubBackend.Call call, String date) {
        int count = 0;
        for (JsonElement request : places(call).has("ParkingRequests") ? places(call).getAsJsonArray("ParkingRequests") : new JsonArray()) {
            if (request.getAsJsonObject().get("ReservationDate").getAsString().equals(date) && request.getAsJsonObject().get("OfficeID").getAsInt() == office(call)) {
                count++;
            }
        }
        return count;
    }

    /** The office's parking spots for its employees (a guest spot is not for booking). */
    private static int spots(StubBackend backend, StubBackend.Call call) {
        int count = 0;
        for (JsonElement poi : call.data.getAsJsonArray("Pois")) {
            if (poi.getAsJsonObject().get("Kind").getAsInt() == 9 && poi.getAsJsonObject().get("OfficeID").getAsInt() == office(call)
                && poi.getAsJsonObject().get("IsForBooking").getAsBoolean()) {
                count++;
            }
        }
        return count;
    }

    /** The gate of the office, as the company's offices list them. */
    private static JsonObject gate(StubBackend.Call call, int officeId, int gateId) {
        for (JsonElement office : call.data.getAsJsonArray("Offices")) {
            if (office.getAsJsonObject().get("ID").getAsInt() == officeId) {
                for (JsonElement gate : office.getAsJsonObject().getAsJsonArray("ParkingGates")) {
                    if (gate.getAsJsonObject().get("ID").getAsInt() == gateId) {
                        return gate.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject places(StubBackend.Call call) {
        if (!call.data.has("Places")) {
            call.data.add("Places", new JsonObject());
        }
        return call.data.getAsJsonObject("Places");
    }

    private static void keep(StubBackend.Call call, String list, JsonObject item) {
        if (!places(call).has(list)) {
            places(call).add(list, new JsonArray());
        }
        places(call).getAsJsonArray(list).add(item);
    }
}
