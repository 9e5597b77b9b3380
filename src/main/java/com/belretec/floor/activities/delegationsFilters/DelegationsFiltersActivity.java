/*
 * Screen for editing delegation filters: nine settlement-status check boxes, a month scope picked
 * with radio buttons plus an optional custom date range, and a list of chosen company users. A
 * caller builds the starting state with buildArguments. readArgumentsData takes the company key
 * first, and init, which the presenter calls once the activity is created, wires the listeners and
 * restores everything else from the same extras. The presenter opens the users dialog and the date
 * pickers, and reports user toggles back through onUserToggled, which keeps selectedUsers and the
 * user row views in step. onShowClick packs the current state into a result intent with code 123
 * and finishes.
 */
package com.belretec.floor.activities.delegationsFilters;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.DelegationMonthScopeEnum;
import com.belretec.floor.models.SettlementStatus;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.CalendarUtils;
import com.belretec.officeapp.belretec.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.branding.ViewBranding;
import app.databinding.DelegationFiltersBinding;

public class DelegationsFiltersActivity extends BaseActivity implements DelegationsFiltersView {

  /**
   * Used by onDateSet and matches the pattern showDatePicker parses, so a date can pass back and
   * forth between the text fields and the picker.
   */
  private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
  private String companyKey;
  private TranslationService translationService;
  /**
   * Holds the scope last chosen by a radio button; init and resetFilters overwrite it, and
   * buildResultIntent returns it under DATE_RANGE.
   */
  private DelegationMonthScopeEnum monthScope = DelegationMonthScopeEnum.CURRENT;
  private DelegationFiltersBinding binding;
  /**
   * Must stay in step with the child views of userContainer; onUserToggled, init and resetFilters
   * each update both together.
   */
  private ArrayList<CompanyUser> selectedUsers = new ArrayList<>();
  /**
   * Set by setupBranding and may stay null; user rows and the menu pass it to the branding helpers
   * as it is.
   */
  private Branding branding;
  @Inject
  DelegationsFiltersPresenter presenter;

  /**
   * Builds the extras that readArgumentsData and init read back. Each given status is stored as
   * its name key with true, and init checks a box only by whether that key is present, so statuses
   * left out of the list start unchecked. showDateRange decides whether the date section stays
   * visible.
   */
  public static Bundle buildArguments(String companyKey, List<SettlementStatus> statuses, DelegationMonthScopeEnum range, String dateFrom, String dateTo, ArrayList<CompanyUser> users, boolean showDateRange) {
    Bundle bundle = new Bundle();
    bundle.putString("COMPANY_KEY", companyKey);
    bundle.putSerializable("DATE_RANGE", range);
    bundle.putString("DATE_TO", dateTo);
    bundle.putString("DATE_FROM", dateFrom);
    bundle.putBoolean("KEY_IS_IN_DELEGATION_GROUP", showDateRange);
    for (SettlementStatus status : statuses) {
      bundle.putBoolean(status.getName(), true);
    }
    bundle.putSerializable("COMPANY_USERS", users);
    return bundle;
  }

  private void addUserView(CompanyUser user) {
    View view = createUserView(user);
    binding.userContainer.addView(view);
  }

  /**
   * Each check box maps to one fixed status, the same pairing init uses when restoring, and all
   * nine keys are written, so the caller reads true or false for every status. The dates are the
   * raw text of the two date fields.
   */
  private Intent buildResultIntent() {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putBoolean(SettlementStatus.APPLICATION_FOR_ACCEPTANCE.getName(), binding.teamCheckBox.isChecked());
    bundle.putBoolean(SettlementStatus.APPLICATION_ACCEPTED.getName(), binding.typeCheckBox.isChecked());
    bundle.putBoolean(SettlementStatus.APPLICATION_REJECTED.getName(), binding.dateCheckBox.isChecked());
    bundle.putBoolean(SettlementStatus.SETTLEMENT_WORKING_VERSION.getName(), binding.groupCheckBox.isChecked());
    bundle.putBoolean(SettlementStatus.SETTLEMENT_FOR_ACCEPTANCE.getName(), binding.companyCheckBox.isChecked());
    bundle.putBoolean(SettlementStatus.SETTLEMENT_COMMENTS.getName(), binding.driverCheckBox.isChecked());
    bundle.putBoolean(SettlementStatus.SETTLEMENT_ACCEPTED.getName(), binding.vehicleCheckBox.isChecked());
    bundle.putBoolean(SettlementStatus.SETTLEMENT_PAYMENT.getName(), binding.zoneCheckBox.isChecked());
    bundle.putBoolean(SettlementStatus.SETTLEMENT_CALCULATED.getName(), binding.statusCheckBox.isChecked());
    bundle.putString("DATE_FROM", binding.titleText.getText().toString());
    bundle.putString("DATE_TO", binding.labelText.getText().toString());
    bundle.putSerializable("DATE_RANGE", monthScope);
    bundle.putSerializable("COMPANY_USERS", selectedUsers);
    intent.putExtras(bundle);
    return intent;
  }

