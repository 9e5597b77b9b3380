package com.belretec.floor.models;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.belretec.officeapp.belretec.R;

/**
 * How the Roger door opener is triggered: by the running service, a button or a twist of the phone. The chosen constant's name is what the
 * settings store.
 */
public enum RogerTriggerType {
    NONE(R.string.view_70_text_55, R.string.view_70_text_56),
    BUTTON(R.string.view_70_text_57, R.string.view_70_text_58),
    TWIST(R.string.view_70_text_59, R.string.view_70_text_60);

    @StringRes
    public final int titleRes;
    @StringRes
    public final int descriptionRes;

    RogerTriggerType(@StringRes int titleRes, @StringRes int descriptionRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    /** The constant of that name, or null for a null or unknown name. */
    @Nullable
    public static RogerTriggerType getHidTriggerByName(@Nullable String name) {
        for (RogerTriggerType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
