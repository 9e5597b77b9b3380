package com.belretec.floor.models;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.belretec.officeapp.belretec.R;

/**
 * Signal strength a Roger reader needs before it opens. The chosen constant's name is what the
 * settings store.
 */
public enum RogerRssiType {
    LOW(R.string.view_70_text_45, R.string.view_70_text_46),
    NORMAL(R.string.view_70_text_47, R.string.view_70_text_48),
    HIGH(R.string.view_70_text_50, R.string.view_70_text_51);

    @StringRes
    public final int titleRes;
    @StringRes
    public final int descriptionRes;

    RogerRssiType(@StringRes int titleRes, @StringRes int descriptionRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    /** The constant of that name, or null for a null or unknown name. */
    @Nullable
    public static RogerRssiType getHidRssiTypeByName(@Nullable String name) {
        for (RogerRssiType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
