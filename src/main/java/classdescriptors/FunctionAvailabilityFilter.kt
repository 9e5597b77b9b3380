package classdescriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

/**
 * Decides whether a function of a class is available.
 */
public fun interface FunctionAvailabilityFilter {
    /**
     * Determines if a function is available based on the specified [classDescriptor] and [functionDescriptor].
     * Returns `true` if the function is available, `false` otherwise.
     */
    public fun isFunctionAvailable(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean

    /** Functions annotated with [PlatformDependentName] are not available. */
    public object ExcludeAnnotatedFunctions : FunctionAvailabilityFilter {
        /**
         * A function is hidden as soon as it carries PlatformDependentName; the class descriptor
         * is never consulted.
         */
        override fun isFunctionAvailable(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean =
            !functionDescriptor.annotations.hasAnnotation(PlatformDependentNames.getPlatformDependentName())
    }

    /** All functions are available. */
    public object AllowAllFunctions : FunctionAvailabilityFilter {
        /**
         * Both arguments are ignored and nothing is filtered out.
         */
        override fun isFunctionAvailable(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean = true
    }
}
