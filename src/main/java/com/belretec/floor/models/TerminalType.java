/*
 * Maps numeric string codes in JSON to terminal kinds; Gson reads and writes these codes, not the
 * constant names.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum TerminalType implements Serializable {

    @SerializedName("1")
    ROGER,

    @SerializedName("2")
    HID,

    @SerializedName("101")
    SALTO,

    @SerializedName("102")
    DUMMY;
}