  /**
   * Inflates one row for a chosen user and tags it with the user id, so removeUserView can find it
   * later.
   */
  private View createUserView(CompanyUser user) {
    LayoutInflater inflater = LayoutInflater.from(this);
    View view = inflater.inflate(R.layout.item_company_user, null, false);
    view.setTag(user.getUserId());

    TextView tvUserName = view.findViewById(R.id.tv_username);
    ImageView ivPhoto = view.findViewById(R.id.iv_photo);
    ImageView ivCircle = view.findViewById(R.id.ivCircle);
    ImageView ivCircleBkg = view.findViewById(R.id.ivCircleBkg);
    // The status colour tints the circle drawable in place through a colour filter.
    int color = ContextCompat.getColor(this, user.getColorForStatus());
    // a presence type of -1 hides the status indicator
    int visibility = user.getPresenceType() == -1 ? View.GONE : View.VISIBLE;
    ivCircle.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

    ivCircle.setVisibility(visibility);
    ivCircleBkg.setVisibility(visibility);
    tvUserName.setText(user.getFullName());
    ViewBranding.brandTextView(tvUserName, branding);
    presenter.getAvatarService().loadCompanyUser(user).into(ivPhoto);
    return view;
  }

  private void onUsersClick(View v) {
    presenter.showUsersDialog();
  }

  /**
   * Shows the date range inputs only while the custom radio is checked. Unchecking leaves
   * monthScope alone, because when another bound radio becomes checked its own listener sets the
   * scope.
   */
  private void onCustomRangeChecked(CompoundButton buttonView, boolean isChecked) {
    binding.rangeLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    if (isChecked) {
      monthScope = DelegationMonthScopeEnum.CUSTOM;
    }
  }

  private void onDateFromClick(View v) {
    showDatePicker(binding.titleText);
  }

  private void onDateToClick(View v) {
    showDatePicker(binding.labelText);
  }

