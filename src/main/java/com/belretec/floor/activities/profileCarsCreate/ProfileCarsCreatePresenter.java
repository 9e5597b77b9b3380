/*
 * Carries out the car form's actions against the API. onSaveClicked validates the inputs, then
 * adds a car when the view holds none or edits the existing one. showDeleteConfirmation opens a
 * dialog whose positive button calls deleteCar. Each request first shows loading and is added to
 * the background disposables. Success sets RESULT_OK and finishes the activity; failure logs the
 * error, hides loading and shows an error dialog.
 */
package com.belretec.floor.activities.profileCarsCreate;

import android.app.Activity;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.models.BaseResponseBody;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import timber.log.Timber;

public class ProfileCarsCreatePresenter extends BasePresenter<ProfileCarsCreateView>
        implements ProfileCarsCreatePresenterInterface {

    @Inject
    public ProfileCarsCreatePresenter(ProfileCarsCreateView view) {
        super(view);
    }

    @Override
    public void showDeleteConfirmation() {
        // The dialog has an empty title. Only the positive button deletes; the neutral and
        // negative buttons just dismiss.
        showDialog(ThreeButtonDialog.createThreeButton(
                "",
                webLocalizationService.getString(R.string.view_54_text_13),
                webLocalizationService.getString(R.string.view_55_text_19),
                webLocalizationService.getString(R.string.view_55_text_18),
                new ThreeButtonDialog.ButtonListener() {
                    @Override
                    public void onNeutral(ThreeButtonDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositive(ThreeButtonDialog dialog) {
                        // The delete request starts before the dialog is dismissed.
                        deleteCar();
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegative(ThreeButtonDialog dialog) {
                        dialog.dismiss();
                    }
                }));
    }

    void deleteCar() {
        getView().showLoading();
        // Requires the view to hold a car. The delete button that leads here is only visible in
        // edit mode.
        getBackgroundDisposables().add(apiRepository.deleteCar(getView().getCompanyKey(),
                getView().getCar().getId(), new ApiRepository.ApiCallback<BaseResponseBody>() {

                    @Override
                    public void onSuccess(BaseResponseBody result) {
                        // Reports success to the activity that started this one, then closes the
                        // form.
                        getView().getActivity().setResult(Activity.RESULT_OK);
                        getView().getActivity().finish();
                    }

                    @Override
                    public void onError(ApiException error) {
                        Timber.e(error);
                        getView().hideLoading();
                        // Delete failures use the API error dialog, while save failures show the
                        // exception message in a statement dialog.
                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE,
                                error, null);
                    }
                }));
    }

    @Override
    public void onSaveClicked() {
        // These values are read before validation; validateInput reads the view again on its own.
        String brand = getView().getBrandInput();
        String numberRegistration = getView().getRegistrationNumberInput();
        int kind = getView().getKind();
        // An empty engine type is sent as null.
        String engineType = getView().getEngineType().isEmpty() ? null : getView().getEngineType();

        // On invalid input a dialog is already showing, and no loading indicator or request
        // starts.
        if (!validateInput()) {
            return;
        }

        getView().showLoading();

        // The choice between add and edit depends only on whether the screen was opened with a
        // car.
        if (getView().getCar() == null)
            getBackgroundDisposables().add(apiRepository.addUserCar(getView().getCompanyKey(), brand, numberRegistration, kind, engineType,
                    new ApiRepository.ApiCallback<BaseResponseBody>() {

                        @Override
                        public void onSuccess(BaseResponseBody result) {
                            getView().getActivity().setResult(Activity.RESULT_OK);
                            getView().getActivity().finish();
                        }

                        @Override
                        public void onError(ApiException error) {
                            Timber.e(error);
                            getView().hideLoading();
                            showStatementDialog(StatementDialog.KindOfStatement.FAILURE,
                                    error.getMessage());
                        }
                    }));
        else
            getBackgroundDisposables().add(apiRepository.editCar(getView().getCompanyKey(), getView().getCar().getId(),
                    brand, numberRegistration, kind, engineType, new ApiRepository.ApiCallback<BaseResponseBody>() {
                        @Override
                        public void onSuccess(BaseResponseBody result) {
                            getView().getActivity().setResult(Activity.RESULT_OK);
                            getView().getActivity().finish();
                        }

                        @Override
                        public void onError(ApiException error) {
                            Timber.e(error);
                            getView().hideLoading();
                            showStatementDialog(StatementDialog.KindOfStatement.FAILURE,
                                    error.getMessage());
                        }
                    }));
    }

    /**
     * Checks the inputs in order and reports only the first problem: blank brand, then blank
     * plate, then no kind selected. Example: brand "Audi", a blank plate and kind 1 give the plate
     * message and return false.
     */
    private boolean validateInput() {
        String error = null;
        String brand = getView().getBrandInput();
        String numberRegistration = getView().getRegistrationNumberInput();
        int kind = getView().getKind();

        boolean valid = false;
        if (AppUtils.isBlank(brand)) {
            error = webLocalizationService.getString(R.string.view_54_text_7);
        } else if (AppUtils.isBlank(numberRegistration)) {
            error = webLocalizationService.getString(R.string.view_54_text_8);
        } else if (kind == 0) {
            error = webLocalizationService.getString(R.string.view_54_text_9);
        } else {
            valid = true;
        }
        // error is non-null here, because every failing branch sets it.
        if (!valid) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, error);
        }
        return valid;
    }
}
