/*
 * Runs a screen for creating or editing a reservation of a room, desk, desk zone, parking spot or
 * amenity. Date and time picker dialogs report back to onDateSet and onTimeSet, which keep the
 * start and end pickers consistent. After each change the presenter reloads free items, guest
 * parking counts and desk slots from the API. POIs, amenities, zones and invited users load from
 * the repository and DAO, and each load path ends in init, whose first run wires the pickers.
 * Shared flags decide which picker a dialog reads and writes, and pickedCalendar is reused scratch
 * state. Submission runs hideProgress, then validateAndSubmit with capacity, duration and cyclic
 * dialogs, then a create or edit request; handleApiError's HTTP 410 dialog resends the request
 * with createWhenGone set to true.
 */
package com.belretec.floor.activities.reservationCreate;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.belretec.floor.activities.meetingList.MeetingListActivity;
import com.belretec.floor.activities.meetingListCompose.MeetingListComposeActivity;
import com.belretec.floor.activities.profileCars.ProfileCarsActivity;
import com.belretec.floor.activities.profileEditor.EditProfileActivity;
import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsActivity;
import com.belretec.floor.activities.reservationCreate.delegates.TimeTarget;
import com.belretec.floor.activities.reservationCreate.helpers.ReservationDateRangeLimiter;
import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersActivity;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarActivity;
import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersActivity;
import com.belretec.floor.activities.selectUsers.SelectUsersActivity;
import com.belretec.floor.adapters.DeskSlotArrayAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.AttendeePhoneEmail;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.DeskSlotsData;
import com.belretec.floor.models.EditZoneReservationRequest;
import com.belretec.floor.models.FindFreeRoomsRequest;
import com.belretec.floor.models.GuestsParkingSpotsData;
import com.belretec.floor.models.RedirectModel;
import com.belretec.floor.models.ReservationRequest;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.ZoneReservationRequest;
import com.belretec.floor.models.enums.AmenityTypeCodeEnum;
import com.belretec.floor.models.room.Amenities;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.Levels;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.RemoteWorkRequest;
import com.belretec.floor.models.room.UserCompanies;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.UserRegister;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.CalendarUtils;
import com.belretec.floor.utils.CompanySettingsExtKt;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.time.DateUtils;
import org.jetbrains.annotations.NotNull;

import timber.log.Timber;
import app.branding.ViewBranding;
import app.images.AvatarLoader;
import guest.GuestCounter;
import app.policy.ServiceProvider;

/**
 * The presenter passes itself as the listener to every TimePickerDialog and DatePickerDialog it
 * builds, so those dialogs' results arrive in onTimeSet and onDateSet below.
 */
