/*
 * Stand-in backend, booking part: the reservation calls that StubBackend's own switch doesn't answer
 * (desk-zone reservations, amenity types and equipment, guest parking counts, the guest spots that a room reservation's guests
 * who come by car are given), from its in-memory store
 * (seed.json: data/<company>/Booking).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class BookingEndpoints implements StubBackend.Part {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    public boolean answer(StubBackend backend, StubBackend.Call call) throws IOException {
        if (call.user == null) {
            return false;
        }
        JsonObject booking = call.data.has("Booking") ? call.data.getAsJsonObject("Booking") : new JsonObject();
        switch (call.route.replaceFirst("^(\\S+ /api/6/\\w+|\\S+ /integrator/\\w+/\\w+).*", "$1")) {
            case "GET /integrator/Poi/amenityTypeList":
                JsonObject amenities = new JsonObject();
                amenities.addProperty("change_date", StubBackend.now());
                amenities.add("amenity_types", booking.has("AmenityTypes") ? booking.get("AmenityTypes") : new JsonArray());
                amenities.addProperty("company_id", call.data.getAsJsonObject("Settings").get("ID").getAsInt());
                backend.send(call.exchange, 200, amenities);
                return true;
            case "GET /integrator/RoomReservations/equipmentList":
                backend.send(call.exchange, 200, booking.has("Equipment") ? booking.get("Equipment") : new JsonArray());
                return true;
            case "GET /api/6/getAvailableGuestsParkingsCount":
                // the office's guest spots (the seed's GuestParkingPoiIds), and those free then (times without seconds) but for the
                // reservation edited (event_id)
                LocalDateTime from = LocalDateTime.parse(URLDecoder.decode(call.segments[5], StandardCharsets.UTF_8));
                LocalDateTime to = LocalDateTime.parse(URLDecoder.decode(call.segments[6], StandardCharsets.UTF_8));
                String event = call.exchange.getRequestHeaders().getFirst("event_id");
                int overall = 0;
                int free = 0;
                for (JsonObject spot : guestSpots(backend, call.data, call.segments[4])) {
                    overall++;
                    free += spotFree(backend, call.shortName, spot, from, to, event == null ? null : backend.reservation(call.shortName, event)) ? 1 : 0;
                }
                JsonObject counts = new JsonObject();
                counts.addProperty("free_guests_parking_spots_count", free);
                counts.addProperty("overall_guests_parking_spots_count", overall);
                backend.send(call.exchange, 200, counts);
                return true;
            case "POST /integrator/DeskZone/createReservation":
            case "POST /integrator/DeskZone/updateReservation":
                JsonObject reservation = call.route.contains("update") ? zoneReservation(backend, call, call.json.get("event").getAsString()) : new JsonObject();
                if (reservation == null) {
                    backend.send(call.exchange, 404, backend.error("No such reservation"));
                    return true;
                }
                int zone = call.json.get("desk_zone").getAsInt();
                if (zoneFull(backend, call, zone, reservation)) {
                    backend.send(call.exchange, 409, backend.error("The zone has no free desk at that time"));
                    return true;
                }
                if (!call.route.contains("update")) {
                    reservation.addProperty("id", String.valueOf(backend.nextId()));
                    reservation.addProperty("poi_id", 0);
                    reservation.addProperty("poi_kind", 8);
                    reservation.addProperty("is_desk_zone_reservation", true);
                    reservation.addProperty("owner_email", call.email);
                    reservation.addProperty("user_id", Math.abs(call.email.hashCode()));
                    reservation.addProperty("company_id", call.data.getAsJsonObject("Settings").get("ID").getAsInt());
                    reservation.addProperty("office_id", backend.officeId(call.user, call.data));
                    backend.reservations(call.shortName).add(reservation);
                }
                reservation.addProperty("desk_zone_id", zone);
                for (JsonElement element : call.data.getAsJsonArray("DeskZones")) {
                    if (element.getAsJsonObject().get("poi_group_id").getAsInt() == zone) {
                        reservation.addProperty("poi_name", element.getAsJsonObject().get("name").getAsString());
                    }
                }
                reservation.addProperty("start_date", StubBackend.time(call.json, "start_date").format(DATE_TIME));
                reservation.addProperty("end_date", StubBackend.time(call.json, "end_date").format(DATE_TIME));
                JsonObject answer = backend.message(call.route.contains("update") ? "Reservation changed" : "Reservation created");
                answer.addProperty("id", reservation.get("id").getAsString());
                backend.send(call.exchange, 200, answer);
                return true;
            case "DELETE /integrator/DeskZone/deleteReservation":
                JsonObject deleted = zoneReservation(backend, call, call.params.get("event"));
                if (deleted == null) {
                    backend.send(call.exchange, 404, backend.error("No such reservation"));
                } else {
                    backend.reservations(call.shortName).remove(deleted);
                    backend.send(call.exchange, 200, backend.message("Reservation deleted"));
                }
                return true;
            default:
                return false;
        }
    }

    /** The guest parking spots of the office (the seed's Booking.GuestParkingPoiIds). */
    private static List<JsonObject> guestSpots(StubBackend backend, JsonObject data, String officeId) {
        JsonObject booking = data.has("Booking") ? data.getAsJsonObject("Booking") : new JsonObject();
        List<JsonObject> spots = new ArrayList<>();
        for (JsonElement id : booking.has("GuestParkingPoiIds") ? booking.getAsJsonArray("GuestParkingPoiIds") : new JsonArray()) {
            JsonObject poi = backend.poi(data, id.getAsInt());
            if (poi != null && poi.get("OfficeID").getAsString().equals(officeId)) {
                spots.add(poi);
            }
        }
        return spots;
    }

    /** Whether no reservation (but [except]) holds the guest spot in the time, neither as its place nor as a guest's parking spot. */
    private static boolean spotFree(StubBackend backend, String shortName, JsonObject spot, LocalDateTime from, LocalDateTime to, JsonObject except) {
        for (JsonElement element : backend.reservations(shortName)) {
            JsonObject other = element.getAsJsonObject();
            if (other != except && other.has("attendees_emails_phones") && StubBackend.overlaps(other, from, to)) {
                for (JsonElement guest : other.getAsJsonArray("attendees_emails_phones")) {
                    if (StubBackend.string(guest.getAsJsonObject(), "parking_spot").equals(spot.get("Name").getAsString())) {
                        return false;
                    }
                }
            }
        }
        return !backend.taken(shortName, spot.get("ID").getAsInt(), from, to, except);
    }

    /** Gives each guest of the reservation who comes by car (a registration number) a guest spot of its office that is free then. */
    static void parkGuests(StubBackend backend, String shortName, JsonObject data, JsonObject reservation) {
        LocalDateTime from = StubBackend.time(reservation, "start_date");
        LocalDateTime to = StubBackend.time(reservation, "end_date");
        for (JsonElement element : reservation.getAsJsonArray("attendees_emails_phones")) {
            JsonObject guest = element.getAsJsonObject();
            guest.remove("parking_spot");
            if (!StubBackend.string(guest, "registration_number").isBlank()) {
                for (JsonObject spot : guestSpots(backend, data, reservation.get("office_id").getAsString())) {
                    if (spotFree(backend, shortName, spot, from, to, null)) {
                        guest.addProperty("parking_spot", spot.get("Name").getAsString());
                        break;
                    }
                }
            }
        }
    }

    /** Whether the zone's desks (the seed's desk_quantity) are all held in the call's time by reservations other than the one edited. */
    private static boolean zoneFull(StubBackend backend, StubBackend.Call call, int zone, JsonObject edited) {
        LocalDateTime from = StubBackend.time(call.json, "start_date");
        LocalDateTime to = StubBackend.time(call.json, "end_date");
        int desks = 0;
        for (JsonElement element : call.data.getAsJsonArray("DeskZones")) {
            if (element.getAsJsonObject().get("poi_group_id").getAsInt() == zone) {
                desks = element.getAsJsonObject().get("desk_quantity").getAsInt();
            }
        }
        int held = 0;
        for (JsonElement element : backend.reservations(call.shortName)) {
            JsonObject other = element.getAsJsonObject();
            if (other != edited && other.has("desk_zone_id") && other.get("desk_zone_id").getAsInt() == zone && StubBackend.overlaps(other, from, to)) {
                held++;
            }
        }
        return held >= desks;
    }

    /** The user's own desk-zone reservation of the id, or null. */
    private static JsonObject zoneReservation(StubBackend backend, StubBackend.Call call, String id) {
        JsonObject reservation = id == null ? null : backend.reservation(call.shortName, id);
        return reservation != null && call.email.equals(StubBackend.string(reservation, "owner_email"))
            && reservation.has("is_desk_zone_reservation") ? reservation : null;
    }
}
