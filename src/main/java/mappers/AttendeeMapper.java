package mappers;

import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.models.AttendeePhoneEmail;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.services.TranslationService;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the phone and e-mail guests of a reservation into attendees for the attendee list.
 */
public final class AttendeeMapper {

    private AttendeeMapper() {
    }

    public static ArrayList<ReservationAttendee> map(List<AttendeePhoneEmail> phoneEmails, String companyKey,
            FloorRepository daoRepository, TranslationService webLocalizationService) {
        ArrayList<ReservationAttendee> attendees = new ArrayList<>();
        for (AttendeePhoneEmail phoneEmail : phoneEmails) {
            ReservationAttendee attendee = new ReservationAttendee();
            attendee.setEmail(phoneEmail.getEmail());
            attendee.setName(phoneEmail.getName());
            attendee.setLastName(phoneEmail.getSurname());
            attendee.setPhone(phoneEmail.getPhone());
            attendee.setCarRegistration(phoneEmail.getCarRegistration());
            attendee.setParkingSpot(phoneEmail.getParkingSpot());
            attendees.add(attendee);
        }
        return attendees;
    }
}
