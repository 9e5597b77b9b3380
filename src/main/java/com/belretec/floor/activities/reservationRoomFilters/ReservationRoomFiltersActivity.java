/*
 * Lets the user pick meeting-room filters and hands them back as the activity result. The filters
 * are a minimum capacity counter, a date, a start and end time, and a set of equipment check
 * boxes. They are seeded from the launching intent's extras, which buildArguments writes and
 * readArgumentsData reads. initBindings reads fields set by readArgumentsData, and the options
 * menu reads the branding stored by setupBranding, so both must run first; the presenter then
 * calls init to fill the widgets and wire the clicks. Picker callbacks rewrite the date and time
 * labels and run validateTimeRange, so the labels hold the current selection. Apply and reset go
 * through the presenter, which reads getFiltersData or getResetData, sets RESULT_OK and finishes.
 */
package com.belretec.floor.activities.reservationRoomFilters;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.utils.CalendarUtils;
import com.belretec.officeapp.belretec.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import app.branding.ViewBranding;
import app.databinding.ReservationRoomFiltersBinding;

import org.apache.commons.lang3.time.DateUtils;

public class ReservationRoomFiltersActivity extends BaseActivity implements ReservationRoomFiltersView {

  /**
   * Filled by setupDependencies through the subcomponent, so no presenter call may come before it.
   */
  @Inject
  ReservationRoomFiltersPresenter presenter;

  ReservationRoomFiltersBinding binding;


  /**
   * Read from MIN_ROOM_CAPACITY, which is 0 when absent, and copied into the counter by init;
   * later edits live only in the counter.
   */
  private int minRoomCapacity = 0;
  /**
   * Seeded from the arguments, and init replaces a null with now for the date and start or now
   * plus one hour for the end. After that the labels hold the selection, except meetingTimeFrom,
   * which validateTimeRange keeps in step with the start label for the end picker's lower bound.
   */
  private Date meetingDate;
  private Date meetingTimeFrom;
  private Date meetingTimeTo;
  private ArrayList<String> accessories;
  /**
   * When true, setTimePickersVisibility hides the date and time rows.
   */
  private boolean isFromReservation = false;
  /**
   * Stored by setupBranding and read by onCreateOptionsMenu to tint the reset title.
   */
  private Branding branding;
  /**
   * Read only by canInviteGuests; either object may be null.
   */
  private CompanySettings companySettings;
  private UserCompanyProfile userCompanyProfile;

  /**
   * Writes the shared date label and one time label from the same Date, so clamping a time can
   * also move the date shown.
   */
  private void setDateTimeTexts(TextView dateTextView,TextView timeTextView,Date meetingDate){
    String date = DateFormats.formatIsoDate(meetingDate);
    String time = DateFormats.formatHourMinute(meetingDate);
    dateTextView.setText(date);
    timeTextView.setText(time);
  }

  /**
   * Builds the extras that readArgumentsData reads back, so the keys must stay identical on both
   * sides; dates and the settings objects travel as Serializable.
   */
  public static Bundle buildArguments(String companyKey, String brandingColour, int minRoomCapacity,
                                      Date meetingDate, Date meetingTimeFrom, Date meetingTimeTo, ArrayList<String> accessories, boolean isFromReservation,
                                      CompanySettings companySettings, UserCompanyProfile userCompanyProfile) {
    Bundle bundle = new Bundle();
    bundle.putString("COMPANY_KEY", companyKey);
    bundle.putString("BRANDING_COLOUR", brandingColour);
    bundle.putInt("MIN_ROOM_CAPACITY", minRoomCapacity);
    bundle.putSerializable("MEETING_DATE", meetingDate);
    bundle.putSerializable("MEETING_TIME_FROM", meetingTimeFrom);
    bundle.putSerializable("MEETING_TIME_TO", meetingTimeTo);
    bundle.putStringArrayList("ACCESSORIES", accessories);
    bundle.putBoolean("IS_FROM_RESERVATION",isFromReservation);
    bundle.putSerializable("COMPANY_SETTINGS",companySettings);
    bundle.putSerializable("USER_COMPANY_PROFILE",userCompanyProfile);
    return bundle;
  }

