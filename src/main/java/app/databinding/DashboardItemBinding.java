/*
 * Holds typed references to the views of the item_dashboard layout (two images and a text label),
 * so callers reach them without looking them up by id. Instances come from the static inflate
 * pair. The short form fills in the default binding component. The long form hands everything to
 * ViewDataBinding.inflateInternal, which builds the view tree and returns the binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class DashboardItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView iconColor;
    @NonNull
    public final FontedTextView label;

    protected DashboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon, ImageView iconColor, FontedTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconColor = iconColor;
        this.label = label;
    }

    @NonNull
    public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null when none has been set through DataBindingUtil; it is
        // passed on unchanged either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: the new row is added to root only when it is
        // true, otherwise root at most supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard, root, attachToRoot, component);
    }


}