public class ReservationCreatePresenter extends BaseReservationPresenter implements ReservationCreateView, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    /**
     * True while the time dialog edits the start side. onTimeSet reads it to pick its branch, and
     * showStartTimePicker reads it to choose between the start layout and the end layout.
     */
    private boolean isStartTimeSelecting = false;
    /**
     * When true, a date change moves the end by the same amount as the start. It also selects
     * which picker copyPickedDate and setPickedDate read. setCarsVisible, showCarsDialog,
     * hideCarsDialog, showPickDatePicker and onCalendarIntent set it.
     */
    private boolean keepDurationOnChange = true;
    /**
     * Stays false until setCarsVisible or a calendar result sets it. While false, onDateSet only
     * writes the first date and skips the duration logic and the time picker. clearForm resets it.
     */
    private boolean hasUserPickedDate = false;
    /**
     * Set only by onCalendarIntent, so that the onDateSet call it triggers does not open the time
     * dialog. onDateSet clears it before returning.
     */
    private boolean skipTimePicker = false;
    /**
     * onTimeSet sets this to true and onDateSet sets it to false. On dismissal the time dialog
     * refetches free items only when it is false, because onTimeSet already refetches after a real
     * pick.
     */
    private boolean timeChangedByUser = false;
    /**
     * Scratch calendar shared by the date and time callbacks. It is mutated in place and never
     * replaced, so each caller reloads it first through setPickedDate, copyPickedDate or
     * showPickDatePicker.
     */
    private final Calendar pickedCalendar = Calendar.getInstance();
    /**
     * Backing list for deskSlotsAdapter. loadDeskSlots fills it and addEmptyDeskSlot seeds a
     * placeholder. Both submit paths check it for a desk slot conflict.
     */
    private final List<DeskSlotsData> deskSlots = new ArrayList<>();
    private List<CompanyUser> allAttendees;
    /**
     * Created only in onActivityCreated, when enhanced desk mode is on or when a desk zone has the
     * hours-restriction feature.
     */
    private DeskSlotArrayAdapter deskSlotsAdapter;
    private boolean isLoadingPois = false;
    /**
     * Set by clearForm for a single date pick. In onDateSet it suppresses ensureEndAfterStart, and
     * in showPickDatePicker and clampToNextDay it suppresses the end-side date limits.
     * setCarsVisible and the end of onDateSet clear it.
     */
    private boolean skipEndDateAdjust = false;
    /**
     * Makes setupPoiPickers run only once, although init runs after every load.
     */
    private boolean isInitialized = false;
    private Calendar calendarCache = Calendar.getInstance();
    /**
     * Makes showPoiTypeMessage apply its message only the first time it is called.
     */
    private boolean isPoiTypeAnnounced = false;
    /**
     * Bottom-sheet list of option strings. showGuestInvitationOptions fills it, and a selected
     * item is written to the desk text through addPickerOption.
     */
    private final BottomSheetMenuDialog<String> pickerOptionsSubject;

    @Inject
    public AvatarLoader companyRepository;

    /**
     * Counts the selected guests who come with cars. checkGuestParkingAndSubmit compares that
     * count with the free guest parking spots.
     */
    @Inject
    public GuestCounter guestsCalculator;

    /**
     * hasReservationBlockers consults this before either submit path sends a request.
     */
    @Inject
    public ServiceProvider reservationValidator;

    /**
     * Builds the option sheet once per presenter. The sheet labels items with the option strings
     * themselves, and a selected item goes to the desk text.
     */
    @Inject
    public ReservationCreatePresenter(ReservationCreateViewContract view) {
        super(view);
        pickerOptionsSubject = new BottomSheetMenuDialog<>();
        pickerOptionsSubject.setLabelProvider(ReservationCreatePresenter::passThroughText);

        pickerOptionsSubject.setLabelProvider(ReservationCreatePresenter::passThroughLabel);
        pickerOptionsSubject.setItemSelectedListener(this::addPickerOption);
    }


    /**
     * Registered in init as the pick dialog's POI listener. The id and max duration are written
     * first, because initPoiForm, the connected-room state and verifyMaxDuration all read the
     * newly chosen POI. Desk slots reload for the new POI only in enhanced desk mode.
     */
    private void applyPoiSettings(CompanyPoi poi) {
        getView().setMinute(poi.getId());
        getView().setDuration(poi.getMaxDuration());
        initPoiForm();
        getView().selectPoi(getThisCompanyPoi());
        getView().setSelectedPoi(getThisCompanyPoi());
        updateConnectedRoomsState();

        if (getView().isDesks() && isDeskModeReservationEnhanced()) {
            loadDeskSlots();
        }
        setupAdapter(poi);
        showFloorInformation();
        verifyMaxDuration(getView().getMaxDuration());
    }

    @Override
    public String getLocalizedString(int resId) {
        return webLocalizationService.translate(resId);
    }

    /**
     * Builds the max-duration message as "<text 58> N <text 59>", where N is the view's max
     * duration in minutes. With a max of 90 the middle part is "90". validateAndSubmit shows it
     * when the range is too long.
     */
    @Override
    public String getDateText() {
        return String.format(Locale.getDefault(), "%s %d %s", webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_58), getView().getMaxDuration(), webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_59));
    }

    /**
     * Shows the option sheet only when it is not already added, so a repeated tap does not show
     * the same sheet a second time.
     */
    @Override
    public void showDatePicker() {
        if (!pickerOptionsSubject.isAdded()) {
            pickerOptionsSubject.display(this);
        }
    }

    /**
     * Shown by handleApiError for HTTP 410. The positive button resends through the create or edit
     * path that failed, passing createWhenGone as true. The other two buttons do nothing.
     */
    private void showCodeGoneDialog(boolean createMode) {
        ThreeButtonDialog dialog = ThreeButtonDialog.createThreeButton("", webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_70), webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_71), webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_72), new ThreeButtonDialog.ButtonListener() {
            @Override
            public void onPositive(ThreeButtonDialog dialog) {
                if (createMode) {
                    submitReservation(true);
                } else {
                    submitReservationEdit(true);
                }
            }

            @Override
            public void onNegative(ThreeButtonDialog dialog) {

            }

            @Override
            public void onNeutral(ThreeButtonDialog dialog) {

            }
        });
        showDialog(dialog);
    }

    /**
     * Bound in bindFocusListener. The keyboard is hidden when a field loses focus and is left
     * alone when one gains it.
     */
    private void onKeyboardFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            getView().hideKeyboard();
        }
    }

    /**
     * Only adds the default entry to the cars dropdown through the car reservation delegate.
     */
    @Override
    public void showTimePicker() {
        getCarReservationDelegate().addDefaultItemToCarsSpinner();
    }

    /**
     * Entry point for changing the date; flag true means the start side. In edit mode, with a
     * valid time and the start side, it jumps straight to the time dialog and keeps the duration.
     * Otherwise it opens the date dialog, and because hasUserPickedDate is now true, onDateSet
     * opens the time dialog afterwards.
     */
    @Override
    public void setCarsVisible(boolean flag) {
        hasUserPickedDate = true;
        skipEndDateAdjust = false;
        isStartTimeSelecting = flag;
        if (getView().isEditMode() && getView().isTimeValid() && flag) {
            keepDurationOnChange = true;
            showStartTimePicker();
        } else {
            showPickDatePicker(flag);
        }
    }

    /**
     * Receives the chosen hour and minute. The base date comes from the start picker when
     * keepDurationOnChange is set and from the end picker otherwise. Only the hour and minute are
     * replaced, so the base day is kept.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        timeChangedByUser = true;
        copyPickedDate(keepDurationOnChange, pickedCalendar);
        pickedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        pickedCalendar.set(Calendar.MINUTE, minute);
        // Start side: difference is the move of the start and endDiff is the old span. Example:
        // start 09:00 and end 10:30, pick 11:00. Then difference is 2 h, endDiff is 90 min and the
        // new end is 12:30:00.
        if (isStartTimeSelecting) {
            Date startDate = getView().getStartTimePicker().getDate();
            long difference = pickedCalendar.getTime().getTime() - startDate.getTime();
            // The second is set to 2 only after difference is taken, so the shift is unaffected.
            // The stored start carries second 2, the same marker that withStartSeconds and
            // syncTimeFromCalendar apply.
            pickedCalendar.set(Calendar.SECOND, 2);
            long endDiff = getView().getEndTimePicker().getDate().getTime() - startDate.getTime();
            getView().setEndCalendarDate(pickedCalendar.getTime());
            // The end is moved only when checkIfHaveToSetEndHour agrees. shiftEndByMillis moves
            // the POI picker's date, capped at the day's latest end, and the end picker is then
            // set to the new start plus the old span with seconds 0.
            if (checkIfHaveToSetEndHour()) {
                shiftEndByMillis(difference);
                Date newEndDate = new Date();
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTime(new Date(pickedCalendar.getTime().getTime() + endDiff));
                endCalendar.set(Calendar.SECOND, 0);
                newEndDate.setTime(endCalendar.getTime().getTime());
                getView().setEndDate(newEndDate);
            }
        } else {
            // End side: seconds are 0 for an end. If the new end falls before the start,
            // clampEndTime pulls the start back onto it.
            pickedCalendar.set(Calendar.SECOND, 0);
            getView().setEndDate(pickedCalendar.getTime());
            clampEndTime();
        }

        // After any time change the free-room ids, the guest parking info and the free items for
        // the type are all refreshed for the new range.
        showProgress();

        if (getView().isValid()) {
            loadGuestParkingSpots(true);
        }

        fetchFreeOptionsForType(getView().getReservationType());
    }

    /**
     * Opens the time dialog for the start with the duration kept, so onTimeSet also moves the end.
     */
    @Override
    public void showCarsDialog() {
        isStartTimeSelecting = true;
        keepDurationOnChange = true;
        showStartTimePicker();
    }

    /**
     * Refetches the free items for the new type. The results feed initOrPickFirstPoi, or
     * initAfterFailure when the fetch fails.
     */
    @Override
    public void setReservationType(ReservationType reservationType) {
        isLoadingPois = true;
        fetchFreeByType(reservationType);
    }

    /**
     * With both flags false, showStartTimePicker builds its end-time layout, seeded from the POI
     * picker's date.
     */
    @Override
    public void hideCarsDialog() {
        isStartTimeSelecting = false;
        keepDurationOnChange = false;
        showStartTimePicker();
    }

    /**
     * Credentials and offices are read from the DAO on the io thread and zipped. The meeting list
     * opens only when both are present; if either source completes empty, nothing opens. Loading
     * shows while the read runs, and errors are only logged.
     */
    @Override
    public void showReservationType(ReservationType reservationType) {
        getBackgroundDisposables().add(daoRepository.getUserCredentials().zipWith(daoRepository.getOfficesObservable(getView().getCompanyKey()), (credentials, offices) -> pairCredentialsOffices(credentials, offices)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable)).doFinally(this::hideLoading).subscribe(pair -> openMeetingList(reservationType, pair), Timber::e));
    }


    /**
     * Reloads the POIs of the configured kind for the current type, runs initAfterPoisLoaded, and
     * then fetches the free items of that type.
     */
    @Override
    public void showError() {
        isLoadingPois = false;
        showLoading(true);
        getSpecificKindPoisFromOffice(getPoiKindEnumConfiguration(getView().getReservationType()), getView().getReservationType(), () -> initAfterPoisLoaded(), type -> fetchFreeOptionsForType(type));
    }

    /**
     * Acts only when the view reports all-day. The available ids are cleared to null before the
     * request, replaced by the server list on success and by an empty list on failure.
     */
    @Override
    public void showProgress() {
        if (!getView().isAllDay()) {
            return;
        }
        getView().setAvailablePoiIds(null);
        FindFreeRoomsRequest request = new FindFreeRoomsRequest();
        request.setStartDate(getView().getStartTimePicker().getDate());
        request.setEndDate(getView().getPoiPicker().getDate());

        getBackgroundDisposables().add(apiRepository.getFreeRooms(getView().getCompanyKey(), request, new ApiRepository.ApiCallback<List<Long>>() {
            @Override
            public void onSuccess(List<Long> result) {
                getView().setAvailablePoiIds(result);
            }

            @Override
            public void onError(ApiException error) {
                getView().setAvailablePoiIds(new ArrayList<>());
            }
        }));
    }

    /**
     * infoOnly true only updates the car text. false runs the guest parking check and then
     * submits. Both dates are formatted with the ISO minute format. The end is taken from the POI
     * picker's date, which this presenter treats as the reservation end throughout.
     */
    public void loadGuestParkingSpots(boolean infoOnly) {
        DateFormat format = DateFormats.getIsoDateMinuteFormat();
        String startDate = format.format(getView().getStartTimePicker().getDate());
        String endDate = format.format(getView().getPoiPicker().getDate());
        showLoading(true);

        getForegroundDisposables().add(apiRepository.getFreeParkingSpotsData(startDate, endDate, getView().getCompanyKey(), getView().getOfficeId(), getView().getSelectedPoiName(), new ApiRepository.ApiCallback<GuestsParkingSpotsData>() {
            @Override
            public void onSuccess(GuestsParkingSpotsData result) {
                hideLoading();
                int freeGuestParkingSpots = result.getFreeGuestParkingSpots();
                int overalGuestsParkingSpotsCount = result.getOveralGuestsParkingSpotsCount();
                // The info text appears only when the free count is not negative and the company
                // has at least one guest spot. Otherwise the text is left untouched. Example: 3
                // free of 10 gives "<text 60> 3".
                if (infoOnly && freeGuestParkingSpots >= 0 && overalGuestsParkingSpotsCount > 0) {
                    String info = webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_60) + " " + result.getFreeGuestParkingSpots();
                    getView().setCarText(info);
                } else if (!infoOnly) {
                    checkGuestParkingAndSubmit(result);
                }
            }

            @Override
            public void onError(ApiException error) {
                hideLoading();
                // A consent refusal ends the request silently. Other errors show the text 61
                // message in the car text when infoOnly, and a failure dialog when submitting.
                if (error.getThrowable() instanceof ConsentDeniedException) {
                    return;
                }
                Timber.e(error);
                if (infoOnly) {
                    getView().setCarText(webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_61));
                } else {
                    showStatementDialog(StatementDialog.KindOfStatement.FAILURE, getWebLocalizationService().translate(com.belretec.officeapp.belretec.R.string.view_75_text_13));
                }
            }
        }));
    }

    @Override
    public void fetchUserCars() {
        getCarReservationDelegate().fetchUserCars();
    }

    @Override
    public UserCompanyProfile getUserProfile() {
        return super.getUserCompanyProfile();
    }

    /**
     * Submit entry. A POI id of -1 stops with the no-matching-POI message. Plain room bookings
     * (not desk zone, desks or amenities) first pass the asynchronous guest parking check, whose
     * success calls validateAndSubmit. The other modes validate directly.
     */
    @Override
    public void hideProgress() {
        if (getView().getPoiId() == -1) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, getNoPoiMeetingCriteriaText());
            return;
        }

        if (!getView().isDeskEnabled() && !getView().isDesks() && !getView().isAmenities()) {
            loadGuestParkingSpots(false);
        } else {
            validateAndSubmit();
        }
    }

    @Override
    public void hideLoading() {
        getView().hideLoading();
    }

    /**
     * Opens the room calendar for the selected POI, starting on the start picker's day.
     * Credentials are read with blockingGet, so the calling thread waits for the DAO. The chosen
     * day returns through onCalendarResult into onDateSet.
     */
    @Override
    public void showSuccess() {
        CompanyPoi companyPoi = getThisCompanyPoi();
        if (companyPoi == null) {
            return;
        }

        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(getView().getStartTimePicker().getDate());
        navigationService.navigateForResult(
                ReservationRoomCalendarActivity.class,
                this,
                ReservationRoomCalendarActivity.Companion.buildArguments(
                        getView().getOfficeId(),
                        getView().getReservationType(),
                        companyPoi,
                        daoRepository.getUserCredentials().subscribeOn(Schedulers.io()).blockingGet(),
                        getView().getCompanySettings(),
                        selectedDate,
                        true),
                ReservationRoomCalendarActivity.FROM_RESERVATION_REQUEST_CODE,
                this::onCalendarResult);
    }

    /**
     * Listener for the capacity warning dialogs. Accepting continues the submit, and asks about
     * the cyclic series first when the parking switch is on in edit mode. Declining only dismisses
     * the dialog.
     */
    private ThreeButtonDialog.ButtonListener createCapacityListener() {
        return new ThreeButtonDialog.ButtonListener() {
            @Override
            public void onPositive(final ThreeButtonDialog dialog) {
                dialog.dismiss();
                if (getView().getParkingSwitch().isChecked() && getView().isEditMode()) {
                    showCyclicUpdateDialog();
                } else {
                    submitReservationChecked();
                }
            }

            @Override
            public void onNegative(final ThreeButtonDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onNeutral(final ThreeButtonDialog dialog) {

            }
        };
    }

    /**
     * Maps endHour 0, 1 and 2 to texts 19, 20 and 21, the same order used by
     * showGuestInvitationOptions. Any other value gives an empty string. Example: endHour 1
     * selects text 20, the second sheet item. The message is applied once per presenter.
     */
    public void showPoiTypeMessage(int endHour) {
        if (isPoiTypeAnnounced) {
            return;
        }
        String message;
        if (endHour == 1) {
            message = webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_20);
        } else if (endHour == 2) {
            message = webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_21);
        } else if (endHour == 0) {
            message = webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_19);
        } else {
            message = "";
        }
        pickerOptionsSubject.selectItem(message);
        getView().updateCycleSelection();
        getView().setDeskText(message);
        isPoiTypeAnnounced = true;
    }

    /**
     * Asks whether an edit applies to the whole cyclic series. The positive button submits with
     * updateAllCyclicEvents false, the negative with true, and the neutral button does nothing.
     */
    private void showCyclicUpdateDialog() {
        ThreeButtonDialog cyclicUpdateDialog = ThreeButtonDialog.createThreeButton(webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_48), webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_44), webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_45), webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_46), new ThreeButtonDialog.ButtonListener() {
            @Override
            public void onPositive(ThreeButtonDialog dialog) {
                setUpdateAllCyclicEvents(false);
                submitReservationChecked();
            }

            @Override
            public void onNegative(ThreeButtonDialog dialog) {
                setUpdateAllCyclicEvents(true);
                submitReservationChecked();
            }

            @Override
            public void onNeutral(ThreeButtonDialog dialog) {

            }
        });
        showDialog(cyclicUpdateDialog);
    }

    /**
     * Default dates are written before anything is loaded, so every later fetch sees a valid
     * range. The desk slot adapter is created before addEmptyDeskSlot, which needs it in enhanced
     * desk mode. Loading then branches by mode: amenities plus POIs, levels then zones for a desk
     * zone, or POIs only.
     */
    @Override
    public void onActivityCreated() {
        super.onActivityCreated();

        setDefaultEventDatesInPickers();
        setDefaultReservationTimeFromCompanySettings(TimeTarget.BOTH);

        getCarReservationDelegate().setupAdapterCarsDropdown(getBranding());

        // The && binds tighter than ||. The adapter is therefore created in enhanced desk mode, or
        // when a desk zone has the hours-restriction feature.
        if (isDeskModeReservationEnhanced() || getView().isDeskEnabled() && hasFeature(CompanyFeature.FeaturesEnum.EnableReservationsHoursRestriction)) {
            deskSlotsAdapter = new DeskSlotArrayAdapter(getView().getActivity(), new ArrayList<>(), branding);
            getView().setPickerAdapter(deskSlotsAdapter);
        }

        addEmptyDeskSlot();
        super.showLoading(true);
        getView().showCycleDialog();

        if (getView().isAmenities()) {
            loadAmenities();
            getSpecificKindPoisFromOffice(getPoiKindEnumConfiguration(getView().getReservationType()), getView().getReservationType(), () -> initAfterPoisLoaded(), type -> fetchFreeOptionsForType(type));
        } else if (getView().isDeskEnabled()) {
            loadLevelsForMeeting();
        } else {
            getSpecificKindPoisFromOffice(getPoiKindEnumConfiguration(getView().getReservationType()), getView().getReservationType(), () -> initAfterPoisLoaded(), type -> fetchFreeOptionsForType(type));
        }
    }

    /**
     * Desks are reset on every start of the activity, including a return from another screen.
     */
    @Override
    public void onActivityStarted() {
        super.onActivityStarted();
        getView().resetDesks();
    }

    /**
     * Receives the day from the date dialog or from onCalendarIntent; the latter passes a null
     * dialog. setPickedDate merges the chosen year, month and day into a base time. What happens
     * next depends on hasUserPickedDate and keepDurationOnChange.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // A date change does not count as a time pick, so the following time dialog refetches free
        // items when it is dismissed without a choice.
        timeChangedByUser = false;
        setPickedDate(year, month, day);

        // A parking date outside the allowed booking days stops here with a failure, before any
        // picker is changed.
        if (getView().isParkings() && !isParkingDateAllowedForReservation(pickedCalendar)) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_89));
            return;
        }

        // First pick: only the initial date and the desk picker's date are written. None of the
        // duration logic runs.
        if (!hasUserPickedDate) {
            getView().setTimeDate(pickedCalendar.getTime());
            getView().getDeskPicker().setDate(pickedCalendar.getTime());
        } else {
            Calendar calendar = Calendar.getInstance();

            // Start side: the start moves to the picked day and the end keeps its distance from
            // it. Example: 1 Mar 09:00–17:00 with 3 Mar picked gives 3 Mar 09:00–17:00. Because
            // the day changed, the company default times are applied again to both sides.
            if (keepDurationOnChange) {
                long duration = getView().getEndTimePicker().getDate().getTime() - getView().getStartTimePicker().getDate().getTime();

                // The day comparison runs before the start is moved, because afterwards the start
                // already sits on the picked day.
                boolean lastDay = isDifferentDay(pickedCalendar, getView().getStartTimePicker().getDate());

                getView().setEndCalendarDate(pickedCalendar.getTime());
                Date newEndDate = new Date();
                newEndDate.setTime(pickedCalendar.getTime().getTime() + duration);

                getView().setEndDate(newEndDate);

                if (lastDay) {
                    setDefaultReservationTimeFromCompanySettings(TimeTarget.BOTH);
                }
            } else {
                // End side: only the POI picker's date moves. When it lands on another day, the
                // default end time from company settings is applied.
                boolean lastDay = isDifferentDay(pickedCalendar, getView().getPoiPicker().getDate());

                getView().getPoiPicker().setDate(pickedCalendar.getTime());

                if (lastDay) {
                    setDefaultReservationTimeFromCompanySettings(TimeTarget.END);
                }
            }

            // If the picked moment is now after the end, the end jumps to it and takes the default
            // end time.
            if (pickedCalendar.getTime().after(getView().getEndTimePicker().getDate())) {
                getView().setEndDate(pickedCalendar.getTime());
                setDefaultReservationTimeFromCompanySettings(TimeTarget.END);
            }

            // If the start is still after the end, the end keeps its time of day and takes the
            // picked year, month and day, and then the default end time is applied.
            if (getView().getStartTimePicker().getDate().after(getView().getEndTimePicker().getDate())) {
                calendar.setTime(getView().getPoiPicker().getDate());
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                getView().setEndDate(calendar.getTime());
                setDefaultReservationTimeFromCompanySettings(TimeTarget.END);
            }

            // Reloaded from the start picker so the past check looks at the start actually stored.
            // A start earlier than now is moved to now, except in edit mode, and the end is then
            // adjusted to follow it.
            pickedCalendar.setTime(getView().getStartTimePicker().getDate());
            Calendar today = Calendar.getInstance();

            if (pickedCalendar.getTime().before(today.getTime())) {
                syncTimeFromCalendar(pickedCalendar, today);
                adjustEndAfterStart();
            }
        }

        // The range has changed, so free-room ids, guest parking info and enhanced desk slots are
        // refreshed.
        showProgress();

        if (getView().isValid()) {
            loadGuestParkingSpots(true);
        }

        if (isDeskModeReservationEnhanced()) {
            loadDeskSlots();
        }

        // After a user date pick the time dialog follows, except when the pick came from the room
        // calendar.
        if (hasUserPickedDate && !skipTimePicker) {
            showStartTimePicker();
        }

        // Skipped for a clearForm pick. Both one-shot flags are cleared here so they only affect
        // this single call.
        if (!skipEndDateAdjust) {
            ensureEndAfterStart();
        }

        skipEndDateAdjust = false;
        skipTimePicker = false;
    }

    /**
     * Only parking bookings get a menu, with the cars item tinted in the brand colour. It always
     * returns true.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getView().isParkings()) {
            getView().getActivity().getMenuInflater().inflate(com.belretec.officeapp.belretec.R.menu.menu_parking_reservations, menu);

            MenuItem carsMenuItem = menu.findItem(com.belretec.officeapp.belretec.R.id.cars);
            ViewBranding.tintMenuItem(carsMenuItem, branding.getColorPrimaryForeground());
        }

        return true;
    }

    /**
     * The cars item opens the car profile screen. The item is still passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == com.belretec.officeapp.belretec.R.id.cars) {
            openProfileCars();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Desk mode opens the desk filters and valid mode opens the room filters with request code
     * 1234. Their results come back through onDeskFiltersResult and onRoomFiltersResult. In all
     * other modes nothing opens.
     */
    @Override
    public void finishScreen() {
        if (getView().isDesks()) {
            Bundle bundle = ReservationDeskFiltersActivity.getInstanceBundle(getView().getCompanyKey(), branding.getColorString(), getView().getStartTimePicker().getDate(), getView().getStartTimePicker().getDate(), getView().getEndTimePicker().getDate(), getUniqueEquipmentForOfficeList(), getUniquePropertyForOfficeList(), getView().getPoiEquipment(), getView().getDeskNames(), getView().getCompanySettings(), true);
            navigationService.navigateForResult(ReservationDeskFiltersActivity.class, this, bundle, ReservationDeskFiltersActivity.ACTIVITY_REQUEST_CODE, this::onDeskFiltersResult);
        } else if (getView().isValid()) {
            Bundle bundle = ReservationRoomFiltersActivity.buildArguments(getView().getCompanyKey(), branding.getColorString(), getView().getStartHour(), getView().getStartTimePicker().getDate(), getView().getStartTimePicker().getDate(), getView().getEndTimePicker().getDate(), getView().getCarPlates(), true, getView().getCompanySettings(), getUserProfile());
            navigationService.navigateForResult(ReservationRoomFiltersActivity.class, this, bundle, 1234, this::onRoomFiltersResult);
        }
    }

    /**
     * The checks run in order, so a desk zone wins over amenities and amenities over valid mode.
     * Only the first matching mode decides the list: empty for zones, all company POIs for
     * amenities, availability lookups for valid mode and desks, and the free POIs otherwise.
     */
    @Override
    public void showPoiPicker() {
        if (getView().isDeskEnabled()) {
            setPickPoiDialogData(Collections.emptyList());
            showPickPoiDialog();
        } else if (getView().isAmenities()) {
            setPickPoiDialogData(getCompanyPois());
            showPickPoiDialog();
        } else if (getView().isValid()) {
            getRoomAvailabilityInfo(true);
        } else if (getView().isDesks()) {
            getDeskAvailabilityInfo(true);
        } else {
            setPickPoiDialogData(getFreePoisToShowOnList());
            showPickPoiDialog();
        }
    }

    /**
     * Puts the form back into first-pick state and opens the start-side date dialog.
     * skipEndDateAdjust stops that one pick from moving dates through ensureEndAfterStart or the
     * end-side date limits.
     */
    @Override
    public void clearForm() {
        hasUserPickedDate = false;
        skipEndDateAdjust = true;
        showPickDatePicker(false);
    }

    @Override
    public void showLoading(boolean showLoading) {
        getView().showLoading(showLoading);
    }

    /**
     * Returns Unit because it is passed as a Kotlin function callback. Parking and desks fetch
     * free items. Rooms in POI-enabled mode skip the fetch and just pick a POI and hide loading.
     * Other types do nothing.
     */
    private Unit fetchFreeOptionsForType(ReservationType type) {
        if (type == ReservationType.PARKING) {
            getView().showLoading(true);
            fetchFreeParkingSpots(() -> initOrPickFirstPoi(), () -> initAfterFailure());
        } else if (type == ReservationType.DESK) {
            fetchFreeDesks(() -> initOrPickFirstPoi(), () -> initAfterFailure());
        } else if (type == ReservationType.ROOM) {
            if (getView().isPoiEnabled()) {
                initOrPickFirstPoi();
                super.hideLoading();
            } else {
                fetchFreeRooms(() -> initOrPickFirstPoi(), () -> initAfterFailure());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fallback when a free-items fetch fails. It initialises with the current selection, loads
     * levels and form data, and hides loading.
     */
    private Unit initAfterFailure() {
        init();
        getLevelsAndSetPoiFormData();
        super.hideLoading();

        return Unit.INSTANCE;
    }

    /**
     * Callback after the POIs of the current kind are loaded from the office. init runs first so
     * the pick dialog listeners exist before the form is filled.
     */
    private Unit initAfterPoisLoaded() {
        init();
        getLevelsAndSetPoiFormData();
        initPoiForm();
        return Unit.INSTANCE;
    }

    /**
     * Amenity types from the repository are zipped with the company POIs from the DAO.
     * applyCompanyPois stores the POIs inside the zipper, and onAmenitiesLoaded then initialises
     * on the main thread. Loading is hidden when the chain ends either way.
     */
    private void loadAmenities() {
        getBackgroundDisposables().add(repository.getAmenities(getView().getCompanyKey()).zipWith(daoRepository.observeCompanyPois(getView().getCompanyKey()), (amenities, companyPois) -> applyCompanyPois(amenities, companyPois)).doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideLoadingOnFinally()).subscribe(amenities -> onAmenitiesLoaded(amenities), Timber::e));
    }

    private Pair<UserCredentials, Offices> pairCredentialsOffices(UserCredentials credentials, Offices offices) {
        return new Pair<>(credentials, offices);
    }

    /**
     * The loaded users go to the DAO and to the field; null gives an empty list. Each attendee
     * already on the reservation is then selected by exact, non-empty email match, and the first
     * matching user wins.
     */
    private void onInvitedUsersLoaded(List allAttendees) throws Exception {
        bindGuestsButton();
        if (allAttendees != null) {
            saveUsersToDao(allAttendees);
            this.allAttendees = allAttendees;
        } else {
            this.allAttendees = new ArrayList<>();
        }
        for (AttendeePhoneEmail attendeePhoneEmail : getView().getAttendees()) {
            boolean existAtList = false;
            for (CompanyUser companyUser : this.allAttendees) {
                if (!TextUtils.isEmpty(companyUser.getEmail()) && companyUser.getEmail().equals(attendeePhoneEmail.getEmail())) {
                    getView().selectUser(companyUser);
                    existAtList = true;
                    break;
                }
            }

            // An attendee whose email matches no company user is rebuilt from its own fields and
            // still selected, so external guests stay on the reservation.
            if (!existAtList) {
                CompanyUser companyUser = new CompanyUser();
                companyUser.setEmail(attendeePhoneEmail.getEmail());
                companyUser.setName(attendeePhoneEmail.getName());
                companyUser.setSurname(attendeePhoneEmail.getSurname());
                companyUser.setPhone(attendeePhoneEmail.getPhone());
                companyUser.setCarRegistration(attendeePhoneEmail.getCarRegistration());
                companyUser.setWithCarCharger(attendeePhoneEmail.isWithCarCharger());

                getView().selectUser(companyUser);
            }
        }
    }

    /**
     * Builds the start-time dialog when either flag is set and the end-time dialog otherwise. The
     * start layout opens on the start picker's time and never allows past 23:45. Its lower bounds
     * apply only when the start is today, compared by day of year.
     */
    private void showStartTimePicker() {
        final Calendar today = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();
        final Calendar calendar = Calendar.getInstance();
        final boolean onCarsDate;

        if (isStartTimeSelecting || keepDurationOnChange) {
            startDate.setTime(getView().getStartTimePicker().getDate());
            endDate.setTime(getView().getStartTimePicker().getDate());
        } else {
            startDate.setTime(getView().getEndTimePicker().getDate());
            endDate.setTime(getView().getStartTimePicker().getDate());
        }
        calendar.setTime(getView().getPoiPicker().getDate());

        TimePickerDialog tpd;
        if (isStartTimeSelecting || keepDurationOnChange) {
            tpd = createTimePicker(endDate.get(Calendar.HOUR_OF_DAY), endDate.get(Calendar.MINUTE));
            tpd.setMaxTime(23, 45, 0);
            // With hour restrictions, only the computed time points are offered. If the start is
            // today and the first point's hour is before the current hour, the start day's
            // midnight is written through setEndCalendarDate. The minimum becomes the first point
            // only on today.
            if (isHourRestrictedPoiType() && isHourRestrictionEnabled()) {
                Timepoint[] points = getTimePointsForStartDate(getView().getStartTimePicker().getDate(), getView().getReservationType());
                if (DateUtils.isSameDay(startDate, today) && points[0].getHour() < today.get(Calendar.HOUR_OF_DAY)) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(getView().getStartTimePicker().getDate());
                    cal.set(Calendar.HOUR_OF_DAY, 0);
                    cal.set(Calendar.MINUTE, 0);
                    getView().setEndCalendarDate(cal.getTime());
                }

                if (startDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                    Timepoint point = points[0];
                    tpd.setMinTime(point.getHour(), point.getMinute(), 0);
                }

                tpd.setSelectableTimes(Arrays.copyOfRange(points, 0, points.length));
            } else if (startDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                tpd.setMinTime(today.get(Calendar.HOUR_OF_DAY), today.get(Calendar.MINUTE), 0);
            }
        } else {
            // The end layout opens on the POI picker's time. fakeEndDate is the earliest allowed
            // end: the first selectable point with restrictions, or start plus one minute without
            // them. Example: start 09:00 gives a minimum of 09:01.
            tpd = createTimePicker(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            Calendar fakeEndDate = Calendar.getInstance();

            if (isHourRestrictedPoiType() && isHourRestrictionEnabled()) {
                Timepoint[] selectableTimes = deskSlotHelper.buildTimepoints(getView().getStartTimePicker().getDate(), getView().getCompanySettings(), true, getView().getReservationType(), getView().getEndTimePicker().getDate());

                if (selectableTimes.length > 0) {
                    fakeEndDate.set(Calendar.HOUR_OF_DAY, selectableTimes[0].getHour());
                    fakeEndDate.set(Calendar.MINUTE, selectableTimes[0].getMinute());
                }

                tpd.setSelectableTimes(selectableTimes);
            } else {
                fakeEndDate.setTime(endDate.getTime());
                fakeEndDate.add(Calendar.MINUTE, 1);
            }

            // The minimum applies only when start and end share a day. On a later day,
            // applyDefaultEndTime instead caps the end at the start's clock time.
            onCarsDate = DateUtils.isSameDay(getView().getStartTimePicker().getDate(), getView().getEndTimePicker().getDate());
            if (onCarsDate) {
                tpd.setMinTime(fakeEndDate.get(Calendar.HOUR_OF_DAY), fakeEndDate.get(Calendar.MINUTE), 0);
            }
            applyDefaultEndTime(tpd, onCarsDate);

            // The max duration is passed to tpd.setMaxTime only if start plus it stays on the same day of
            // month. Example: start 09:00 plus 90 gives 10:30 and is passed. Start 23:00 plus 90
            // lands on the next day and is skipped.
            if (getView().getMaxDuration() != null) {
                Date dateWithDuration = DateUtils.addMinutes(endDate.getTime(), getView().getMaxDuration());
                Calendar calendarWithDuration = Calendar.getInstance();
                calendarWithDuration.setTime(dateWithDuration);

                if (calendarWithDuration.get(Calendar.DAY_OF_MONTH) == endDate.get(Calendar.DAY_OF_MONTH)) {
                    tpd.setMaxTime(calendarWithDuration.get(Calendar.HOUR_OF_DAY), calendarWithDuration.get(Calendar.MINUTE), 0);
                }
            }
        }

        // The dismiss handler refetches free items when no time was chosen and keeps the start
        // after the end.
        tpd.setOnDismissListener(this::onTimePickerDismissed);

        // The accent comes from branding when present and falls back to the app accent colour.
        tpd.setAccentColor(branding != null ? branding.getColorMain() : ContextCompat.getColor(getView().getActivity(), com.belretec.officeapp.belretec.R.color.appColorAccent));
        tpd.show(getView().getActivity().getSupportFragmentManager(), "Timepickerdialog");
    }

    /**
     * A null intent from a cancelled filter screen is ignored. Otherwise the returned extras are
     * restored into the view.
     */
    private void onRoomFiltersResult(Intent data, int resultCode) {
        if (data == null) {
            return;
        }

        Bundle bundle = data.getExtras();
        getView().restoreState(bundle);
    }

    /**
     * As with room filters, a null intent is ignored. Otherwise the returned extras are passed to
     * saveState.
     */
    private void onDeskFiltersResult(Intent data, int resultCode) {
        if (data == null) {
            return;
        }

        Bundle bundle = data.getExtras();
        getView().saveState(bundle);
    }

    /**
     * Desk-zone path. Non-null zones are stored and the free POI list is cleared, because zones
     * take the place of single POIs. The pick dialog then gets an empty list.
     */
    private void onZonesLoaded(List zones) throws Exception {
        if (zones != null) {
            setZones(zones);
        }

        getFreePoisToShowOnList().clear();
        initPoiForm();
        showFloorInformation();
        init();
        setPickPoiDialogData(Collections.emptyList());
    }

    /**
     * Keeps the current POI if it is free, and always keeps it in POI-enabled mode. Otherwise it
     * switches to the first available POI. If there is none, the old id stays and init still runs.
     */
    private Unit initOrPickFirstPoi() {
        ArrayList<CompanyPoi> availablePois = getFreePoisToShowOnList();

        if (isPoiAvailable(getView().getPoiId(), availablePois)) {
            init();
            return Unit.INSTANCE;
        }

        if (getView().isPoiEnabled()) {
            init();
            return Unit.INSTANCE;
        }

        CompanyPoi poi = getFirstAvailablePoiForBooking();

        if (poi != null) {
            getView().setMinute(poi.getId());
        }

        init();

        return Unit.INSTANCE;
    }

    // True when the end is not after the start or the gap is shorter than the minimum checked span.
    private boolean isEndBeforeStart() {
        Date startDate = getView().getStartTimePicker().getDate();
        Date endDate = getView().getPoiPicker().getDate();
        // The integer division counts whole 100-second units, so any gap under 100 minutes counts
        // as too short. Example: 90 min is 5,400,000 ms, giving 54, so true. 100 min gives 60, so
        // false.
        return startDate.after(endDate) || (endDate.getTime() - startDate.getTime()) / 100000 < 60;
    }


    /**
     * Used after the start is moved to now. A too-short end is rebuilt by computeEndTime, capped
     * at the day's latest end, and then given the default end time. Otherwise an over-long range
     * is cut to the max. Example: max 120 with 09:00–13:00 gives an end of 11:00.
     */
    private void adjustEndAfterStart() {
        Date reservationStartDate = getView().getStartTimePicker().getDate();
        Date reservationEndDate = getView().getPoiPicker().getDate();

        if (isEndBeforeStart()) {
            Calendar startCal = createCalendarForDate(reservationStartDate);
            Date newEndDate = computeEndTime(reservationStartDate, startCal);
            Calendar newEndCal = Calendar.getInstance();
            newEndCal.setTime(newEndDate);
            newEndCal.set(Calendar.SECOND, 0);
            getView().getPoiPicker().setDate(newEndCal.getTime());
            setDefaultReservationTimeFromCompanySettings(TimeTarget.END);
        } else if (getView().getMaxDuration() != null) {
            long maxDurationInMillis = getView().getMaxDuration() * millisInMinute;

            if (reservationEndDate.getTime() - reservationStartDate.getTime() > maxDurationInMillis) {
                Date shiftedDate = new Date(reservationStartDate.getTime() + maxDurationInMillis);
                getView().getPoiPicker().setDate(shiftedDate);
            }
        }
    }

    /**
     * 60,000 ms. Callers multiply it by the max duration in minutes.
     */
    private static final int millisInMinute = 1000 * 60;

    /**
     * A true result from isParkingSpaceBookable blocks submission, as does a car-charger amenity
     * with no car selected. Both submit paths show text 55_11 and stop.
     */
    private boolean hasReservationBlockers() {
        return reservationValidator.isParkingSpaceBookable(
                getView().isParkings(),
                getView().getPermissions(),
                getView().getCompanyFeatures(),
                getCarReservationDelegate().getUserCars().size())
                || hasCarChargerMissing();
    }

    /**
     * Called after an end time is picked. If the end now falls before the start, the start is
     * moved onto the end, but never earlier than second 2 of the end's day. Example: an end of
     * 00:00:00 gives a start of 00:00:02.
     */
    private void clampEndTime() {
        if (isEndDateBeforeStart()) {
            Date endDate = getView().getPoiPicker().getDate();
            Calendar startOfDay = Calendar.getInstance();
            startOfDay.setTime(endDate);
            startOfDay.set(Calendar.HOUR_OF_DAY, 0);
            startOfDay.set(Calendar.MINUTE, 0);
            startOfDay.set(Calendar.SECOND, 2);

            if (endDate.before(startOfDay.getTime())) {
                endDate = startOfDay.getTime();
            }

            getView().getStartTimePicker().setDate(endDate);
        }
    }

    /**
     * The base time is the start picker when keeping duration after the first pick, the end picker
     * for a later end-side pick, and the start calendar on the first pick. Only year, month and
     * day are replaced, so the base time of day is kept.
     */
    private void setPickedDate(int year, int month, int day) {
        boolean keepDuration = hasUserPickedDate && keepDurationOnChange;
        if (keepDuration) {
            pickedCalendar.setTime(getView().getStartTimePicker().getDate());
        } else if (hasUserPickedDate) {
            pickedCalendar.setTime(getView().getEndTimePicker().getDate());
        } else {
            pickedCalendar.setTime(getView().getStartCalendar().getTime());
        }

        pickedCalendar.set(Calendar.YEAR, year);
        pickedCalendar.set(Calendar.MONTH, month);
        pickedCalendar.set(Calendar.DAY_OF_MONTH, day);
    }

    /**
     * The cyclic flag is reset to false on every attempt; only showCyclicUpdateDialog's negative
     * button sets it to true. Checks run in order: coffee settings, name, capacity, max duration,
     * cyclic prompt, submit.
     */
    private void validateAndSubmit() {
        setUpdateAllCyclicEvents(false);

        if (!validateSelectionState()) {
            return;
        }

        String name = getView().getDeskText();

        // In POI-enabled mode a blank name becomes the company guest pass name. Plain room
        // bookings with a still-blank name stop with text 26.
        if (getView().isPoiEnabled() && AppUtils.isBlank(name)) {
            name = guestPassName();
        }

        if (!getView().isAmenities() && !getView().isDesks() && !getView().isDeskEnabled() && !getView().isParkings() && AppUtils.isBlank(name)) {
            getView().clearSelection();
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_26));
            return;
        }

        if (getView().isValid()) {
            // The count is the number of users returned by
            // retrieveInvitedUsersWithPhoneNumbersOnly plus one. Example: 3 such users and a max
            // of 3 gives 4, which is over 3, so the max dialog appears.
            int attendeesCount = retrieveInvitedUsersWithPhoneNumbersOnly().size() + 1;
            int minAttendees = ReservationCapacityHelper.sumMinPersons(getView().getSelectedPois(), getView().getPoiId(), getView().getSelectedPoiIds());
            int maxAttendees = ReservationCapacityHelper.sumMaxPersons(getView().getSelectedPois(), getView().getPoiId(), getView().getSelectedPoiIds());

            ThreeButtonDialog.ButtonListener dialogListener = createCapacityListener();

            ThreeButtonDialog dialog = null;
            // The max check wins over the min check, and a bound of zero disables that check. Once
            // a dialog is shown this method stops, and its positive button continues through
            // createCapacityListener.
            if (maxAttendees > 0 && attendeesCount > maxAttendees && getView().isValid()) {
                dialog = ReservationCapacityHelper.buildMaxDialog(maxAttendees, attendeesCount, dialogListener, webLocalizationService);
            } else if (minAttendees > 0 && attendeesCount < minAttendees && getView().isValid()) {
                dialog = ReservationCapacityHelper.buildMinDialog(minAttendees, attendeesCount, dialogListener, webLocalizationService);
            }

            if (dialog != null) {
                showDialog(dialog);
                return;
            }
        }

        Date startDate = getView().getStartTimePicker().getDate();
        Date endDate = getView().getPoiPicker().getDate();
        Integer maxDuration = getView().getMaxDuration();

        // Example: a max of 480 minutes with a 9-hour range (540 min) shows getDateText's message
        // and nothing is sent.
        if (getView().getMaxDuration() != null && endDate.getTime() - startDate.getTime() > maxDuration * millisInMinute) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, getDateText());
        } else {
            if (getView().getParkingSwitch().isChecked() && getView().isEditMode()) {
                showCyclicUpdateDialog();
                return;
            }

            submitReservationChecked();
        }
    }

    /**
     * Fails only when coffee service is enabled and none of the five coffee types is chosen.
     */
    private boolean validateSelectionState() {
        ReservationCreateActivity.CoffeeServiceSettings coffeeSettings = getView().getCycleType();
        if (coffeeSettings.coffeeServiceEnabled && !coffeeSettings.coffeeTypeColdMeals && !coffeeSettings.coffeeTypeHotMeals && !coffeeSettings.coffeeTypeFruit && !coffeeSettings.coffeeTypeSweet && !coffeeSettings.coffeeTypeCoffee) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_49));
            return false;
        } else {
            return true;
        }
    }

    /**
     * true copies the start picker's date into the calendar and false copies the end picker's
     * date.
     */
    private void copyPickedDate(boolean isEnd, Calendar pickedCalendar) {
        if (isEnd) {
            pickedCalendar.setTime(getView().getStartTimePicker().getDate());
        } else {
            pickedCalendar.setTime(getView().getEndTimePicker().getDate());
        }
    }

    /**
     * setDesksEnabled(true) here pairs with setDesksEnabled(false) in finishLoading, which every
     * exit path calls. Zone bookings go straight to the zone request, before the blocker and slot
     * checks.
     */
    private void submitReservation(final boolean createWhenGone) {
        getView().setDesksEnabled(true);
        showLoading(false);
        if (getView().isDeskEnabled()) {
            submitZoneReservation(createWhenGone);
            return;
        }
        if (hasReservationBlockers()) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_55_text_11));
            finishLoading();
            return;
        }

        if (hasDeskSlotConflict()) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_64));
            finishLoading();
        } else {
            submitSingleReservation(createWhenGone);
        }
    }

    /**
     * A conflict exists only in enhanced desk mode, with slots loaded, when the selected slot
     * fails isSelectedDesksSlotCorrect.
     */
    private boolean hasDeskSlotConflict() {
        return isDeskModeReservationEnhanced() && !deskSlots.isEmpty() && !isSelectedDesksSlotCorrect();
    }

    private boolean hasCarChargerMissing() {
        final boolean amenitiesSelected = getView().isAmenities() && getAmenitiesDelegate().getCurrentAmenityType() == AmenityTypeCodeEnum.CAR_CHARGER;
        final boolean carMissing = (getCarReservationDelegate().getSelectedCar().isEmpty() || getCarReservationDelegate().getSelectedCar().isEmpty());
        return amenitiesSelected && carMissing;
    }

    /**
     * Built from the error message and the redirect's translated key. The positive button shows
     * loading and routes the redirect; the other buttons do nothing.
     */
    private void showRedirectDialog(ApiException error) {
        showDialog(ThreeButtonDialog.createTwoButton(error.getMessage(), getWebLocalizationService().translate(error.getRedirect().getTranslationKey()), getWebLocalizationService().translate(com.belretec.officeapp.belretec.R.string.view_91_text_9), new ThreeButtonDialog.ButtonListener() {
            @Override
            public void onPositive(final ThreeButtonDialog dialog) {
                showLoading(true);
                routeRedirect(error.getRedirect(), getView().getSelectedDeskName(), getView().getCompanySettings());

            }

            @Override
            public void onNegative(final ThreeButtonDialog dialog) {

            }

            @Override
            public void onNeutral(final ThreeButtonDialog dialog) {

            }
        }));
    }

    private void addPickerOption(String selection) {
        getView().setDeskText(selection);
    }

    /**
     * Screen names are compared ignoring case. "UserProfile" and "UserCars" open those screens,
     * and any other name is treated as a remote work request id. userId receives the selected desk
     * name from showRedirectDialog.
     */
    private void routeRedirect(RedirectModel routeRedirect, String userId, CompanySettings companySettings) {
        if (routeRedirect.getScreen().equalsIgnoreCase("UserProfile")) {
            openUserProfileRedirect(companySettings);
        } else if (routeRedirect.getScreen().equalsIgnoreCase("UserCars")) {
            openProfileCars();
        } else {
            loadRedirectPoi(routeRedirect, userId, companySettings);
        }
    }

    /**
     * andThen starts the two DAO reads only after the save completes, so they read the freshly
     * saved list.
     */
    private void loadRedirectPoi(final RedirectModel routeRedirect, String userId, @NotNull CompanySettings companySettings) {
        // The fetched remote work list is saved to the DAO through clearRedirectedCache. The
        // request with the redirect id and the user profile are then read and paired; errors are
        // logged, loading is hidden and a failure is shown.
        getBackgroundDisposables().add(apiRepository.getRemoteWorkApplicationList(companySettings.getCompanyKey()).subscribeOn(Schedulers.io()).flatMapCompletable(remoteWorkRequests -> clearRedirectedCache(companySettings, remoteWorkRequests)).andThen(daoRepository.getRemoteWorkRequest(routeRedirect.getId()).zipWith(daoRepository.getUserCompanyProfile(companySettings.getCompanyKey(), userId), Pair::new)).observeOn(AndroidSchedulers.mainThread()).subscribe(pair -> handleRedirectDetails(companySettings, pair), this::onRedirectLoadFailed));
    }

    private void onRedirectLoadFailed(Throwable throwable) {
        Timber.e(throwable);
        hideLoading();
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_27));
    }

    private void handleRedirectDetails(CompanySettings companySettings, Pair<RemoteWorkRequest, UserCompanyProfile> pair) throws Exception {
        openRemoteWorkDetails(pair, companySettings);
    }

    /**
     * Returns the DAO save of the fetched list as the Completable used in the redirect chain.
     */
    private CompletableSource clearRedirectedCache(CompanySettings companySettings, List remoteWorkRequests) throws Exception {
        return daoRepository.saveRemoteWorkRequests(remoteWorkRequests, companySettings.getCompanyKey());
    }

    /**
     * When the request or the profile is missing, loading is only hidden and nothing opens.
     */
    private void openRemoteWorkDetails(Pair<RemoteWorkRequest, UserCompanyProfile> pair, CompanySettings companySettings) {
        if (pair == null || pair.getFirst() == null || pair.getSecond() == null) {
            hideLoading();
        } else {
            getNavigationService().navigate(RemoteWorkRequestDetailsActivity.class, RemoteWorkRequestDetailsActivity.getInstanceBundle(0, companySettings, pair.getSecond(), pair.getFirst()));
        }
    }

    /**
     * Copies name, surname and email from the current profile into a registration for the
     * edit-profile screen. A null profile does nothing.
     */
    private void openUserProfileRedirect(CompanySettings companySettings) {
        UserCompanyProfile profile = getUserCompanyProfile();

        if (profile != null) {
            UserRegister userRegister = new UserRegister();
            userRegister.setName(profile.getName());
            userRegister.setSurname(profile.getSurname());
            userRegister.setEmail(profile.getEmail());

            openEditProfileFromRepository(userRegister, false, companySettings);
        }
    }

    private void openEditProfile(boolean isEdit, UserRegister userRegisterFromTokenDTO, CompanySettings companySettings, Triple<UserCompanies, Offices, UserCredentials> tripleData) throws Exception {
        Bundle bundle = EditProfileActivity.createArguments(isEdit, userRegisterFromTokenDTO, tripleData.getFirst(), tripleData.getSecond(), companySettings, tripleData.getThird());
        navigationService.navigate(EditProfileActivity.class, bundle);
    }

    /**
     * Maybe.zip needs all three DAO values. If any one is missing the screen does not open, and
     * errors are only logged.
     */
    private void openEditProfileFromRepository(final UserRegister userRegisterFromTokenDTO, final boolean isEdit, CompanySettings companySettings) {
        getBackgroundDisposables().add(io.reactivex.Maybe.zip(daoRepository.getUserCompanies(), daoRepository.getOfficesObservable(getView().getCompanyKey()), daoRepository.getUserCredentials(), (companies, offices, credentials) -> toCompanyOfficeTriple(companies, offices, credentials)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tripleData -> openEditProfile(isEdit, userRegisterFromTokenDTO, companySettings, tripleData), Timber::e));
    }

    private Triple<UserCompanies, Offices, UserCredentials> toCompanyOfficeTriple(UserCompanies companies, Offices offices, UserCredentials credentials) {
        return new Triple<>(companies, offices, credentials);
    }

    private void openMeetingList(ReservationType type, Pair<UserCredentials, Offices> pair) throws Exception {
        Bundle bundle = buildMeetingListBundle(pair.getFirst(), pair.getSecond(), type);
        navigationService.navigate(MeetingListComposeActivity.class, bundle);
    }

    private Bundle buildMeetingListBundle(UserCredentials credentials, Offices offices, ReservationType type) {
        return MeetingListActivity.Companion.createArguments(getView().getOfficeId(), offices, credentials, getView().getCompanySettings(), false, "", true, type);
    }

    /**
     * The first pick opens on the end picker's date, and later picks open on the side being
     * changed. keepDurationOnChange is set to isEnd here, which decides the branch that onDateSet
     * takes.
     */
    private void showPickDatePicker(boolean isEnd) {
        if (!hasUserPickedDate) {
            pickedCalendar.setTime(getView().getEndTimePicker().getDate());
        } else {
            copyPickedDate(isEnd, pickedCalendar);
        }
        keepDurationOnChange = isEnd;
        DatePickerDialog dpd = createDatePicker(pickedCalendar, pickedCalendar.get(Calendar.YEAR), pickedCalendar.get(Calendar.MONTH), pickedCalendar.get(Calendar.DAY_OF_MONTH), isEnd);
        dpd.setOkText(webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_0_text_25));
        dpd.setCancelText(webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_0_text_24));
        dpd.setAccentColor(branding != null ? branding.getColorMain() : ContextCompat.getColor(getView().getActivity(), com.belretec.officeapp.belretec.R.color.appColorAccent));
        // For the non-duration side only: if the end plus the max duration stays on the same day,
        // the dialog stops at the end's day. Example: end 10:00 with a max of 60 gives 11:00,
        // still the same day, so the max is that day.
        if (!isEnd && getView().getMaxDuration() != null && !skipEndDateAdjust) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(getView().getEndTimePicker().getDate());
            Date dateWithDuration = DateUtils.addMinutes(calendar.getTime(), getView().getMaxDuration());
            Calendar calendarWithDuration = Calendar.getInstance();
            calendarWithDuration.setTime(dateWithDuration);

            if (calendarWithDuration.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)) {
                dpd.setMaxDate(calendar);
            }
        }
        dpd.show(getView().getActivity().getSupportFragmentManager(), "Timepickerdialog");
    }

    /**
     * 24-hour mode, with this presenter as the listener.
     */
    private TimePickerDialog createTimePicker(int hour, int minute) {
        return TimePickerDialog.newInstance(this, hour, minute, true);
    }

    /**
     * The minimum date is now, or the start picker's date on the first pick. It moves one day
     * ahead when checkIfHaveToForceNextDay says so. The end side uses that minimum and the start
     * side uses the start picker's day.
     */
    private DatePickerDialog createDatePicker(Calendar pickedCalendar, int year, int month, int day, boolean isEnd) {
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, year, month, day);
        dpd.setOkText(webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_0_text_25));
        dpd.setCancelText(webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_0_text_24));

        Calendar pickedStartDate = Calendar.getInstance();

        if (!hasUserPickedDate) {
            pickedStartDate.setTime(getView().getStartTimePicker().getDate());
        }

        if (checkIfHaveToForceNextDay(pickedStartDate)) {
            pickedStartDate.set(Calendar.HOUR, 0);
            pickedStartDate.set(Calendar.MINUTE, 0);
            pickedStartDate.add(Calendar.DAY_OF_YEAR, 1);
        }

        getView().isParkings();

        if (isEnd) {
            dpd.setMinDate(pickedStartDate);
        } else {
            Calendar startPickedVar = Calendar.getInstance();
            startPickedVar.setTime(getView().getStartTimePicker().getDate());
            startPickedVar.set(Calendar.HOUR, 00);
            startPickedVar.set(Calendar.MINUTE, 00);

            dpd.setMinDate(startPickedVar);
        }

        Calendar date = Calendar.getInstance();
        // With booking-ahead limits, the max is today plus the allowed days at 23:59, using the
        // parking days for parkings. Example: 14 days gives today+14 at 23:59. Without limits it
        // is the picked date plus 1080 days.
        if (isDeskReservationTimeAheadLimited() || isParkingsReservationTimeAheadLimited()) {
            limitToBookingWindow(pickedCalendar);

            if (getView().isParkings()) {
                date.add(Calendar.DAY_OF_YEAR, CompanySettingsExtKt.calculateAdjustedParkingReservationDays(getView().getCompanySettings()));
            } else {
                date.add(Calendar.DAY_OF_YEAR, getView().getCompanySettings().getBookingAheadDayCountByReservationType(getView().getReservationType()));
            }
            date.set(Calendar.HOUR_OF_DAY, 23);
            date.set(Calendar.MINUTE, 59);
        } else {
            date.setTime(pickedCalendar.getTime());
            date.add(Calendar.DAY_OF_YEAR, 1080);
        }

        // clampToNextDay may return a different Calendar than date. The range limiter and dpd.setMaxDate
        // below use whichever it returns.
        Calendar validatedDate = clampToNextDay(date);

        applyDateRangeLimiter(dpd, validatedDate, isEnd);

        dpd.setMaxDate(validatedDate);

        return dpd;
    }

    /**
     * On the end side, unless a clearForm pick is running, the max date is at most one day after
     * the start. Example: start 1 Mar 09:00 with a window to 15 Mar returns 2 Mar 09:00.
     */
    private Calendar clampToNextDay(Calendar date) {
        if (!keepDurationOnChange && !skipEndDateAdjust) {
            Calendar maxAllowed = Calendar.getInstance();
            maxAllowed.setTime(getView().getStartTimePicker().getDate());
            maxAllowed.add(Calendar.DAY_OF_MONTH, 1);

            if (maxAllowed.before(date)) {
                return maxAllowed;
            }
        }
        return date;
    }

    /**
     * Only compares the input with today plus the booking-ahead days at 23:59. When the input is
     * later, setDesksEnabled(true) is called; the input itself is not changed.
     */
    private void limitToBookingWindow(Calendar inputCalendar) {
        Calendar maxAllowedDate = Calendar.getInstance();
        if (getView().isParkings()) {
            maxAllowedDate.add(Calendar.DAY_OF_YEAR, CompanySettingsExtKt.calculateAdjustedParkingReservationDays(getView().getCompanySettings()));
        } else {
            maxAllowedDate.add(Calendar.DAY_OF_YEAR, getView().getCompanySettings().getBookingAheadDayCount());
        }

        maxAllowedDate.set(Calendar.HOUR_OF_DAY, 23);
        maxAllowedDate.set(Calendar.MINUTE, 59);

        if (inputCalendar.after(maxAllowedDate)) {
            getView().setDesksEnabled(true);
        }
    }

    /**
     * Runs only for desks, desk zones or parkings when some days are restricted. The disabled days
     * come from getDisabledDays. The minimum is now for the end side and the start picker's date
     * otherwise.
     */
    private void applyDateRangeLimiter(DatePickerDialog dpd, Calendar date, boolean isEnd) {
        if (!getView().isDesks() && !getView().isDeskEnabled() && !getView().isParkings() || !anyDaysRestricted()) {
            return;
        }

        ReservationDateRangeLimiter rangeLimiter = new ReservationDateRangeLimiter();
        rangeLimiter.setDisabledDays(getDisabledDays());
        // date is the same object later given to dpd.setMaxDate in createDatePicker, so this hour change
        // carries over there.
        date.set(Calendar.HOUR_OF_DAY, 23);

        getView().isParkings();

        rangeLimiter.setMaxDate(date);
        if (isEnd) {
            rangeLimiter.setMinDate(Calendar.getInstance());
        } else {

            Calendar fakeDate = Calendar.getInstance();
            fakeDate.setTime(getView().getStartTimePicker().getDate());
            rangeLimiter.setMinDate(fakeDate);
        }

        dpd.setDateRangeLimiter(rangeLimiter);
    }

    /**
     * Branding is added under the key "branding" next to the company arguments.
     */
    private void openProfileCars() {
        Bundle bundle = ProfileCarsActivity.newArguments(getView().getCompanyKey(), getView().getCompanySettings());
        bundle.putSerializable("branding", branding);

        navigationService.navigate(ProfileCarsActivity.class, bundle);
    }

    /**
     * Example: a company named North gives "North guest pass".
     */
    private String guestPassName() {
        return getView().getCompanySettings().getName() + " guest pass";
    }

    /**
     * Ends a submit attempt: hides loading and calls setDesksEnabled(false), undoing the submit's
     * setDesksEnabled(true).
     */
    private void finishLoading() {
        hideLoading();
        getView().setDesksEnabled(false);
    }

    /**
     * On success a success dialog appears and the screen finishes when it is dismissed. A consent
     * refusal only ends loading. Other errors go to handleApiError in create mode.
     */
    private void submitZoneReservation(final boolean createWhenGone) {
        ZoneReservationRequest body = buildZoneRequest(createWhenGone);

        getBackgroundDisposables()
                .add(apiRepository.createZoneUserReservation(getView().getCompanyKey(), body, new ApiRepository.ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody result) {
                        finishLoading();
                        getView().hideDatePicker();
                        showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_55_text_23), di -> finish());
                    }

                    @Override
                    public void onError(ApiException error) {
                        if (error.getThrowable() instanceof ConsentDeniedException) {
                            finishLoading();
                            return;
                        }
                        Timber.e(error);
                        finishLoading();
                        handleApiError(error, true);
                    }
                }));
    }

    /**
     * Runs after each load path, so everything except setupPoiPickers must tolerate repeats. Guest
     * info and listeners are refreshed each time. Desk zones stop before POI selection, because
     * they have no single POI.
     */
    private void init() {
        if (getView().isValid()) {
            loadGuestParkingSpots(true);
        }
        getPickPoiDialog().setPoiListener(this::applyPoiSettings);

        if (getView().isDeskEnabled()) {
            getPickPoiDialog().setZonePoiListener(this::onPoiChangedForPicker);
        }

        if (!isInitialized) {
            setupPoiPickers();
        }

        if (getView().isDeskEnabled()) {
            return;
        }

        getView().selectPoi(getThisCompanyPoi());
        getView().setSelectedPoi(getThisCompanyPoi());
        updateConnectedRoomsState();
        refreshDeskSlotsIfNeeded();
    }

    /**
     * Zone-mode POI listener: it updates the id, form and floor info, without slots or connected
     * rooms.
     */
    private void onPoiChangedForPicker(CompanyPoi poi) {
        getView().setMinute(poi.getId());
        initPoiForm();
        showFloorInformation();
    }

    /**
     * Runs once, guarded by isInitialized. The parking option is on only when
     * getPoiKindEnumConfiguration returns 2 and guest invitations are allowed.
     */
    private void setupPoiPickers() {
        ReservationType reservationType = getView().getReservationType();
        getView().setupBranding(branding);
        bindFocusListener();

        getPickPoiDialog().setReservationType(reservationType);

        boolean parkings = getPoiKindEnumConfiguration(getView().getReservationType()) == 2 && isGuestInvitationAllowed();
        getView().setParking(parkings);
        getPickPoiDialog().setPoiService(glideService);
        loadInvitedUsers();
        bindConnectedRoomsListener();
        getView().clearAllDay();
        pickerOptionsSubject.setBranding(branding);
        getView().setupCycleOptions();
        getView().initFormControls();
        isInitialized = true;
    }

    private void bindFocusListener() {
        getView().setOnFocusChangeListener(this::onKeyboardFocusChange);
    }

    /**
     * Passes the range in epoch milliseconds and a new list copy of the selected users. The result
     * arrives in onUsersSelected under code 1234.
     */
    private void openSelectUsers() {
        navigationService.navigateForResult(SelectUsersActivity.class, this, SelectUsersActivity.buildArguments(getView().getStartTimePicker().getDate().getTime(), getView().getPoiPicker().getDate().getTime(), getView().getOfficeId(), getView().getCompanySettings(), new ArrayList<>(getView().getSelectedUsers()), getView().getSelectedPoiName()), 1234, this::onUsersSelected);
    }

    /**
     * Accepts the result only when resultCode equals 1234 and the intent is present. The users
     * under "SELECTED_COMPANY_USERS_KEY" replace the view's selection.
     */
    private void onUsersSelected(Intent data, int resultCode) {
        new StringBuilder().append("Result achieved: ").append(data).append(resultCode);

        if (resultCode == 1234 && data != null) {
            Bundle args = data.getExtras();
            ArrayList<CompanyUser> selectedUsers = (ArrayList<CompanyUser>) args.getSerializable("SELECTED_COMPANY_USERS_KEY");

            this.getView().setUsers(selectedUsers);
        }
    }

    private void bindGuestsButton() {
        getView().setAddClickListener(this::onGuestsButtonClicked);
    }

    private void onGuestsButtonClicked(View view) {
        openSelectUsers();
    }

    /**
     * Company users load on the io thread. onInvitedUsersLoaded then binds the guests button and
     * reselects attendees; errors are only logged.
     */
    private void loadInvitedUsers() {
        getBackgroundDisposables().add(repository.getCompanyUsers(getView().getCompanyKey()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onInvitedUsersLoaded, Timber::e));
    }

    /**
     * The DAO callback's result is discarded by ignoreResult.
     */
    private void saveUsersToDao(List<CompanyUser> users) {
        daoRepository.subscribeCompanyUsers(users, getView().getCompanyKey(), ReservationCreatePresenter::ignoreResult);
    }

    private static void ignoreResult(ValueHolder valueHolder) throws Exception {
    }

    private void bindConnectedRoomsListener() {
        getView().setCheckedListener(this::onConnectedRoomsToggled);
    }

    /**
     * The connected-rooms control is enabled only when the POI has at least one connected room,
     * POI-enabled mode is off, and the EnableConnectedRooms feature is on. A null POI disables it.
     */
    private void updateConnectedRoomsState() {
        CompanyPoi companyPoi = getThisCompanyPoi();
        boolean isEnable = !((companyPoi == null || companyPoi.getConnectedRooms() == null || companyPoi.getConnectedRooms().size() == 0) || getView().isPoiEnabled());
        boolean isEnable1 = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableConnectedRooms, getView().getCompanyFeatures());
        getView().setPoiChecked(companyPoi, isEnable && isEnable1);
    }

    /**
     * When the end is on a later day, start plus one day keeps the start's clock time, so the end
     * is capped there. Example: start 22:00 gives a next-day max of 22:00. Together with
     * clampToNextDay this keeps the range to one day.
     */
    private void applyDefaultEndTime(TimePickerDialog tpd, boolean onCarsDate) {
        if (!onCarsDate) {
            Calendar tmpCal = Calendar.getInstance();
            tmpCal.setTime(getView().getStartTimePicker().getDate());
            tmpCal.add(Calendar.DATE, 1);
            tpd.setMaxTime(tmpCal.get(Calendar.HOUR_OF_DAY), tmpCal.get(Calendar.MINUTE), tmpCal.get(Calendar.SECOND));
        }
    }

    /**
     * Checking calls setHour(0) and shows the option sheet. Unchecking calls setHour(8).
     */
    private void onConnectedRoomsToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            getView().setHour(0);
            showGuestInvitationOptions();
        } else {
            getView().setHour(8);
        }
    }

    /**
     * Fills the sheet with texts 19, 20 and 21 in that order and defaults the desk text to the
     * first. When the end hour is set (not -1), showPoiTypeMessage maps it to one of these, but
     * only on the first call.
     */
    private void showGuestInvitationOptions() {
        ArrayList<String> lista = new ArrayList<>();
        String itemText0 = webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_19);
        String itemText1 = webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_20);
        String itemText2 = webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_21);

        lista.add(itemText0);
        lista.add(itemText1);
        lista.add(itemText2);
        pickerOptionsSubject.setItems(lista);

        getView().setDeskText(lista.get(0));
        getView().setDeskText(webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_19));

        if (getView().getEndHour() != -1) {
            showPoiTypeMessage(getView().getEndHour());
        }
    }

    /**
     * Like fetchFreeOptionsForType, but without turning loading on. Rooms are fetched only outside
     * POI-enabled mode.
     */
    private void fetchFreeByType(ReservationType type) {
        getView().showLoading(false);
        if (type == ReservationType.DESK) {
            fetchFreeDesks(() -> initOrPickFirstPoi(), () -> initAfterFailure());
        } else if (type == ReservationType.PARKING) {
            fetchFreeParkingSpots(() -> initOrPickFirstPoi(), () -> initAfterFailure());
        } else if (!getView().isPoiEnabled()) {
            fetchFreeRooms(() -> initOrPickFirstPoi(), () -> initAfterFailure());
        }
    }

    private void showNoDeskSlots() {
        getView().showTimeError();
    }

    /**
     * Dismissal without a pick still refreshes free items. The start is then kept after the end,
     * and the flag is reset for the next dialog.
     */
    private void onTimePickerDismissed(DialogInterface dialogInterface) {
        if (!timeChangedByUser) {
            fetchFreeOptionsForType(getView().getReservationType());
        }

        ensureEndAfterStart();
        timeChangedByUser = false;
    }

    /**
     * The list is cleared before the request, and the error placeholder is prepared up front for
     * both callbacks. Only slots valid for the start time are kept.
     */
    private void loadDeskSlots() {
        deskSlots.clear();
        String message = webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_64);
        DeskSlotsData errorData = new DeskSlotsData(-1, message, "", "", true);

        getBackgroundDisposables().add(apiRepository.getDesksSlots(getView().getCompanyKey(), getView().getPoiId(), getView().getStartTimePicker().getDate(), getView().getSelectedPoiName(), new ApiRepository.ApiCallback<List<DeskSlotsData>>() {
            @Override
            public void onSuccess(List<DeskSlotsData> result) {
                deskSlots.addAll(deskSlotHelper.filterAvailableDeskSlotsForCorrectTime(result, getView().getStartTimePicker().getDate()));

                // A non-empty server list adds the placeholder only when filtering left nothing.
                // An empty server list shows the time error instead.
                if (!result.isEmpty()) {
                    addErrorDeskSlot(message, errorData);
                } else {
                    showNoDeskSlots();
                }
                deskSlotsAdapter.updateItems(deskSlots);

                // In edit mode the spinner is set back to the slot matching the stored start.
                if (getView().isEditMode()) {
                    getView().getDurationSpinner().setSelection(deskSlotHelper.retrieveIndexOfSelectedDeskSlot(deskSlots, getView().getSelectedStartDate(), getView().getCalendar()));
                }
            }

            @Override
            public void onError(ApiException error) {
                Timber.e(error);
                deskSlots.add(errorData);
                deskSlotsAdapter.updateItems(deskSlotHelper.sortDeskSlots(deskSlots));
                ReservationCreatePresenter.super.hideLoading();
                if (error.getThrowable() instanceof ConsentDeniedException) {
                    return;
                }
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, message);
            }
        }));
    }

    /**
     * Adds the placeholder and shows the failure only when no slot is left. The keyboard is hidden
     * in every case.
     */
    private void addErrorDeskSlot(String message, DeskSlotsData deskSlotsData) {
        if (deskSlots.isEmpty()) {
            deskSlots.add(deskSlotsData);
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, message);
        }

        getView().hideKeyboardForm();
    }

    /**
     * Seeds an id -1 placeholder with text 78 before slots load, only in enhanced desk mode.
     */
    private void addEmptyDeskSlot() {
        if (getView().isDesks() && isDeskModeReservationEnhanced()) {
            String message = webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_78);
            DeskSlotsData errorData = new DeskSlotsData(-1, message, "", "", true);
            deskSlots.add(errorData);
            deskSlotsAdapter.updateItems(deskSlotHelper.sortDeskSlots(deskSlots));
            getView().hideKeyboardForm();
        }
    }

    /**
     * Zones may be limited to the user's assigned zones when that feature is on. Loading is hidden
     * whether the load succeeds or fails.
     */
    private void loadLevels() {
        getBackgroundDisposables().add(repository.getDeskZones(getView().getCompanyKey(), getView().getOfficeId(), hasFeature(CompanyFeature.FeaturesEnum.EnableUsersReservationLimitationToAssignedDeskZones)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideLoadingSafely()).subscribe(this::onZonesLoaded, Timber::e));
    }

    private void hideLoadingSafely() throws Exception {
        super.hideLoading();
    }

    private void loadLevelsForMeeting() {
        daoRepository.loadLevels(getView().getCompanyKey(), this::onLevelsLoaded);
    }

    /**
     * Levels are set on the view before the zones load, which show on them.
     */
    private void onLevelsLoaded(ValueHolder levelsValueHolder) throws Exception {
        Levels levels = (Levels) levelsValueHolder.getValue();
        getView().setCompanyLevels(levels.getLevels());

        loadLevels();
    }

    /**
     * Runs inside the zip. A present POI list replaces the stored one and copies the current POI's
     * max duration to the view. A null holder keeps the old list. The amenities pass through
     * unchanged.
     */
    @NotNull
    private Amenities applyCompanyPois(Amenities amenities, ValueHolder<List<CompanyPoi>> companyPois) {
        if (companyPois != null && companyPois.getValue() != null) {
            getCompanyPois().clear();
            getCompanyPois().addAll(companyPois.getValue());
            getView().setPoiList(getCompanyPois());

            for (CompanyPoi companyPoi : getCompanyPois()) {
                if (companyPoi.getId() == getView().getPoiId()) {
                    getView().setDuration(companyPoi.getMaxDuration());
                    break;
                }
            }
        }
        return amenities;
    }

    private void showLoadingOnSubscribe(Disposable disposable) {
        getView().showLoading(true);
    }

    private void hideLoadingOnFinally() throws Exception {
        super.hideLoading();
    }

    /**
     * Replaces the amenity types, then init, then the pick dialog gets all company POIs.
     */
    private void onAmenitiesLoaded(Amenities amenities) throws Exception {
        getAmenityTypes().clear();
        getAmenityTypes().addAll(amenities.getAmenityTypes());
        init();
        setPickPoiDialogData(getCompanyPois());
    }

    private void onCalendarResult(Intent data, int resultCode) {
        onCalendarIntent(data);
    }

    /**
     * Reads the "CALENDAR" extra and replays it as a start-side date pick that keeps the duration,
     * without opening the time dialog afterwards.
     */
    private void onCalendarIntent(Intent data) {
        if (data == null) {
            return;
        }

        Calendar calendar = (Calendar) data.getSerializableExtra("CALENDAR");
        hasUserPickedDate = true;
        keepDurationOnChange = true;
        skipTimePicker = true;
        onDateSet(null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Submits only when the free guest spots cover every guest with a car. Example: 2 free and 3
     * such guests shows the text 61 failure.
     */
    private void checkGuestParkingAndSubmit(GuestsParkingSpotsData guestSpotsData) {
        if (guestSpotsData.getFreeGuestParkingSpots() >= guestsCalculator.calculateTotalGuestsWithCars(getView().getSelectedUsers())) {
            validateAndSubmit();
        } else {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_61));
        }
    }

    /**
     * Moves the end by the start's shift. If that goes past 23:59 on the start's day,
     * computeEndTime is used instead. Example: end 17:00 plus 8 h gives 01:00, which is too late,
     * so the end is recomputed.
     */
    private void shiftEndByMillis(long milliseconds) {
        Date startDate = getView().getStartTimePicker().getDate();
        Date endDate = getView().getPoiPicker().getDate();
        Calendar startCal = createCalendarForDate(startDate);

        Date shiftedEnd = DateUtils.addMilliseconds(endDate, (int) milliseconds);
        if (shiftedEnd.after(startCal.getTime())) {
            shiftedEnd = computeEndTime(startDate, startCal);
        }
        getView().getPoiPicker().setDate(shiftedEnd);
    }

    // Latest allowed end for the day of the given start.
    private Calendar createCalendarForDate(Date startDate) {
        // Each of the three paths ends at 23:59:00 on the start's day. Only the way the calendar
        // is built differs.
        Calendar startCalendar;

        if (isHourRestrictedPoiType() && !isHourRestrictionEnabled()) {
            startCalendar = endOfDay(startDate);
        } else {
            startCalendar = Calendar.getInstance();
        }

        if (!isHourRestrictedPoiType()) {
            startCalendar.setTime(startDate);
            startCalendar.set(Calendar.HOUR_OF_DAY, 23);
            startCalendar.set(Calendar.MINUTE, 59);
            startCalendar.set(Calendar.SECOND, 0);
        } else if (isHourRestrictionEnabled()) {
            startCalendar = endOfDay(startDate);
        }
        return startCalendar;
    }

    /**
     * Restricted types take the restricted end. Otherwise a max duration under 60 minutes is added
     * as is, and anything else gives +1 h. Example: 10:00 with a max of 30 gives 10:30, with 120
     * gives 11:00. Start 23:30 +1 h is past the cap, so the end is 23:59, and the passed calendar
     * is rewritten to match.
     */
    private Date computeEndTime(Date startDate, Calendar startCalendar) {
        Date calculatedDate;

        if (isHourRestrictedPoiType() && isHourRestrictionEnabled()) {
            calculatedDate = getEndTimeWithRestriction(DateUtils.toCalendar(startDate)).getTime();
        } else if (getView().getMaxDuration() != null) {
            if (getView().getMaxDuration() * millisInMinute < 3600000L) {
                calculatedDate = DateUtils.addMinutes(startDate, getView().getMaxDuration());
            } else {
                calculatedDate = DateUtils.addHours(startDate, 1);
            }
        } else {
            calculatedDate = DateUtils.addHours(startDate, 1);
        }

        if (calculatedDate.after(startCalendar.getTime())) {
            startCalendar.setTime(startDate);
            startCalendar.set(Calendar.HOUR_OF_DAY, 23);
            startCalendar.set(Calendar.MINUTE, 59);
            startCalendar.set(Calendar.SECOND, 0);
            calculatedDate = endOfDay(startDate).getTime();
        }

        return calculatedDate;
    }

    private Calendar endOfDay(Date startDate) {
        Calendar startCalendar;
        startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        startCalendar.set(Calendar.HOUR_OF_DAY, 23);
        startCalendar.set(Calendar.MINUTE, 59);
        startCalendar.set(Calendar.SECOND, 0);
        return startCalendar;
    }

    /**
     * True only when the POI picker's date is strictly before the start picker's date.
     */
    private boolean isEndDateBeforeStart() {
        Date startDate = getView().getStartTimePicker().getDate();
        Date endDate = getView().getPoiPicker().getDate();

        return endDate.before(startDate);
    }

    /**
     * If the desk picker's date is before the end picker's date, the end picker's date is written
     * through setStartDate. Equal dates change nothing.
     */
    private void ensureEndAfterStart() {
        Date pickerDate = getView().getEndTimePicker().getDate();
        Date startDate = getView().getDeskPicker().getDate();

        boolean deskDateIsBeforeEnd = startDate.before(pickerDate);

        if (deskDateIsBeforeEnd) {
            getView().setStartDate(getView().getEndTimePicker().getDate());
        }
    }

    /**
     * The order decides the message: no network first, then HTTP 410 with its resend dialog, then
     * a redirect, then the server message, then text 27.
     */
    private void handleApiError(ApiException error, boolean createMode) {
        if (!AppUtils.isNetworkConnected(getView().getActivity())) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_0_text_1));
        } else if (error != null && error.getCode() == HttpURLConnection.HTTP_GONE) {
            showCodeGoneDialog(createMode);
        } else if (error != null && error.getRedirect() != null) {
            showRedirectDialog(error);
        } else if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, error.getMessage());
        } else {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_27));
        }
    }

    /**
     * Not in edit mode. Copies the current time, with second 2, into the calendar and stores it.
     * Example: today 08:00 picked at 10:15 gives 10:15:02.
     */
    private void syncTimeFromCalendar(Calendar pickedCalendar, Calendar today) {
        if (getView().isEditMode()) {
            return;
        }
        today.set(Calendar.SECOND, 2);

        pickedCalendar.set(Calendar.HOUR_OF_DAY, today.get(Calendar.HOUR_OF_DAY));
        pickedCalendar.set(Calendar.MINUTE, today.get(Calendar.MINUTE));
        pickedCalendar.set(Calendar.SECOND, today.get(Calendar.SECOND));
        getView().setEndCalendarDate(pickedCalendar.getTime());
    }

    private boolean isDifferentDay(Calendar pickedCalendar, Date date) {
        return !DateUtils.isSameDay(pickedCalendar.getTime(), date);
    }

    public void refreshDeskSlotsIfNeeded() {
        if (getView().isDesks() && isDeskModeReservationEnhanced()) {
            loadDeskSlots();
        }
    }

    /**
     * Start times carry second 2 and end times second 0. The zone request applies both markers.
     */
    private Date withStartSeconds(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 2);
        return calendar.getTime();
    }

    private Date floorToMinute(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }


    /**
     * Both dates use the ISO date-time format in the device zone, and the zone id is sent as well.
     * A POI id of 0 or less is sent as null. The desk picker's date is formatted as the last date
     * field.
     */
    private ZoneReservationRequest buildZoneRequest(boolean createWhenGone) {
        DateFormat zoneFormat = DateFormats.getIsoDateTimeFormat();
        zoneFormat.setTimeZone(TimeZone.getDefault());
        return new ZoneReservationRequest(
                zoneFormat.format(withStartSeconds(getView().getStartTimePicker().getDate())),
                zoneFormat.format(floorToMinute(getView().getPoiPicker().getDate())),
                TimeZone.getDefault().getID(),
                getView().getPoiId() <= 0 ? null : Long.valueOf(getView().getPoiId()),
                getView().getParkingSwitch().isChecked(),
                getSelectedTypeEnum(),
                zoneFormat.format(CalendarUtils.toCalendar(getView().getDeskPicker().getDate()).getTime()),
                createWhenGone);
    }

    /**
     * Allowed by default. When invitations are admin-only, only role ids 0 and 3 may invite, and a
     * missing profile may not.
     */
    private boolean isGuestInvitationAllowed() {
        CompanySettings companySettings = getView().getCompanySettings();
        boolean isGuestInvitationAllowed = true;
        UserCompanyProfile profile = getUserCompanyProfile();

        if (companySettings != null && companySettings.isAllowGuestInvitationsOnlyByAdmin()) {
            if (profile != null) {
                int roleId = profile.getRoleId();
                isGuestInvitationAllowed = roleId == 0 || roleId == 3;
            } else {
                isGuestInvitationAllowed = false;
            }
        }
        return isGuestInvitationAllowed;
    }

    /**
     * Edit mode goes to the edit path and otherwise to the create path, always with createWhenGone
     * false. The 410 dialog is the one that passes true.
     */
    private void submitReservationChecked() {
        showLoading(false);
        if (getView().isEditMode()) {
            submitReservationEdit(false);
        } else {
            submitReservation(false);
        }
    }

    /**
     * A blank name in POI-enabled mode becomes the guest pass name. On success the screen finishes
     * at once, without a success dialog.
     */
    private void submitSingleReservation(final boolean createWhenGone) {
        ReservationRequest body = getReservationModel(createWhenGone);
        if (AppUtils.isBlank(body.getName()) && getView().isPoiEnabled()) {
            body.setName(guestPassName());
        }

        getBackgroundDisposables().add(apiRepository.createUserReservation(getView().getCompanyKey(), getView().getPoiId(), body, new ApiRepository.ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody result) {
                finishLoading();
                getView().hideDatePicker();
                finish();
            }

            @Override
            public void onError(ApiException error) {
                if (error.getThrowable() instanceof ConsentDeniedException) {
                    finishLoading();
                    return;
                }
                Timber.e(error);
                finishLoading();
                handleApiError(error, true);
            }
        }));
    }

    /**
     * Runs the same checks as the create path. The update is keyed by the selected POI name, and
     * its errors go to handleApiError in edit mode, so a 410 resends as an edit.
     */
    private void submitReservationEdit(final boolean createWhenGone) {
        getView().setDesksEnabled(true);
        showLoading(false);
        if (getView().isDeskEnabled()) {
            submitEditZoneReservation(createWhenGone);
            return;
        }
        if (hasReservationBlockers()) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_55_text_11));
            finishLoading();
            return;
        }
        if (!deskSlots.isEmpty() && isDeskModeReservationEnhanced() && !isSelectedDesksSlotCorrect()) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.translate(com.belretec.officeapp.belretec.R.string.view_6_text_64));
            finishLoading();
            return;
        }

        ReservationRequest body = getReservationModel(createWhenGone);
        if (AppUtils.isBlank(body.getName()) && getView().isPoiEnabled()) {
            body.setName(guestPassName());
        }

        getBackgroundDisposables().add(apiRepository.updateUserReservation(getView().getCompanyKey(), getView().getSelectedPoiName(), body, new ApiRepository.ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody result) {
                finishLoading();
                getView().hideDatePicker();
                finish();
            }

            @Override
            public void onError(ApiException error) {
                if (error.getThrowable() instanceof ConsentDeniedException) {
                    finishLoading();
                    return;
                }
                Timber.e(error);
                finishLoading();
                handleApiError(error, false);
            }
        }));
    }

    /**
     * The selected POI name must parse as an int, or parseInt throws NumberFormatException before
     * any request is sent. Unlike the create request, the dates keep their seconds as stored, and
     * the cyclic flag is included.
     */
    private void submitEditZoneReservation(final boolean createWhenGone) {
        DateFormat isoPicker = DateFormats.getIsoDateTimeFormat();
        isoPicker.setTimeZone(TimeZone.getDefault());
        EditZoneReservationRequest body = new EditZoneReservationRequest(
                isoPicker.format(getView().getStartTimePicker().getDate()),
                isoPicker.format(getView().getPoiPicker().getDate()),
                TimeZone.getDefault().getID(),
                getView().getPoiId(),
                Integer.parseInt(getView().getSelectedPoiName()),
                getUpdateAllCyclicEvents(), createWhenGone);

        getBackgroundDisposables().add(apiRepository.updateUserDeskZoneReservation(getView().getCompanyKey(), body, new ApiRepository.ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody result) {
                finishLoading();
                getView().hideDatePicker();
                finish();
            }

            @Override
            public void onError(ApiException error) {
                if (error.getThrowable() instanceof ConsentDeniedException) {
                    finishLoading();
                    return;
                }
                Timber.e(error);
                finishLoading();
                handleApiError(error, false);
            }
        }));
    }

    /**
     * Identity label function: sheet items show their own string.
     */
    private static String passThroughText(String text) {
        return text;
    }

    private static String passThroughLabel(String text) {
        return text;
    }
}
