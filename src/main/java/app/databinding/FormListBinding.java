/*
 * Gives typed access to the views of a list form with a text input and a submit button, and
 * declares the bindable view model whose setter a subclass supplies. Each view is passed to the
 * constructor in a fixed order and kept in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextInputLayout;
import com.belretec.floor.views.FontedTextView;

import app.injection.RemoteWorkRejectActivityView;

public abstract class FormListBinding extends ViewDataBinding {

    @Bindable
    protected RemoteWorkRejectActivityView viewModel;

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final FontedButton submitButton;

    @NonNull
    public final FontedEditText inputText;

    @NonNull
    public final FontedTextInputLayout inputLayout;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final RecyclerView listView;

    /**
     * titleText and countText are both FontedTextView, so swapping those two arguments compiles
     * but assigns each field the other view.
     */
    protected FormListBinding(Object bindingComponent, View root, int _localFieldCount, FontedActionbar actionBar, FontedButton submitButton, FontedEditText inputText, FontedTextInputLayout inputLayout, FontedTextView titleText, RecyclerView listView, FontedTextView countText) {

        super(bindingComponent, root, _localFieldCount);

        this.actionBar = actionBar;

        this.submitButton = submitButton;

        this.inputText = inputText;

        this.inputLayout = inputLayout;

        this.titleText = titleText;

        this.listView = listView;

        this.countText = countText;

    }

    /**
     * Declared after the constructor, yet final, so the constructor must assign it exactly once.
     */
    @NonNull
    public final FontedTextView countText;


    /**
     * Abstract here, so each concrete subclass decides how the model is stored.
     */
    public abstract void setViewModel(@Nullable RemoteWorkRejectActivityView ViewModel);

}
