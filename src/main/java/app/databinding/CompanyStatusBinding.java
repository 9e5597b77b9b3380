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

/**
 * Base binding for the company status item, inflated from item_company_status. It exposes an
 * image, a layout and two text views and has no bindable variable.
 */
public abstract class CompanyStatusBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final FontedTextView textView1;
    @NonNull
    public final FontedTextView textView2;

    protected CompanyStatusBinding(Object bindingComponent, View root, int localFieldId
        , ImageView image
        , ConstraintLayout layout
        , FontedTextView textView1
        , FontedTextView textView2
    ) {
        super(bindingComponent, root, localFieldId);
        this.image = image;
        this.layout = layout;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
    /**
     * Same as the four-argument overload, using the default component from DataBindingUtil.
     */
    @NonNull
    public static CompanyStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CompanyStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CompanyStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_company_status, root, attachToRoot, bindingComponent);
    }

}
