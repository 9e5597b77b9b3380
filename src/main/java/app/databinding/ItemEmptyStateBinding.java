package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belretec.officeapp.belretec.R;

/**
 * View binding of the empty state that a refreshable list includes: its text and icon.
 */
public final class ItemEmptyStateBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView emptyIcon;

    private ItemEmptyStateBinding(@NonNull View rootView, @NonNull TextView emptyText, @NonNull ImageView emptyIcon) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.emptyIcon = emptyIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyStateBinding bind(@NonNull View rootView) {
        return new ItemEmptyStateBinding(rootView, rootView.findViewById(R.id.emptyText), rootView.findViewById(R.id.emptyIcon));
    }
}
