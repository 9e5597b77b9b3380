/*
 * Declares what the reservation presenter can read from the screen and do to it. It covers getters
 * for dates, times, duration, levels, rooms, desks, cars, attendees and company data; setters and
 * resets for the same form; dialog and loading controls; and click handlers for the form's
 * buttons. It extends BaseActivityView and ActivityLifecycleListener. ReservationCreateModule
 * hands the instance it was given to the presenter factory. Several methods return the Spinner,
 * SwitchCompat or Picker widgets themselves, so callers can change them beyond what the other
 * methods expose.
 */
package com.belretec.floor.activities.reservationCreate;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.CarMultiSelectAdapter;
import com.belretec.floor.adapters.DeskSlotArrayAdapter;
import com.belretec.floor.models.AttendeePhoneEmail;
import com.belretec.floor.models.DeskSlotsData;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.PoiEquipment;
import com.belretec.floor.models.room.UserCar;
import com.belretec.floor.views.Picker;

import lifecycle.ActivityLifecycleListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ReservationCreateViewContract extends BaseActivityView, ActivityLifecycleListener {
    Spinner getDurationSpinner();

    /**
     * Takes ids as Long, while getSelectedPoiIds and getSelectedDeskIds return Integer lists, so
     * callers moving ids between them must convert.
     */
    void setAvailablePoiIds(List<Long> ids);

    ArrayList<String> getCarPlates();

    DeskSlotsData getDeskSlotsData();

    void setSubtitle(String subtitle);

    void clearSelection();

    void setEndDate(Date endDate);

    List<CompanyLevel> getCompanyLevels();

    void hideDatePicker();

    void setCompanyLevels(List<CompanyLevel> levels);

    UserCar getSelectedCar();

    void updateCycleSelection();

    Calendar getEndCalendar();

    List<AttendeePhoneEmail> getAttendees();

    void showTimeDialog();

    void setParkingEnabled(boolean enabled);

    void clearTimes();

    boolean isTimeValid();

    Picker getStartTimePicker();

    int getDuration();

    SwitchCompat getAmenitiesSwitch();

    void resetDesks();

    int getStartHour();

    void clearAllDay();

    List<Integer> getSelectedDeskIds();

    boolean isAllDay();

    boolean isDeskEnabled();

    SwitchCompat getParkingSwitch();

    void setEndCalendarDate(Date add);

    void selectLevel(CompanyLevel companyLevel);

    Spinner getLevelSpinner();

    boolean isValid();

    void setStartCalendar(Calendar startCalendar);

    void setDeskText(String text);

    void showCycleDialog();

    Date getStartTime();

    void setPoiList(List<CompanyPoi> allPois);

    void setAmenitiesEnabled(boolean enabled);

    void resetForm();

    List<UserCar> getUserCars();

    int getEndMinute();

    void clearLevel();

    int getPeopleCount();

    void setAddClickListener(View.OnClickListener onClickListener);

    /**
     * Takes a boxed Integer, while getDuration returns an int.
     */
    void setDuration(Integer duration);

    void setAmenitiesChecked(Boolean checked);

    void setSelectedPoi(CompanyPoi poi);

    /**
     * Returns a type nested in ReservationCreateActivity, so this contract depends on the activity
     * class.
     */
    ReservationCreateActivity.CoffeeServiceSettings getCycleType();

    List<String> getDeskNames();

    void showLoading(boolean show);

    void setTimeDate(Date startTime);

    void hideLoading();

    void setStartDate(Date from);

    void setCheckedListener(CompoundButton.OnCheckedChangeListener listener);

    String getDeskText();

    List<CompanyFeature> getCompanyFeatures();

    String getCompanyKey();

    CompanySettings getCompanySettings();

    Integer getMaxDuration();

    int getOfficeId();

    List<UserProfileEmailCompanyPermission> getPermissions();

    int getPoiId();

    ReservationType getReservationType();

    Calendar getSelectedStartDate();

    void showCarsList();

    Picker getEndTimePicker();

    void hideKeyboard();

    Date getEndTime();

    void setHour(int hour);

    void setAdapter(CarMultiSelectAdapter carMultiSelectAdapter);

    boolean isAmenities();

    boolean isDesks();

    boolean isEditMode();

    boolean isParkings();

    String getSelectedPoiName();

    int getEndHour();

    void showTimeError();

    List<PoiEquipment> getPoiEquipment();

    String getSelectedDeskName();

    void setPoiText(String text);

    Picker getPoiPicker();

    void setAllDay(boolean allDay);

    Picker getDeskPicker();

    void setParking(boolean parking);

    void setUsers(List<CompanyUser> users);

    void setCarText(String car);

    void setMinute(int minute);

    void selectUser(CompanyUser lastSelectedUser);

    void setPickerAdapter(DeskSlotArrayAdapter adapter);

    /**
     * These handlers take a View, matching View.OnClickListener, so they can be passed as method
     * references such as this::onAddReservationClick.
     */
    void onAddReservationClick(View view);

    void onCycleTypeClick(View view);

    void onDatePickerClick(View view);

    void onEndDatePickerClick(View view);

    void onHourFromPickerClick(View view);

    void onHourToPickerClick(View view);

    void onTimeToPickerClick(View view);

    Calendar getStartCalendar();

    Date getStartDate();

    void setupCycleOptions();

    /**
     * ReservationCreateView declares this with the same signature, so a class implementing both
     * interfaces needs only one method for it.
     */
    void hideCarsDialog();

    void hideKeyboardForm();

    void setAttendeeAdapter(@NotNull ReservationStringAdapter reservationStringAdapter);

    /**
     * Pairs with restoreState; both work on an Android state Bundle.
     */
    void saveState(Bundle bundle);

    void initFormControls();

    void setOnFocusChangeListener(View.OnFocusChangeListener listener);

    List<CompanyPoi> getSelectedPois();

    Date getEndDate();

    void setDesksEnabled(boolean b);

    void setEndCalendar(Calendar endCalendar);


    void restoreState(Bundle savedInstanceState);

    void setPoiChecked(CompanyPoi selectedPoi, boolean b);

    Calendar getCalendar();

    void selectPoi(CompanyPoi selectedPoi);

    void setLoading(boolean enable);

    String getSelectedTime();

    boolean isPoiEnabled();

    List<CompanyUser> getSelectedUsers();

    List<Integer> getSelectedPoiIds();
}
