/*
 * Koin Scope extension that resolves a ViewModel: it takes the store from the parameters' owner,
 * builds a provider over this scope, then fetches the instance from that provider.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.createViewModelProvider
import org.koin.androidx.viewmodel.getInstance
import org.koin.androidx.viewmodel.getViewModelStore
import org.koin.core.scope.Scope

fun <T : ViewModel> Scope.getViewModel(parameters: ViewModelParameters<T>): T {
    return getInstance(
        createViewModelProvider(
            this,
            getViewModelStore(parameters.owner, parameters),
            parameters
        ), parameters
    )
}
