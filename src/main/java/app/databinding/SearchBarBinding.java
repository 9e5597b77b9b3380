/*
 * Gives typed access to a search bar's burger button, close button, divider and text field, and
 * declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton burger;

    @NonNull
    public final ImageView closeBtn;

    /**
     * dividerView is typed as plain View, so any view passed in that position compiles, and all
     * four views are stored once in final fields.
     */
    protected SearchBarBinding(Object bindingComponent, View root, int _localFieldCount, AppCompatImageButton burger, ImageView closeBtn, View dividerView, EditText editText) {

        super(bindingComponent, root, _localFieldCount);

        this.burger = burger;

        this.closeBtn = closeBtn;

        this.dividerView = dividerView;

        this.editText = editText;

    }

    @NonNull
    public final View dividerView;

    @NonNull
    public final EditText editText;

}
