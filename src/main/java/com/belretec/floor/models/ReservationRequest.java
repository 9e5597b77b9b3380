package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReservationRequest implements Serializable {

    @SerializedName("Name")
    private String name;

    @SerializedName("PoiID")
    private Long poiId;

    @SerializedName("OfficeID")
    private int officeId;

    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("EndDate")
    private String endDate;

    @SerializedName("OldStartDate")
    private String oldStartDate;

    @SerializedName("OldEndDate")
    private String oldEndDate;

    @SerializedName("TimeZone")
    private String timezone;

    @SerializedName("IsCyclic")
    private boolean cyclic;

    @SerializedName("CycleType")
    private int cycleType;

    @SerializedName("CycleEndDate")
    private String cycleEndDate;

    @SerializedName("SkipDisabledDays")
    private boolean skipDisabledDays;

    @SerializedName("UpdateAllCyclicEvents")
    private boolean updateAllCyclicEvents;

    @SerializedName("GenerateQRCode")
    private boolean generateQrCode;

    @SerializedName("AttendeesEmailsPhones")
    private List<AttendeePhoneEmail> attendeesPhonesEmails;

    @SerializedName("CarIDs")
    private List<Integer> carId;

    @SerializedName("CarID")
    private int singleCarId;

    @SerializedName("DeskReservationSlotID")
    private Integer deskReservationSlotId;

    @SerializedName("PoisAdjacent")
    private List<Integer> poisAdjacent;

    @SerializedName("CoffeeServiceEnable")
    private boolean coffeeServiceEnable;

    @SerializedName("CoffeeServiceTypeCoffee")
    private boolean coffeeServiceTypeCoffee;

    @SerializedName("CoffeeServiceTypeSweet")
    private boolean coffeeServiceTypeSweet;

    @SerializedName("CoffeeServiceTypeFruit")
    private boolean coffeeServiceTypeFruit;

    @SerializedName("CoffeeServiceTypeHotMeals")
    private boolean coffeeServiceTypeHotMeals;

    @SerializedName("CoffeeServiceTypeColdMeals")
    private boolean coffeeServiceTypeColdMeals;

    @SerializedName("PeopleCount")
    private int peopleCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getPoiId() {
        return poiId;
    }

    public void setPoiId(Long poiId) {
        this.poiId = poiId;
    }

    public int getOfficeId() {
        return officeId;
    }

    public void setOfficeId(int officeId) {
        this.officeId = officeId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOldStartDate() {
        return oldStartDate;
    }

    public void setOldStartDate(String oldStartDate) {
        this.oldStartDate = oldStartDate;
    }

    public String getOldEndDate() {
        return oldEndDate;
    }

    public void setOldEndDate(String oldEndDate) {
        this.oldEndDate = oldEndDate;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public int getCycleType() {
        return cycleType;
    }

    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }

    public String getCycleEndDate() {
        return cycleEndDate;
    }

    public void setCycleEndDate(String cycleEndDate) {
        this.cycleEndDate = cycleEndDate;
    }

    public void setSkipDisabledDays(boolean skipDisabledDays) {
        this.skipDisabledDays = skipDisabledDays;
    }

    public void setUpdateAllCyclicEvents(boolean updateAllCyclicEvents) {
        this.updateAllCyclicEvents = updateAllCyclicEvents;
    }

    public boolean isGenerateQrCode() {
        return generateQrCode;
    }

    public void setGenerateQrCode(boolean generateQrCode) {
        this.generateQrCode = generateQrCode;
    }

    public void setAttendeesPhonesEmails(List<AttendeePhoneEmail> attendeesPhonesEmails) {
        this.attendeesPhonesEmails = attendeesPhonesEmails;
    }

    public List<Integer> getCarId() {
        return carId;
    }

    public void setCarId(List<Integer> carId) {
        this.carId = carId;
    }

    public int getSingleCarId() {
        return singleCarId;
    }

    public void setSingleCarId(int singleCarId) {
        this.singleCarId = singleCarId;
    }

    public void setDeskReservationSlotId(Integer deskReservationSlotId) {
        this.deskReservationSlotId = deskReservationSlotId;
    }

    public void setPoisAdjacent(List<Integer> poisAdjacent) {
        this.poisAdjacent = poisAdjacent;
    }

    public boolean isCoffeeServiceEnable() {
        return coffeeServiceEnable;
    }

    public void setCoffeeServiceEnable(boolean coffeeServiceEnable) {
        this.coffeeServiceEnable = coffeeServiceEnable;
    }

    public boolean isCoffeeServiceTypeCoffee() {
        return coffeeServiceTypeCoffee;
    }

    public void setCoffeeServiceTypeCoffee(boolean coffeeServiceTypeCoffee) {
        this.coffeeServiceTypeCoffee = coffeeServiceTypeCoffee;
    }

    public boolean isCoffeeServiceTypeSweet() {
        return coffeeServiceTypeSweet;
    }

    public void setCoffeeServiceTypeSweet(boolean coffeeServiceTypeSweet) {
        this.coffeeServiceTypeSweet = coffeeServiceTypeSweet;
    }

    public boolean isCoffeeServiceTypeFruit() {
        return coffeeServiceTypeFruit;
    }

    public void setCoffeeServiceTypeFruit(boolean coffeeServiceTypeFruit) {
        this.coffeeServiceTypeFruit = coffeeServiceTypeFruit;
    }

    public boolean isCoffeeServiceTypeHotMeals() {
        return coffeeServiceTypeHotMeals;
    }

    public void setCoffeeServiceTypeHotMeals(boolean coffeeServiceTypeHotMeals) {
        this.coffeeServiceTypeHotMeals = coffeeServiceTypeHotMeals;
    }

    public boolean isCoffeeServiceTypeColdMeals() {
        return coffeeServiceTypeColdMeals;
    }

    public void setCoffeeServiceTypeColdMeals(boolean coffeeServiceTypeColdMeals) {
        this.coffeeServiceTypeColdMeals = coffeeServiceTypeColdMeals;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
    }
}
