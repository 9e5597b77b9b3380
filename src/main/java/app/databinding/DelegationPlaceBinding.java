/*
 * Holds the edit text and three text views of a delegation place row, plus the bindable place it
 * shows; the constructor fills each view field once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.DelegationPlace;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

public abstract class DelegationPlaceBinding extends ViewDataBinding {

    @Bindable
    protected DelegationPlace place;

    @NonNull
    public final FontedEditText editText;

    /**
     * labelText, valueText and countText share one type, so argument order alone decides which
     * view lands in which field, and a swap compiles without error.
     */
    protected DelegationPlaceBinding(Object bindingComponent, View root, int _localFieldCount, FontedEditText editText, FontedTextView labelText, FontedTextView valueText, FontedTextView countText) {

        super(bindingComponent, root, _localFieldCount);

        this.editText = editText;

        this.labelText = labelText;

        this.valueText = valueText;

        this.countText = countText;

    }

    @NonNull
    public final FontedTextView labelText;

    @NonNull
    public final FontedTextView valueText;

    @NonNull
    public final FontedTextView countText;

}
