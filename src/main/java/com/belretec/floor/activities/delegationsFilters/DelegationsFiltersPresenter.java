/*
 * Operations the filters activity asks of its presenter: reset, showing the date picker and the
 * users dialog, and the avatar loader for user rows.
 */
package com.belretec.floor.activities.delegationsFilters;

import com.belretec.floor.activities.base.BaseView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.images.AvatarLoader;

public interface DelegationsFiltersPresenter extends BaseView {

  void onResetClick();

  void showDatePicker(DatePickerDialog datePicker);

  void showUsersDialog();

  AvatarLoader getAvatarService();
}
