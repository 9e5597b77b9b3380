/*
 * Presenter behind the add-guest screen. On creation it asks the API for free guest parking in the
 * reservation period. When any spot is free, it shows the car-registration field and applies the
 * office's charger availability from the local office store. It also chooses phone or email mode
 * from the company settings. On submit it builds a ReservationGuest from the view's fields and
 * keeps the contact only if it passes the phone check in SMS mode or the email check. It then
 * returns the guest to the view or shows a failure dialog.
 */
package com.belretec.floor.activities.addGuestToReservation;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.GuestsParkingSpotsData;
import com.belretec.floor.models.ReservationGuest;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class AddGuestToReservationPresenter extends BasePresenter<AddGuestToReservationView> implements AddGuestPresenterContract {

    @Inject
    public AddGuestToReservationPresenter(AddGuestToReservationView view) {
        super(view);
    }

    private void loadGuestParkingSpots() {
        // Minute-precision strings without seconds or zone, in the device's default time zone;
        // Locale.US keeps the digits ASCII regardless of device language.
        DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        String start = dateTimeFormat.format(new Date(getView().getStartDateTimeStamp()));
        String end = dateTimeFormat.format(new Date(getView().getEndDateTimeStamp()));
        getForegroundDisposables().add(
                apiRepository.getFreeParkingSpotsData(start,
                        end,
                        getView().getCompanyKey(),
                        getView().getOfficeId(),
                        getView().getReservationId(),
                        new ApiRepository.ApiCallback<GuestsParkingSpotsData>() {
                            @Override
                            public void onSuccess(GuestsParkingSpotsData guestsParkingSpotsData) {
                                // With no free spot, neither the charger lookup nor the
                                // registration field is triggered.
                                if (guestsParkingSpotsData.getFreeGuestParkingSpots() > 0) {
                                    loadCarChargerAvailability(getView().getOfficeId());
                                    getView().showCarRegistrationField();
                                }

                            }

                            @Override
                            public void onError(ApiException error) {
                                Timber.e(error);
                                // A denied consent ends quietly after logging; every other error
                                // shows the failure dialog.
                                if (error.getThrowable() instanceof ConsentDeniedException) {
                                    return;
                                }
                                showStatementDialog(StatementDialog.KindOfStatement.FAILURE,
                                        getWebLocalizationService().getText(R.string.view_75_text_13)
                                );
                            }
                        })
        );
    }

    private boolean isValidEmail(String email) {
        return AppUtils.isValidEmail(email);
    }

    /**
     * Two-stage check. Example: "(12) 345-678" loses its brackets, space and dash to leave
     * "12345678", which is all digits, so it goes on to PhoneNumberUtils; "a1b2" fails at the
     * first stage.
     */
    private boolean isValidPhoneNumber(String phoneNumber) {
        // Only digits are allowed once brackets, '*', '+', spaces and dashes are removed
        boolean isValid = TextUtils.isDigitsOnly(phoneNumber.replaceAll("([()\\[\\]*+ \\-])+", ""));
        if (!isValid) {
            return false;
        }
        phoneNumber = PhoneNumberUtils.stripSeparators(phoneNumber);
        isValid = PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber);
        return isValid;
    }

    /**
     * Linear scan that returns the first office with a matching ID, or null when none matches,
     * including for an empty list.
     */
    private CompanyOffice findOfficeById(int officeId, List<CompanyOffice> companyOffices) {
        for (CompanyOffice companyOffice : companyOffices) {
            if (officeId == companyOffice.getId()) {
                return companyOffice;
            }
        }
        return null;
    }

    /**
     * Blocks the calling thread until the office query finishes on the io scheduler; a null result
     * or null list yields an empty list, so this never returns null.
     */
    private List<CompanyOffice> loadCompanyOffices() {
        Offices offices = daoRepository.getOfficesObservable(getView().getCompanyKey()).subscribeOn(Schedulers.io()).blockingGet();
        if (offices != null && offices.getCompanyOffices() != null) {
            return offices.getCompanyOffices();
        }
        return new ArrayList<>();
    }

    /**
     * Declares Exception because it runs as an RxJava consumer. Missing offices or an unknown
     * office ID leave the charger group's visibility as it was.
     */
    private void applyCarChargerAvailability(int officeId, Offices offices) throws Exception {
        if (offices == null
                || offices.getCompanyOffices() == null
                || offices.getCompanyOffices().isEmpty()) {
            return;
        }
        final CompanyOffice companyOffice = findOfficeById(officeId, offices.getCompanyOffices());
        if (companyOffice == null) {
            return;
        }
        getView().setCarChargerVisible(companyOffice.isCarChargersAvailable());
    }

    private void loadCarChargerAvailability(int officeId) {
        // Loads offices off the main thread and applies them on it, because setCarChargerVisible
        // touches views; errors are only logged.
        getBackgroundDisposables().add(
                daoRepository.getOfficesObservable(getView().getCompanyKey())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                offices -> applyCarChargerAvailability(officeId, offices),
                                Timber::e
                        )
        );
    }

    private void submitGuest() {
        ReservationGuest reservationGuest = new ReservationGuest();
        reservationGuest.setName(getView().getName());
        reservationGuest.setSurname(getView().getSurname());
        reservationGuest.setCarRegistration(getView().getCarRegistration());
        reservationGuest.setWithCarCharger(getView().hasCarCharger());

        // Trimmed first so leading or trailing spaces do not fail validation.
        String phoneNumberOrEmail = getView().getPhoneOrEmail().trim();
        // In SMS mode a phone number takes precedence over an email; otherwise only an email is
        // accepted. Example: with SMS on, if "(12) 345 678" passes the phone check it is stored as
        // "(12)345678"; otherwise it falls through to the email check.
        if (getView().getCompanySettings().isSendQrCodesBySms()) {
            if (isValidPhoneNumber(phoneNumberOrEmail)) {
                reservationGuest.setPhoneNumber(phoneNumberOrEmail.replaceAll(" ", ""));
            } else if (isValidEmail(phoneNumberOrEmail)) {
                reservationGuest.setEmail(phoneNumberOrEmail);
            }
        } else if (isValidEmail(phoneNumberOrEmail)) {
            reservationGuest.setEmail(phoneNumberOrEmail);
        }

        // TextUtils.isEmpty also covers null, so a guest with neither contact set gets a
        // mode-specific failure message and the screen stays open.
        if (TextUtils.isEmpty(reservationGuest.getPhoneNumber()) && TextUtils.isEmpty(reservationGuest.getEmail())) {
            String infoTextResId;
            if (getView().getCompanySettings().isSendQrCodesBySms()) {
                infoTextResId = webLocalizationService.getText(R.string.view_75_text_8);
            } else {
                infoTextResId = webLocalizationService.getText(R.string.view_75_text_10);
            }
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE,
                    infoTextResId
            );
        } else {
            getView().returnGuestResult(reservationGuest);
        }
    }

    @Override
    public void addGuest() {
        submitGuest();
    }

    @Override
    public void onActivityCreated() {
        // Company settings must already have been read from the extras, because they are
        // dereferenced here to choose the contact mode.
        super.onActivityCreated();
        loadGuestParkingSpots();
        if (getView().getCompanySettings().isSendQrCodesBySms()) {
            getView().showPhoneInput();
        } else {
            getView().showEmailInput();
        }
    }

    @Override
    public boolean isCarChargerAvailable() {
        final CompanyOffice companyOffice = findOfficeById(getView().getOfficeId(), loadCompanyOffices());
        if (companyOffice == null) {
            return false;
        }
        return companyOffice.isCarChargersAvailable();
    }
}
