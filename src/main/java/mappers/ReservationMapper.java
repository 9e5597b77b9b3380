package mappers;

import com.belretec.floor.models.GoogleReservation;
import com.belretec.floor.models.GoogleReservationDefinition;
import com.belretec.floor.models.Office365CalendarEvent;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.room.RoomReservation;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns what each calendar source returns into the room reservations the day calendar shows. A
 * missing response gives no rows.
 */
public final class ReservationMapper {

    private ReservationMapper() {
    }

    public static List<RoomReservation> fromReservations(List<Reservation> reservations) {
        if (reservations == null) {
            return new ArrayList<>();
        }
        return RoomReservationMapper.toRoomReservations(reservations);
    }

    public static List<RoomReservation> fromGoogleDefinition(GoogleReservationDefinition definition) {
        List<RoomReservation> roomReservations = new ArrayList<>();
        if (definition == null || definition.getItems() == null) {
            return roomReservations;
        }
        for (GoogleReservation event : definition.getItems()) {
            RoomReservation roomReservation = new RoomReservation();
            roomReservation.setStringId(event.id);
            roomReservation.setStartReservation(event.start.getDateTime());
            roomReservation.setEndReservation(event.end.getDateTime());
            roomReservations.add(roomReservation);
        }
        return roomReservations;
    }

    public static List<RoomReservation> fromOffice365Events(List<Office365CalendarEvent> events) {
        List<RoomReservation> roomReservations = new ArrayList<>();
        if (events == null) {
            return roomReservations;
        }
        for (Office365CalendarEvent event : events) {
            RoomReservation roomReservation = new RoomReservation();
            roomReservation.setStringId(event.id);
            roomReservation.setReservationName(event.subject);
            roomReservation.setStartReservation(event.start.getDateTime());
            roomReservation.setEndReservation(event.end.getDateTime());
            roomReservations.add(roomReservation);
        }
        return roomReservations;
    }
}
