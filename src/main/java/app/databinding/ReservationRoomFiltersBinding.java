/*
 * Declares every view of the room reservation filter screen (action bar, apply button, seven
 * equipment checkboxes, a capacity counter, two container layouts and paired label and value
 * texts) and the ReservationRoomFiltersView it is bound to. A concrete subclass resolves these
 * views from the inflated layout, passes them to the constructor and implements setViewModel to
 * store the bound object. The fields are final, so each view reference is fixed for the binding's
 * lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.PlusMinusCounter;

public abstract class ReservationRoomFiltersBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Bindable and protected so the subclass's setViewModel can store it and raise change
   * notifications; this class never reads it.
   */
  @Bindable protected ReservationRoomFiltersView mViewModel;
  @NonNull public final FontedActionbar actionBar;
  @NonNull public final FontedButton applyButton;
  @NonNull public final FontedCheckBox checkBoxAccessible;
  @NonNull public final PlusMinusCounter capacityCounter;
  @NonNull public final FontedCheckBox checkBoxMonitor;
  @NonNull public final FontedCheckBox checkBoxPhone;
  @NonNull public final FontedCheckBox checkBoxProjector;
  @NonNull public final FontedCheckBox checkBoxVideo;
  @NonNull public final FontedCheckBox checkBoxWhiteboard;
  @NonNull public final FontedCheckBox checkBoxWifi;
  @NonNull public final ConstraintLayout layoutDetails;
  @NonNull public final ConstraintLayout layoutFilters;
  @NonNull public final FontedTextView labelAvailability;
  @NonNull public final FontedTextView labelBuilding;
  @NonNull public final FontedTextView labelCapacity;
  @NonNull public final FontedTextView valueMonitor;
  @NonNull public final FontedTextView labelFloor;
  @NonNull public final FontedTextView labelSize;
  @NonNull public final FontedTextView labelType;
  @NonNull public final FontedTextView valueAvailability;
  @NonNull public final FontedTextView valueBuilding;
  @NonNull public final FontedTextView valueCapacity;
  @NonNull public final FontedTextView valueEquipment;
  @NonNull public final FontedTextView valueFloor;
  @NonNull public final FontedTextView valueReset;
  @NonNull public final FontedTextView valueSize;
  @NonNull public final FontedTextView valueType;

  /**
   * Arguments are positional and most share the type FontedTextView, so the compiler cannot catch
   * two texts passed in swapped order; capacityCounter sits between labelCapacity and valueMonitor
   * here, unlike the field list, and the subclass must pass views in exactly this order.
   */
  protected ReservationRoomFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedActionbar actionBar, FontedButton applyButton, FontedCheckBox checkBoxAccessible,
      FontedCheckBox checkBoxMonitor, FontedCheckBox checkBoxPhone, FontedCheckBox checkBoxProjector,
      FontedCheckBox checkBoxVideo, FontedCheckBox checkBoxWhiteboard, FontedCheckBox checkBoxWifi,
      ConstraintLayout layoutDetails, ConstraintLayout layoutFilters,
      FontedTextView labelAvailability, FontedTextView labelBuilding, FontedTextView labelCapacity,
      PlusMinusCounter capacityCounter,
      FontedTextView valueMonitor, FontedTextView labelFloor, FontedTextView labelSize,
      FontedTextView labelType, FontedTextView valueAvailability,
      FontedTextView valueBuilding, FontedTextView valueCapacity, FontedTextView valueEquipment,
      FontedTextView valueFloor, FontedTextView valueReset, FontedTextView valueSize,
      FontedTextView valueType) {
    // The binding component, root view and local field count go straight to ViewDataBinding, which
    // handles rebinding; this class only keeps the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.applyButton = applyButton;
    this.checkBoxAccessible = checkBoxAccessible;
    this.checkBoxMonitor = checkBoxMonitor;
    this.checkBoxPhone = checkBoxPhone;
    this.checkBoxProjector = checkBoxProjector;
    this.checkBoxVideo = checkBoxVideo;
    this.checkBoxWhiteboard = checkBoxWhiteboard;
    this.checkBoxWifi = checkBoxWifi;
    this.layoutDetails = layoutDetails;
    this.layoutFilters = layoutFilters;
    this.labelAvailability = labelAvailability;
    this.labelBuilding = labelBuilding;
    this.labelCapacity = labelCapacity;
    this.valueMonitor = valueMonitor;
    this.labelFloor = labelFloor;
    this.labelSize = labelSize;
    this.labelType = labelType;
    // The order of these assignments has no effect, since each parameter goes to the field of the
    // same name.
    this.capacityCounter = capacityCounter;
    this.valueAvailability = valueAvailability;
    this.valueBuilding = valueBuilding;
    this.valueCapacity = valueCapacity;
    this.valueEquipment = valueEquipment;
    this.valueFloor = valueFloor;
    this.valueReset = valueReset;
    this.valueSize = valueSize;
    this.valueType = valueType;
  }

  public abstract void setViewModel(@Nullable ReservationRoomFiltersView viewModel);

}
