/*
 * Debug screen for editing the three endpoint values kept by the injected ApiUrlProvider through a
 * form. Dependencies come from a DebugModule built around this activity, and the layout is bound
 * through data binding. Once showDebugInfo is called, the two buttons write to the provider and
 * then refill the inputs with what it reports.
 */
package com.belretec.floor.activities.debug

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import app.databinding.FormBinding
import app.di.DebugModule
import app.di.DebugPresenter
import app.di.DebugView
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.api.ApiUrlProvider
import com.belretec.floor.models.Branding
import com.belretec.officeapp.belretec.R
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DebugActivity : BaseActivity(), DebugView {

    /**
     * The JvmName keeps the generated property getter from clashing on the JVM with the
     * getPresenter() override below.
     */
    @Inject
    @get:JvmName("presenterField")
    internal lateinit var presenter: DebugPresenter
    @Inject
    @get:JvmName("apiHttpConfigurationField")
    lateinit var apiHttpConfiguration: ApiUrlProvider

    private lateinit var binding: FormBinding

    override fun getPresenter(): BaseView = presenter

    override fun initBindings() {
        binding = DataBindingUtil.setContentView<FormBinding>(this, R.layout.activity_debug)
        binding.lifecycleOwner = this
    }

    override fun setupBranding(branding: Branding) {}

    override fun readArgumentsData() {}

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        activityComponent.injectDebug(DebugModule(this)).inject(this)
    }

    override fun getLayoutId() = R.layout.activity_debug

    /**
     * This only wires the listeners, and binding must already exist. The inputs stay empty until
     * the right button is pressed.
     */
    override fun showDebugInfo() {
        binding.rightButton.setOnClickListener {
            val firstEntry = binding.firstInput.text.toString()
            val secondEntry = binding.secondInput.text.toString()
            val labelEntry = binding.thirdInput.text.toString()
            apiHttpConfiguration.storeSession(firstEntry, secondEntry, labelEntry)
            // The fields are refilled from the provider's getters rather than from the typed text,
            // so they show whatever the provider ended up holding.
            binding.firstInput.setText(apiHttpConfiguration.getApiUrl())
            binding.secondInput.setText(apiHttpConfiguration.getIntegratorUrl())
            binding.thirdInput.setText(apiHttpConfiguration.getUserEventUrl())

        }
        binding.leftButton.setOnClickListener {
            // Empty strings are stored for all three values, but only the first input is refreshed
            // afterwards.
            apiHttpConfiguration.storeSession("","","")
            binding.firstInput.setText(apiHttpConfiguration.getApiUrl())
        }
    }
}
