package com.belretec.floor.models.room;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.belretec.floor.models.AreaPoint;
import com.belretec.floor.models.PoiArea;
import com.belretec.floor.models.PoiDetail;
import com.belretec.floor.models.PoiStatusType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "company_poi", primaryKeys = {"id", "officeId"})
public class CompanyPoi implements Serializable, Cloneable {

    @SerializedName("CompanyKey")
    private String companyKey;

    @SerializedName("ID")
    private int id;

    @SerializedName("Description")
    private String description;

    @SerializedName("Name")
    private String name;

    @SerializedName("Kind")
    private int kind;

    @SerializedName("Type")
    private int type;

    @SerializedName("LevelID")
    private int levelId;

    @SerializedName("ParkingID")
    private int parkingId;

    @SerializedName("OfficeID")
    private int officeId;

    @SerializedName("LocationX1")
    private Integer locationX1;

    @SerializedName("LocationY1")
    private Integer locationY1;

    @SerializedName("LocationX2")
    private Integer locationX2;

    @SerializedName("LocationY2")
    private Integer locationY2;

    @SerializedName("IsForBooking")
    private boolean isForBooking;

    @SerializedName("ShowOnMap")
    public boolean showOnMap;

    @SerializedName("ShowOnlyWhenSearching")
    public boolean showOnlyWhenSearching;

    @SerializedName("RoomMaxPerson")
    private int roomMaxPerson;

    @SerializedName("RoomMinPerson")
    private int roomMinPerson;

    @SerializedName("PoiEmail")
    private String poiEmail;

    @SerializedName("GroupID")
    private String groupId;

    @SerializedName("Marker")
    private AreaPoint[] marker;

    @SerializedName("Details")
    private List<PoiDetail> details;

    @SerializedName("Area")
    private List<PoiArea> area;

    @SerializedName("CoffeeServiceEnabled")
    private boolean coffeeServiceEnabled;

    @SerializedName("CoffeeServiceTypeCoffeeEnabled")
    private boolean coffeeServiceTypeCoffeeEnabled;

    @SerializedName("CoffeeServiceTypeSweetEnabled")
    private boolean coffeeServiceTypeSweetEnabled;

    @SerializedName("CoffeeServiceTypeFruitEnabled")
    private boolean coffeeServiceTypeFruitEnabled;

    @SerializedName("CoffeeServiceTypeHotMealsEnabled")
    private boolean coffeeServiceTypeHotMealsEnabled;

    @SerializedName("CoffeeServiceTypeColdMealsEnabled")
    private boolean coffeeServiceTypeColdMealsEnabled;

    @SerializedName("PoiFailureFacilitiesEnabled")
    private boolean poiFailureFacilitiesEnabled;

    @SerializedName("ReservationQrCodeEnabled")
    private boolean reservationQrCodeEnabled;

    @SerializedName("ConnectedRooms")
    private List<AdjacentPoi> connectedRooms;

    @SerializedName("TransparentOnMap")
    private boolean transparentOnMap;

    @SerializedName("HideInSearchBar")
    public boolean hideInSearchBar;

    @SerializedName("MaxDuration")
    private Integer maxDuration;

    @SerializedName("AmenityTypeID")
    private Integer amenityTypeID;

    @SerializedName("ConfirmWithButton")
    private boolean confirmWithButton;

    @SerializedName("ConfirmWithQrCode")
    private boolean confirmWithQrCode;

    @SerializedName("Equipment")
    private List<Integer> equipmentIdList;

    @SerializedName("DeskProperty")
    private String deskProperty;

    @SerializedName("PoiStatusType")
    private PoiStatusType poiStatusType;

    @SerializedName("UserID")
    private int userId;

    @Ignore
    public boolean primary;

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public int getParkingId() {
        return parkingId;
    }

    public void setParkingId(int parkingId) {
        this.parkingId = parkingId;
    }

    public int getOfficeId() {
        return officeId;
    }

