/*
 * Exposes the branding to display as a StateFlow. It prefers the branding in the company settings
 * from the DAO, then the copy in shared preferences, then the app's own.
 */
package com.belretec.floor.ui.components.branding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import branding.util.hasColorChanges
import com.belretec.floor.App
import com.belretec.floor.dao.CompanySettingsDao
import com.belretec.floor.models.Branding
import com.belretec.floor.services.SharedPrefService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class BrandingViewModel @Inject constructor(
    brandingDao: CompanySettingsDao,
    private val app: App,
    sharedPrefService: SharedPrefService
) : ViewModel() {
    /**
     * A new value is emitted only when hasColorChanges reports a difference from the previous one.
     * The mapping runs on IO. Sharing stops 5 seconds after the last collector leaves. The initial
     * value skips the DAO and starts from shared preferences.
     */
    val brandingState: StateFlow<Branding> = brandingDao.observeCompanySettings().map {
        it?.branding ?: sharedPrefService.getBranding() ?: app.getBranding()
    }
        .distinctUntilChanged { old, new ->
            !old.hasColorChanges(new)
        }
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope, started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 5000
            ), sharedPrefService.getBranding() ?: app.getBranding()
        )
}
