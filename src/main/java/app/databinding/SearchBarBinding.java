package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the search bar. It has no bindable variables, only four view references fixed at
 * construction.
 */
public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton actionButton;

    @NonNull
    public final ImageView iconView;

    /**
     * dividerView is typed as a plain View, so any view class fits there.
     */
    protected SearchBarBinding(Object bindingComponent, View root, int _localFieldCount, AppCompatImageButton actionButton, ImageView iconView, View dividerView, EditText searchInput) {

        super(bindingComponent, root, _localFieldCount);

        this.actionButton = actionButton;

        this.iconView = iconView;

        this.dividerView = dividerView;

        this.searchInput = searchInput;

    }

    @NonNull
    public final View dividerView;

    @NonNull
    public final EditText searchInput;

}
