package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the empty state that a refreshable list includes. It only holds the root view.
 */
public final class ItemEmptyStateBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private ItemEmptyStateBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyStateBinding bind(@NonNull View rootView) {
        return new ItemEmptyStateBinding(rootView);
    }
}
