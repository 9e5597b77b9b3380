/*
 * Gson-mapped holder for a currency code read from the JSON key code; read-only.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

public class SettlmentCurrency {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
