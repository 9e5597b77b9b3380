/*
 * Abstract binding for a vehicle-sharing list row. It exposes the row's icon, container, vehicle
 * name, plate number and driver name views as final fields, and holds a bindable
 * VehicleSharingListItem. Subclasses must implement setItem, the only way to supply the row's
 * data. The static inflate methods create the concrete binding from item_vehicle_sharing_vehicle.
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

import com.belretec.floor.models.VehicleSharingListItem;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class ItemVehicleSharingVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FontedTextView vehicleName;

  @NonNull
  public final FontedTextView plateNumber;

  @NonNull
  public final FontedTextView driverName;

  @Bindable
  protected VehicleSharingListItem item;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The view arguments are stored once and cannot be reassigned.
   */
  protected ItemVehicleSharingVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ConstraintLayout container, FontedTextView vehicleName,
      FontedTextView plateNumber, FontedTextView driverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.vehicleName = vehicleName;
    this.plateNumber = plateNumber;
    this.driverName = driverName;
  }

  /**
   * A concrete subclass decides how the item reaches the five views.
   */
  public abstract void setItem(@Nullable VehicleSharingListItem item);

  @NonNull
  public static ItemVehicleSharingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleSharingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component overload; inflateInternal returns the binding already typed as this
    // class.
    return ViewDataBinding.<ItemVehicleSharingVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle_sharing_vehicle, root, attachToRoot, component);
  }
}
