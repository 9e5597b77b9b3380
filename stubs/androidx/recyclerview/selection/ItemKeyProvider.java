// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry serves: maps list
// positions to selection keys and back.
package androidx.recyclerview.selection;

import androidx.annotation.Nullable;

public abstract class ItemKeyProvider<K> {
    public static final int SCOPE_MAPPED = 0;

    protected ItemKeyProvider(int scope) {
    }

    @Nullable
    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
