/*
 * Shows a scanned event result in a translucent, full-screen dialog and keeps at most one of these
 * dialogs showing at a time through a flag shared by all instances. Callers use showResult, which
 * stores the branding, event info, translation service and listener and then shows the fragment.
 * onCreateView binds those values, picks the title by expiry, applies branding and attaches
 * swipe-to-dismiss. Every way of closing it (dismiss, cancel, swipe) clears the flag and calls the
 * listener.
 */
package com.belretec.floor.activities.testResultsQrCodeScanner

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.branding.ViewBranding
import app.databinding.ScannedResultBinding
import com.belretec.floor.models.Branding
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.ColorUtils
import com.belretec.floor.views.coordinatorBehaviors.VerticalSwipeDismissBehavior
import com.belretec.officeapp.belretec.R
import response.EventInfoResponse

class ScannedTestResultDialogFragment : DialogFragment() {

    companion object {

        /**
         * Lives in the companion, so it is shared by all instances. While it is true, showResult
         * does nothing, even on a new instance.
         */
        private var dialogShowing: Boolean = false

        /**
         * Lets the host clear the flag when the dialog is gone without passing through dismiss or
         * cancel. The scanner activity calls this on back press.
         */
        fun setDialogShowing(showingFlag: Boolean) {
            this.dialogShowing = showingFlag
        }
    }

    private lateinit var binding: ScannedResultBinding

    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var branding: Branding? = null
    /**
     * Set only by showResult. If the fragment is recreated, it is not set, and the check in
     * onCreateView catches that.
     */
    private lateinit var eventInfo: EventInfoResponse
    private lateinit var webLocalizationService: TranslationService

    /**
     * The cast requires the result card's parent to be a CoordinatorLayout. When the card is
     * swiped away, dismiss runs, which goes through dismissAllowingStateLoss and so clears the
     * flag and calls the listener.
     */
    private fun setupSwipeDismiss() {
        val layoutParams = binding.resultCard.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = VerticalSwipeDismissBehavior<View>()
        behavior.setSwipeDirection(0)
        behavior.setListener(object : VerticalSwipeDismissBehavior.OnDismissListener {
            override fun onDismiss(view: View?) = dismiss()

            override fun onDragStateChanged(state: Int) {
                //No implementations, we use onDismiss callback only
            }
        })
        layoutParams.behavior = behavior
    }

    /**
     * Does nothing when branding is null, and the title and date then keep their layout colours.
     */
    private fun setBranding() {
        branding?.run {
            ViewBranding.brandDialogStatusBar(dialog, this)
            ViewBranding.setViewBackgroundColor(binding.resultCard, colorMain)
            ViewBranding.brandTextView(binding.statusText, this)
            ViewBranding.brandTextView(binding.detailText, this)
            ViewBranding.tintImage(binding.image, colorPrimaryForeground)
            binding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, topBarFontSize.toFloat())
            ViewBranding.brandView(binding.doneButton, this)

            // Title and date turn red when the event is expired. When it is not expired and
            // colorMain is not within 160 of green, they turn green. In every other case they take
            // the brand text style. Example: not expired and colorMain close to green gives the
            // brand style.
            if (eventInfo.isExpired() || !ColorUtils.isSimilarColor(Color.GREEN, colorMain, 160)) {
                val fontColor = if (eventInfo.isExpired()) Color.RED else Color.GREEN

                binding.titleText.setTextColor(fontColor)
                binding.dateText.setTextColor(fontColor)
            } else {
                ViewBranding.brandTextView(binding.titleText, this)
                ViewBranding.brandTextView(binding.dateText, this)
            }
        }
    }

    /**
     * Must be called instead of show, because it fills the lateinit fields that onCreateView
     * reads. The flag is set before show, so a second call that arrives right away returns early.
     */
    fun showResult(fm: FragmentManager, branding: Branding, eventInfo: EventInfoResponse, webLocalizationService: TranslationService, dismissListener: DialogInterface.OnDismissListener) {
        if (dialogShowing) {
            return
        }

        dialogShowing = true
        this.branding = branding
        this.eventInfo = eventInfo
        this.webLocalizationService = webLocalizationService
        this.dismissListener = dismissListener

        show(fm, "ScannedTestResultDialogFragment")
    }

    /**
     * Sends a plain dismiss through the state-loss variant, so closing also works after the host
     * has saved its state.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        // The flag is cleared and the listener is called before the super call runs.
        dialogShowing = false
        dismissListener?.onDismiss(dialog)
        super.dismissAllowingStateLoss()
    }

    /**
     * Runs on back press or on a touch outside the dialog. Like dismissal, it clears the flag and
     * calls the listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        dialogShowing = false
        dismissListener?.onDismiss(dialog)
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent no-title theme lets the dialog cover the screen over the scanner.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScannedResultBinding.inflate(inflater)
        // A recreated instance was never given its data through showResult, so it closes itself.
        if (!::eventInfo.isInitialized || !::webLocalizationService.isInitialized) {
            dismissAllowingStateLoss()
            return binding.getRoot()
        }
        binding.setViewModel(this)
        binding.setScanResult(eventInfo)

        // The expiry state picks which translated title string is shown.
        binding.titleText.text = webLocalizationService
            .getText(if (eventInfo.isExpired()) R.string.view_103_text_3 else R.string.view_103_text_4)
        setBranding()
        setupSwipeDismiss()
        // the inflated layout (the binding's field "root" is a view inside it)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes the status bar transparent and lets the layout draw behind it, with a slide
        // animation on the window.
        dialog?.window?.run {
            setWindowAnimations(R.style.AppTheme_Slide)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}
