/*
 * Gson model for room and device details parsed from PascalCase JSON keys. It has getters but no
 * setters, so its values come only from parsing. hasMotionDetector is the one derived value: a
 * flag based on whether a device number is present.
 */
package com.belretec.floor.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.belretec.floor.models.room.ViewTranslation;

import java.util.List;

public class CalendarRoomDetails {
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("DeviceNumber")
    private String deviceNumber;
    @SerializedName("BackgroundUrl")
    private String backgroundUrl;
    @SerializedName("Email")
    private String email;
    @SerializedName("LastUpdateDate")
    private String lastUpdateDate;
    /**
     * The minute counts are primitive ints, so any count absent from the JSON reads as 0.
     */
    @SerializedName("MinutesAfterReservation")
    private int minutesAfterReservation;
    @SerializedName("MinutesBeforeReservation")
    private int minutesBeforeReservation;
    @SerializedName("MinutesDevice")
    private int minutesDevice;
    @SerializedName("RoomName")
    private String roomName;
    @SerializedName("TabletBanner")
    private String tabletBannerFileName;
    /**
     * Exposed through isConfirmationEnabled, and an absent key reads as false.
     */
    @SerializedName("ConfirmationIsEnabled")
    private boolean confirmationIsEnabled;
    /**
     * Stays null when the Translates key is absent, so getTranslates can return null.
     */
    @SerializedName("Translates")
    private List<ViewTranslation> translates = null;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public int getMinutesAfterReservation() {
        return minutesAfterReservation;
    }

    public int getMinutesBeforeReservation() {
        return minutesBeforeReservation;
    }

    public int getMinutesDevice() {
        return minutesDevice;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getTabletBannerFileName() {
        return tabletBannerFileName;
    }

    public List<ViewTranslation> getTranslates() {
        return translates;
    }

    public boolean hasMotionDetector() {
        // TextUtils.isEmpty treats null and empty alike, so a missing DeviceNumber gives false.
        // Any non-empty string, even whitespace, gives true.
        return !TextUtils.isEmpty(deviceNumber);
    }

    public boolean isConfirmationEnabled() {
        return confirmationIsEnabled;
    }
}