    public void setOfficeId(int officeId) {
        this.officeId = officeId;
    }

    public Integer getLocationX1() {
        return locationX1;
    }

    public void setLocationX1(Integer locationX1) {
        this.locationX1 = locationX1;
    }

    public Integer getLocationY1() {
        return locationY1;
    }

    public void setLocationY1(Integer locationY1) {
        this.locationY1 = locationY1;
    }

    public Integer getLocationX2() {
        return locationX2;
    }

    public void setLocationX2(Integer locationX2) {
        this.locationX2 = locationX2;
    }

    public Integer getLocationY2() {
        return locationY2;
    }

    public void setLocationY2(Integer locationY2) {
        this.locationY2 = locationY2;
    }

    public boolean isForBooking() {
        return isForBooking;
    }

    public void setForBooking(boolean isForBooking) {
        this.isForBooking = isForBooking;
    }

    public boolean isShowOnMap() {
        return showOnMap;
    }

    public void setShowOnMap(boolean showOnMap) {
        this.showOnMap = showOnMap;
    }

    public boolean isShowOnlyWhenSearching() {
        return showOnlyWhenSearching;
    }

    public void setShowOnlyWhenSearching(boolean showOnlyWhenSearching) {
        this.showOnlyWhenSearching = showOnlyWhenSearching;
    }

    public int getRoomMaxPerson() {
        return roomMaxPerson;
    }

    public void setRoomMaxPerson(int roomMaxPerson) {
        this.roomMaxPerson = roomMaxPerson;
    }

    public int getRoomMinPerson() {
        return roomMinPerson;
    }

    public void setRoomMinPerson(int roomMinPerson) {
        this.roomMinPerson = roomMinPerson;
    }

    public String getPoiEmail() {
        return poiEmail;
    }

