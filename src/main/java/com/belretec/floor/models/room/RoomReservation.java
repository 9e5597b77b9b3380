/*
 * Models one room reservation read from JSON and cached by Room. Its identity comes from stringId
 * when that is not blank, and otherwise from the numeric id: getStringId gives the id as text and
 * getId gives the hash of stringId. getDateRange and getReservationName turn stored values into
 * display text.
 */
package com.belretec.floor.models.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.utils.AppUtils;

import java.io.Serializable;
import java.util.Date;

@Entity(tableName = "room_reservation")
public class RoomReservation implements Serializable {

    @Expose
    @SerializedName("ID")
    private int id;

    private boolean rejected;

    @Expose
    @SerializedName("POIID")
    private int poiId;

    @Expose
    @SerializedName("UserID")
    private int userId;

    @Expose
    @SerializedName("Deleted")
    private boolean isDeleted;

    @Expose
    @SerializedName("ReservationName")
    private String reservationName;

    @Expose
    @SerializedName("ReservationDescription")
    private String reservationDescription;

    @Expose
    @SerializedName("UserDesc")
    private String userDesc;

    @Expose()
    @SerializedName("StartReservation")
    private Date startReservation;

    @Expose
    @SerializedName("EndReservation")
    private Date endReservation;

    @Expose
    @SerializedName("IsCyclic")
    private boolean isCyclic;

    @Expose
    @SerializedName("RoomDesc")
    private String roomDesc;

    @Expose
    @SerializedName("external_company")
    private boolean externalCompany;

    private String roomEmail;

    private String creatorEmail;

    @NonNull
    @PrimaryKey
    private String stringId = "";

    public String getCreatorEmail() {
        return creatorEmail;
    }

    public String getDateRange() {
        // Formats the local hour and minute of each end through DateFormats and joins them with "
        // - ".
        return DateFormats.formatLocalHourMinute(getStartReservation()) + " - " + DateFormats.formatLocalHourMinute(getEndReservation());
    }

    public Date getEndReservation() {
        return endReservation;
    }

    //hashcode of ID or old ID
    public int getId() {
        // A blank stringId (a reservation of the room's own calendar) keeps the numeric id, as in getStringId.
        if (!AppUtils.isBlank(stringId))
            return stringId.hashCode();

        // Example: stringId "abc" gives "abc".hashCode() = 96354 and ignores id; distinct string
        // ids can map to the same int.
        return id;
    }

    public int getPoiId() {
        return poiId;
    }

    public String getReservationDescription() {
        return reservationDescription;
    }

    public String getReservationName() {
        // A blank name is shown as "-".
        return AppUtils.isBlank(reservationName) ? "-" : reservationName;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public String getRoomEmail() {
        return roomEmail;
    }

    public Date getStartReservation() {
        return startReservation;
    }

    public String getStringId() {
        // Example: a blank stringId with id 42 gives "42".
        return AppUtils.isBlank(stringId) ? Integer.toString(id) : stringId;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isExternalCompany() {
        return externalCompany;
    }

    public boolean isRejected() {
        return rejected;
    }

    public void setCreatorEmail(String creatorEmail) {
        this.creatorEmail = creatorEmail;
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setEndReservation(Date endReservation) {
        this.endReservation = endReservation;
    }

    public void setExternalCompany(boolean externalCompany) {
        this.externalCompany = externalCompany;
    }

    /**
     * The Integer is unboxed into the int field, so null throws NullPointerException; setPoiId and
     * setUserId behave the same way.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setPoiId(Integer poiId) {
        this.poiId = poiId;
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    public void setReservationDescription(String reservationDescription) {
        this.reservationDescription = reservationDescription;
    }

    public void setReservationName(String reservationName) {
        this.reservationName = reservationName;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public void setRoomEmail(String roomEmail) {
        this.roomEmail = roomEmail;
    }

    public void setStartReservation(Date startReservation) {
        this.startReservation = startReservation;
    }

    public void setStringId(String stringId) {
        this.stringId = stringId;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
