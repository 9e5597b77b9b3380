package com.belretec.floor.models.room;

import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.dao.NavigationConfig;
import com.belretec.floor.models.NavigationKey;
import com.belretec.floor.models.NavigationMode;
import com.belretec.floor.models.Parking;
import com.belretec.floor.models.WebViewItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyOffice implements Serializable, NavigationConfig {

    @SerializedName("ID")
    private int id;

    @SerializedName("Name")
    private String name;

    @SerializedName("Image3D")
    private String image;

    @SerializedName("LevelCount")
    private int levelCount;

    @SerializedName("BookingRoomCount")
    private int bookingRoomCount;

    @SerializedName("BookingDeskCount")
    private int bookingDeskCount;

    @SerializedName("DeskZonesCount")
    private int deskZonesCount;

    @SerializedName("BookingAmenitiesCount")
    private int bookingAmenitiesCount;

    @SerializedName("CarChargersCount")
    private int carChargersCount;

    @SerializedName("LockerCount")
    private int lockerCount;

    @SerializedName("StandardBookingParkingSpotCount")
    private int standardBookingParkingSpotCount;

    @SerializedName("AssignBookingParkingSpotCount")
    private int assignBookingParkingSpotCount;

    @SerializedName("CarChargersAvailable")
    private boolean carChargersAvailable;

    @SerializedName("EnableContactPointForTenant")
    private boolean enableContactPointForTenant;

    @SerializedName("RecordingOfTestResultsEnabled")
    private boolean recordingOfTestResultsEnabled;

    @SerializedName("CarSharingAvailable")
    private boolean carSharingAvailable;

    @SerializedName("ParkingGates")
    private List<ParkingGate> parkingGates;

    @SerializedName("Parkings")
    private List<Parking> parkings;

    @SerializedName("WebView")
    private List<WebViewItem> webView;

    @SerializedName("WebsiteUrl")
    private String websiteUrl;

    @SerializedName("NavigationKey")
    private NavigationKey navigationKey;

    @SerializedName("ShortcutType")
    private NavigationMode shortcutType;

    @SerializedName("ModifyShortcut")
    private boolean modifyShortcut;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevelCount() {
        return levelCount;
    }

    public void setLevelCount(int levelCount) {
        this.levelCount = levelCount;
    }

    public int getBookingRoomCount() {
        return bookingRoomCount;
    }

    public void setBookingRoomCount(int bookingRoomCount) {
        this.bookingRoomCount = bookingRoomCount;
    }

    public int getBookingDeskCount() {
        return bookingDeskCount;
    }

    public void setBookingDeskCount(int bookingDeskCount) {
        this.bookingDeskCount = bookingDeskCount;
    }

    public int getDeskZonesCount() {
        return deskZonesCount;
    }

    public void setDeskZonesCount(int deskZonesCount) {
        this.deskZonesCount = deskZonesCount;
    }

    public int getBookingAmenitiesCount() {
        return bookingAmenitiesCount;
    }

    public void setBookingAmenitiesCount(int bookingAmenitiesCount) {
        this.bookingAmenitiesCount = bookingAmenitiesCount;
    }

    public int getCarChargersCount() {
        return carChargersCount;
    }

    public void setCarChargersCount(int carChargersCount) {
        this.carChargersCount = carChargersCount;
    }

    public int getLockerCount() {
        return lockerCount;
    }

    public void setLockerCount(int lockerCount) {
        this.lockerCount = lockerCount;
    }

    public int getStandardBookingParkingSpotCount() {
        return standardBookingParkingSpotCount;
    }

    public void setStandardBookingParkingSpotCount(int standardBookingParkingSpotCount) {
        this.standardBookingParkingSpotCount = standardBookingParkingSpotCount;
    }

    public int getAssignBookingParkingSpotCount() {
        return assignBookingParkingSpotCount;
    }

    public void setAssignBookingParkingSpotCount(int assignBookingParkingSpotCount) {
        this.assignBookingParkingSpotCount = assignBookingParkingSpotCount;
    }

    public boolean isCarChargersAvailable() {
        return carChargersAvailable;
    }

    public boolean isEnableContactPointForTenant() {
        return enableContactPointForTenant;
    }

    public boolean isRecordingOfTestResultsEnabled() {
        return recordingOfTestResultsEnabled;
    }

    public boolean isCarSharingAvailable() {
        return carSharingAvailable;
    }

    public List<ParkingGate> getParkingGates() {
        return parkingGates;
    }

    public List<Parking> getParkings() {
        return parkings;
    }

    public List<WebViewItem> getWebView() {
        return webView;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public NavigationKey getNavigationKey() {
        return navigationKey;
    }

    public NavigationMode getShortcutType() {
        return shortcutType;
    }

    public String getFullImageUrl() {
        return ApiUrlProvider.getImageBaseUrl() + image;
    }

    @Override
    public boolean getModifyShortcut() {
        return modifyShortcut;
    }
}
