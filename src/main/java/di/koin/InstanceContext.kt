/*
 * Holds the Koin container, the scope (by default its root scope, or null without Koin) and the
 * parameters for one instance creation.
 */
package di.koin

import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.scope.Scope

class InstanceContext(
    val koin: Koin? = null,
    val scope: Scope? = koin?.rootScope,
    private val parametersProvider: (() -> DefinitionParameters)? = null
) {
    /**
     * Built once at construction; with no provider, an empty holder is used.
     */
    val parameters: DefinitionParameters = parametersProvider?.invoke() ?: emptyParametersHolder()
}
