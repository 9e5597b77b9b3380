package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A one-to-one meeting at a conference with its attendees, the sender first.
 */
public class OneToOneMeeting implements Serializable {

    @SerializedName("ID")
    private int id;

    @SerializedName("AcceptanceStatus")
    private String acceptanceStatus;

    @SerializedName("CreateDate")
    private String createDate;

    @SerializedName("StartDate")
    private Date startDate;

    @SerializedName("EndDate")
    private Date endDate;

    @SerializedName("PoiName")
    private String poiName;

    @SerializedName("IsMine")
    private boolean mine;

    @SerializedName("Attendees")
    private List<OneToOneAttendee> attendees = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getAcceptanceStatus() {
        return acceptanceStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getPoiName() {
        return poiName;
    }

    public boolean isMine() {
        return mine;
    }

    public List<OneToOneAttendee> getAttendees() {
        return attendees;
    }

    /** A meeting's acceptance status; value is how the API names it. */
    public enum MeetingStatus {
        WAITING("waiting"),
        ACCEPTED("accepted"),
        REJECTED("rejected"),
        CANCELLED("cancelled"),
        UNKNOWN("unknown");

        public final String value;

        MeetingStatus(String value) {
            this.value = value;
        }
    }

    public static class OneToOneAttendee implements Serializable {

        @SerializedName("UserID")
        private int userId;

        @SerializedName("Email")
        private String email;

        @SerializedName("FullName")
        private String fullName;

        public int getUserId() {
            return userId;
        }

        public String getEmail() {
            return email;
        }

        public String getFullName() {
            return fullName;
        }
    }
}
