package com.belretec.floor.models;

import androidx.annotation.StringRes;

import com.belretec.officeapp.belretec.R;

/**
 * State of a delegation: first an application, then its settlement. name keys the status in
 * filter bundles, translationId labels it.
 */
public enum SettlementStatus {
    APPLICATION_FOR_ACCEPTANCE("application_for_acceptance", R.string.view_61_text_19),
    APPLICATION_ACCEPTED("application_accepted", R.string.view_61_text_20),
    APPLICATION_REJECTED("application_rejected", R.string.view_61_text_21),
    SETTLEMENT_WORKING_VERSION("settlement_working_version", R.string.view_61_text_22),
    SETTLEMENT_FOR_ACCEPTANCE("settlement_for_acceptance", R.string.view_61_text_23),
    SETTLEMENT_COMMENTS("settlement_comments", R.string.view_61_text_24),
    SETTLEMENT_ACCEPTED("settlement_accepted", R.string.view_61_text_25),
    SETTLEMENT_PAYMENT("settlement_payment", R.string.view_61_text_26),
    SETTLEMENT_CALCULATED("settlement_calculated", R.string.view_61_text_27);

    private final String name;
    @StringRes
    public final int translationId;

    SettlementStatus(String name, @StringRes int translationId) {
        this.name = name;
        this.translationId = translationId;
    }

    public String getName() {
        return name;
    }
}
