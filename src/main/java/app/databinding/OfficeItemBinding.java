/*
 * Abstract data-binding base for an office list row, holding a constraint container and a name
 * text view, with static factories that inflate the item_office layout. The short inflate overload
 * takes DataBindingUtil's default component and delegates to the deprecated overload that accepts
 * the component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class OfficeItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout officeContainer;
    @NonNull
    public final FontedTextView officeName;
    protected OfficeItemBinding(Object bindingComponent, View root, int localFieldId
        , ConstraintLayout officeContainer
        , FontedTextView officeName
    ) {
        super(bindingComponent, root, localFieldId);
        this.officeContainer = officeContainer;
        this.officeName = officeName;
    }
    @NonNull
    public static OfficeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; when attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OfficeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for item_office is not an
        // OfficeItemBinding.
        return (OfficeItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_office, root, attachToRoot, bindingComponent);
    }

}
