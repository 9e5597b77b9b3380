/*
 * Wraps a labelled input: a root ConstraintLayout, a FontedEditText and its title text. No
 * bindable variable is declared, so callers reach the widgets only through the three final fields
 * set once by the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

public abstract class InputFieldBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FontedEditText inputEdit;

    @NonNull
    public final FontedTextView titleText;

    protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, FontedEditText inputEdit, FontedTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.inputEdit = inputEdit;
        this.titleText = titleText;
    }

}
