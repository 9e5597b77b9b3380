/*
 * Holds the views of a ConstraintLayout with two text views for a concrete binding subclass. It
 * declares no variables and no inflate methods, and because it is abstract it can only be created
 * through a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;

public abstract class ConstraintTextBinding extends ViewDataBinding {

    @NonNull
    public final FontedTextView textOne;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FontedTextView textTwo;

    protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedTextView textOne, ConstraintLayout rootLayout, FontedTextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.rootLayout = rootLayout;
        this.textTwo = textTwo;
    }
}
