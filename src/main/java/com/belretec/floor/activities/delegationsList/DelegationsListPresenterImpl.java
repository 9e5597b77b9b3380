/*
 * Drives the delegations list. It loads delegations for a month scope or a custom date range,
 * filters them on the device by chosen users and statuses, reverses the server's order and hands
 * them to the view, then fetches the company's delegation settings. All filter state is read from
 * the view at call time; the only state kept here is the inDelegationGroup flag from settings,
 * which goes to the filter screen. Tapping a delegation fetches its settlement and picks the
 * calculation or proposal screen by status. Filter results are pushed into the view, followed by a
 * reload and an icon update.
 */
package com.belretec.floor.activities.delegationsList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.delegationCalculation.DelegationCalculationActivity;
import com.belretec.floor.activities.delegationProposal.DelegationProposalActivity;
import com.belretec.floor.activities.delegationsFilters.DelegationsFiltersActivity;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.Delegation;
import com.belretec.floor.models.DelegationMonthScopeEnum;
import com.belretec.floor.models.DelegationSettings;
import com.belretec.floor.models.Settlement;
import com.belretec.floor.models.SettlementStatus;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DelegationsListPresenterImpl extends BasePresenter<DelegationsListView> implements DelegationsListPresenter {
    /**
     * Set from the settings response after each successful list load. It is false until then, and
     * openFilters passes whatever it holds.
     */
    private boolean inDelegationGroup = false;

    @Inject
    public DelegationsListPresenterImpl(DelegationsListView view) {
        super(view);
    }

    /**
     * Recomputes the defaults the activity starts with and returns true at the first difference.
     * Statuses are compared by count only; the view adds each status at most once, so nine means
     * all are selected. Example: after two statuses are unticked the view holds seven, 7 != 9, so
     * the result is true. A nonempty user list also counts as active.
     */
    private boolean hasActiveFilters() {
        List<SettlementStatus> defaultStatuses = new ArrayList<>();
        defaultStatuses.add(SettlementStatus.APPLICATION_ACCEPTED);
        defaultStatuses.add(SettlementStatus.APPLICATION_FOR_ACCEPTANCE);
        defaultStatuses.add(SettlementStatus.APPLICATION_REJECTED);
        defaultStatuses.add(SettlementStatus.SETTLEMENT_CALCULATED);
        defaultStatuses.add(SettlementStatus.SETTLEMENT_ACCEPTED);
        defaultStatuses.add(SettlementStatus.SETTLEMENT_COMMENTS);
        defaultStatuses.add(SettlementStatus.SETTLEMENT_PAYMENT);
        defaultStatuses.add(SettlementStatus.SETTLEMENT_WORKING_VERSION);
        defaultStatuses.add(SettlementStatus.SETTLEMENT_FOR_ACCEPTANCE);


        // Same one-month window as the activity's readArgumentsData, formatted the same way so
        // that string equality holds.
        Calendar cal = Calendar.getInstance();
        String dTo   = DateFormats.formatIsoDate(cal.getTime());
        cal.add(Calendar.MONTH, -1);
        String dFrom = DateFormats.formatIsoDate(cal.getTime());

        DelegationMonthScopeEnum defaultDateScope = DelegationMonthScopeEnum.CURRENT;

        int activeStatuses  = getView().getStatuses().size();
        int defaultStatuses_ = defaultStatuses.size();

        if (activeStatuses != defaultStatuses_) {return true;}
        if (!getView().getDateFrom().equals(dFrom)) {return true;}
        if (!getView().getDateTo().equals(dTo)) {return true;}
        if (getView().getDateScope() != defaultDateScope) {return true;}
        if (getView().getCompanyUsers().size() != 0) {return true;}

        return false;
    }

    /**
     * Works in two passes. First, if users are chosen, it keeps delegations whose user id equals
     * any chosen user's userId; otherwise it takes the input as is. Second, it keeps only
     * delegations whose status is in the view's list, so an empty status list gives an empty
     * result. Example: users {5} with statuses {SETTLEMENT_ACCEPTED}: a delegation of user 5 in
     * SETTLEMENT_PAYMENT passes the first pass and is dropped in the second.
     */
    private List<Delegation> filterDelegations(List<Delegation> items) {
        List<CompanyUser>   companyUsers  = getView().getCompanyUsers();
        List<Delegation>    userDelegations = new ArrayList<>();
        List<Delegation>    statusDelegations = new ArrayList<>();

        if (!companyUsers.isEmpty()) {
            for (Delegation delegation : items) {
                for (CompanyUser user : companyUsers) {
                    if (delegation.getUser().getId() == user.getUserId()) userDelegations.add(delegation);
                }
            }
        } else {
            // This aliases the input list, which is only read here, never changed.
            userDelegations = items;
        }
        for (Delegation delegation : userDelegations) {
            if (getView().getStatuses().contains(delegation.getStatus())) {
                statusDelegations.add(delegation);
            }
        }
        return statusDelegations;
    }

    /**
     * Runs after each successful list load and ends the loading state on both outcomes, so the
     * indicator started in loadDelegations stays until settings answer.
     */
    private void loadSettings() {
        getBackgroundDisposables().add(apiRepository.getDelegationSettings(getView().getCompanyKey(), new ApiRepository.ApiCallback<DelegationSettings>() {

            @Override
            public void onSuccess(DelegationSettings item) {
                inDelegationGroup = item.isInDelegationGroup();
                hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                // A settings failure is only logged; the list stays shown and the flag keeps its
                // previous value.
                Timber.e(e);
                hideLoading();
            }
        }));
    }

    /**
     * Callback from the filter screen. A null intent leaves every filter unchanged and skips the
     * reload.
     */
    private void onFiltersResult(Intent data, int resultCode) {
        new StringBuilder().append("On result ").append(resultCode).append(" ").append(data);
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        // Order matters: the view must take the new values before the reload and the active check
        // read them.
        getView().onFiltersResult(bundle);
        loadDelegations();
        getView().setFiltersActive(hasActiveFilters());
    }

    /**
     * Scope-based load, used for every scope except CUSTOM.
     */
    private void loadDelegationsForScope() {
        getForegroundDisposables().add(apiRepository.getDelegations(getView().getCompanyKey(), getView().getDateScope(), new ApiRepository.ApiCallback<List<Delegation>>() {

            @Override
            public void onSuccess(List<Delegation> delegations) {
                // The filtered list is reversed, so rows appear in the reverse of the server's
                // order. The empty view shows only when nothing is left after filtering.
                List<Delegation> sortedDelegations = DelegationsListPresenterImpl.this.filterDelegations(delegations);
                Collections.reverse(sortedDelegations);
                getView().setAdapterData(sortedDelegations);
                getView().setEmptyVisibility(sortedDelegations.size() == 0 ? View.VISIBLE : View.GONE);
                // Loading ends inside loadSettings, not here.
                loadSettings();
            }

            @Override
            public void onError(ApiException e) {
                // On failure the empty view is hidden and the error dialog is shown instead.
                getView().setEmptyVisibility(View.GONE);
                hideLoading();
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
            }
        }));
    }

    /**
     * Same handling as loadDelegationsForScope, but the request carries the view's start and end
     * dates instead of a scope.
     */
    private void loadDelegationsForCustomRange() {
        String fromDate = getView().getDateRange().first;
        String toDate = getView().getDateRange().second;
        getForegroundDisposables().add(apiRepository.getDelegationsByRange(getView().getCompanyKey(), fromDate, toDate, new ApiRepository.ApiCallback<List<Delegation>>() {

            @Override
            public void onSuccess(List<Delegation> delegations) {
                List<Delegation> sortedDelegations = DelegationsListPresenterImpl.this.filterDelegations(delegations);
                Collections.reverse(sortedDelegations);
                getView().setAdapterData(sortedDelegations);
                getView().setEmptyVisibility(sortedDelegations.size() == 0 ? View.VISIBLE : View.GONE);
                loadSettings();
            }

            @Override
            public void onError(ApiException e) {
                getView().setEmptyVisibility(View.GONE);
                hideLoading();
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
            }
        }));
    }

    /**
     * Routes by the settlement's status. The six SETTLEMENT_ states open the calculation screen
     * with the delegation; every other status, such as the APPLICATION_ ones, opens the proposal
     * screen with the settlement.
     */
    private void openSettlement(Settlement settlement, Delegation delegation) {
        switch (settlement.getStatus()) {
            case SETTLEMENT_ACCEPTED:
            case SETTLEMENT_PAYMENT:
            case SETTLEMENT_COMMENTS:
            case SETTLEMENT_FOR_ACCEPTANCE:
            case SETTLEMENT_WORKING_VERSION:
            case SETTLEMENT_CALCULATED: {
                Bundle bundle = DelegationCalculationActivity.createArguments(getView().getCompanyKey(), getView().getUserId(), delegation);
                navigationService.startActivityWithBundle(DelegationCalculationActivity.class, bundle);
                break;
            }
            default: {
                Bundle bundle = DelegationProposalActivity.createInstanceBundle(getView().getCompanyKey(), settlement);
                navigationService.startActivityWithBundle(DelegationProposalActivity.class, bundle);
                break;
            }
        }
    }

    @Override
    public void loadDelegations() {
        // CUSTOM uses the stored date range; every other scope asks the server by scope.
        showLoading(false);
        if (getView().getDateScope() == DelegationMonthScopeEnum.CUSTOM) {
            loadDelegationsForCustomRange();
        } else {
            loadDelegationsForScope();
        }
    }

    /**
     * Both new-entry screens receive only the company key.
     */
    public void openNewCalculation() {
        Bundle bundle = DelegationCalculationActivity.getInstanceBundle(getView().getCompanyKey());
        navigationService.startActivityWithBundle(DelegationCalculationActivity.class, bundle);
    }

    public void openNewProposal() {
        Bundle bundle = DelegationProposalActivity.getInstanceBundle(getView().getCompanyKey());
        navigationService.startActivityWithBundle(DelegationProposalActivity.class, bundle);
    }

    @Override
    public void showNewDelegationDialog() {
        // Three buttons: neutral dismisses, positive starts a new proposal, negative a new
        // calculation. The positive and negative handlers do not dismiss the dialog themselves.
        showDialog(ThreeButtonDialog.createNeutralDialog(
                webLocalizationService.getString(R.string.view_61_text_6),
                "",
                webLocalizationService.getString(R.string.view_61_text_8),
                webLocalizationService.getString(R.string.view_61_text_10),
                webLocalizationService.getString(R.string.view_61_text_3),
                new ThreeButtonDialog.ButtonListener() {

                    @Override
                    public void onNeutral(ThreeButtonDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositive(ThreeButtonDialog dialog) {
                        openNewProposal();
                    }

                    @Override
                    public void onNegative(ThreeButtonDialog dialog) {
                        openNewCalculation();
                    }
                }));
    }

    @Override
    public void openDelegationDetails(Delegation delegation) {
        // Uses the view's progress bar rather than the presenter's loading state, and hides it on
        // both outcomes before navigating or showing the error.
        getView().showLoading();
        getBackgroundDisposables().add(apiRepository.getSettlement(getView().getCompanyKey(), delegation.getId(), new ApiRepository.ApiCallback<Settlement>() {

            @Override
            public void onSuccess(Settlement settlement) {
                getView().hideLoading();
                openSettlement(settlement, delegation);
            }

            @Override
            public void onError(ApiException e) {
                getView().hideLoading();
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
            }
        }));
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // Views, including the default status list, are set up on creation.
        getView().setupViews();
    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        // Reloads on every resume, so returning from a detail or new-entry screen shows fresh
        // data.
        loadDelegations();
    }

    @Override
    public void openFilters() {
        // Passes the current filter state and the settings flag to the filter screen.
        Bundle bundle = DelegationsFiltersActivity.buildArguments(
                getView().getCompanyKey(),
                getView().getStatuses(),
                getView().getDateScope(),
                getView().getDateFrom(),
                getView().getDateTo(),
                getView().getCompanyUsers(),
                inDelegationGroup
        );
        // Uses request code 123; the result is delivered to onFiltersResult.
        navigationService.startActivityForResultWithSceneTransition(DelegationsFiltersActivity.class, this, bundle, 123, (DelegationsListPresenterImpl.this::onFiltersResult));
    }
}
