/*
 * Holds one transport entry of a settlement as plain mutable state: an amount with a currency
 * string, an integer distance and transport type, and whether the employer paid. Each field starts
 * at its Java default and changes only through its setter.
 */
package com.belretec.floor.models;

public class SettlementTransport {

    private double amount;
    private String currency;
    private int distance;
    /**
     * Stored as a bare int; no codes are defined or range-checked here, so any value a setter
     * receives is kept as given.
     */
    private int transportType;
    private boolean paidByEmployer;

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public int getDistance() {
        return distance;
    }

    public int getTransportType() {
        return transportType;
    }

    public boolean isPaidByEmployer() {
        return paidByEmployer;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setPaidByEmployer(boolean paidByEmployer) {
        this.paidByEmployer = paidByEmployer;
    }

    public void setTransportType(int transportType) {
        this.transportType = transportType;
    }
}
