/*
 * Abstract base binding for the item_vehicle_sharing_coupon layout. It exposes an icon, a
 * container, and title and subtitle text views, and holds a bindable VehicleSharingListItem that a
 * subclass sets through setItem. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.VehicleSharingListItem;
import com.belretec.officeapp.belretec.R;

public abstract class VehicleSharingCouponItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.belretec.floor.views.FontedTextView titleText;
    @NonNull
    public final com.belretec.floor.views.FontedTextView subtitleText;
    // variables
    @Bindable
    protected VehicleSharingListItem mItem;

    /**
     * Gives ViewDataBinding the observable-field count, then stores the views a subclass passes
     * in, in this parameter order.
     */
    protected VehicleSharingCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.belretec.floor.views.FontedTextView titleText
        , com.belretec.floor.views.FontedTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * A subclass decides how the item reaches the views; the parameter is nullable, so
     * implementations must handle null.
     */
    public abstract void setItem(@Nullable com.belretec.floor.models.VehicleSharingListItem Item);

    @NonNull
    public static VehicleSharingCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component can be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VehicleSharingCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout's binding class extends this type.
        return (VehicleSharingCouponItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle_sharing_coupon,
                    root, attachToRoot, bindingComponent);
    }

}
