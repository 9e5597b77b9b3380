/*
 * Carries reservation data that Gson maps to and from the capitalized keys in @SerializedName,
 * such as PoiId, Start and End, with isCyclic the one key starting lowercase. Every field is
 * marked @Expose, so all of them are kept even when Gson is built to include only exposed fields.
 * Unlike Reservation, the class is not Serializable.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ReservationQrCode {

    /**
     * Boxed, so a missing PoiId stays null.
     */
    @Expose
    @SerializedName("PoiId")
    private Long poiId;

    @Expose
    @SerializedName("OfficeId")
    private Integer officeId;

    @Expose
    @SerializedName("Start")
    private Date startReservation;

    @Expose
    @SerializedName("End")
    private Date endReservation;

    /**
     * Held as a String, so the offset text from the JSON is passed through without parsing.
     */
    @Expose
    @SerializedName("TimeZoneOffset")
    private String timeZone;

    @Expose
    @SerializedName("isCyclic")
    private boolean isCyclic;

    @Expose
    @SerializedName("AttendeesEmailsPhones")
    private List<AttendeePhoneEmail> attendees;

    @Expose
    @SerializedName("Name")
    private String reservationName;

    public Long getPoiId() {
        return poiId;
    }

    /**
     * The field is boxed but this getter returns int, so unboxing throws NullPointerException
     * while officeId is null; it must be set first.
     */
    public int getOfficeId() {
        return officeId;
    }

    public Date getStartReservation() {
        return startReservation;
    }

    public Date getEndReservation() {
        return endReservation;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public List<AttendeePhoneEmail> getAttendees() {
        return attendees;
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public String getReservationName() {
        return reservationName;
    }

    public void setPoiId(Long poiId) {
        this.poiId = poiId;
    }

    public void setOfficeId(Integer officeId) {
        this.officeId = officeId;
    }

    public void setStartReservation(Date startReservation) {
        this.startReservation = startReservation;
    }

    public void setEndReservation(Date endReservation) {
        this.endReservation = endReservation;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setAttendees(List<AttendeePhoneEmail> attendees) {
        this.attendees = attendees;
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
    }

    public void setReservationName(String reservationName) {
        this.reservationName = reservationName;
    }
}
