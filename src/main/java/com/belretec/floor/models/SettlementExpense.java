package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettlementExpense implements Serializable {

    @SerializedName("Amount")
    private double amount;

    @SerializedName("Currency")
    private String currency;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmountString() {
        return String.valueOf(amount);
    }
}
