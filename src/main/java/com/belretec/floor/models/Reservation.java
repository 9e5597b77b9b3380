/*
 * Represents one reservation as Gson fills it from JSON, each annotated field bound to the key
 * named in its @SerializedName, and turns that data into display values. Most date helpers format
 * or measure startDate and endDate with the device's default time zone and locale. The gate
 * helpers filter parking gates by the reservation's gatesId, then by its time window widened by
 * each gate's lead and lag minutes. Attendee helpers scan the attendees list for moderators and
 * speakers and search speakers against lowercased, accent-stripped text. Most accessors return
 * fields as stored, but getPoiKind rewrites a non-positive kind to 2, which changes what
 * isNamedReservation reports afterwards.
 */
package com.belretec.floor.models;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.gson.annotations.SerializedName;
import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.room.ParkingGate;
import com.belretec.floor.models.room.ReservationConnectedRoom;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * Serializable, so a whole reservation and its lists can be written with Java serialization; for
 * that to succeed, the element types held in those lists must be serializable as well.
 */
public class Reservation implements Serializable {

    private String id;

    /**
     * Both 0 and -1 mean no point of interest to isNoPoiRoomReservation, and hasPoiId accepts only
     * positive ids.
     */
    @SerializedName("poi_id")
    private int poiId;

    /**
     * Read raw by isNamedReservation and isNoPoiRoomReservation, while getPoiKind replaces any
     * value of 0 or less with 2 and stores that back here.
     */
    @SerializedName("poi_kind")
    private int poiKind;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("poi_name")
    private String poiName;

    @SerializedName("image")
    private String image;

    private String name;

    @SerializedName("desk_zone_id")
    private int deskZoneId;

    private String username;

    @SerializedName("start_date")
    private Date startDate;

    @SerializedName("end_date")
    private Date endDate;

    @SerializedName("is_auto_reservation")
    private boolean isAutoReservation;

    @SerializedName("new_participants_can_join")
    private boolean newParticipantsCanJoin;

    @SerializedName("is_participant_of_event")
    private boolean isParticipantOfEvent;

    @SerializedName("is_mine")
    private boolean isMine;

    @SerializedName("is_max_person")
    private boolean isMaxPerson;

    /**
     * Boxed, so it stays null when the JSON omits the key, unlike the primitive counters beside
     * it.
     */
    @SerializedName("number_of_vacancies")
    private Integer numberOfVacancies;

    @SerializedName("people_count")
    private int peopleCount;

    @SerializedName("attendees_emails_phones")
    private List<AttendeePhoneEmail> phoneAttendees;

    private List<ReservationAttendee> attendees;

    @SerializedName("company_id")
    private int companyId;

    @SerializedName("is_cyclic")
    private boolean isCyclic;

    @SerializedName("cycle_type")
    private int cycleType;

    @SerializedName("cycle_end_date")
    private Date cycleEndDate;

    /**
     * Holds the single id from car_id, while carId below takes the list from car_id_list; the two
     * are kept independently with separate accessors.
     */
    @SerializedName("car_id")
    private Integer singleCarId;

    @SerializedName("car_id_list")
    private List<Integer> carId;

    @SerializedName("cycle_key")
    private String cycleKey;

    @SerializedName("is_desk_zone_reservation")
    private boolean isZoneReservation;

    @SerializedName("pois_adjacent")
    private List<ReservationConnectedRoom> adjacentPoiList;

    @SerializedName("is_check_in")
    private boolean isCheckIn;

    @SerializedName("external_company")
    private boolean externalCompany;

    /**
     * May stay null when absent from the JSON; getGatesId and getGatesForParking both treat null
     * as no gates.
     */
    @SerializedName("gates_id")
    private List<Integer> gatesId;

    @SerializedName("description")
    private String description;

    @SerializedName("acceptance_status")
    private String acceptanceStatus;

    @SerializedName("owner_email")
    private String ownerEmail;

    @SerializedName("office_id")
    private Integer officeId;

    private String reservationDateFrame;

