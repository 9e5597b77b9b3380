/*
 * Drives the delegation settlement screen. On activity creation it fills the country picker,
 * initialises the view and requests the currency list; when the view holds a delegation, it also
 * loads that settlement and decides whether it is read-only. The view holds the form data: each
 * submit or delete rebuilds the settlement from it with buildSettlement, and submits also stamp a
 * status and append file extensions to attachment names before calling edit or add. Every network
 * call is added to the background disposables, and each of its callbacks hides the loading
 * indicator. A successful submit or delete finishes the screen.
 */
package com.belretec.floor.activities.delegationCalculation;

import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.models.BaseResponseBody;
import com.belretec.floor.models.Delegation;
import com.belretec.floor.models.Passage;
import com.belretec.floor.models.Settlement;
import com.belretec.floor.models.SettlementAttachment;
import com.belretec.floor.models.SettlementStatus;
import com.belretec.floor.models.SettlementType;
import com.belretec.floor.models.SettlmentCurrency;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.CountryUtils;
import com.belretec.floor.utils.FileHelper;
import com.belretec.officeapp.belretec.R;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class DelegationCalculationPresenterImpl extends BasePresenter<DelegationCalculationView> implements
        DelegationCalculationPresenter {
    /**
     * Holds the last settlement built from the view; deleteSettlement, sendForAcceptance and
     * saveWorkingVersion each replace it with a fresh buildSettlement result before use, and
     * loadSettlement does not write to it.
     */
    private Settlement settlement = new Settlement();
    /**
     * One dialog is reused for every country pick: setupCountryPicker gives it its items once, and
     * showLocalePicker replaces only its listener.
     */
    private BottomSheetMenuDialog<Locale> countryDialog = new BottomSheetMenuDialog<>();

    @Inject
    public DelegationCalculationPresenterImpl(DelegationCalculationView view) {
        super(view);
    }

    @Override
    public String getStringRes(int res) {
        // Resolves the id through webLocalizationService, the same source this presenter uses for
        // every dialog, menu and validation text.
        return webLocalizationService.getString(res);
    }

    /**
     * Validates the form and, if valid, submits it for acceptance.
     */
    @Override
    public void sendForAcceptanceIfValid() {
        if (validateSettlement()) {
            sendForAcceptance();
        }
    }

    @Override
    public void loadForeignSettings() {
        settlement.setType(SettlementType.National);
    }

    @Override
    public void loadNationalSettings() {
        settlement.setType(SettlementType.Foreign);
    }

    @Override
    public void downloadAttachment(SettlementAttachment attachment) {
        getView().openAttachment(attachment);
    }

    @Override
    public void uploadFile(Uri uri) {
        getView().openAttachmentChooser(uri);
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();

        // Order: picker items, then view initialisation, then the requests; the currency list is
        // requested for new and existing settlements alike.
        setupCountryPicker();
        getView().initView(webLocalizationService, daoRepository, branding);
        loadCurrencies();
        Delegation delegation = getView().getDelegation();
        // Both requests call showLoading and hideLoading on their own, with no counter, so
        // whichever finishes first hides the indicator while the other may still be running.
        if (delegation != null) {
            loadSettlement(delegation.getId());
            // The next button depends on the delegation's status, not on the settlement being
            // fetched, so it is decided before that request returns.
            handleWorkingVersion(delegation);
        } else {
            // With no delegation nothing is fetched, and hideLoading is called straight away even
            // though the currency request may still be pending; the form starts at its first
            // segment with the next button visible.
            getView().hideLoading();
            getView().resetSegment();
            getView().showNextButton();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete item exists only for a working version; for any other status, and for a new
        // settlement, nothing is inflated but true is still returned.
        if (getView().getDelegation() != null
                && getView().getDelegation().getStatus() == SettlementStatus.SETTLEMENT_WORKING_VERSION) {
            getView().getActivity().getMenuInflater().inflate(R.menu.menu_delegations_calculation, menu);
            // The inflated title is replaced by the localized text.
            menu.findItem(R.id.delete_settlement).setTitle(webLocalizationService.getString(R
                    .string.view_61_text_98));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Deleting never happens directly from the menu; the item only opens the confirmation
        // dialog.
        if (item.getItemId() == R.id.delete_settlement) {
            showDeleteConfirmation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void deleteSettlement() {
        getView().showLoading();
        // The settlement is rebuilt from the form so that the delete call uses the id the view
        // currently holds, together with the view's company key.
        this.settlement = getView().buildSettlement();

        getBackgroundDisposables().add(apiRepository.deleteSettlement(getView().getCompanyKey(),
                this.settlement.getId(), new ApiRepository.ApiCallback<BaseResponseBody>() {
                    @Override
                    public void onSuccess(BaseResponseBody baseResponseBody) {
                        getView().hideLoading();
                        finish();
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        getView().hideLoading();
                        // On failure the screen stays open and only the error dialog is shown.
                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, apiException, null);
                    }
                }));
    }

    private void loadCurrencies() {
        getView().showLoading();

        getBackgroundDisposables()
                .add(apiRepository.getCurrencyList(getView().getCompanyKey(),
                        new ApiRepository.ApiCallback<List<SettlmentCurrency>>() {
                            @Override
                            public void onSuccess(List<SettlmentCurrency> settlmentCurrencies) {
                                // The currencies are handed to the view before the loading
                                // indicator is hidden.
                                getView().showCurrencies(settlmentCurrencies);
                                getView().hideLoading();
                            }

                            @Override
                            public void onError(ApiException apiException) {
                                getView().hideLoading();
                                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, apiException, null);
                            }
                        }));
    }

    private void loadSettlement(long settlementId) {
        getView().showLoading();
        getBackgroundDisposables().add(apiRepository.getSettlement(getView().getCompanyKey(), settlementId,
                new ApiRepository.ApiCallback<Settlement>() {
                    @Override
                    public void onSuccess(Settlement settlement) {
                        // The callback parameter shadows the field, so the loaded settlement goes
                        // only to the view and this.settlement is left unchanged.
                        getView().hideLoading();
                        SettlementStatus status = settlement.getStatus();
                        // Because && binds tighter than ||, the settlement is read-only when its
                        // status is none of working version, comments or for acceptance, or when
                        // it belongs to another user whatever its status. Example: a
                        // for-acceptance settlement of the current user is editable; the same
                        // settlement owned by user 7 while the view's user is 3 is read-only.
                        boolean isReadOnly = status != SettlementStatus.SETTLEMENT_WORKING_VERSION
                                && status != SettlementStatus.SETTLEMENT_COMMENTS
                                && status != SettlementStatus.SETTLEMENT_FOR_ACCEPTANCE
                                || settlement.getUser().getId() != getView().getUserId();
                        getView().showSettlement(settlement, isReadOnly);
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        getView().hideLoading();
                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, apiException, null);
                    }
                }));
    }

    private void handleWorkingVersion(Delegation delegation) {
        // Only a working version gets the next button here; other statuses leave it as initView
        // set it.
        if (delegation.getStatus() == SettlementStatus.SETTLEMENT_WORKING_VERSION) {
            getView().showNextButton();
        }
    }

    private void setupCountryPicker() {
        List<Locale> countries = CountryUtils.getCountryLocales();
        countryDialog.setBranding(branding);
        // Labels come from Locale.getDisplayCountry, so country names follow the device's default
        // display locale.
        countryDialog.setLabelProvider(Locale::getDisplayCountry);
        countryDialog.setItems(countries);
    }

    private void showDeleteConfirmation() {
        // Texts come from the localization service. Only the positive button leads to
        // deleteSettlement; the neutral and negative callbacks are empty.
        showDialog(ThreeButtonDialog.createThreeButton(
                webLocalizationService.getString(R.string.view_61_text_100),
                webLocalizationService.getString(R.string.view_61_text_99),
                webLocalizationService.getString(R.string.view_61_text_101),
                webLocalizationService.getString(R.string.view_61_text_102),
                new ThreeButtonDialog.ButtonListener() {
                    @Override
                    public void onNeutral(ThreeButtonDialog threeButtonDialog) {

                    }

                    @Override
                    public void onPositive(ThreeButtonDialog threeButtonDialog) {
                        deleteSettlement();
                    }

                    @Override
                    public void onNegative(ThreeButtonDialog threeButtonDialog) {

                    }
                })
        );
    }

    /**
     * Changes the map in place: each name value gets a dot plus the extension of its file's
     * absolute path, so a file /tmp/abc.pdf named "Hotel" becomes "Hotel.pdf". A null map is left
     * untouched. The same map is then sent to the API and later passed to deleteTemporaryFiles.
     */
    private void appendFileExtensions(Map<File, String> filesToAppend) {
        if (filesToAppend == null) {
            return;
        }
        for (Map.Entry<File, String> entry : filesToAppend.entrySet()) {
            final String extension = FileHelper.getExtension(entry.getKey().getAbsolutePath());
            entry.setValue(entry.getValue() + '.' + extension);
        }
    }

    private void sendForAcceptance() {
        getView().showLoading();
        this.settlement = getView().buildSettlement();
        // The status is set after building, so it overrides whatever status the form held.
        this.settlement.setStatus(SettlementStatus.SETTLEMENT_FOR_ACCEPTANCE);
        // The buttons stay disabled until one of the callbacks re-enables them, so the form cannot
        // be submitted again while the request is running.
        getView().setButtonsEnabled(false);

        final Map<File, String> attachments = getView().getAttachmentFiles();
        appendFileExtensions(attachments);

        ApiRepository.ApiCallback<BaseResponseBody> callback = new ApiRepository.ApiCallback<BaseResponseBody>() {
            @Override
            public void onSuccess(BaseResponseBody baseResponseBody) {
                getView().hideLoading();
                getView().setButtonsEnabled(true);
                // Temporary attachment files are deleted only on success; on error they are kept.
                getView().deleteTemporaryFiles(attachments);
                finish();
            }

            @Override
            public void onError(ApiException apiException) {
                getView().hideLoading();
                getView().setButtonsEnabled(true);
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, apiException, null);
            }
        };

        // A positive id means the settlement already exists and is edited; an id of 0 or less
        // creates a new one. Both calls get the same attachments and callback.
        io.reactivex.disposables.Disposable disposable = settlement.getId() > 0
                ? apiRepository.editSettlement(getView().getCompanyKey(),
                        settlement.getId(),
                        settlement,
                        attachments,
                        callback)
                : apiRepository.addSettlement(getView().getCompanyKey(),
                        settlement,
                        attachments,
                        callback);
        getBackgroundDisposables().add(disposable);
    }

    /**
     * Follows the same flow as sendForAcceptance, except that the status is set to working
     * version. Its error callback shows the dialog before hiding the loading indicator.
     */
    private void saveWorkingVersion() {
        getView().showLoading();
        this.settlement = getView().buildSettlement();
        this.settlement.setStatus(SettlementStatus.SETTLEMENT_WORKING_VERSION);
        getView().setButtonsEnabled(false);

        final Map<File, String> attachments = getView().getAttachmentFiles();
        appendFileExtensions(attachments);

        ApiRepository.ApiCallback<BaseResponseBody> callback = new ApiRepository.ApiCallback<BaseResponseBody>() {
            @Override
            public void onSuccess(BaseResponseBody baseResponseBody) {
                getView().hideLoading();
                getView().setButtonsEnabled(true);
                getView().deleteTemporaryFiles(attachments);
                finish();
            }

            @Override
            public void onError(ApiException apiException) {
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, apiException, null);
                getView().hideLoading();
                getView().setButtonsEnabled(true);
            }
        };

        io.reactivex.disposables.Disposable disposable = settlement.getId() > 0
                ? apiRepository.editSettlement(getView().getCompanyKey(),
                settlement.getId(),
                settlement,
                attachments,
                callback)
                : apiRepository.addSettlement(getView().getCompanyKey(),
                settlement,
                attachments,
                callback);
        getBackgroundDisposables().add(disposable);
    }

    /**
     * Builds its own snapshot and leaves the field alone. Checking stops at the first problem: a
     * blank name, then, for each passage in order, a blank departure or arrival city (both give
     * the same message) and transport type 0 or -1. Those two codes match what PassageReader
     * yields when no option is checked and when the distance option is checked without a detailed
     * car type.
     */
    private boolean validateSettlement() {
        Settlement settlement = getView().buildSettlement();
        String validationStatement = null;
        if (AppUtils.isBlank(settlement.getName())) {
            validationStatement = webLocalizationService.getString(R.string.view_61_text_54);
        } else {
            // Once the name is set, an empty passage list passes.
            for (Passage passage : settlement.getPassages()) {
                if (AppUtils.isBlank(passage.getPlaceFrom().getCity())) {
                    validationStatement = webLocalizationService.getString(R.string.view_61_text_55);
                    break;
                } else if (AppUtils.isBlank(passage.getPlaceTo().getCity())) {
                    validationStatement = webLocalizationService.getString(R.string.view_61_text_55);
                    break;
                } else if (passage.getTransportType() == 0) {
                    validationStatement = webLocalizationService.getString(R.string.view_61_text_96);
                    break;
                } else if (passage.getTransportType() == -1) {
                    validationStatement = webLocalizationService.getString(R.string.view_61_text_105);
                    break;
                }
            }
        }

        // Only the first problem found is reported, as a failure dialog.
        if (validationStatement != null) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, validationStatement);
            return false;
        }
        return true;
    }

    @Override
    public void showLocalePicker(BottomSheetMenuDialog.OnMenuItemSelectedListener<Locale> listener) {
        // The listener is replaced on every call, so the latest caller receives the selection; the
        // isAdded check keeps the dialog from being displayed while it is already added.
        countryDialog.setItemSelectedListener(listener);
        if (!countryDialog.isAdded()) {
            countryDialog.display(this);
        }
    }

    /**
     * Validates the form and, if valid, saves it as a working version.
     */
    @Override
    public void saveWorkingVersionIfValid() {
        if (validateSettlement()) {
            saveWorkingVersion();
        }
    }
}
