/*
 * Lists what the activity asks of its presenter: localized text, showing the picker dialogs it
 * built, and finishing with either the chosen filters or a reset result.
 */
package com.belretec.floor.activities.reservationRoomFilters;

import com.belretec.floor.activities.base.BaseView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public interface ReservationRoomFiltersPresenter extends BaseView {

  String getLocalizedString(int resourceId);
  void showDatePicker(DatePickerDialog datePickerDialog);
  void showTimePicker(TimePickerDialog timePickerDialog);
  void applyFilters();
  void resetFilters();
}