    @SerializedName("reservation_confirmed")
    private boolean isReservationConfirmed = false;

    @SerializedName("coffee_service_type_coffee")
    private boolean coffeeServiceTypeCoffee;

    @SerializedName("coffee_service_type_fruits")
    private boolean coffeeServiceTypeFruit;

    @SerializedName("coffee_service_type_hot_meals")
    private boolean coffeeServiceTypeHotMeals;

    @SerializedName("coffee_service_type_cold_meals")
    private boolean coffeeServiceTypeColdMeals;

    @SerializedName("coffee_service_type_sweet")
    private boolean coffeeServiceTypeSweet;

    @SerializedName("coffee_services_enable")
    private boolean coffeeServiceEnable;

    @SerializedName("generate_qr_code")
    private boolean generateQrCode;

    @SerializedName("deleted_by_admin")
    private boolean deletedByAdmin;

    /**
     * Checks the stored field, not getPoiKind, so a kind of 0 reads as false here until getPoiKind
     * has rewritten it to 2.
     */
    public boolean isNamedReservation() {
        return poiKind == 2;
    }

    /**
     * True only for kind 0 or 2 combined with poiId 0 or -1: kind 2 with poiId -1 is true, kind 2
     * with poiId 5 is false, and kind 1 is false whatever the id.
     */
    public boolean isNoPoiRoomReservation() {
        return (poiKind == 0 || poiKind == 2) && (poiId == 0 || poiId == -1);
    }

    public boolean isZoneReservation() {
        return isZoneReservation;
    }

    /**
     * Strictly positive, so both 0 and -1, which isNoPoiRoomReservation treats as no POI, give
     * false.
     */
    public boolean hasPoiId() {
        return poiId > 0;
    }

    public boolean isNewParticipantsCanJoin() {
        return newParticipantsCanJoin;
    }

    public boolean isParticipantOfEvent() {
        return isParticipantOfEvent;
    }

    public boolean isMine() {
        return isMine;
    }

    public boolean isMaxPerson() {
        return isMaxPerson;
    }

