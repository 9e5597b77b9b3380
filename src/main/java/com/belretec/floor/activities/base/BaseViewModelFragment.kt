/*
 * A base fragment that injects its dependencies through a fragment subcomponent in onCreate, works
 * out the branding in onViewCreated and passes it to setupBranding, and shows messages through a
 * single reused StatementDialog. Injection must happen before onViewCreated, because viewModel and
 * viewModelFactory are lateinit and are read there.
 */
package com.belretec.floor.activities.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belretec.floor.App
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.dialogs.StatementDialog.DismissListener
import com.belretec.floor.dialogs.StatementDialog.KindOfStatement
import com.belretec.floor.models.Branding
import com.belretec.floor.services.SharedPrefService
import com.belretec.floor.utils.ViewModelFactory
import com.belretec.officeapp.belretec.R
import host.DialogHost
import javax.inject.Inject

abstract class BaseViewModelFragment<T : BaseViewModel<*>> : Fragment(), DialogHost {

	@Inject
	lateinit var sharedPrefService: SharedPrefService

	@Inject
	lateinit var viewModel: T

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	protected var branding: Branding? = null
	/**
	 * One lazily created dialog is reused, and every show reconfigures that same instance.
	 */
	private val dialog by lazy { StatementDialog() }
	/**
	 * Reads the host activity's intent and is null while the fragment is not attached.
	 */
	private val intent get() = activity?.intent

	// Branding passed in the intent wins; otherwise the stored branding or the app default is used.
	private fun initBranding() {
		if (isPerActivityBrandingAvailable()) {
			if (intent?.extras != null) branding = intent?.extras?.getSerializable("branding") as Branding?
					?: App.instance?.branding
		} else branding = viewModel.restoreCurrentBranding() ?: App.instance?.branding
	}

	private fun isPerActivityBrandingAvailable() = intent?.extras?.getSerializable("branding") != null

	protected open fun createStatementDialog(
		kindOfStatement: KindOfStatement?,
		title: String?,
		onDismissInterface: DismissListener?
	): StatementDialog? {
		// When the activity is finishing, the dialog is returned without being reconfigured.
		if (requireActivity().isFinishing) return dialog

		dialog.let {
			it.setKind(kindOfStatement)
			it.title = title
			it.branding = branding
			// The support email address comes from the view model's translations.
			val emailSupport = viewModel.getTranslation(R.string.view_31_text_8)
			it.setDismissListener(onDismissInterface)
			it.setEmailAddress(emailSupport)
		}
		return dialog
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val component = App.instance.appComponent.plus(FragmentModule(this))
		setupDependencies(component)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The instance this returns is discarded; the fragment keeps using the injected viewModel
		// field.
		ViewModelProvider(this, viewModelFactory)[viewModel::class.java]

		initBranding()
		// When no branding is resolved, setupBranding is not called.
		branding?.let { setupBranding(it) } ?: return
	}

	override fun showDialog(dialogFragment: DialogFragment) {
		// The fragment tag is the concrete subclass's simple name.
		dialogFragment.show(childFragmentManager, this::class.simpleName)
	}

	protected open fun showStatementDialog(
		kindOfStatement: KindOfStatement?,
		title: String?,
		onDismissInterface: DismissListener? = null
	): StatementDialog? {
		createStatementDialog(kindOfStatement, title, onDismissInterface)
		// The dialog is returned even when it was not shown because the activity is finishing.
		if (!requireActivity().isFinishing) dialog.show(this)

		return dialog
	}

	/**
	 * Called from onCreate, and subclasses must inject themselves here, or the lateinit fields
	 * will throw in onViewCreated.
	 */
	abstract fun setupDependencies(component: FragmentSubcomponent)

	abstract fun setupBranding(branding: Branding)
}
