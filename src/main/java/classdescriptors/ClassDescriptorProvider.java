package classdescriptors;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.d_2;
import kotlin.reflect.jvm.internal.impl.name.a_2;
import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.e_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Supplies class descriptors for given ids and packages; the d_2, a_2, b_2 and e_2 types are used
 * as they stand.
 */
public interface ClassDescriptorProvider {

    /**
     * May return null, per its annotation; callers must handle that case.
     */
    @Nullable
    d_2 createClass(@NotNull a_2 classId);

    @NotNull
    Collection<d_2> getAllContributedClassesIfPossible(@NotNull b_2 packageFqName);

    boolean shouldCreateClass(@NotNull b_2 packageFqName, @NotNull e_2 name);
}
