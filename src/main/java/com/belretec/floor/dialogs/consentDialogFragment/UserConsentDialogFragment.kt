/*
 * Shows a full-screen consent dialog that asks the user to accept the regulations, the privacy
 * policy, or both, depending on which keys the response body lists as needing acceptance.
 * showDialog stores the branding and body before the fragment is shown, and both are saved to and
 * restored from the instance-state bundle. onCreateView inflates the layout, gives this fragment
 * to the binding, applies the branding and starts observing the view model's state. A save request
 * goes to the view model; loading disables the buttons, success reports true and dismisses, and an
 * error shows a failure dialog. The result goes to one callback held in the companion object,
 * which every instance of this dialog shares.
 */
package com.belretec.floor.dialogs.consentDialogFragment

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import branding.brandBackgroundView
import branding.brandLayerBackground
import branding.brandOutlinedView
import branding.brandProgressBar
import branding.brandSwitch
import branding.brandTextView
import branding.tintImage
import kotlin.Function1 as Function1Callback
import com.belretec.floor.App
import com.belretec.floor.activities.base.BaseViewState
import com.belretec.floor.activities.base.ErrorResult
import com.belretec.floor.activities.base.LoadingState
import com.belretec.floor.activities.base.SuccessState
import com.belretec.floor.dialogs.BooleanBlockListener
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.dialogs.regulationsDialog.RegulationsDialogFragment
import com.belretec.floor.models.Branding
import com.belretec.floor.models.UserConsentEnum
import com.belretec.floor.models.UserConsentResponseBody
import com.belretec.floor.utils.VersionUtils
import com.belretec.floor.utils.ViewModelFactory
import com.belretec.officeapp.belretec.R
import app.databinding.UserConsentDialogBinding
import javax.inject.Inject

/**
 * onClick only dismisses whichever dialog it is given.
 */
