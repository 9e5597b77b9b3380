/*
 * Declares the views of a presence hour-picker dialog (confirm button, start and end labels, a
 * time picker) and the dialog fragment used as its bound object. A concrete subclass supplies the
 * views and implements setViewModel to store the fragment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.ZoniferoTimePicker;

import presence.dialogs.PresenceHourPickerDialogFragment;

public abstract class DialogPresenceHourPickerBinding extends androidx.databinding.ViewDataBinding {

  @Bindable protected PresenceHourPickerDialogFragment mViewModel;
  @NonNull public final FontedButton confirmButton;
  @NonNull public final FontedTextView endLabel;
  @NonNull public final FontedTextView startLabel;
  @NonNull public final ZoniferoTimePicker timePicker;

  /**
   * Views are passed by position and timePicker comes before the two labels, unlike the field
   * order, so callers must match this list.
   */
  protected DialogPresenceHourPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedButton confirmButton, ZoniferoTimePicker timePicker, FontedTextView endLabel,
      FontedTextView startLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.endLabel = endLabel;
    this.startLabel = startLabel;
    this.timePicker = timePicker;
  }

  public abstract void setViewModel(@Nullable PresenceHourPickerDialogFragment viewModel);

}
