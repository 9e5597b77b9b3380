/*
 * Shows a message in a scrollable text view with a confirm button, styled with the given branding.
 * show stores the branding and message before the presenter displays the fragment, and a companion
 * flag shared by every instance ignores further calls until the dialog is dismissed or cancelled.
 * Outside taps, cancel and the back key are all disabled, so the dialog closes only through
 * dismiss.
 */
package presence.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.branding.ViewBranding
import app.databinding.ConferenceDialogBinding
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.models.Branding
import com.belretec.officeapp.belretec.R
import kotlin.math.roundToInt

class AdditionalPresenceInfoDialogFragment : DialogFragment() {

    companion object {
        private var dialogShowing = false
    }

    lateinit var binding : ConferenceDialogBinding
    lateinit var branding : Branding
    lateinit var message : String

    private fun applyBranding(){
        // A fragment rebuilt by the system never ran show, so branding is skipped rather than read
        // while unset.
        if(!this::branding.isInitialized){
            return
        }

        ViewBranding.tintText(binding.titleText, branding.colorPrimaryBackground)

        ViewBranding.brandView(binding.confirmButton, branding)
    }

    private fun setupMessageView(){
        // Lets a message longer than the view scroll inside it instead of growing the dialog.
        binding.messageText.movementMethod = ScrollingMovementMethod()
        binding.setViewModel(this)
    }

    fun show(presenter: BasePresenter<*>, branding: Branding, message: String){
        if(!dialogShowing){
            dialogShowing = true
            this.branding = branding
            this.message = message
            presenter.showDialog(this)
        }
    }

    /**
     * Both dismiss paths clear the shared flag, so the next show call can open a dialog again.
     */
    override fun dismiss() {
        super.dismiss()
        dialogShowing = false
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        dialogShowing = false
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogShowing = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog: Dialog
        dialog = AdditionalPresenceInfoDialog(context, theme)

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_additional_presence_info, null, false)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.setBackgroundDrawableResource(R.drawable.confirm_work_dialog_background)

        dialog.setContentView(binding.root)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        setupMessageView()
        applyBranding()

        return dialog
    }

    /**
     * Sized to 85% of the screen width and 78% of its height on every resume; a 1080 by 1920
     * screen gives 918 by 1498 pixels.
     */
    override fun onResume() {
        super.onResume()
        val width = activity?.resources?.displayMetrics?.widthPixels
        val height = activity?.resources?.displayMetrics?.heightPixels
        if (width != null && height != null) {
            dialog?.window?.setLayout((width * 0.85).roundToInt(), (height * 0.78).roundToInt())
        }
    }

    class AdditionalPresenceInfoDialog(context: Context, theme : Int) : Dialog(context, theme){
        override fun onBackPressed() {
            //do nothing
        }
    }
}