class UserConsentDialogFragment :
    DialogFragment(),
    DialogInterface.OnClickListener {

    /**
     * Stays null until showDialog runs or state is restored; while it is null, setBranding and
     * navigateToPolicyInformation do nothing.
     */
    private var branding: Branding? = null
    private lateinit var binding: UserConsentDialogBinding
    /**
     * The delegate is lazy, so the factory only has to be injected before the first access;
     * setupObserver makes that access from onCreateView, after onCreate has injected it.
     */
    val viewModel: ConsentViewModel by viewModels {
        viewModelFactory
    }
    /**
     * While this is null, isGroupVisible returns GONE and onSaveClicked returns null without
     * checking or submitting anything.
     */
    var body: UserConsentResponseBody? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Gives true only when the key of the given regulation appears in the body's needsAcceptance
     * list.
     */
    private fun isAcceptanceNeeded(
        it: UserConsentResponseBody,
        regulation: UserConsentEnum
    ) = it.needsAcceptance.contains(regulation.key)

    private fun onStateChanged(userConsentViewState: BaseViewState<*>) {
        when (userConsentViewState) {
            is LoadingState -> {
                setLoadingState(true)
            }
            is SuccessState -> {
                // The callback is cleared after it reports true, so onDestroy cannot report false
                // later for the same dialog.
                onFinishingAction?.invoke(true)
                onFinishingAction = null
                // Unlike plain dismiss, this also works after the state has been saved.
                dismissAllowingStateLoss()
            }
            is ErrorResult -> {
                setLoadingState(false)
                showFailure()
            }
            else -> Unit
        }
    }

    private fun setBranding() {
        branding?.let { branding ->
            setupLogo()
            binding.scrollView.brandLayerBackground(branding)
            binding.imageView.tintImage(branding.colorPrimaryForeground)

            binding.textFour.brandTextView(branding)
            binding.textOne.brandTextView(branding)
            binding.progressBar.brandProgressBar(branding)

            binding.textThree.brandTextView(branding)
            binding.textTwo.brandTextView(branding)

            binding.buttonOne.brandOutlinedView(branding)
            binding.buttonTwo.brandBackgroundView(branding)

            binding.switchTwo.brandSwitch(
                branding.colorPrimaryBackground,
                branding
            )
            binding.switchOne.brandSwitch(
                branding.colorPrimaryBackground,
                branding
            )
            // The underline flag is combined with or, so the paint flags already set on the text
            // are kept.
            binding.textTwo.paintFlags = binding.textTwo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.textThree.paintFlags = binding.textThree.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * For example, if needsAcceptance holds the privacy policy key but not the regulations key,
     * this returns VISIBLE for PRIVACY_POLICY and GONE for REGULATIONS.
     */
    fun isGroupVisible(uce: UserConsentEnum): Int {
        return if (body?.needsAcceptance?.contains(uce.key) == true) View.VISIBLE else View.GONE
    }

    /**
     * Returns null when there is no branding; otherwise it opens the regulations dialog under this
     * dialog's tag, or an empty tag, and returns Unit.
     */
    fun navigateToPolicyInformation(type: Int): Unit? =
        branding?.let { branding ->
            val regulation = RegulationsDialogFragment()
            regulation.showDialog(parentFragmentManager, tag.orEmpty(), branding, type)
        }

    /**
     * Only reports false; it neither dismisses this dialog nor clears the callback.
     */
    fun onCancelClicked() {
        onFinishingAction?.invoke(false)
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    private fun setLoadingState(isLoading: Boolean) {
        // Both buttons stay disabled while a submission is in progress, so the user cannot start a
        // second one.
        binding.buttonTwo.isEnabled = !isLoading
        binding.buttonOne.isEnabled = !isLoading
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here because the lazy viewModel needs the lateinit factory.
        App.instance.appComponent.inject(this)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        savedInstanceState?.let {
            // The casts allow null, so a missing key leaves the field null.
            branding = it.getSerializable(KEY_BRANDING) as Branding?
            body = it.getSerializable(KEY_BODY) as UserConsentResponseBody?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_BRANDING, branding)
        outState.putSerializable(KEY_BODY, body)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserConsentDialogBinding.inflate(inflater)
        // The user can't close the dialog with back or outside touches, so it ends only through
        // the buttons' handlers, a success state or destruction.
        isCancelable = false
        binding.setFragment(this)
        // Branding and observing both use binding, so they run only after binding has been
        // assigned.
        setBranding()
        setupObserver()
        return binding.root
    }

    private fun setupLogo() {
        if (VersionUtils.isZoniferoFlavor()) {
            binding.imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_zonifero_logo
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports false on destruction unless a result was already reported or the dialog is made
        // again for a configuration change, then clears the shared callback so a later dialog does
        // not reuse this block.
        if (activity?.isChangingConfigurations != true) {
            onFinishingAction?.invoke(false)
            onFinishingAction = null
        }
    }

    private fun setupObserver() {
        // Tying the observer to the view lifecycle stops state updates once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun showFailure() {
        val failureDialog = StatementDialog()
        failureDialog.branding = branding
        failureDialog.kind = StatementDialog.KindOfStatement.FAILURE
        // The failure title is a translated string that the view model looks up from a resource
        // id.
        failureDialog.title = viewModel.getTranslation(R.string.view_0_text_6)
        failureDialog.show(parentFragmentManager, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
    }

    /**
     * Example: needsAcceptance holds only the regulations key and switchTwo is unchecked, so the
     * regulations part is false and the privacy part is true; getResourceId then picks
     * view_87_text_9. When both parts are true, it submits instead.
     */
    fun onSaveClicked(): Any? {
        return body?.let {
            val regulationsPartFulfilled: Boolean =
                if (isAcceptanceNeeded(it, UserConsentEnum.REGULATIONS)) {
                    binding.switchTwo.isChecked
                } else {
                    true
                }

            val privacyPolicyPartFulfilled: Boolean =
                if (isAcceptanceNeeded(it, UserConsentEnum.PRIVACY_POLICY)) {
                    binding.switchOne.isChecked
                } else {
                    true
                }

            if (regulationsPartFulfilled && privacyPolicyPartFulfilled) {
                viewModel.submitConsent()
            } else {
                val failureDialog = StatementDialog()
                failureDialog.branding = branding
                failureDialog.kind = StatementDialog.KindOfStatement.FAILURE
                failureDialog.title = viewModel.getTranslation(
                    getResourceId(
                        regulationsPartFulfilled,
                        privacyPolicyPartFulfilled
                    )
                )
                failureDialog.show(parentFragmentManager, tag)

            }
        }
    }

    // Picks the message for whichever required consent is still missing
    private fun getResourceId(
        regulationsPartFulfilled: Boolean,
        privacyPolicyPartFulfilled: Boolean
    ) =
        when {
            !regulationsPartFulfilled && !privacyPolicyPartFulfilled -> {
                R.string.view_87_text_6
            }
            // Reached only when the regulations part is fulfilled, so the privacy policy is the
            // one missing consent.
            !privacyPolicyPartFulfilled -> {
                R.string.view_87_text_8
            }
            else -> {
                // Reached when only the regulations part is missing.
                R.string.view_87_text_9
            }
        }

    fun showDialog(
        fragmentManager: FragmentManager,
        TAG: String,
        branding: Branding,
        body: UserConsentResponseBody
    ) {
        // Both fields are set before show, so they are ready when onCreateView applies the
        // branding and the layout reads the body.
        this.branding = branding
        this.body = body
        super.show(fragmentManager, TAG)
    }

    /**
     * A companion holds just one callback slot, so every instance of this dialog reports to the
     * same block, and each call to onBlock replaces the block set before it.
     */
    companion object : BooleanBlockListener {
        private const val KEY_BRANDING = "branding"
        private const val KEY_BODY = "body"

        /**
         * The Boolean that the callback returns is never used here.
         */
        private var onFinishingAction: Function1Callback<Boolean, Boolean>? = null

        override fun onBlock(block: Function1Callback<Boolean, Boolean>) {
            onFinishingAction = block
        }
    }
}