    public Integer getNumberOfVacancies() {
        return numberOfVacancies;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public List<AttendeePhoneEmail> getPhoneAttendees() {
        return phoneAttendees;
    }

    public List<ReservationAttendee> getAttendees() {
        return attendees;
    }

    public String getId() {
        return id;
    }

    public int getPoiId() {
        return poiId;
    }

    public int getPoiKind() {
        // Normalizes as a side effect: a kind of 0 or below is written back as 2, so later raw
        // reads of poiKind also see 2.
        if (poiKind <= 0) {
            poiKind = 2;
        }
        return poiKind;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getCompanyId() {
        return companyId;
    }

    public boolean isAutoReservation() {
        return isAutoReservation;
    }

    public String getUsername() {
        return username;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Get all moderators assigned to reservation.
     *
     * @return - list of moderators
     * @link ReservationAttendee
     */
    public List<ReservationAttendee> getModerators() {
        // attendees must be non-null, and equals is called on each attendee's role, so every role
        // must be non-null too; the match is case-sensitive against ConferenceUserRole.Moderator's
        // toString text.
        List<ReservationAttendee> moderators = new ArrayList<>();

        for (ReservationAttendee attendee : attendees) {
            if (attendee.getRole().equals(ConferenceUserRole.Moderator.toString()))
                moderators.add(attendee);
        }

        return moderators;
    }

    /**
     * Get all speakers assigned to reservation.
     *
     * @return - list of speakers
     * @link ReservationAttendee
     */
    public List<ReservationAttendee> getSpeakers() {
        // Same scan as getModerators but against the Speaker role text; a new list is built on
        // each call and is empty when no attendee matches.
        List<ReservationAttendee> speakers = new ArrayList<>();

        for (ReservationAttendee attendee : attendees) {
            if (attendee.getRole().equals(ConferenceUserRole.Speaker.toString()))
                speakers.add(attendee);
        }

        return speakers;
    }

    public boolean isDeletedByAdmin() {
        return deletedByAdmin;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    /**
     * setIsCyclic and setCyclic write the same field and have identical effect.
     */
    public void setIsCyclic(boolean cyclic) {
        isCyclic = cyclic;
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
    }

    public int getCycleType() {
        return cycleType;
    }

    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }

    public Date getCycleEndDate() {
        return cycleEndDate;
    }

    public void setCycleEndDate(Date cycleEndDate) {
        this.cycleEndDate = cycleEndDate;
    }

    public void setCarId(List<Integer> carId) {
        this.carId = carId;
    }

    public Integer getSingleCarId() {
        return singleCarId;
    }

    public void setSingleCarId(Integer singleCarId) {
        this.singleCarId = singleCarId;
    }

    public List<Integer> getCarId() {
        return carId;
    }

    public String getCycleKey() {
        return cycleKey;
    }

    public void setCycleKey(String cycleKey) {
        this.cycleKey = cycleKey;
    }

    public void setZoneReservation(boolean zoneReservation) {
        isZoneReservation = zoneReservation;
    }

    public List<ReservationConnectedRoom> getAdjacentPoiList() {
        return adjacentPoiList;
    }

    public boolean isCheckIn() {
        return isCheckIn;
    }

    public boolean isExternalCompany() {
        return externalCompany;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<Integer> getGatesId() {
        // A null gatesId yields a fresh empty list that is not stored, so items added to it are
        // lost; a non-null list is returned itself.
        return gatesId == null ? new ArrayList<>() : gatesId;
    }

    public String getFullPhotoUrl() {
        // Joins base URL and path with no separator, so ApiUrlProvider.getBaseUrl must end with a
        // slash; image is appended exactly as stored.
        return ApiUrlProvider.getBaseUrl() + "api/6/imageRoomReservation/" + image;
    }

    public String getFormattedDate(TranslationService translationService, boolean brandedApp) {
        // startDate must be non-null; this first check picks the branded or plain text for a start
        // that falls today.
        if (DateUtils.isToday(startDate.getTime())) {
            return translationService.getText(brandedApp ? R.string.view_40_text_36 : R.string.view_55_text_1);
        }
        // Moving the start back 24 hours and testing for today detects a start on the next day: a
        // start at 10:00 tomorrow becomes 10:00 today.
        if (DateUtils.isToday(startDate.getTime() - 86400000 /*minus 24 hours*/)) {
            return translationService.getText(brandedApp ? R.string.view_40_text_37 : R.string.view_55_text_2);
        }
        // Any other day is written out in full, weekday first, in the default locale.
        DateFormat format = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
        return format.format(startDate);
    }

    public String getDuration() {
        // Seconds and milliseconds are cleared from both ends before subtracting, so 10:00:59 to
        // 11:30:00 counts as 90 minutes rather than 89.
        Date date1 = removeSecondsFromDate(startDate);
        Date date2 = removeSecondsFromDate(endDate);

        long difference = date2.getTime() - date1.getTime();
        // Integer division drops partial minutes; 90 total minutes splits into 1 hour and 30
        // minutes and formats as (1 h 30 min), while 45 formats as (45 min) with no hour part.
        long totalMinutes = TimeUnit.MILLISECONDS.toSeconds(difference) / 60;
        long minutes = totalMinutes % 60;
        long hours = totalMinutes / 60;

        if (hours > 0) return "(" + hours + " h " + minutes + " min)";
        else return "(" + minutes + " min)";
    }

    private Date removeSecondsFromDate(Date date) {
        // Uses a Calendar in the default time zone so only the seconds and milliseconds change;
        // date must be non-null.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public List<ParkingGate> getActiveGates(List<ParkingGate> gates, Date currentDate) {
        // An empty input list is returned as the same instance; otherwise gates are first matched
        // by id, then by the current time.
        if (gates.isEmpty()) return gates;

        List<ParkingGate> parkingGatesForReservation = getGatesForParking(gates);
        return getGatesForCurrentTime(parkingGatesForReservation, currentDate);
    }

    private List<ParkingGate> getGatesForParking(List<ParkingGate> gates) {
        List<ParkingGate> parkingGatesForReservation = new ArrayList<>();
        for (ParkingGate gate : gates) {
            // Keeps gates whose getGateId appears in gatesId; when gatesId is null nothing is
            // kept.
            if (gatesId != null && gatesId.contains(gate.getGateId()))
                parkingGatesForReservation.add(gate);
        }
        return parkingGatesForReservation;
    }

    private List<ParkingGate> getGatesForCurrentTime(List<ParkingGate> parkingGatesForReservation, Date currentDate) {
        Calendar startDateCalendar = Calendar.getInstance();
        Calendar endDateCalendar = Calendar.getInstance();
        List<ParkingGate> activeGates = new ArrayList<>();

        for (ParkingGate gate : parkingGatesForReservation) {
            // Both calendars are reset from the reservation dates on every pass because add
            // mutates them; without the reset each gate's offsets would pile onto the previous
            // gate's.
            startDateCalendar.setTime(startDate);
            endDateCalendar.setTime(endDate);
            startDateCalendar.add(Calendar.MINUTE, -gate.getOpenGateBefore());
            endDateCalendar.add(Calendar.MINUTE, gate.getOpenGateAfter());
            // Bounds are exclusive: for 09:00 to 10:00 with 15 minutes before and 30 after, the
            // gate is active strictly between 08:45 and 10:30, so 08:45 itself does not count.
            if (currentDate.after(startDateCalendar.getTime()) && currentDate.before(endDateCalendar.getTime())) {
                activeGates.add(gate);
            }
        }
        return activeGates;
    }

    public String getTimeFrame(TranslationService translationService, boolean brandedApp) {
        // A span formatted as 00:00 to 23:59 is shown as one translated text chosen by brandedApp;
        // any other span prints both hours joined by a dash.
        if (getBeginHour().equals("00:00") && getEndHour().equals("23:59"))
            return translationService.getText(brandedApp ? R.string.view_40_text_38 :
        R.string.view_35_text_29);
        else
            return getBeginHour() + " - " + getEndHour();
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBeginHour() {
        return DateFormats.formatHourMinuteInZone(startDate, true);
    }

    public String getEndHour() {
        return DateFormats.formatHourMinuteInZone(endDate, true);
    }

    public String getHourRange() {
        // Auto reservations report the full-day range without reading the dates; if either date is
        // null the result is a dash.
        if (isAutoReservation) {
            return "00:00 - 23:59";
        } else if (startDate != null && endDate != null) {
            // The commons-lang isSameDay compares era, year and day of year, each Date read
            // through a default-time-zone calendar.
            boolean sameDay = org.apache.commons.lang3.time.DateUtils.isSameDay(startDate, endDate);
            String hourRange = new SimpleDateFormat("HH:mm").format(endDate);
            // A reservation ending on a later day is cut at the start day's end: 22:00 to 02:00
            // the next day prints 22:00 - 23:59.
            if (!sameDay) {
                hourRange = "23:59";
            }

            return new SimpleDateFormat("HH:mm").format(startDate) + " - " + hourRange;
        }
        return "-";
    }

    public String getHourRangeForReservationList() {
        if (isAutoReservation) {
            return "00:00 - 23:59";
        } else if (startDate != null && endDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(this.startDate);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(this.endDate);
            // Same-day test by year and day of year in the default time zone, matching the rule
            // isSameDay applies in getHourRange.
            boolean sameDay = calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);

            String hourRange = new SimpleDateFormat("HH:mm").format(this.startDate);

            // Unlike getHourRange, an end on another day is printed in full in the pattern EEE
            // yyyy-MM-dd HH:mm after the start hour.
            hourRange += sameDay ? " - " + new SimpleDateFormat("HH:mm").format(this.endDate) :
                    " - " + new SimpleDateFormat("EEE yyyy-MM-dd HH:mm").format(this.endDate);

            return hourRange;
        }

        return "-";
    }

    public int getTitle(PoiType poiType) {
        int title;
        // Zone reservations take priority over the no-POI case, and poiType is read only in the
        // last branch, so it may be null when either earlier branch applies.
        if (isZoneReservation)
            title = PoiType.DESK_ZONE.getTitle();
        else if (isNoPoiRoomReservation())
            title = R.string.view_2_text_136;
        else
            title = poiType.getTitle();
        return title;
    }

    public boolean isCoffeeServiceEnable() {
        return coffeeServiceEnable;
    }

    public boolean isCoffeeServiceTypeCoffee() {
        return coffeeServiceTypeCoffee;
    }

    public boolean isCoffeeServiceTypeFruit(){
        return coffeeServiceTypeFruit;
    }

    public boolean isCoffeeServiceTypeHotMeals() {
        return coffeeServiceTypeHotMeals;
    }

    public boolean isCoffeeServiceTypeColdMeals() {
        return coffeeServiceTypeColdMeals;
    }

    public boolean isCoffeeServiceTypeSweet() {
        return coffeeServiceTypeSweet;
    }

    public String getDescription() {
        return description;
    }

    public String getEventTrack() {
        return eventTrack;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public Integer getOfficeId() {
        return officeId;
    }

    /**
     * Declared after the methods but deserialized like the other fields, from the event_track key.
     */
    @SerializedName("event_track")
    private String eventTrack;

    public List<ReservationAttendee> filterSpeakersByPhrase(String phrase) {
        List<ReservationAttendee> speakers = new ArrayList<>();
        // phrase must be non-null; it is only lowercased, while each candidate field is lowercased
        // and also stripped of accents by getStringValue.
        phrase = phrase.toLowerCase(Locale.getDefault());
        for (ReservationAttendee a : attendees) {
            if (a.getRole().equals(ConferenceUserRole.Speaker.toString())) {
                // An attendee matches if the phrase occurs in the full name, the full name with
                // word order reversed, the first name, last name or email; an empty phrase matches
                // every speaker, since any string contains the empty string.
                if (getStringValue(a.getFullName()).contains(phrase) ||
                        getStringValue(reverseFullNameOrder(a.getFullName())).contains(phrase) ||
                        getStringValue(a.getName()).contains(phrase) ||
                        getStringValue(a.getLastName()).contains(phrase) ||
                        getStringValue(a.getEmail()).contains(phrase))
                    speakers.add(a);
            }
        }
        return speakers;
    }

    private String reverseFullNameOrder(String fullName) {
        // null or empty input gives an empty string, and a single word comes back unchanged.
        if (fullName == null || fullName.isEmpty()) return "";
        else if (!fullName.contains(" ")) return fullName;
        try {
            // Splits on single spaces and reverses the word order, so First Middle Last becomes
            // Last Middle First; Arrays.asList gives a fixed-size list, which Collections.reverse
            // can still reorder in place.
            List<String> nameList = Arrays.asList(fullName.split(" "));
            Collections.reverse(nameList);
            return String.join(" ", nameList);
        } catch (Throwable e) {
            return "";
        }
    }

    private String getStringValue(String s) {
        // Maps null to an empty string so the contains checks in filterSpeakersByPhrase never run
        // on null.
        if (s == null) return "";
        return StringUtils.stripAccents(s.toLowerCase(Locale.getDefault()));
    }

    public String getReservationLocation() {
        // Returns empty text when poiName is null or empty, even if adjacent rooms exist.
        if (TextUtils.isEmpty(poiName))
            return "";

        if (adjacentPoiList == null || adjacentPoiList.size() == 0)
            return poiName;

        // With adjacent rooms the main name leads and each room name follows after a comma: main
        // room A with adjacent B and C gives A, B, C.
        StringBuilder locationBuilder = new StringBuilder();
        locationBuilder.append(poiName);
        locationBuilder.append(", ");

        for (ReservationConnectedRoom room : adjacentPoiList) {
            locationBuilder.append(room.getName());

            // The trailing separator is skipped by comparing each room by reference with the
            // list's last element.
            if (room != adjacentPoiList.get(adjacentPoiList.size() - 1))
                locationBuilder.append(", ");
        }

        return locationBuilder.toString();
    }

    public boolean isGenerateQrCode() {
        return generateQrCode;
    }

    public void setCheckIn(boolean checkIn) {
        isCheckIn = checkIn;
    }

    public void setAdjacentPoiList(List<ReservationConnectedRoom> adjacentPoiList) {
        this.adjacentPoiList = adjacentPoiList;
    }

    public void setDeskZoneId(int deskZoneId) {
        this.deskZoneId = deskZoneId;
    }

    public int getDeskZoneId() {
        return deskZoneId;
    }

    public void setCoffeeServiceEnable(boolean coffeeServiceEnable) {
        this.coffeeServiceEnable = coffeeServiceEnable;
    }

    public void setCoffeeServiceTypeCoffee(boolean coffeeServiceTypeCoffee) {
        this.coffeeServiceTypeCoffee = coffeeServiceTypeCoffee;
    }

    public void setCoffeeServiceTypeColdMeals(boolean coffeeServiceTypeColdMeals) {
        this.coffeeServiceTypeColdMeals = coffeeServiceTypeColdMeals;
    }

    public void setCoffeeServiceTypeFruit(boolean coffeeServiceTypeFruit) {
        this.coffeeServiceTypeFruit = coffeeServiceTypeFruit;
    }

    public void setCoffeeServiceTypeHotMeals(boolean coffeeServiceTypeHotMeals) {
        this.coffeeServiceTypeHotMeals = coffeeServiceTypeHotMeals;
    }

    public void setCoffeeServiceTypeSweet(boolean coffeeServiceTypeSweet) {
        this.coffeeServiceTypeSweet = coffeeServiceTypeSweet;
    }

    public void setReservationDateFrame(String reservationDateFrame) {
        this.reservationDateFrame = reservationDateFrame;
    }

    public String getReservationDateFrame() {
        return reservationDateFrame;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
    }

    public void setPhoneAttendees(List<AttendeePhoneEmail> phoneAttendees) {
        this.phoneAttendees = phoneAttendees;
    }

    public void setAttendees(List<ReservationAttendee> attendees) {
        this.attendees = attendees;
    }

    public void setParticipantOfEvent(boolean participantOfEvent) {
        isParticipantOfEvent = participantOfEvent;
    }

    public void setMaxPerson(boolean maxPerson) {
        isMaxPerson = maxPerson;
    }

    public void setNumberOfVacancies(Integer numberOfVacancies) {
        this.numberOfVacancies = numberOfVacancies;
    }

    public void setGatesId(List<Integer> gatesId) {
        this.gatesId = gatesId;
    }

    public void setExternalCompany(boolean externalCompany) {
        this.externalCompany = externalCompany;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public void setPoiKind(int poiKind) {
        this.poiKind = poiKind;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    /**
     * Takes a primitive, so officeId cannot be set back to null through this setter.
     */
    public void setOfficeId(int officeId) {
        this.officeId = officeId;
    }

    public void setNewParticipantsCanJoin(boolean newParticipantsCanJoin) {
        this.newParticipantsCanJoin = newParticipantsCanJoin;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEventTrack(String eventTrack) {
        this.eventTrack = eventTrack;
    }

    public String getAcceptanceStatus() {
        return acceptanceStatus;
    }

    public boolean isReservationConfirmed() {
        return isReservationConfirmed;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public void setAcceptanceStatus(String acceptanceStatus) {
        this.acceptanceStatus = acceptanceStatus;
    }

    public void setReservationConfirmed(boolean reservationConfirmed) {
        isReservationConfirmed = reservationConfirmed;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setDeletedByAdmin(boolean deletedByAdmin) {
        this.deletedByAdmin = deletedByAdmin;
    }

    public void setAutoReservation(boolean autoReservation) {
        isAutoReservation = autoReservation;
    }

    public void setGenerateQrCode(boolean generateQrCode) {
        this.generateQrCode = generateQrCode;
    }
}
