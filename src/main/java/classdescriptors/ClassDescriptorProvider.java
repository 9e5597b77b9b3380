package classdescriptors;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Supplies class descriptors for given ids and packages; the ClassDescriptor, ClassId, FqName and Name types are used
 * as they stand.
 */
public interface ClassDescriptorProvider {

    /**
     * May return null, per its annotation; callers must handle that case.
     */
    @Nullable
    ClassDescriptor createClass(@NotNull ClassId classId);

    @NotNull
    Collection<ClassDescriptor> getAllContributedClassesIfPossible(@NotNull FqName packageFqName);

    boolean shouldCreateClass(@NotNull FqName packageFqName, @NotNull Name name);
}
