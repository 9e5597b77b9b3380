/*
 * Serializable Gson model of a passage between two DelegationPlace values. It holds dates,
 * distance, transport type, amount with currency, meal counts, lump-sum day counts, hospital days
 * and two SettlementExpense lists. Getters and setters read and write the fields directly, and
 * toString prints every field.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Java serialization of this object needs DelegationPlace and SettlementExpense to be Serializable
 * as well; otherwise writing it throws NotSerializableException.
 */
public class Passage implements Serializable {
    /**
     * This is a boxed Long, so a JSON object without "id" leaves it null.
     */
    @SerializedName("id")
    private Long id;

    /**
     * Gson builds the object through the no-argument constructor, so a missing key keeps this
     * empty list. An explicit JSON null or setAccommodations(null) replaces it with null.
     */
    @SerializedName("accommodations")
    private List<SettlementExpense> accommodations = new ArrayList<>();

    @SerializedName("amount")
    private double amount;

    /**
     * The meal counts are ints, so a missing key reads as 0, the same as an explicit zero.
     */
    @SerializedName("breakfast")
    private int breakfast;

    @SerializedName("currency")
    private String currency;

    @SerializedName("date_from")
    private Date dateFrom;

    @SerializedName("date_to")
    private Date dateTo;

    @SerializedName("dinner")
    private int dinner;

    @SerializedName("distance")
    private int distance;

    @SerializedName("number_of_days_in_hospital")
    private int numberOfDaysInHospital;

    @SerializedName("number_of_lump_sum_days_accommodation")
    private int numberOfLumpSumDaysAccommodation;

    @SerializedName("number_of_lump_sum_days_transport")
    private int numberOfLumpSumDaysTransport;

    /**
     * A missing key reads as false.
     */
    @SerializedName("paid_by_employer")
    private boolean paidByEmployer;

    @SerializedName("place_from")
    private DelegationPlace placeFrom;

    @SerializedName("place_to")
    private DelegationPlace placeTo;

    /**
     * The same rule as for accommodations applies: empty when the key is missing, null only when
     * set so.
     */
    @SerializedName("other_expenses")
    private List<SettlementExpense> otherExpenses = new ArrayList<>();

    @SerializedName("supper")
    private int supper;

    @SerializedName("transport_type")
    private int transportType;

    public List<SettlementExpense> getAccommodations() {
        return accommodations;
    }

    public double getAmount() {
        return amount;
    }

    public int getBreakfast() {
        return breakfast;
    }

    public String getCurrency() {
        return currency;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public int getDinner() {
        return dinner;
    }

    public int getDistance() {
        return distance;
    }

    public Long getId() {
        return id;
    }

    public int getNumberOfDaysInHospital() {
        return numberOfDaysInHospital;
    }

    public int getNumberOfLumpSumDaysAccommodation() {
        return numberOfLumpSumDaysAccommodation;
    }

    public int getNumberOfLumpSumDaysTransport() {
        return numberOfLumpSumDaysTransport;
    }

    public List<SettlementExpense> getOtherExpenses() {
        return otherExpenses;
    }

    public DelegationPlace getPlaceFrom() {
        return placeFrom;
    }

    public DelegationPlace getPlaceTo() {
        return placeTo;
    }

    public int getSupper() {
        return supper;
    }

    public int getTransportType() {
        return transportType;
    }

    public boolean isPaidByEmployer() {
        return paidByEmployer;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here; the same holds for
     * setOtherExpenses.
     */
    public void setAccommodations(List<SettlementExpense> accommodations) {
        this.accommodations = accommodations;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBreakfast(int breakfast) {
        this.breakfast = breakfast;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

    public void setDinner(int dinner) {
        this.dinner = dinner;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setNumberOfDaysInHospital(int numberOfDaysInHospital) {
        this.numberOfDaysInHospital = numberOfDaysInHospital;
    }

    public void setNumberOfLumpSumDaysAccommodation(int numberOfLumpSumDaysAccommodation) {
        this.numberOfLumpSumDaysAccommodation = numberOfLumpSumDaysAccommodation;
    }

    public void setNumberOfLumpSumDaysTransport(int numberOfLumpSumDaysTransport) {
        this.numberOfLumpSumDaysTransport = numberOfLumpSumDaysTransport;
    }

    public void setOtherExpenses(List<SettlementExpense> otherExpenses) {
        this.otherExpenses = otherExpenses;
    }

    public void setPaidByEmployer(boolean paidByEmployer) {
        this.paidByEmployer = paidByEmployer;
    }

    public void setPlaceFrom(DelegationPlace placeFrom) {
        this.placeFrom = placeFrom;
    }

    public void setPlaceTo(DelegationPlace placeTo) {
        this.placeTo = placeTo;
    }

    public void setSupper(int supper) {
        this.supper = supper;
    }

    public void setTransportType(int transportType) {
        this.transportType = transportType;
    }

    /**
     * Dates print through Date.toString inside quotes, while places and lists print through their
     * own toString.
     */
    @Override
    public String toString() {
        return "Passage{" +
                "id=" + id +
                ", accommodations=" + accommodations +
                ", amount=" + amount +
                ", breakfast=" + breakfast +
                ", currency='" + currency + '\'' +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", dinner=" + dinner +
                ", distance=" + distance +
                ", numberOfDaysInHospital=" + numberOfDaysInHospital +
                ", numberOfLumpSumDaysAccommodation=" + numberOfLumpSumDaysAccommodation +
                ", numberOfLumpSumDaysTransport=" + numberOfLumpSumDaysTransport +
                ", paidByEmployer=" + paidByEmployer +
                ", placeFrom=" + placeFrom +
                ", placeTo=" + placeTo +
                ", otherExpenses=" + otherExpenses +
                ", supper=" + supper +
                ", transportType=" + transportType +
                '}';
    }
}
