package classdescriptors;

import kotlin.reflect.jvm.internal.impl.name.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one fixed qualified name, built once and shared by every caller.
 */
public final class PlatformDependentNames {

    @NotNull
    private static final b_2 platformDependentName;

    static {
        platformDependentName = new b_2("kotlin.internal.PlatformDependent");
    }

    @NotNull
    public static final b_2 getPlatformDependentName() {
        return platformDependentName;
    }
}
