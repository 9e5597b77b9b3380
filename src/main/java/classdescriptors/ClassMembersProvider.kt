package classdescriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * An interface for providing class member descriptors. This interface defines methods to retrieve different kinds of
 * information about a class, such as constructors, functions, and supertypes.
 */
public interface ClassMembersProvider {
    /** Returns a collection of constructor descriptors for the specified class descriptor. */
    public fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor>

    /** Returns a collection of function names for the specified class descriptor. */
    public fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<Name>

    /** Returns a collection of function descriptors for the specified name and class descriptor. */
    public fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor>

    /** Returns a collection of supertypes for the specified class descriptor. */
    public fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>

    /** An empty implementation of [ClassMembersProvider]. */
    public object EmptyMembersProvider : ClassMembersProvider {
        // Every query returns an empty list whatever descriptor or name is passed, so callers see
        // no constructors, function names, functions or supertypes. The lists from emptyList() are
        // read-only; callers must not cast and mutate them.
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor> = emptyList()

        override fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList()

        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor> = emptyList()

        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> = emptyList()
    }
}
