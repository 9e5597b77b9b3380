/*
 * Builds a DelegationAdd from the view's form values, validates it and sends it through the
 * inherited apiRepository, or loads an existing settlement and pushes it back to the view. All
 * form data is read through getView(), so the view holds the form state and the presenter keeps
 * none beyond inherited fields. Each request's subscription goes into the background disposables,
 * and the loading indicator and submit button are switched around each request.
 */
package com.belretec.floor.activities.delegationProposal;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.BaseResponseBody;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.DelegationAdd;
import com.belretec.floor.models.DelegationPlace;
import com.belretec.floor.models.Settlement;
import com.belretec.officeapp.belretec.R;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Presenter for the delegation proposal screen.
 */

public class DelegationProposalPresenterImpl extends BasePresenter<DelegationProposalView> implements DelegationProposalPresenter {

    @Inject
    public DelegationProposalPresenterImpl(DelegationProposalView view) {
        super(view);
    }

    private DelegationAdd buildDelegationAdd() {
        DelegationAdd delegationAdd = new DelegationAdd();
        delegationAdd.setType(getView().getSettlementType());
        delegationAdd.setName(getView().getDelegationName());
        // Dates are sent as ISO strings formatted from the view's Date values; places and
        // transport codes are whatever the view collects at this moment.
        delegationAdd.setDateFrom(DateFormats.formatIsoDate(getView().getDepartureDate()));
        delegationAdd.setDateTo(DateFormats.formatIsoDate(getView().getArrivalDate()));
        delegationAdd.setPlaces(getView().getDelegationPlaces());
        delegationAdd.setTransportTypes(getView().getTransportTypes());
        return delegationAdd;
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        getView().init();
    }

    private void submitDelegation() {
        DelegationAdd delegationAdd = buildDelegationAdd();

        // Invalid data stops here with the error dialog already shown, and no request is made.
        if (!validateDelegation(delegationAdd)) {
            return;
        }

        getView().showLoading();
        // Submit stays disabled until one of the callbacks runs; both paths turn it back on, and
        // on success finish then closes the screen.
        getView().setSubmitEnabled(false);
        getBackgroundDisposables().add(apiRepository.addDelegation(getView().getCompanyKey(), delegationAdd, new ApiRepository.ApiCallback<BaseResponseBody>() {
            @Override
            public void onSuccess(BaseResponseBody proposalResponse) {
                getView().hideLoading();
                getView().setSubmitEnabled(true);
                finish();
            }

            @Override
            public void onError(ApiException exception) {
                getView().hideLoading();
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, exception, null);
                getView().setSubmitEnabled(true);
            }
        }));
    }

    /**
     * Checks cities first, stopping at the first blank one, and then the name. A blank name
     * overwrites the city message, so when both are blank only the name message is shown. Blank
     * means empty after trim.
     */
    private boolean validateDelegation(DelegationAdd delegationAdd) {
        String errorText;
        boolean validated = true;
        errorText = "";
        for (DelegationPlace place : delegationAdd.getPlaces()) {
            if (place.getCity().trim().isEmpty()) {
                validated = false;
                errorText = webLocalizationService.getString(R.string.view_61_text_55);
                break;
            }
        }
        if (delegationAdd.getName().trim().isEmpty()) {
            validated = false;
            errorText = webLocalizationService.getString(R.string.view_61_text_54);
        }
        if (!validated) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, errorText);
        }
        return validated;
    }

    @Override
    public void sendDelegation() {
        submitDelegation();
    }

    @Override
    public void loadSettlement(long settlements) {
        // On success, showSettlement runs before hideLoading, so the progress bar stays up while
        // the rows are rebuilt; on error only the dialog is shown and the form keeps its locked
        // preview.
        getView().showLoading();
        getBackgroundDisposables().add(apiRepository.getSettlement(getView().getCompanyKey(), settlements, new ApiRepository.ApiCallback<Settlement>() {
            @Override
            public void onSuccess(Settlement proposalResponse) {
                getView().showSettlement(proposalResponse);
                getView().hideLoading();
            }

            @Override
            public void onError(ApiException exception) {
                getView().hideLoading();
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, exception, null);
            }
        }));
    }

    @Override
    public void openDeparturePicker(Date date) {
        // The tag must match the string that the activity's applyDate checks, otherwise the picked
        // date changes nothing.
        getView().showDatePicker("DATE_PICKER_DEPARTURE", date);
    }

    @Override
    public Branding getBranding() {
        return branding;
    }

    @Override
    public void openCountryPicker(BottomSheetMenuDialog<Locale> countryPickerDialog) {
        // Passes itself as the dialog host, which requires the presenter to be a DialogHost.
        getView().showDialogIfNotAdded(this, countryPickerDialog);
    }

    @Override
    public void openArrivalPicker(Date date) {
        getView().showDatePicker("DATE_PICKER_ARRIVE", date);
    }

}
