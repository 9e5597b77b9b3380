/*
 * Describes a reservation row with a title and a subtitle TextView bound to a Reservation. The
 * static inflate methods create it from the item layout, either under a parent or detached, and
 * the subclass's setReservation supplies the data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belretec.floor.models.Reservation;
import com.belretec.officeapp.belretec.R;

public abstract class ItemPinReservationBinding extends androidx.databinding.ViewDataBinding {

  @Bindable protected Reservation mReservation;
  @NonNull public final TextView subtitleText;
  @NonNull public final TextView titleText;

  protected ItemPinReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemPinReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers only choose the parent and whether
    // to attach.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPinReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view later.
    return (ItemPinReservationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_pin_reservation, root, attachToRoot, component);
  }

  public abstract void setReservation(@Nullable Reservation reservation);
}
