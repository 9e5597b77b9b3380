package com.belretec.floor.models;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.belretec.officeapp.belretec.R;

/**
 * How a HID reader is triggered. The chosen constant's name is what the
 * settings store.
 */
public enum HidTriggerType {
    TWIST_AND_GO(R.string.view_70_text_27, R.string.view_70_text_28),
    TOUCH(R.string.view_70_text_29, R.string.view_70_text_30),
    TWIST_AND_GO_OR_TOUCH(R.string.view_70_text_31, R.string.view_70_text_32);

    @StringRes
    public final int titleRes;
    @StringRes
    public final int descriptionRes;

    HidTriggerType(@StringRes int titleRes, @StringRes int descriptionRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    /** The constant of that name, or null for a null or unknown name. */
    @Nullable
    public static HidTriggerType getHidTriggerTypeByName(@Nullable String name) {
        for (HidTriggerType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
