/*
 * Abstract data-binding base holding a material TextInputLayout and its TextInputEditText, with no
 * bindable variable. The constructor stores the two views passed by the generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText searchbarEditText;
    protected TextInputBinding(Object bindingComponent, View root, int localFieldId
        , TextInputLayout inputLayout
        , TextInputEditText searchbarEditText
    ) {
        super(bindingComponent, root, localFieldId);
        this.inputLayout = inputLayout;
        this.searchbarEditText = searchbarEditText;
    }
}
