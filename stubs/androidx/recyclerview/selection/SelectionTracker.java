// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry serves: the set of
// selected keys of a list, with the members that the single-row calendar calls.
package androidx.recyclerview.selection;

import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {
    private final List<K> selection = new ArrayList<>();

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    public boolean select(K key) {
        if (selection.contains(key)) {
            return false;
        }
        selection.add(key);
        return true;
    }

    public boolean clearSelection() {
        boolean had = !selection.isEmpty();
        selection.clear();
        return had;
    }

    public List<K> getSelection() {
        return selection;
    }
}
