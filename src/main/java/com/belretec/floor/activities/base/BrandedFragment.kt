/*
 * Base for fragments that inject their dependencies and apply a Branding once their view exists.
 * onCreate builds a fragment subcomponent from the app component and hands it to the subclass's
 * setupDependencies, so the injected services are ready before onViewCreated. onViewCreated then
 * picks the branding, preferring one stored under "branding" in the hosting activity's intent over
 * the app-wide one, and calls setupBranding only when one was found. Statement dialogs all use one
 * lazily created StatementDialog that is set up again and shown again on each request.
 */
package com.belretec.floor.activities.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.belretec.floor.App
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.models.Branding
import com.belretec.floor.services.SharedPrefService
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.ViewModelFactory
import com.belretec.officeapp.belretec.R
import host.DialogHost
import javax.inject.Inject

abstract class BrandedFragment : Fragment(), DialogHost {
    /**
     * Null until initBranding runs in onViewCreated, and still null afterwards if neither the
     * intent nor the app supplies one.
     */
    protected var branding: Branding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var sharedPrefService: SharedPrefService

    private val intent: Intent? get() = activity?.intent

    /**
     * One instance per fragment, created on first use; every createStatementDialog and
     * showStatementDialog call sets up and returns this same object.
     */
    private val dialog: StatementDialog by lazy { StatementDialog() }

    abstract fun setupDependencies(activityComponent: FragmentSubcomponent)

    abstract fun setupBranding(brandingNonNull: Branding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragmentComponent = App.getInstance().getAppComponent().plus(FragmentModule(this))
        // Subclasses must inject here. The @Inject fields are lateinit and throw if read earlier,
        // and that includes translationService, which createStatementDialog uses.
        setupDependencies(fragmentComponent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBranding()

        // Returns early when no branding was found, so setupBranding is only ever called with a
        // non-null value.
        branding = branding ?: return
        setupBranding(branding!!)
    }

    // Prefer the branding passed in the hosting activity's intent, otherwise use the app-wide one
    private fun initBranding() {
        if (isPerActivityBrandingAvailable()) {
            intent?.extras?.run {
                val intentBranding = intent?.extras?.getSerializable("branding") as Branding?
                branding = intentBranding ?: App.getInstance()?.branding
            }
        } else {
            branding = App.getInstance()?.branding
                    ?: App.getInstance()?.branding
        }
    }

    private fun isPerActivityBrandingAvailable(): Boolean =
            intent?.extras?.getSerializable("branding") != null

    override fun showDialog(dialogFragment: DialogFragment) {
        // The child fragment manager makes the dialog belong to this fragment; the tag is the
        // concrete subclass's simple name.
        dialogFragment.show(childFragmentManager, this::class.simpleName)
    }

    protected open fun createStatementDialog(kindOfStatement: StatementDialog.KindOfStatement?,
                                             title: String?,
                                             onDismissInterface: StatementDialog.DismissListener?) : StatementDialog? {
        // When the activity is finishing, the dialog is returned without new settings and keeps
        // whatever a previous call left on it.
        if (requireActivity().isFinishing) return dialog
        dialog.kind = kindOfStatement
        dialog.setTitle(title)
        dialog.branding = branding
        val emailAddress = translationService.provide(R.string.view_31_text_8)
        dialog.dismissListener = onDismissInterface
        dialog.emailAddress = emailAddress
        return dialog
    }

    protected open fun showStatementDialog(kindOfStatement: StatementDialog.KindOfStatement?,
                                      title: String?,
                                      onDismissInterface: StatementDialog.DismissListener? = null
                                           ): StatementDialog? {
        // The dialog is set up before it is shown, and the same instance is returned whether or
        // not it was shown.
        createStatementDialog(kindOfStatement, title, onDismissInterface)
        if (!requireActivity().isFinishing) {
            dialog.show(this)
        }

        return dialog
    }
}
