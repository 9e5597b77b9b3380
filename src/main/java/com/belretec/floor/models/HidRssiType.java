package com.belretec.floor.models;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.belretec.officeapp.belretec.R;

/**
 * Signal strength a HID reader needs before it opens. The chosen constant's name is what the
 * settings store.
 */
public enum HidRssiType {
    LOW(R.string.view_70_text_39, R.string.view_70_text_40),
    NORMAL(R.string.view_70_text_41, R.string.view_70_text_42),
    HIGH(R.string.view_70_text_43, R.string.view_70_text_44);

    @StringRes
    public final int titleRes;
    @StringRes
    public final int descriptionRes;

    HidRssiType(@StringRes int titleRes, @StringRes int descriptionRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    /** The constant of that name, or null for a null or unknown name. */
    @Nullable
    public static HidRssiType getHidRssiTypeByName(@Nullable String name) {
        for (HidRssiType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
