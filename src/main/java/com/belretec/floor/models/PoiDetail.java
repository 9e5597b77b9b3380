package com.belretec.floor.models;

import androidx.annotation.DrawableRes;

import com.belretec.officeapp.belretec.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One piece of a POI's equipment, shown as an icon when present. Details sort by type, a
 * missing type first.
 */
public class PoiDetail implements Serializable, Comparable<PoiDetail> {

    @SerializedName("Type")
    private String type;

    @SerializedName("IsPresent")
    private boolean present;

    public boolean isPresent() {
        return present;
    }

    /** The icon of the equipment type; a type without its own icon gets the info icon. */
    @DrawableRes
    public int getImageResource() {
        if (type == null) {
            return R.drawable.info_circle;
        }
        switch (type.toLowerCase()) {
            case "monitor":
                return R.drawable.monitor;
            case "headphones":
                return R.drawable.headphones;
            case "microphone":
                return R.drawable.microphone;
            default:
                return R.drawable.info_circle;
        }
    }

    @Override
    public int compareTo(PoiDetail other) {
        String mine = type == null ? "" : type;
        String theirs = other.type == null ? "" : other.type;
        return mine.compareTo(theirs);
    }
}
