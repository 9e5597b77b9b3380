/*
 * Drives the filter screen: it shows dialogs the activity built, supplies localized text, and ends
 * the screen with a result. Once the activity is created, it calls the view's init. Apply and
 * reset each take a bundle from the view, set it as a RESULT_OK result and finish, so the caller
 * can tell them apart only by the extras.
 */
package com.belretec.floor.activities.reservationRoomFilters;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.officeapp.belretec.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import javax.inject.Inject;

public class ReservationRoomFiltersPresenterImpl extends BasePresenter<ReservationRoomFiltersView> implements ReservationRoomFiltersPresenter {

  @Inject
  public ReservationRoomFiltersPresenterImpl(ReservationRoomFiltersView view) {
    super(view);
  }

  @Override
  public String getLocalizedString(int resourceId) {
    return this.webLocalizationService.getString(resourceId);
  }

  @Override
  public void showDatePicker(DatePickerDialog datePickerDialog) {
    // The accent is the inherited branding's main colour, or the app accent colour when no
    // branding is set. The date and time dialogs are shown under different fragment tags.
    int colorAccent = branding != null
        ? branding.getColorMain()
        : ContextCompat.getColor(getView().getActivity(), R.color.appColorAccent);
    datePickerDialog.setAccentColor(colorAccent);
    datePickerDialog.show(getView().getActivity().getSupportFragmentManager(), "DatePickerDialog");
  }

  @Override
  public void showTimePicker(TimePickerDialog timePickerDialog) {
    int colorAccent = branding != null
        ? branding.getColorMain()
        : ContextCompat.getColor(getView().getActivity(), R.color.appColorAccent);
    timePickerDialog.setAccentColor(colorAccent);
    timePickerDialog.show(getView().getActivity().getSupportFragmentManager(), "TimePickerDialog");
  }

  @Override
  public void onActivityCreated() {
    // The view's init runs only after the base presenter's own setup.
    super.onActivityCreated();
    getView().init();
  }

    @Override
  public void applyFilters() {
    Intent intent = new Intent();
    intent.putExtras(getView().getFiltersData());
    getView().getActivity().setResult(Activity.RESULT_OK, intent);
    finish();
  }

  @Override
  public void resetFilters() {
    Intent intent = new Intent();
    intent.putExtras(getView().getResetData());
    getView().getActivity().setResult(Activity.RESULT_OK, intent);
    finish();
  }
}
