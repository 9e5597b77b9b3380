/*
 * Provides typed access to the views of an external-provider list item, plus factory methods that
 * inflate R.layout.item_external_provider into a binding. The object returned is a concrete
 * subclass that ViewDataBinding.inflateInternal picks from the layout id. Callers then call
 * setIntegration to supply the ExternalSystemIntegration the item is bound to, which is kept in
 * mIntegration.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.room.ExternalSystemIntegration;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class ExternalProviderItemBinding extends ViewDataBinding {
    @NonNull
    public final FontedButton primaryButton;
    @NonNull
    public final FontedButton secondaryButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FontedTextView titleView;
    @Bindable
    protected ExternalSystemIntegration mIntegration;

    protected ExternalProviderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedButton primaryButton, FontedButton secondaryButton, ConstraintLayout container, ImageView icon, FontedTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.icon = icon;
        this.titleView = titleView;
    }

    @NonNull
    public static ExternalProviderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return ExternalProviderItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExternalProviderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it, so the caller must attach the view itself.
        return (ExternalProviderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_external_provider, root, attachToRoot, component);
    }

    public abstract void setIntegration(@Nullable ExternalSystemIntegration integration);
}
