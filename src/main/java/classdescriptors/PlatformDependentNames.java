/*
 * Holds a single Kotlin FqName for kotlin.internal.PlatformDependent, created once in the static
 * initializer and returned by the getter.
 */
package classdescriptors;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import org.jetbrains.annotations.NotNull;

public final class PlatformDependentNames {

    @NotNull
    private static final FqName platformDependentName;

    static {
        platformDependentName = new FqName("kotlin.internal.PlatformDependent");
    }

    @NotNull
    public static final FqName getPlatformDependentName() {
        return platformDependentName;
    }
}
