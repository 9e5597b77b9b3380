/*
 * Declares the two views of a delegation place row, an edit field and a label, together with a
 * bindable DelegationPlace. Concrete bindings set that place through setDelegationPlace.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.DelegationPlace;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

public abstract class ViewDelegationLocalRowBinding extends ViewDataBinding {

    @Bindable
    protected DelegationPlace delegationPlace;
    @NonNull
    public final FontedEditText editText;
    @NonNull
    public final FontedTextView labelView;

    protected ViewDelegationLocalRowBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedEditText editText, FontedTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.labelView = labelView;
    }

    /**
     * Concrete bindings implement this; the annotation allows null, so a row can be bound with no
     * place set.
     */
    public abstract void setDelegationPlace(@Nullable DelegationPlace delegationPlace);
}
