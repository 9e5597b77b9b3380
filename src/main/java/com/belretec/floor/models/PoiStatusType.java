package com.belretec.floor.models;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * Live status of a POI as the status feed names it in its "status" field.
 */
public enum PoiStatusType {
    OCCUPIED("occupied", 0xFFD32F2F),
    UNOCCUPIED("unoccupied", 0xFF388E3C),
    NOT_WORKING("not_working", 0xFF9E9E9E);

    @NonNull
    public final String name;

    @ColorInt
    private final int notFilteredColor;

    PoiStatusType(@NonNull String name, @ColorInt int notFilteredColor) {
        this.name = name;
        this.notFilteredColor = notFilteredColor;
    }

    /** The colour that marks the status on a POI's icon: red occupied, green free, grey else. */
    @ColorInt
    public int getNotFilteredColor() {
        return notFilteredColor;
    }

    /** The status of that feed name; a name the app does not know counts as NOT_WORKING. */
    @NonNull
    public static PoiStatusType getByName(String name) {
        for (PoiStatusType type : values()) {
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return NOT_WORKING;
    }
}
