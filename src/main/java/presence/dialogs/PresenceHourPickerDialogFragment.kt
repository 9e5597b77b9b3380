/*
 * Shows a single time picker with a confirm button and reports the picked time, together with a
 * status id and the company settings, through HourConfirmedCallback. show stores every field
 * before the presenter displays the fragment. A companion flag shared by all instances turns away
 * further calls until the dialog is dismissed or cancelled. The fragment stays open after confirm;
 * the callback receives the fragment so it can lock it with setButtonsEnabled or dismiss it.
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
import app.databinding.DialogPresenceHourPickerBinding
import com.belretec.floor.App
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanySettings
import com.belretec.officeapp.belretec.R
import kotlin.math.roundToInt
import kotlin.properties.Delegates

class PresenceHourPickerDialogFragment : DialogFragment() {

    companion object {
        private var dialogShowing = false
    }

    lateinit var binding : DialogPresenceHourPickerBinding
    lateinit var companySettings : CompanySettings
    lateinit var branding : Branding
    private lateinit var onHourConfirmedCallback : HourConfirmedCallback
    /**
     * Set only by show; reading it earlier throws IllegalStateException from the notNull delegate.
     */
    var statusId : Int by Delegates.notNull()
    private var disallowCancellation = false

    private fun setupTitle(){
        binding.setViewModel(this)
        binding.timePicker.setTitle(R.string.view_91_text_7)
    }

    private fun applyBranding(){
        // Without show having run, branding is unset and the view keeps its default look.
        if(!this::branding.isInitialized){
            return
        }

        ViewBranding.tintText(binding.endLabel, branding.colorPrimaryBackground)

        ViewBranding.brandView(binding.confirmButton, branding)

        binding.timePicker.setupBranding(branding)
    }

    fun show(presenter: BasePresenter<*>, branding: Branding, companySettings: CompanySettings, onHourConfirmedCallback: HourConfirmedCallback,
             statusId : Int, disallowCancellation : Boolean){
        if(!dialogShowing){
            dialogShowing = true
            this.branding = branding
            this.companySettings = companySettings
            this.onHourConfirmedCallback = onHourConfirmedCallback
            this.statusId = statusId
            this.disallowCancellation = disallowCancellation
            presenter.showDialog(this)
        }
    }

    /**
     * Only the picker and the confirm button are toggled, which is all the input this dialog has.
     */
    fun setButtonsEnabled(isEnabled : Boolean){
        binding.timePicker.isEnabled = isEnabled
        binding.confirmButton.isEnabled = isEnabled
    }

    fun confirm(){
        // Restored by the system without show having run, there is nothing to send to, so the
        // picker just closes.
        if(!this::onHourConfirmedCallback.isInitialized || !this::companySettings.isInitialized){
            dismiss()
            return
        }
        // timePicker.selectedDate.time becomes the reported time; workStartTimeConfirmationMessage
        // is passed both on its own and inside the full settings.
        onHourConfirmedCallback.onHourConfirmed(this, binding.timePicker.selectedDate.time, statusId, companySettings.workStartTimeConfirmationMessage, companySettings)
    }

    /**
     * Routed through dismissAllowingStateLoss so the flag is reset in one place and closing works
     * after state has been saved.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        dialogShowing = false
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
        val context = requireContext()
        val dialog: Dialog
        dialog = PresenceHourPickerDialog(context, theme)

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_presence_hour_picker, null, false)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.setBackgroundDrawableResource(R.drawable.confirm_work_dialog_background)

        dialog.setContentView(binding.root)

        // Only outside taps and cancel are blocked here, since PresenceHourPickerDialog ignores
        // the back key either way.
        if(disallowCancellation){
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        }

        setupTitle()
        applyBranding()

        return dialog
    }

    override fun onResume() {
        super.onResume()
        val width = activity?.resources?.displayMetrics?.widthPixels
        val height = activity?.resources?.displayMetrics?.heightPixels
        // On a 720 by 1280 screen the window becomes 612 by 998 pixels, 0.85 and 0.78 of each
        // side, rounded.
        if (width != null && height != null) {
            dialog?.window?.setLayout((width * 0.85).roundToInt(), (height * 0.78).roundToInt())
        }
    }

    class PresenceHourPickerDialog(context: Context, theme : Int) : Dialog(context, theme){
        override fun onBackPressed() {
            //do nothing
        }
    }
}
