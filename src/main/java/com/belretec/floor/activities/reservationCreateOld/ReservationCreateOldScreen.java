/*
 * Declares the old reservation-creation activity view. Its setters and show or hide calls push
 * state into the form, its getters read back the user's choices (dates, times, levels, POIs,
 * users, attendees, car, recurrence), and its click handlers receive taps. It extends both
 * BaseActivityView and ActivityLifecycleListener, so an implementation has to satisfy both.
 * ReservationCreateOldModule returns its constructor's instance as this type, and
 * ReservationCreatePresenterOldFactory passes it into each new ReservationCreateOldPresenter.
 */
package com.belretec.floor.activities.reservationCreateOld;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.DeskSlotArrayAdapter;
import com.belretec.floor.adapters.SingleCarAdapter;
import com.belretec.floor.models.AttendeePhoneEmail;
import com.belretec.floor.models.DeskSlotsData;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.UserCar;
import com.belretec.floor.views.Picker;

import lifecycle.ActivityLifecycleListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public interface ReservationCreateOldScreen extends BaseActivityView, ActivityLifecycleListener {
    void showProgress();

    void clearErrors();

    void setTabIndex(int index);

    void selectLevel(CompanyLevel level);

    void selectPoi(CompanyPoi poi);

    void addUser(CompanyUser companyUser);

    void selectRoom(CompanyPoi room);

    void resetForm();

    void setEditable(boolean editable);

    void setPoiChecked(CompanyPoi poi, boolean checked);

    void hideKeyboard();

    void scrollToTop();

    void onSaveFailed();

    void dismissDialogs();

    void disableAddButton();

    void clearSelection();

    void hideAttendeeList();

    void notifyDataChanged();

    void showTimeRangeError();

    void setMinimumDate(Date minimumDate);

    void setRecurrenceText(String title);

    void resetTimes();

    void setRecurrence(String repeatText);

    void setStartCalendar(Calendar cal);

    void setEndDate(Date date);

    void setStartDate(Date startDate);

    void setStartDateDisplay(Date startDate);

    void setReturnDate(Date date);

    /**
     * A separate method from getOfficeId below; an implementation has to supply both.
     */
    int getReservationOfficeId();

    void setLevelIndex(int index);

    boolean isParkings();

    String getUserEmail();

    void setLevels(List<CompanyLevel> levels);

    void setDescription(String text);

    void setDeskChecked(boolean checked);

    void setAmenitiesChecked(boolean checked);

    void setCarAdapter(SingleCarAdapter adapter);

    void setRoomAdapter(DeskSlotArrayAdapter adapter);

    boolean isAmenities();

    void showNoDeskSlotsMessage();

    void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener);

    void setAddClickListener(View.OnClickListener addClickListener);

    void showLevelPicker();

    void showAttendeesDialog();

    /**
     * Returns the switch widgets themselves, so callers can read or change them directly instead
     * of going through setAmenitiesChecked or setDeskChecked.
     */
    SwitchCompat getAmenitiesSwitch();

    SwitchCompat getDeskSwitch();

    void setAllDayEnabled(boolean enabled);

    List<CompanyPoi> getPois();

    List<CompanyUser> getUsers();

    ReservationType getReservationType();

    String getLocationName();

    int getPoiId();

    List<CompanyFeature> getCompanyFeatures();

    boolean isSameDay();

    boolean isEditMode();

    Calendar getStartCalendar();

    Date getStartDate();

    List<CompanyLevel> getLevels();

    UserCar getSelectedCar();

    CompanySettings getCompanySettings();

    String getCompanyKey();

    void setUsers(List<CompanyUser> users);

    void setPois(List<CompanyPoi> pois);

    Picker getDatePicker();

    Picker getHourFromPicker();

    Picker getEndTimePicker();

    /**
     * The onXClick methods take the clicked View, the same parameter View.OnClickListener.onClick
     * receives, so they can be called from such a listener.
     */
    void onHourToPickerClick(View v);

    void onHourFromPickerClick(View v);

    void onDatePickerClick(View v);

    void onEndDatePickerClick(View v);

    void onCycleTypeClick(View v);

    void onAddReservationClick(View v);

    int getOfficeId();

    /**
     * Ids are Integer here while setSelectedRoomIds takes Long, so the two lists cannot be passed
     * to each other without conversion.
     */
    List<Integer> getRoomIds();

    boolean isRecurring();

    Calendar getSelectedStartDate();

    void showLoading(boolean show);

    void hideLoadingIndicator();

    String getDescription();

    boolean isAllDayChecked();

    Calendar getEndCalendar();

    List<AttendeePhoneEmail> getAttendees();

    List<UserProfileEmailCompanyPermission> getPermissions();

    String getNotes();

    boolean isDesks();

    Date getCurrentDate();

    Date getEndDate();

    Date getReturnDate();

    boolean isValidForm();

    /**
     * Boxed Integer, so an implementation can return null, unlike getDuration, which returns a
     * primitive int.
     */
    Integer getMaxDuration();

    DeskSlotsData getDeskSlots();

    void setSelectedRoomIds(List<Long> ids);

    Picker getDurationPicker();

    Spinner getStartHourSpinner();

    Spinner getEndHourSpinner();

    void showTitle(String title);

    void setSelectedCalendar(Calendar selectedCalendar);

    /**
     * The return type is nested in ReservationCreateActivityOld, which ties this interface to that
     * activity class.
     */
    ReservationCreateActivityOld.CoffeeServiceData getSelectionState();

    void setDuration(Integer duration);

    int getDuration();

    void setOnFocusChangeListener(View.OnFocusChangeListener focusChangeListener);

    void hideLoading();

    void showConfirmation();

    void showUserPicker();
}
