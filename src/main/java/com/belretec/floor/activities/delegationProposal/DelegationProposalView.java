/*
 * Describes what the presenter may ask of the screen. Getters read the current form: name, places,
 * type, dates, transport codes and company key. Commands show loading, a loaded settlement, a date
 * picker or a country dialog. init is called by the presenter once the activity is created. The
 * presenter reaches the form only through these methods.
 */
package com.belretec.floor.activities.delegationProposal;

import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.models.DelegationPlace;
import com.belretec.floor.models.Settlement;
import com.belretec.floor.models.SettlementType;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import host.DialogHost;

/**
 * View contract for the delegation proposal screen.
 */

public interface DelegationProposalView extends BaseActivityView {
    void showSettlement(Settlement settlement);

    void showDatePicker(String datePickerTag, Date dashboardDate);

    String getDelegationName();

    List<DelegationPlace> getDelegationPlaces();

    SettlementType getSettlementType();

    Date getDepartureDate();

    Date getArrivalDate();

    List<Integer> getTransportTypes();

    String getCompanyKey();

    void init();

    void setSubmitEnabled(boolean enabled);

    void showLoading();

    void onSendDelegationClicked(View v);

    void hideLoading();

    void showDialogIfNotAdded(DialogHost host, BottomSheetMenuDialog<Locale> countryPickerDialog);
}
