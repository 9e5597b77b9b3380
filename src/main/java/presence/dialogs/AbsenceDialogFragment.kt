/*
 * Shows a dialog with two date pickers and an apply button, and reports the chosen range through
 * AbsenceConfirmedCallback. Callers go through show, which stores branding, company settings, the
 * cancellation flag and the callback before the presenter displays the fragment. onCreateDialog
 * then reads those fields to build and style the view. A companion flag shared by every instance
 * blocks a second show until the current dialog is dismissed or cancelled. Confirming does not
 * close the dialog; the callback receives the fragment so it can dismiss it or lock its inputs.
 */
package presence.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.branding.ViewBranding
import app.databinding.DateRangeBinding
import com.belretec.floor.App
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanySettings
import com.belretec.officeapp.belretec.R
import kotlin.math.roundToInt

class AbsenceDialogFragment : DialogFragment() {

    companion object {
        /**
         * Shared by all instances of this class; set in show and cleared in
         * dismissAllowingStateLoss, onCancel and onDismiss.
         */
        private var dialogShowing = false
    }

    lateinit var binding : DateRangeBinding
    lateinit var companySettings : CompanySettings
    lateinit var branding : Branding
    private var disallowCancellation = false
    private lateinit var absenceConfirmedCallback : AbsenceConfirmedCallback

    /**
     * Both pickers may reach at most absenceTimeSettingNumberDays ahead through daysAhead. A date
     * picked on endPicker is passed to startPicker's onMinDateChanged, so the pickers are linked
     * in that direction only.
     */
    private fun setupDatePickers(){
        val binding = this.binding
        binding.setViewModel(this)

        binding.endPicker.dateFormat = "dd-MM-yyyy"
        binding.startPicker.dateFormat = "dd-MM-yyyy"
        binding.endPicker.daysAhead = companySettings.absenceTimeSettingNumberDays
        binding.startPicker.daysAhead = companySettings.absenceTimeSettingNumberDays

        binding.endPicker.setOnDatePickedListener {
            binding.startPicker.onMinDateChanged(it)
        }
        binding.endPicker.setTitle(R.string.view_90_text_3)
        binding.startPicker.setTitle(R.string.view_90_text_4)
    }

    private fun applyBranding(){
        ViewBranding.tintText(binding.endText, branding.colorPrimaryBackground)

        ViewBranding.brandView(binding.applyButton, branding)

        binding.endPicker.setupBranding(branding)
        binding.startPicker.setupBranding(branding)
    }

    /**
     * The fields are set before presenter.showDialog because onCreateDialog reads them; while a
     * dialog of this class is showing, the call does nothing and its arguments are dropped.
     */
    fun show(presenter: BasePresenter<*>, branding: Branding, companySettings: CompanySettings,
             disallowCancellation : Boolean, absenceDialogCallback: AbsenceConfirmedCallback){
        if(!dialogShowing){
            dialogShowing = true
            this.branding = branding
            this.companySettings = companySettings
            this.disallowCancellation = disallowCancellation
            absenceConfirmedCallback = absenceDialogCallback
            presenter.showDialog(this)
        }
    }

    fun setButtonsEnabled(isEnabled : Boolean){
        binding.endPicker.isEnabled = isEnabled
        binding.startPicker.isEnabled = isEnabled
        binding.endPicker.isEnabled = isEnabled
        binding.startPicker.isEnabled = isEnabled
        binding.applyButton.isEnabled = isEnabled
    }

    /**
     * Routed through dismissAllowingStateLoss so the shared flag is cleared in one place and
     * closing also works after state has been saved.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        dialogShowing = false
    }

    /**
     * endPicker's date goes out as timeFrom and startPicker's as timeTo, along with the company's
     * absence message; the fragment passes itself so the receiver decides when to close it.
     */
    fun confirm(){
        val fromDate = binding.endPicker.selectedDate.time
        val toDate = binding.startPicker.selectedDate.time
        val message = companySettings.absenceTimeSettingMessage
        absenceConfirmedCallback.onAbsenceConfirmed(this, fromDate, toDate, message)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogShowing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.getInstance().appComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A fragment rebuilt by the system has not been given its fields through show, so it closes.
        if (!this::companySettings.isInitialized || !this::branding.isInitialized) {
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        val context = requireContext()
        val dialog: Dialog
        dialog = AbsenceDialog(context, theme)

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_absence, null, false)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.setBackgroundDrawableResource(R.drawable.confirm_work_dialog_background)

        dialog.setContentView(binding.root)

        // Only outside taps and cancel are blocked here, since AbsenceDialog ignores the back key
        // in every case.
        if(disallowCancellation){
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        }

        setupDatePickers()
        applyBranding()

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogShowing = false
    }

    /**
     * Runs on each resume and sizes the window to 85% of the screen width and 78% of its height; a
     * 1080 by 1920 screen gives 918 by 1498 pixels. With no activity attached, the default size
     * stays.
     */
    override fun onResume() {
        super.onResume()
        val width = activity?.resources?.displayMetrics?.widthPixels
        val height = activity?.resources?.displayMetrics?.heightPixels
        if (width != null && height != null) {
            dialog?.window?.setLayout((width * 0.85).roundToInt(), (height * 0.78).roundToInt())
        }
    }

    class AbsenceDialog(context: Context, theme : Int) : Dialog(context, theme){
        override fun onBackPressed() {
            //do nothing
        }
    }
}
