package mappers;

import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.room.RoomReservation;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the reservations the integrator API returns into the rows kept in room_reservation.
 */
public final class RoomReservationMapper {

    private RoomReservationMapper() {
    }

    public static List<RoomReservation> toRoomReservations(List<Reservation> reservations) {
        List<RoomReservation> roomReservations = new ArrayList<>();
        for (Reservation reservation : reservations) {
            RoomReservation roomReservation = new RoomReservation();
            roomReservation.setStringId(reservation.getId());
            roomReservation.setPoiId(reservation.getPoiId());
            roomReservation.setUserId(reservation.getUserId());
            roomReservation.setReservationName(reservation.getName());
            roomReservation.setReservationDescription(reservation.getDescription());
            roomReservation.setUserDesc(reservation.getUsername());
            roomReservation.setRoomDesc(reservation.getPoiName());
            roomReservation.setStartReservation(reservation.getStartDate());
            roomReservation.setEndReservation(reservation.getEndDate());
            roomReservation.setCyclic(reservation.isCyclic());
            roomReservation.setExternalCompany(reservation.isExternalCompany());
            roomReservation.setCreatorEmail(reservation.getOwnerEmail());
            roomReservation.setDeleted(reservation.isDeletedByAdmin());
            roomReservations.add(roomReservation);
        }
        return roomReservations;
    }
}