  /**
   * Ignores uncheck events, so only the radio being selected writes monthScope.
   */
  private void onMonthScopeChecked(DelegationMonthScopeEnum scope, CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      monthScope = scope;
    }
  }

  /**
   * m is zero-based like Calendar.MONTH, so m = 0 and d = 5 format with 01 as the month and 05 as
   * the day. The time-of-day fields keep the current time, but the pattern drops them.
   */
  private void onDateSet(TextView textView, DatePickerDialog v, int y, int m, int d) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, y);
    calendar.set(Calendar.MONTH, m);
    calendar.set(Calendar.DAY_OF_MONTH, d);
    textView.setText(dateFormat.format(calendar.getTime()));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_delegation_filters;
  }

  private void clearUserViews() {
    binding.userContainer.removeAllViews();
  }

  /**
   * Scans userContainer linearly for the child whose tag equals the user id. Every child tag must
   * be the Integer id set by createUserView, or the cast fails. Only the first match is removed.
   */
  private void removeUserView(CompanyUser user) {
    View userView = null;
    for (int i = 0; i < binding.userContainer.getChildCount(); i++) {
      View child = binding.userContainer.getChildAt(i);
      int id = (Integer) child.getTag();
      if (id == user.getUserId()) {
        userView = child;
        break;
      }
    }
    if (userView != null) {
      binding.userContainer.removeView(userView);
    }
  }

  /**
   * Checking the radio fires its listener, which also updates monthScope and, for CUSTOM, the
   * visibility of the range layout. range must not be null, since a switch on a null enum throws.
   */
  private void selectMonthScope(DelegationMonthScopeEnum range) {
    switch (range) {
      case CUSTOM:
        binding.activeRadio.setChecked(true);
        break;
      case CURRENT:
        binding.allRadio.setChecked(true);
        break;
      case LAST:
        binding.inactiveRadio.setChecked(true);
        break;
      case LAST3:
        binding.pendingRadio.setChecked(true);
        break;
    }
  }

  @Override
  public void resetFilters() {
    // Restores the defaults: every status checked, the current-month scope and no users.
    binding.teamCheckBox.setChecked(true);
    binding.typeCheckBox.setChecked(true);
    binding.dateCheckBox.setChecked(true);
    binding.groupCheckBox.setChecked(true);
    binding.companyCheckBox.setChecked(true);
    binding.driverCheckBox.setChecked(true);
    binding.vehicleCheckBox.setChecked(true);
    binding.zoneCheckBox.setChecked(true);
    binding.statusCheckBox.setChecked(true);

    monthScope = DelegationMonthScopeEnum.CURRENT;
    selectMonthScope(monthScope);

    // The list is replaced and the row views are removed together, so the list and the rows match.
    selectedUsers = new ArrayList<>();
    clearUserViews();
    binding.sortLayout.invalidate();
  }

  private void bindMonthScopeRadio(RadioButton button, DelegationMonthScopeEnum scope) {
    button.setOnCheckedChangeListener((b, c) -> onMonthScopeChecked(scope, b, c));
  }

  /**
   * Opens the picker on the date already in the field, or on today when the field is empty; the
   * chosen date is written back into that same field.
   */
  private void showDatePicker(TextView textView) {
    Calendar calendar = Calendar.getInstance();
    String dateFrom = textView.getText().toString();
    if (!dateFrom.isEmpty()) {
      calendar = CalendarUtils.parseDate(dateFrom, "yyyy-MM-dd");
    }
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    DatePickerDialog pickerDialog = DatePickerDialog.newInstance((v, y, m, d) ->
        onDateSet(textView, v, y, m, d), year, month, day);
    // The presenter colours the picker and shows it.
    presenter.showDatePicker(pickerDialog);
  }


  @Override
  public String getCompanyKey() {
    return companyKey;
  }

  @Override
  public BaseView getPresenter() {
    return presenter;
  }

  @Override
  public void setTranslationService(TranslationService service) {
    this.translationService = service;
  }

  @Override
  public void init() {
    // The listeners are bound before the extras are restored, so selectMonthScope fires them and
    // sets monthScope and the custom range visibility from the saved scope.
    View.OnClickListener usersClickListener = this::onUsersClick;

    binding.icon.setOnClickListener(usersClickListener);
    binding.userContainer.setOnClickListener(usersClickListener);
    // All three views open the same users dialog.
    binding.resetText.setOnClickListener(usersClickListener);

    binding.activeRadio.setOnCheckedChangeListener(this::onCustomRangeChecked);
    bindMonthScopeRadio(binding.inactiveRadio, DelegationMonthScopeEnum.LAST);
    bindMonthScopeRadio(binding.pendingRadio, DelegationMonthScopeEnum.LAST3);
    bindMonthScopeRadio(binding.allRadio, DelegationMonthScopeEnum.CURRENT);

    binding.titleText.setOnClickListener(this::onDateFromClick);
    binding.labelText.setOnClickListener(this::onDateToClick);

    // With no extras, the check boxes, dates and radios keep their layout defaults, monthScope
    // stays CURRENT and selectedUsers stays an empty list.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      binding.teamCheckBox.setChecked(bundle.containsKey(SettlementStatus.APPLICATION_FOR_ACCEPTANCE.getName()));
      binding.typeCheckBox.setChecked(bundle.containsKey(SettlementStatus.APPLICATION_ACCEPTED.getName()));
      binding.dateCheckBox.setChecked(bundle.containsKey(SettlementStatus.APPLICATION_REJECTED.getName()));
      binding.groupCheckBox.setChecked(bundle.containsKey(SettlementStatus.SETTLEMENT_WORKING_VERSION.getName()));
      binding.companyCheckBox.setChecked(bundle.containsKey(SettlementStatus.SETTLEMENT_FOR_ACCEPTANCE.getName()));
      binding.driverCheckBox.setChecked(bundle.containsKey(SettlementStatus.SETTLEMENT_COMMENTS.getName()));
      binding.vehicleCheckBox.setChecked(bundle.containsKey(SettlementStatus.SETTLEMENT_ACCEPTED.getName()));
      binding.zoneCheckBox.setChecked(bundle.containsKey(SettlementStatus.SETTLEMENT_PAYMENT.getName()));
      binding.statusCheckBox.setChecked(bundle.containsKey(SettlementStatus.SETTLEMENT_CALCULATED.getName()));
      // Overwrites the field default; if DATE_RANGE is missing, this gives null.
      monthScope = (DelegationMonthScopeEnum) bundle.getSerializable("DATE_RANGE");
      selectedUsers = (ArrayList<CompanyUser>) bundle.getSerializable("COMPANY_USERS");
      String dateTo = bundle.getString("DATE_TO");
      String dateFrom = bundle.getString("DATE_FROM");
      binding.titleText.setText(dateFrom);
      binding.labelText.setText(dateTo);
      selectMonthScope(monthScope);
      // A missing user list is replaced by an empty one, so onUserToggled can add to it.
      if (selectedUsers != null) {
        for (CompanyUser user : selectedUsers) {
          addUserView(user);
        }
      } else {
        selectedUsers = new ArrayList<>();
      }
      // A missing key reads as false, which hides the date section.
      boolean showDateRange = bundle.getBoolean("KEY_IS_IN_DELEGATION_GROUP");
      if (!showDateRange) {
        binding.dateLayout.setVisibility(View.GONE);
      }
    }
  }

  @Override
  protected void initBindings() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_delegation_filters);
    binding.setLifecycleOwner(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.menu_delegations_filters, menu);
    // Needs translationService, which the presenter sets before init; the reset item gets a
    // translated, branded title.
    menu.findItem(R.id.reset).setTitle(ViewBranding.createBrandedText(translationService.getString(R.string.view_61_text_18), branding));
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    } else if (item.getItemId() == R.id.reset) {
      // Reset goes through the presenter, which calls back into resetFilters.
      presenter.onResetClick();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onShowClick(View view) {
    // The caller must match result code 123 to read the filters.
    setResult(123, buildResultIntent());
    finish();
  }

  @Override
  protected void readArgumentsData() {
    // Only the company key is read here, because the presenter needs it for the users dialog; the
    // other extras wait for init.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      companyKey = bundle.getString("COMPANY_KEY");
    }
  }

  @Override
  public void setupBranding(@Nullable Branding branding) {
    // Branding is stored even when null, so later rows and the menu can see it; view styling is
    // applied only when it is non-null.
    this.branding = branding;
    if (branding != null) {
      ViewBranding.brandStatusBar(this, branding);
      ViewBranding.brandActionBar(getSupportActionBar(), branding);
      binding.statusLayout.setBackgroundColor(branding.getColorMain());
      ViewBranding.brandTextView(binding.subtitleText, branding);
      ViewBranding.brandTextView(binding.hintText, branding);
      ViewBranding.brandTextView(binding.resetText, branding);
      ViewBranding.brandTextView(binding.valueText, branding);
      ViewBranding.brandTextView(binding.doneText, branding);
      ViewBranding.setViewBackgroundColor(binding.divider2, branding.getColorPrimaryForeground());
      ViewBranding.setViewBackgroundColor(binding.divider1, branding.getColorPrimaryForeground());
      ViewBranding.brandView(binding.applyButton, branding);
      ViewBranding.brandImage(binding.icon, branding);
      ViewBranding.brandRadioGroup(binding.radioGroup, branding);
      ViewBranding.brandTextBackground(binding.titleText, branding);
      ViewBranding.brandTextBackground(binding.labelText, branding);
      ViewBranding.brandCheckBox(binding.teamCheckBox, branding.getColorPrimaryBackground(), branding.getColorPrimaryBackground(), branding);
      ViewBranding.brandCheckBox(binding.typeCheckBox, branding.getColorPrimaryBackground(), branding.getColorPrimaryBackground(), branding);
      ViewBranding.brandCheckBox(binding.dateCheckBox, branding.getColorPrimaryBackground(), branding.getColorPrimaryBackground(), branding);
      ViewBranding.brandCheckBox(binding.groupCheckBox, branding.getColorPrimaryBackground(), branding.getColorPrimaryBackground(), branding);
      ViewBranding.brandCheckBox(binding.companyCheckBox, branding.getColorPrimaryBackground(), branding.getColorPrimaryBackground(), branding);
      ViewBranding.brandCheckBox(binding.driverCheckBox, branding.getColorPrimaryBackground(), branding.getColorPrimaryBackground(), branding);
      ViewBranding.brandCheckBox(binding.vehicleCheckBox, branding.getColorPrimaryBackground(), branding.getColorPrimaryBackground(), branding);
      ViewBranding.brandCheckBox(binding.zoneCheckBox, branding.getColorPrimaryBackground(), branding.getColorPrimaryBackground(), branding);
      ViewBranding.brandCheckBox(binding.statusCheckBox, branding.getColorPrimaryBackground(), branding.getColorPrimaryBackground(), branding);
    }
  }

  @Override
  protected void setupDependencies(ActivitySubcomponent activityComponent) {
    // Builds the screen's subcomponent with this activity as the view and injects the presenter
    // field.
    activityComponent
        .injectDelegationsFilters(new DelegationsFiltersModule(this))
        .inject(this);
  }

  @Override
  public void onUserToggled(CompanyUser user, boolean isSelected) {
    // Adds or removes both the row view and the list entry. Removing the view matches by user id,
    // while removing the list entry relies on CompanyUser equality.
    if (isSelected) {
      addUserView(user);
      selectedUsers.add(user);
    } else {
      removeUserView(user);
      selectedUsers.remove(user);
    }
  }
}
