/*
 * Binds a form with two buttons and three text inputs to a DebugView view model. The five widget
 * fields are fixed at construction. The view model is the one variable that changes, through the
 * abstract setViewModel that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.DebugView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final Button leftButton;

    @NonNull
    public final Button rightButton;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputEditText thirdInput;

    @Bindable
    protected DebugView viewModel;

    /**
     * Stores the two buttons and the three inputs in the same-named fields. The inputs share a
     * type, so their order must match.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button leftButton, Button rightButton, TextInputEditText firstInput,
            TextInputEditText secondInput, TextInputEditText thirdInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

    public abstract void setViewModel(@Nullable DebugView viewModel);

}
