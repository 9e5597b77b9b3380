/*
 * Koin instance holder with factory behaviour: every get builds a new instance through create and
 * keeps nothing, so isCreated is false and release does nothing.
 */
package di.koin

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.DefinitionInstance
import org.koin.core.instance.InstanceContext

class FactoryInstance<T>(beanDefinition: BeanDefinition<T>) :
    DefinitionInstance<T>(beanDefinition) {
    override fun <T> get(context: InstanceContext): T = create(context)

    override fun isCreated(context: InstanceContext): Boolean = false

    override fun release(context: InstanceContext) {
    }

    override fun close() {
        // No instance is held to hand over, so the close callback receives null.
        beanDefinition.onClose?.invoke(null)
    }
}
