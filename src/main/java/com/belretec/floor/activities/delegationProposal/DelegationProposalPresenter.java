/*
 * Lists the actions the activity forwards to its presenter: sending the form, loading an existing
 * settlement by id, opening date and country pickers, and supplying branding for styled dialogs.
 */
package com.belretec.floor.activities.delegationProposal;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.models.Branding;

import java.util.Date;
import java.util.Locale;

/**
 * Presenter contract for the delegation proposal screen.
 */

public interface DelegationProposalPresenter extends BaseView {
    void sendDelegation();

    void loadSettlement(long settlementId);

    void openDeparturePicker(Date date);

    @Override
    Branding getBranding();

    void openCountryPicker(BottomSheetMenuDialog<Locale> countryDialog);

    void openArrivalPicker(Date date);
}
