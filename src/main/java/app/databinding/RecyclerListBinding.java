package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Bottom sheet with a title, a close icon and a list of entries.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FontedTextView emptyText;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , ConstraintLayout container
            , RecyclerView recyclerView
            , FontedTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RecyclerListBinding>inflateInternal(inflater, R.layout.dialog_bottom_extended_sheet_menu, root, attachToRoot, null);
    }
}
