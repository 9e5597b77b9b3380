/*
 * Presenter for the filters screen; it keeps one users dialog for its whole lifetime. When the
 * activity is created, it gives the view the translation service, sets up the dialog with the
 * view's company key and branding, and only then calls the view's init. Each user picked in the
 * dialog is passed to the view, and the dialog is then dismissed. Reset is forwarded to the view,
 * and date pickers are shown on the view's fragment manager.
 */
package com.belretec.floor.activities.delegationsFilters;

import androidx.core.content.ContextCompat;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.dialogs.UserListDialog;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import javax.inject.Inject;

import app.images.AvatarLoader;

public class DelegationsFiltersPresenterImpl extends BasePresenter<DelegationsFiltersView> implements DelegationsFiltersPresenter{

  @Inject
  TranslationService translationService;
  private final UserListDialog usersDialog = new UserListDialog();

  @Inject
  public DelegationsFiltersPresenterImpl(DelegationsFiltersView view) {
    super(view);
  }

  private void onUserSelected(CompanyUser user, boolean isSelected) {
    getView().onUserToggled(user, isSelected);
    usersDialog.dismiss();
  }

  @Override
  public void onResetClick() {
    getView().resetFilters();
  }

  @Override
  public AvatarLoader getAvatarService() {
    return avatarService;
  }

  @Override
  public void showDatePicker(DatePickerDialog pickerDialog) {
    // The accent is the branding's main colour, or the app accent colour when branding is null.
    int color = branding != null ? branding.getColorMain() : ContextCompat.getColor(getView().getActivity(), R.color.appColorAccent);
    pickerDialog.setAccentColor(color);
    pickerDialog.show(getView().getActivity().getSupportFragmentManager(), "DatePickerDialog");
  }

  @Override
  public void onActivityCreated() {
    super.onActivityCreated();
    getView().setTranslationService(translationService);
    usersDialog.setup(this, getView().getCompanyKey(), branding);
    usersDialog.setUserSelectedListener(this::onUserSelected);
    getView().init();
  }

  @Override
  public void showUsersDialog() {
    showDialog(usersDialog);
  }
}