    public void setPoiEmail(String poiEmail) {
        this.poiEmail = poiEmail;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public AreaPoint[] getMarker() {
        return marker;
    }

    public void setMarker(AreaPoint[] marker) {
        this.marker = marker;
    }

    public List<PoiDetail> getDetails() {
        return details;
    }

    public void setDetails(List<PoiDetail> details) {
        this.details = details;
    }

    public List<PoiArea> getArea() {
        return area;
    }

    public void setArea(List<PoiArea> area) {
        this.area = area;
    }

    public boolean isCoffeeServiceEnabled() {
        return coffeeServiceEnabled;
    }

    public void setCoffeeServiceEnabled(boolean coffeeServiceEnabled) {
        this.coffeeServiceEnabled = coffeeServiceEnabled;
    }

    public boolean isCoffeeServiceTypeCoffeeEnabled() {
        return coffeeServiceTypeCoffeeEnabled;
    }

    public void setCoffeeServiceTypeCoffeeEnabled(boolean coffeeServiceTypeCoffeeEnabled) {
        this.coffeeServiceTypeCoffeeEnabled = coffeeServiceTypeCoffeeEnabled;
    }

    public boolean isCoffeeServiceTypeSweetEnabled() {
        return coffeeServiceTypeSweetEnabled;
    }

    public void setCoffeeServiceTypeSweetEnabled(boolean coffeeServiceTypeSweetEnabled) {
        this.coffeeServiceTypeSweetEnabled = coffeeServiceTypeSweetEnabled;
    }

    public boolean isCoffeeServiceTypeFruitEnabled() {
        return coffeeServiceTypeFruitEnabled;
    }

    public void setCoffeeServiceTypeFruitEnabled(boolean coffeeServiceTypeFruitEnabled) {
        this.coffeeServiceTypeFruitEnabled = coffeeServiceTypeFruitEnabled;
    }

    public boolean isCoffeeServiceTypeHotMealsEnabled() {
        return coffeeServiceTypeHotMealsEnabled;
    }

    public void setCoffeeServiceTypeHotMealsEnabled(boolean coffeeServiceTypeHotMealsEnabled) {
        this.coffeeServiceTypeHotMealsEnabled = coffeeServiceTypeHotMealsEnabled;
    }

    public boolean isCoffeeServiceTypeColdMealsEnabled() {
        return coffeeServiceTypeColdMealsEnabled;
    }

    public void setCoffeeServiceTypeColdMealsEnabled(boolean coffeeServiceTypeColdMealsEnabled) {
        this.coffeeServiceTypeColdMealsEnabled = coffeeServiceTypeColdMealsEnabled;
    }

    public boolean isPoiFailureFacilitiesEnabled() {
        return poiFailureFacilitiesEnabled;
    }

    public void setPoiFailureFacilitiesEnabled(boolean poiFailureFacilitiesEnabled) {
        this.poiFailureFacilitiesEnabled = poiFailureFacilitiesEnabled;
    }

    public boolean isReservationQrCodeEnabled() {
        return reservationQrCodeEnabled;
    }

    public void setReservationQrCodeEnabled(boolean reservationQrCodeEnabled) {
        this.reservationQrCodeEnabled = reservationQrCodeEnabled;
    }

    public List<AdjacentPoi> getConnectedRooms() {
        return connectedRooms;
    }

    public void setConnectedRooms(List<AdjacentPoi> connectedRooms) {
        this.connectedRooms = connectedRooms;
    }

    public boolean isTransparentOnMap() {
        return transparentOnMap;
    }

    public void setTransparentOnMap(boolean transparentOnMap) {
        this.transparentOnMap = transparentOnMap;
    }

    public boolean isHideInSearchBar() {
        return hideInSearchBar;
    }

    public void setHideInSearchBar(boolean hideInSearchBar) {
        this.hideInSearchBar = hideInSearchBar;
    }

    public Integer getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(Integer maxDuration) {
        this.maxDuration = maxDuration;
    }

    public Integer getAmenityTypeID() {
        return amenityTypeID;
    }

    public void setAmenityTypeID(Integer amenityTypeID) {
        this.amenityTypeID = amenityTypeID;
    }

    public boolean isConfirmWithButton() {
        return confirmWithButton;
    }

    public void setConfirmWithButton(boolean confirmWithButton) {
        this.confirmWithButton = confirmWithButton;
    }

    public boolean isConfirmWithQrCode() {
        return confirmWithQrCode;
    }

    public void setConfirmWithQrCode(boolean confirmWithQrCode) {
        this.confirmWithQrCode = confirmWithQrCode;
    }

    public List<Integer> getEquipmentIdList() {
        return equipmentIdList;
    }

    public void setEquipmentIdList(List<Integer> equipmentIdList) {
        this.equipmentIdList = equipmentIdList;
    }

    public String getDeskProperty() {
        return deskProperty;
    }

    public void setDeskProperty(String deskProperty) {
        this.deskProperty = deskProperty;
    }

    public PoiStatusType getPoiStatusType() {
        return poiStatusType;
    }

    public void setPoiStatusType(PoiStatusType poiStatusType) {
        this.poiStatusType = poiStatusType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isPrimary() {
        return primary;
    }

    // POI kind ids as the API sends them.
    private static final int KIND_PERSON = 1;
    private static final int KIND_ROOM = 2;
    private static final int KIND_DESK = 8;
    private static final int KIND_PARKING = 9;
    private static final int KIND_AMENITY = 10;
    private static final int KIND_ZONE = 11;

    @Override
    public CompanyPoi clone() {
        try {
            return (CompanyPoi) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public boolean isRoom() {
        return kind == KIND_ROOM;
    }

    public boolean isDesk() {
        return kind == KIND_DESK;
    }

    public boolean isParking() {
        return kind == KIND_PARKING;
    }

    public boolean isAmenity() {
        return kind == KIND_AMENITY;
    }

    public boolean isZone() {
        return kind == KIND_ZONE;
    }

    public boolean isPerson() {
        return kind == KIND_PERSON;
    }

}
