/*
 * Abstract data-binding base for one company row, holding a status indicator, a container and two
 * text views, with static factories that inflate the item_company_status layout into it. It
 * carries no bindable variable, so callers set the views directly. The three-argument inflate
 * supplies the default binding component and hands off to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class CompanyStatusBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView statusIndicator;
    @NonNull
    public final ConstraintLayout companyItem;
    @NonNull
    public final FontedTextView companyNameText;
    @NonNull
    public final FontedTextView userRoleText;

    protected CompanyStatusBinding(Object bindingComponent, View root, int localFieldId
        , ImageView statusIndicator
        , ConstraintLayout companyItem
        , FontedTextView companyNameText
        , FontedTextView userRoleText
    ) {
        super(bindingComponent, root, localFieldId);
        this.statusIndicator = statusIndicator;
        this.companyItem = companyItem;
        this.companyNameText = companyNameText;
        this.userRoleText = userRoleText;
    }
    @NonNull
    public static CompanyStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompanyStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for item_company_status is this class or a subclass
        // of it; otherwise it throws ClassCastException.
        return (CompanyStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_company_status, root, attachToRoot, bindingComponent);
    }

}