  /**
   * Each click handler passes the label the picker result will be written into; onTimeSet later
   * tells start from end by comparing that label with binding.labelBuilding.
   */
  private void onDateClicked(View v) {
    showDatePicker(binding.labelCapacity);
  }

  private void onTimeFromClicked(View v) {
    showTimePicker(binding.labelBuilding);
  }

  private void onTimeToClicked(View v) {
    showTimePicker(binding.labelFloor);
  }

  private void onApplyClicked(View v) {
    presenter.applyFilters();
  }

  /**
   * Starts from the current instant and replaces only year, month and day, with the month passed
   * straight to Calendar.MONTH; the time of day is dropped by the ISO date format. A date change
   * is validated as a start change (0), so if the start passes the end, the end follows.
   */
  private void onDateSet( TextView textview, DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
    Calendar date = Calendar.getInstance();
    date.set(Calendar.YEAR, year);
    date.set(Calendar.MONTH, monthOfYear);
    date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    textview.setText(DateFormats.formatIsoDate(date.getTime()));
    validateTimeRange(0);
  }

  /**
   * The seconds value is ignored because the labels hold HH:mm only. Editing the start label
   * validates with 0, any other label with 1.
   */
  private void onTimeSet( TextView textView, TimePickerDialog view, int hourOfDay, int minute, int second) {
    Calendar time = Calendar.getInstance();
    time.set(Calendar.HOUR_OF_DAY, hourOfDay);
    time.set(Calendar.MINUTE, minute);
    textView.setText(DateFormats.formatHourMinute(time.getTime()));
    validateTimeRange(textView == binding.labelBuilding ? 0 : 1);
  }

  /**
   * Reads isFromReservation, so it must run after readArgumentsData; the six views always share
   * one visibility.
   */
  private void setTimePickersVisibility() {
    int visibility = isFromReservation? View.GONE : View.VISIBLE;

    binding.labelCapacity.setVisibility(visibility);
    binding.valueBuilding.setVisibility(visibility);
    binding.valueEquipment.setVisibility(visibility);
    binding.labelBuilding.setVisibility(visibility);
    binding.valueCapacity.setVisibility(visibility);
    binding.labelFloor.setVisibility(visibility);
  }

  // Keeps start and end not earlier than now and the end after the start; changedTime is 0 for the start, 1 for the end
  private void validateTimeRange(int changedTime) {
    // Both Dates combine the one shared date label with a time label, so start and end always fall
    // on the same day.
    Date start = DateFormats.parseDateTime(binding.labelCapacity.getText().toString(), binding.labelBuilding.getText().toString(), "yyyy-MM-dd", "HH:mm");
    Date end = DateFormats.parseDateTime(binding.labelCapacity.getText().toString(), binding.labelFloor.getText().toString(), "yyyy-MM-dd", "HH:mm");
    // Now is cut to the whole minute to match the HH:mm labels; otherwise a start in the current
    // minute would compare as earlier and be rewritten.
    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);

    Date now = cal.getTime();
    // Past values are clamped to now. Example: at 14:37 with a start label of 09:00 today, start
    // becomes 14:37 and the labels are rewritten.
    if(start.before(now)){
      start = now;
      setDateTimeTexts(binding.labelCapacity,binding.labelBuilding,start);
    }

    if(end.before(now)){
      end = now;
      setDateTimeTexts(binding.labelCapacity,binding.labelFloor,end);
    }

