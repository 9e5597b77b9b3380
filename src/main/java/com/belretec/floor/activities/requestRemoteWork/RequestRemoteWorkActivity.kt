/*
 * Runs the screen where a user files a new remote-work request or edits an existing one.
 * readArgumentsData copies the office id, company settings, user profile and optional existing
 * request from the intent, and hands that request to the presenter. initBindings reads the profile
 * and settings, so those arguments must be read before it runs. Both date fields share one picker
 * dialog that the presenter builds, and each chosen date returns through onDateSet. Submitting
 * collects the dates, the switch, the reason and the feature flags, and passes them to
 * presenter.requestRemoteWork.
 */
package com.belretec.floor.activities.requestRemoteWork

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import app.databinding.RequestRemoteWorkBinding
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.RemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.officeapp.belretec.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class RequestRemoteWorkActivity : BaseActivity(), RequestRemoteWorkView {
  /**
   * Read again from companySettings on every access. When the feature is on, a submission is
   * allowed even with no remote-work days left.
   */
  private val canRequestOverLimit: Boolean
    get() = FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableAbilityToSubmitApplicationsOverTheLimit,
            companySettings.companyFeatures
    )

  override fun getLayoutId(): Int = R.layout.activity_request_remote_work

  /**
   * Gives this property's getter its own JVM name, so it does not clash with the getPresenter()
   * override below, which returns BaseView.
   */
  @Inject
  @get:JvmName("getRequestRemoteWorkPresenter")
  lateinit var presenter: RequestRemoteWorkPresenterContract

  override fun getPresenter(): BaseView = presenter

  private lateinit var binding: RequestRemoteWorkBinding
  /**
   * Records which field opened the shared dialog, so onDateSet knows which picker gets the chosen
   * date.
   */
  private var pickingStartDate = true
  private lateinit var userCompanyProfile: UserCompanyProfile
  var officeId: Int = 0
  lateinit var companySettings: CompanySettings
    private set

  val companyKey: String
    get() = companySettings.companyKey

  override fun readArgumentsData() {
    // With no extras at all the screen finishes. A missing settings or profile entry makes the
    // non-null cast throw instead.
    intent?.extras?.let {
      officeId = it.getInt(OFFICE_ID_KEY, 0)
      companySettings = it.getSerializable(COMPANY_SETTINGS_KEY) as CompanySettings
      userCompanyProfile = it.getSerializable(USER_COMPANY_PROFILE_KEY) as UserCompanyProfile
      // Null unless the four-argument getInstanceBundle built the bundle.
      presenter.editedRemoteWorkRequest = it.getParcelable(REMOTE_WORK_REQUEST_KEY)
    } ?: finish()
  }

  override fun setupDependencies(activityComponent: ActivitySubcomponent?) {
    // With no component to inject from, the screen closes rather than run with an uninitialised
    // presenter.
    activityComponent
      ?.injectRequestRemoteWork(RequestRemoteWorkModule(this))
      ?.inject(this)
      ?: finish()
  }

  override fun initBindings() {
    binding = DataBindingUtil.setContentView(this, layoutId)
    binding.lifecycleOwner = this
    binding.setViewModel(this)
    presenter.run {
      binding.setRemoteEnabled(isEditMode)
      // In edit mode the reason box follows the stored isOverLimit flag. Otherwise the presenter
      // decides from the days left, a start date and no end date.
      binding.reasonLayout.isVisible = if (isEditMode) {
        editedRemoteWorkRequest?.isOverLimit ?: false
      } else {
        checkIfShouldShowMessageBox(
          userCompanyProfile.remoteWorkLimit.limitLeft,
          editedRemoteWorkRequest?.date,
          null,
          binding.remoteSwitch.isChecked,
          canRequestOverLimit
        )
      }
      editedRemoteWorkRequest?.let {
        binding.reasonEdit.setText(it.reason)
      }
    }
    // The pickers get their dates before the listeners are attached.
    setupPickers()
    setupListeners()
    setButtonText()
  }

  // The over-limit text is only shown once the profile has been read from the arguments
  private fun setButtonText() = if (presenter.isEditMode) {
    // The edit label takes priority over the over-limit label. For a new request with limitLeft 0
    // and the feature on, the over-limit label is shown. With limitLeft 2 the layout's own label
    // is kept.
    binding.submitButton.text = presenter.webLocalizationService.getText(R.string.view_95_text_7)
  } else if (!presenter.isEditMode && this::userCompanyProfile.isInitialized && userCompanyProfile.remoteWorkLimit.limitLeft <= 0 && canRequestOverLimit) {
    binding.submitButton.text = presenter.webLocalizationService.getText(R.string.view_95_text_6)
  } else {
    // Returns Unit so that every branch of the if-expression has a value.
    Unit
  }

  /**
   * Runs after each switch change and each date pick, using the dates the pickers show at that
   * moment.
   */
  private fun setMessageBoxVisibility() {
    val startDate = binding.startPicker.date
    val endDate = binding.endPicker.date
    binding.reasonLayout.isVisible = presenter.run {
      if (isEditMode) {
        editedRemoteWorkRequest?.isOverLimit ?: false
      } else {
        checkIfShouldShowMessageBox(
          userCompanyProfile.remoteWorkLimit.limitLeft,
          startDate,
          endDate,
          binding.remoteSwitch.isChecked,
          canRequestOverLimit
        )
      }
    }
  }

  private fun setupListeners() {
    // Turning the switch on shows the end-date group. The reason box is then re-checked, because
    // the presenter receives the switch state.
    binding.remoteSwitch.setOnCheckedChangeListener { _, isChecked ->
      binding.endGroup.isVisible = isChecked
      setMessageBoxVisibility()
    }
  }

  private fun setupPickers() {
    binding.run {
      // Both fields show the day, the short month name and the weekday.
      startPicker.setDateFormat("dd MMM, EEEE")
      endPicker.setDateFormat("dd MMM, EEEE")
      // A new request starts both fields on the current date; an edited one starts on its stored
      // date.
      startPicker.date = presenter.editedRemoteWorkRequest?.date ?: Date()
      endPicker.date = presenter.editedRemoteWorkRequest?.date ?: Date()
    }
  }

  override fun onStartDatePickerClicked() {
    pickingStartDate = true
    showDatePicker()
  }

  override fun onEndDatePickerClicked() {
    pickingStartDate = false
    showDatePicker()
  }

  private fun showDatePicker() {
    // The dialog opens on the date the active field shows now. The presenter also receives the
    // days left and the over-limit flag.
    val currentSelectedCalendar = getCurrentSelectedCalendar(pickingStartDate)
    val year = currentSelectedCalendar.get(Calendar.YEAR)
    val monthOfYear = currentSelectedCalendar.get(Calendar.MONTH)
    val dayOfMonth = currentSelectedCalendar.get(Calendar.DAY_OF_MONTH)
    val picker = presenter.createDatePicker(
            currentSelectedCalendar,
            year,
            monthOfYear,
            dayOfMonth,
            pickingStartDate,
            userCompanyProfile.remoteWorkLimit.limitLeft,
            canRequestOverLimit
    )
    // Without branding, the accent colour falls back to the app's accent resource.
    picker.setAccentColor(
            presenter.branding?.colorMain ?: ContextCompat.getColor(this, R.color.appColorAccent)
    )
    picker.show(supportFragmentManager, TIME_PICKER_DIALOG_TAG)
  }

  private fun getCurrentSelectedCalendar(pickingStartDate: Boolean): Calendar {
    val calendar = Calendar.getInstance()
    val picker = if (pickingStartDate) binding.startPicker else binding.endPicker
    // An empty picker leaves the calendar at the current moment.
    calendar.time = picker.date ?: calendar.time
    return calendar
  }

  /**
   * The chosen year, month and day go into a calendar made at the current moment, so its time of
   * day stays the current time.
   */
  override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
    val picker = if (pickingStartDate) binding.startPicker else binding.endPicker
    val currentStartDateCalendar = Calendar.getInstance()
    // Read before the picker is updated, so verifyEndDate receives the previous start date. The !!
    // throws if the start picker has no date.
    val startDate = binding.startPicker.date
    currentStartDateCalendar.set(Calendar.YEAR, year)
    currentStartDateCalendar.set(Calendar.MONTH, monthOfYear)
    currentStartDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    verifyEndDate(pickingStartDate, currentStartDateCalendar, startDate!!)
    picker.date = currentStartDateCalendar.time
    setMessageBoxVisibility()
  }

  override fun onRequestRemoteWorkClicked() {
    val startDate = binding.startPicker.date
    val endDate = binding.endPicker.date
    val isRemoteWork = binding.remoteSwitch.isChecked
    // Null when the field has no text.
    val reason = binding.reasonEdit.text?.toString()
    // The reason box's visibility tells the presenter whether a reason was asked for.
    presenter.requestRemoteWork(
            startDate,
            endDate,
            isRemoteWork,
            reason,
            userCompanyProfile,
            canRequestOverLimit,
            isApprovedWorkAddressRequired,
            binding.reasonLayout.isVisible
    )
  }

  /**
   * Changes only when the start date changes. The presenter computes the new end date from the new
   * start, the old start and the current end date.
   */
  private fun verifyEndDate(pickingStartDate: Boolean, currentStartDateCalendar: Calendar, previousStartDate: Date) {
    if (pickingStartDate)
      binding.endPicker.date = presenter.getAdjustedEndDate(
              currentStartDateCalendar.time,
              previousStartDate,
              binding.endPicker.date
      )
  }

  /**
   * Read on each access from the company feature list, like canRequestOverLimit.
   */
  private val isApprovedWorkAddressRequired: Boolean
    get() = FloorDataHelper.isFeatureEnabled(
            CompanyFeature.FeaturesEnum.EnableRemoteWorkApplicationsOnlyForUsersWithApprovedWorkAddress,
            companySettings.companyFeatures
    )

  /**
   * With limitLeft 0 and the over-limit feature off this is false. With one day or more left it is
   * true.
   */
  override fun checkIfCanMakeRequestForMoreDays() =
          userCompanyProfile.remoteWorkLimit.limitLeft > 0 || canRequestOverLimit

  /**
   * The start picker's date as a Calendar, or the current moment when the picker is empty.
   */
  override val selectedStartDate: Calendar
    get() {
    val calendar = Calendar.getInstance()
    calendar.time = binding.startPicker.date ?: calendar.time
    return calendar
  }

  override fun setupBranding(branding: Branding?) {
    // Without branding, every view keeps its layout styling.
    branding ?: return

    ViewBranding.setViewBackgroundColor(binding.root, branding.colorMain)
    ViewBranding.brandTextView(binding.footerText, branding)
    ViewBranding.brandTextView(binding.titleText, branding)
    ViewBranding.brandTextView(binding.hintText, branding)
    ViewBranding.brandStatusBar(this, branding)

    ViewBranding.brandSwitch(binding.remoteSwitch, branding.colorSecondaryBackground, branding)

    ViewBranding.brandPicker(binding.startPicker, branding)
    ViewBranding.brandPicker(binding.endPicker, branding)
    ViewBranding.brandEditText(binding.reasonEdit, branding)
    ViewBranding.brandBackgroundView(binding.submitButton, branding)
  }

  companion object {
    /**
     * The fragment manager tag under which the date dialog is shown.
     */
    private const val TIME_PICKER_DIALOG_TAG = "TIME_PICKER_DIALOG"
    private const val REMOTE_WORK_REQUEST_KEY = "REMOTE_WORK_REQUEST_KEY"
    const val OFFICE_ID_KEY = "OFFICE_ID_KEY"
    const val COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY"
    const val USER_COMPANY_PROFILE_KEY = "USER_COMPANY_PROFILE_KEY"

    /**
     * Builds the bundle for a new request. It carries no request, so editedRemoteWorkRequest is
     * read as null.
     */
    @JvmStatic
    fun getInstanceBundle(officeId: Int, companySettings: CompanySettings, userCompanyProfile: UserCompanyProfile): Bundle =
            Bundle().apply {
              putInt(OFFICE_ID_KEY, officeId)
              putSerializable(COMPANY_SETTINGS_KEY, companySettings)
              putSerializable(USER_COMPANY_PROFILE_KEY, userCompanyProfile)
            }

    /**
     * Builds the bundle for editing. It adds the selected request as a parcelable under the
     * private key that readArgumentsData reads.
     */
    @JvmStatic
    fun getInstanceBundle(officeId: Int, companySettings: CompanySettings, userCompanyProfile: UserCompanyProfile, selectedRemoteWorkRequest: RemoteWorkRequest): Bundle =
            Bundle().apply {
              putInt(OFFICE_ID_KEY, officeId)
              putSerializable(COMPANY_SETTINGS_KEY, companySettings)
              putSerializable(USER_COMPANY_PROFILE_KEY, userCompanyProfile)
              putParcelable(REMOTE_WORK_REQUEST_KEY, selectedRemoteWorkRequest)
            }
  }
}
