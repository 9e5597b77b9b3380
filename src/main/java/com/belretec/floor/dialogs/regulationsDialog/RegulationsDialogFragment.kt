/*
 * Shows a full-screen dialog that loads either the privacy policy or the terms of use through
 * RegulationsDialogViewModel and renders the text as styled HTML in a web view coloured from a
 * Branding. Callers open it with showDialog, which stores branding and type on the instance before
 * showing it. When the fragment is recreated, onCreate restores both from the saved bundle.
 * onCreateView binds the layout, observes the view model's state, applies branding and starts the
 * load. Each state then toggles the progress bar, the error layout or the web view content.
 */
package com.belretec.floor.dialogs.regulationsDialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.branding.ViewBranding
import app.databinding.RegulationsDialogBinding
import com.belretec.floor.App
import com.belretec.floor.activities.base.BaseViewState
import com.belretec.floor.activities.base.ErrorResult
import com.belretec.floor.activities.base.LoadingState
import com.belretec.floor.activities.base.SuccessState
import com.belretec.floor.models.Branding
import com.belretec.floor.utils.HtmlUtils
import com.belretec.floor.utils.ViewModelFactory
import com.belretec.officeapp.belretec.R
import javax.inject.Inject
import kotlin.properties.Delegates

class RegulationsDialogFragment : DialogFragment() {

    private lateinit var binding: RegulationsDialogBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel by viewModels<RegulationsDialogViewModel> { viewModelFactory }

    private var branding: Branding? = null
    /**
     * Delegates.notNull throws IllegalStateException if this is read before showDialog or a
     * restored bundle sets it, and onCreateView, setBranding and onSaveInstanceState all read it.
     */
    private var type: Int by Delegates.notNull()

    companion object {
        // Shared by every instance, so while one is open any further showDialog call does nothing,
        // whatever its type. dismiss, onCancel and onDestroy reset it.
        private var isShowing = false

        private const val KEY_TYPE = "type"
        private const val KEY_BRANDING = "branding"

        const val PRIVACY_POLICY = 0
        const val TERMS_OF_USE = 1
    }

    override fun dismiss() {
        isShowing = false
        // The state-loss variant means dismissing after the host has saved its state does not
        // throw.
        dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        isShowing = false
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.getInstance().appComponent.inject(this)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // The bundle is non-null only on recreation, when showDialog is not called again, so type
        // and branding must come from what onSaveInstanceState stored.
        savedInstanceState?.let {
            type = it.getInt(KEY_TYPE)
            branding = it.getSerializable(KEY_BRANDING) as Branding?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TYPE, type)
        outState.putSerializable(KEY_BRANDING, branding)
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the dialog is rebuilt, so the flag stays true and
        // showDialog calls made meanwhile are still ignored.
        if (activity?.isChangingConfigurations != true) {
            isShowing = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegulationsDialogBinding.inflate(inflater)
        binding.setFragment(this)
        // Binding must be inflated before the observer and branding touch its views, and the load
        // starts again each time the view is created.
        setupObserver()
        setBranding()
        viewModel.loadContent(type)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    private fun setupObserver() {
        // Tying updates to the view lifecycle means the handlers only run while binding holds live
        // views.
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onStateChanged(state: BaseViewState<String>) {
        when (state) {
            is SuccessState -> onSuccess(state.result)
            is ErrorResult -> onError()
            is LoadingState -> {
                binding.bar.visibility = View.VISIBLE
                binding.layoutError.visibility = View.GONE
            }
            else -> Unit
        }
    }

    /**
     * Repeats the load for the same type, and the observer updates the views from whatever state
     * the view model then emits.
     */
    fun reloadData() {
        viewModel.loadContent(type)
    }

    private fun onError() {
        binding.bar.visibility = View.GONE
        binding.layoutError.visibility = View.VISIBLE
    }

    private fun onSuccess(message: String?) {
        // A null result returns early and leaves the progress bar and error layout as they were.
        message ?: return
        binding.wvHtml.setBackgroundColor(Color.TRANSPARENT)
        // Branding must be set by this point, since it is force-unwrapped to supply the text and
        // background colours for the HTML.
        val html = HtmlUtils.buildStyledHtml(message, branding!!.colorPrimaryForeground, branding!!.colorPrimaryBackground)
        binding.bar.visibility = View.GONE
        binding.layoutError.visibility = View.GONE
        HtmlUtils.loadHtml(binding.wvHtml, html)
    }

    private fun setBranding() {
        if (branding == null) {
            // Without branding every view keeps its layout defaults, and the title text is not
            // set.
            return
        }
        ViewBranding.setViewBackgroundColor(binding.header, branding!!.colorMain)
        ViewBranding.brandProgressBar(binding.bar, branding!!)
        ViewBranding.brandTextView(binding.actionText, branding!!)
        ViewBranding.brandTextView(binding.titleText, branding!!)
        ViewBranding.tintImage(binding.closeIcon, branding!!.colorPrimaryForeground)
        ViewBranding.setViewBackgroundTranslucent(binding.overlay, branding!!)
        binding.wvHtml.setBackgroundColor(Color.TRANSPARENT)
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, branding!!.topBarFontSize.toFloat())
        // Any type other than PRIVACY_POLICY, not only TERMS_OF_USE, gets the second title.
        binding.titleText.text = if (type == PRIVACY_POLICY) viewModel.getTranslation(R.string.view_52_text_3) else viewModel.getTranslation(R.string.view_52_text_1)
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String, branding: Branding, type: Int) {
        // A repeated call returns before it overwrites branding or type on this instance.
        if (isShowing) {
            return
        }

        isShowing = true
        this.branding = branding
        this.type = type
        show(fragmentManager, tag)
    }
}
