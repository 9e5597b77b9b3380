/*
 * Bundles what getViewModel needs: the ViewModel class, its lifecycle owner, an optional
 * qualifier, and optional suppliers for the store owner and definition parameters.
 */
package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import app.qualifier.Qualifier2
import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters

class ViewModelParameters<T : Any>(
    val clazz: KClass<T>,
    val owner: LifecycleOwner,
    val qualifier: Qualifier2? = null,
    val from: (() -> ViewModelStoreOwner)? = null,
    val parameters: (() -> DefinitionParameters)? = null
)