    // The field that was not edited is moved to match the one that was. The local start and end
    // are updated along with the labels.
    if (start.after(end)) {
      switch (changedTime) {
        case 0:
          end = start;
          setDateTimeTexts(binding.labelCapacity,binding.labelFloor,start);
          break;
        case 1:
          start = end;
          setDateTimeTexts(binding.labelCapacity,binding.labelBuilding,end);
          break;
      }
    }
    // After a start edit that left both equal, the end label is pushed to start plus one hour.
    // Example: start edited to 10:00 with end 09:30 gives end 10:00, then 11:00. Only the label
    // changes, not the local end. After an end edit the two may stay equal.
    if (isInvalidRange(changedTime, start, end)) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(start);
      calendar.add(Calendar.HOUR_OF_DAY, 1);
      setDateTimeTexts(binding.labelCapacity,binding.labelFloor,calendar.getTime());
    }
    // Kept for showTimePicker, which sets the end picker's minimum one minute after it.
    meetingTimeFrom = start;
  }

  /**
   * The guest views, valueAvailability and the capacity counter, are shown only when
   * canInviteGuests allows.
   */
  private void updateGuestVisibility() {
    int visibility = canInviteGuests() ? View.VISIBLE : View.GONE;
    binding.valueAvailability.setVisibility(visibility);
    binding.capacityCounter.setVisibility(visibility);
  }

  /**
   * Guests are allowed unless the settings limit invitations to admins. In that case only a
   * profile with role id 0 or 3 passes, and a missing profile fails.
   */
  private boolean canInviteGuests() {
    if (companySettings != null && companySettings.isAllowGuestInvitationsOnlyByAdmin()) {
      if (userCompanyProfile != null) {
        final int roleId = userCompanyProfile.getRoleId();
        return roleId == 0 || roleId == 3;
      }
      return false;
    }
    return true;
  }

  /**
   * Opens on the date in the label, or today when the label is empty, and setMinDate bars days
   * before today. The presenter colours and shows the dialog.
   */
  private void showDatePicker(final TextView textview) {
    Calendar now;
    String dateString = textview.getText().toString();
    if (!dateString.isEmpty()) {
      now = CalendarUtils.parseCalendar(dateString, "yyyy-MM-dd");
    } else {
      now = Calendar.getInstance();
    }
    final DatePickerDialog datePickerDialog = DatePickerDialog.
            newInstance((view, year, monthOfYear, dayOfMonth) ->
            onDateSet(textview, view, year, monthOfYear, dayOfMonth),
            now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    datePickerDialog.setMinDate(Calendar.getInstance());
    presenter.showDatePicker(datePickerDialog);
  }

  /**
   * Opens on the label's time, or the current time when the label is empty, in 24-hour mode.
   */
  private void showTimePicker(final TextView textview) {
    Calendar now;
    String timeString = textview.getText().toString();
    if (!timeString.isEmpty()) {
      now = CalendarUtils.parseCalendar(timeString, "HH:mm");
    } else {
      now = Calendar.getInstance();
    }

    final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance((view, hourOfDay, minute, second) -> onTimeSet(textview, view, hourOfDay, minute, second), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
    // When the chosen date is today, the earliest time that can be picked is the current minute.
    Calendar current = Calendar.getInstance();
    Date choosenDate = CalendarUtils.parseCalendar(binding.labelCapacity.getText().toString(), "yyyy-MM-dd").getTime();
    if (DateUtils.isSameDay(choosenDate, current.getTime())) {
      timePickerDialog.setMinTime(current.get(Calendar.HOUR_OF_DAY), current.get(Calendar.MINUTE), 0);
    }
    // For the end label this second setMinTime replaces the first: the minimum becomes start plus
    // one minute, so a start of 14:30 allows 14:31 onward. Only hour and minute are passed, so a
    // start of 23:59 gives 00:00.
    if (textview.getId() == binding.labelFloor.getId()) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(meetingTimeFrom);
      calendar.add(Calendar.MINUTE, 1);
      timePickerDialog.setMinTime(calendar.get(Calendar.HOUR_OF_DAY),
              calendar.get(Calendar.MINUTE), 0);
    }
    presenter.showTimePicker(timePickerDialog);
  }

  private boolean isInvalidRange(int changedTime, Date from, Date to) {
    // Precedence groups this as (start edit and equal) or (end exactly one second after start) or
    // (end before start), so equal values count only when the start was edited.
    return changedTime == 0 && from.equals(to) || (from.getTime() + 1000) == to.getTime() || to.before(from);
  }

  /**
   * Builds the result from the widgets, not the fields: capacity from the counter, the date from
   * its label, and each time parsed from its own HH:mm label apart from the date. The keys match
   * buildArguments, so the caller can pass them back in.
   */
  @Override
  public Bundle getFiltersData() {
    Bundle bundle = new Bundle();
    bundle.putInt("MIN_ROOM_CAPACITY", binding.capacityCounter.getValue());
    bundle.putSerializable("MEETING_DATE", CalendarUtils.parseCalendar(binding.labelCapacity.getText().toString(), "yyyy-MM-dd").getTime());
    bundle.putSerializable("MEETING_TIME_FROM", CalendarUtils.parseCalendar(binding.labelBuilding.getText().toString(), "HH:mm").getTime());
    bundle.putSerializable("MEETING_TIME_TO", CalendarUtils.parseCalendar(binding.labelFloor.getText().toString(), "HH:mm").getTime());
    // Each checked box adds its fixed string. The pairing is the same one init uses, so a result
    // passed back in ticks the same boxes; an empty list means none was chosen.
    ArrayList<String> accessories = new ArrayList<>();
    if (binding.checkBoxVideo.isChecked()) {
      accessories.add("TV");
    }
    if (binding.checkBoxWifi.isChecked()) {
      accessories.add("Board");
    }
    if (binding.checkBoxWhiteboard.isChecked()) {
      accessories.add("Flipchart");
    }
    if (binding.checkBoxPhone.isChecked()) {
      accessories.add("TeleconferenceSystem");
    }
    if (binding.checkBoxAccessible.isChecked()) {
      accessories.add("VideoconferencingSystem");
    }
    if (binding.checkBoxMonitor.isChecked()) {
      accessories.add("Projector");
    }
    if (binding.checkBoxProjector.isChecked()) {
      accessories.add("Coffee");
    }
    bundle.putStringArrayList("ACCESSORIES", accessories);
    return bundle;
  }

  @Override
  public BaseView getPresenter() {
    return presenter;
  }

  @Override
  public Bundle getResetData() {
    // Carries only RESET=true and no filter keys at all.
    Bundle bundle = new Bundle();
    bundle.putBoolean("RESET", true);
    return bundle;
  }

  @Override
  public void init() {
    binding.labelCapacity.setOnClickListener(view -> onDateClicked(view));
    binding.labelBuilding.setOnClickListener(view -> onTimeFromClicked(view));
    binding.labelFloor.setOnClickListener(view -> onTimeToClicked(view));
    binding.capacityCounter.setValue(minRoomCapacity);
    // Defaults: date and start are now and the end is an hour later, so opening at 14:20 gives
    // 14:20 to 15:20.
    if (meetingDate == null) {
      meetingDate = new Date();
    }
    if (meetingTimeFrom == null) {
      meetingTimeFrom = new Date();
    }
    if (meetingTimeTo == null) {
      Calendar time = Calendar.getInstance();
      time.add(Calendar.HOUR_OF_DAY, 1);
      meetingTimeTo = time.getTime();
    }
    binding.labelCapacity.setText(DateFormats.formatIsoDate(meetingDate));
    binding.labelBuilding.setText(DateFormats.formatHourMinute(meetingTimeFrom));
    binding.labelFloor.setText(DateFormats.formatHourMinute(meetingTimeTo));

    // A missing list becomes empty, so the loop is skipped; strings with no matching case are
    // ignored.
    if (accessories == null) {
      accessories = new ArrayList<>();
    }

    for (String accessory: accessories) {
      switch (accessory) {
        case "TV":
          binding.checkBoxVideo.setChecked(true);
          break;
        case "Board":
          binding.checkBoxWifi.setChecked(true);
          break;
        case "Flipchart":
          binding.checkBoxWhiteboard.setChecked(true);
          break;
        case "TeleconferenceSystem":
          binding.checkBoxPhone.setChecked(true);
          break;
        case "VideoconferencingSystem":
          binding.checkBoxAccessible.setChecked(true);
          break;
        case "Projector":
          binding.checkBoxMonitor.setChecked(true);
          break;
        case "Coffee":
          binding.checkBoxProjector.setChecked(true);
          break;
      }
    }
    binding.applyButton.setOnClickListener(view -> onApplyClicked(view));

  }

  @Override
  protected void initBindings() {
    // Inflates the layout and binds this activity as its view model. The binding must exist before
    // init, setupBranding or the visibility calls touch its views.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_room_filters);
    binding.setViewModel(this);

    setTimePickersVisibility();
    updateGuestVisibility();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.menu_delegations_filters, menu);

    MenuItem reset = menu.findItem(R.id.reset);
    // The reset title comes from the presenter's localized strings and is tinted over its whole
    // length with the branding foreground colour, so setupBranding must already have run.
    SpannableString s = new SpannableString(presenter.getLocalizedString( R.string.view_61_text_18));
    s.setSpan(new ForegroundColorSpan(branding.getColorPrimaryForeground()), 0, s.length(), 0);
    reset.setTitle(s);

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home acts as back; reset makes the presenter return getResetData and finish.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    } else if (item.getItemId() == R.id.reset) {
      presenter.resetFilters();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void readArgumentsData() {
    // Without extras every field keeps its default and init fills in the dates. getInt and
    // getBoolean give 0 and false for absent keys, and absent Serializable entries give null.
    Bundle bundle = getIntent().getExtras();
    if (bundle == null) {
      return;
    }
    minRoomCapacity = bundle.getInt("MIN_ROOM_CAPACITY");
    meetingDate = (Date) bundle.getSerializable("MEETING_DATE");
    meetingTimeFrom = (Date) bundle.getSerializable("MEETING_TIME_FROM");
    meetingTimeTo = (Date) bundle.getSerializable("MEETING_TIME_TO");
    accessories = bundle.getStringArrayList("ACCESSORIES");
    isFromReservation = bundle.getBoolean("IS_FROM_RESERVATION");
    companySettings = (CompanySettings) bundle.getSerializable("COMPANY_SETTINGS");
    userCompanyProfile = (UserCompanyProfile) bundle.getSerializable("USER_COMPANY_PROFILE");
  }

  @Override
  public void setupBranding(Branding branding) {
    // Kept for onCreateOptionsMenu; the rest colours backgrounds, bars, the counter, texts, check
    // boxes and the apply button, so binding must already be set.
    this.branding = branding;

    binding.layoutFilters.setBackgroundColor(branding.getColorMain());
    binding.layoutDetails.setBackgroundColor(branding.getColorMain());

    ViewBranding.brandStatusBar(getActivity(), branding);
    ViewBranding.brandActionBar(getSupportActionBar(), branding);
    ViewBranding.brandCounterWithAccent(binding.capacityCounter, ContextCompat.getColor(this, R.color.grey_700), branding);
    ViewBranding.brandTextView(binding.valueAvailability, branding);
    ViewBranding.brandTextView(binding.valueAvailability, branding);
    ViewBranding.brandTextView(binding.valueBuilding, branding);

    ViewBranding.brandTextView(binding.labelCapacity, branding);
    ViewBranding.brandTextView(binding.valueEquipment, branding);
    ViewBranding.brandTextView(binding.labelBuilding, branding);
    ViewBranding.brandTextView(binding.valueCapacity, branding);
    ViewBranding.brandTextView(binding.labelFloor, branding);
    ViewBranding.brandTextView(binding.labelSize, branding);
    ViewBranding.brandTextView(binding.valueFloor, branding);

    ViewBranding.brandCheckBoxDefault(binding.checkBoxVideo, branding);
    ViewBranding.brandTextView(binding.labelType, branding);
    ViewBranding.brandCheckBoxDefault(binding.checkBoxWifi, branding);
    ViewBranding.brandTextView(binding.valueType, branding);
    ViewBranding.brandCheckBoxDefault(binding.checkBoxWhiteboard, branding);
    ViewBranding.brandTextView(binding.valueSize, branding);
    ViewBranding.brandCheckBoxDefault(binding.checkBoxPhone, branding);
    ViewBranding.brandTextView(binding.valueReset, branding);
    ViewBranding.brandCheckBoxDefault(binding.checkBoxAccessible, branding);
    ViewBranding.brandTextView(binding.valueMonitor, branding);
    ViewBranding.brandCheckBoxDefault(binding.checkBoxMonitor, branding);
    ViewBranding.brandTextView(binding.labelAvailability, branding);
    ViewBranding.brandCheckBoxDefault(binding.checkBoxProjector, branding);

    ViewBranding.brandView(binding.applyButton, branding);
  }

  @Override
  protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
    // The module wraps this activity as the view, so the presenter built here talks back to this
    // instance; inject then fills the presenter field.
    ReservationRoomFiltersSubcomponent subcomponent = activitySubcomponent.injectReservationRoomFilters(new ReservationRoomFiltersModule(this));
    subcomponent.inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_reservation_room_filters;
  }

  @Override
  public void hideLoading() {
  }
}
