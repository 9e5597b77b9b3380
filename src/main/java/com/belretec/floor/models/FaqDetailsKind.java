package com.belretec.floor.models;

import androidx.annotation.StringRes;

import com.belretec.officeapp.belretec.R;

/**
 * Which list a detail screen was opened from; it picks the endpoint that loads the details and
 * the screen's title.
 */
public enum FaqDetailsKind {
    faq(R.string.view_2_text_50),
    materials(R.string.view_2_text_73),
    partners(R.string.view_2_text_74),
    canteen(R.string.view_2_text_85),
    procedures(R.string.view_2_text_86);

    @StringRes
    private final int stringRes;

    FaqDetailsKind(@StringRes int stringRes) {
        this.stringRes = stringRes;
    }

    @StringRes
    public int getStringRes() {
        return stringRes;
    }
}
