/*
 * Holds the views of a details screen, with an editable input field, a save button and a set of
 * detail labels, plus one bindable notification variable. The constructor forwards the component,
 * root and local field count to ViewDataBinding and keeps each view in a final field. The variable
 * is supplied through the abstract setNotification, whose body comes from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.notificationDetails.NotificationDetailsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextInputLayout;
import com.belretec.floor.views.FontedTextView;

public abstract class NotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FontedActionbar actionBar;

  @NonNull
  public final FontedButton saveButton;

  @NonNull
  public final FontedEditText inputEdit;

  @NonNull
  public final FontedTextInputLayout inputLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView detailLabelOne;

  @NonNull
  public final TextView detailLabelTwo;

  @NonNull
  public final TextView detailLabelThree;

  @NonNull
  public final FontedTextView detailText;

  /**
   * This class declares no getter for the variable, so outside code can set it through
   * setNotification but cannot read it back through this class.
   */
  @Bindable
  protected NotificationDetailsView notification;

  /**
   * The three detail labels are plain TextViews, while detailText is a FontedTextView. Each
   * argument is stored under its own name, so passing same-typed arguments in the wrong positions
   * compiles but mis-wires the screen.
   */
  protected NotificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedActionbar actionBar, FontedButton saveButton, FontedEditText inputEdit,
      FontedTextInputLayout inputLayout, ImageView iconImage, LinearLayout detailsContainer,
      TextView detailLabelOne, TextView detailLabelTwo, TextView detailLabelThree,
      FontedTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.saveButton = saveButton;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.iconImage = iconImage;
    this.detailsContainer = detailsContainer;
    this.detailLabelOne = detailLabelOne;
    this.detailLabelTwo = detailLabelTwo;
    this.detailLabelThree = detailLabelThree;
    this.detailText = detailText;
  }

  public abstract void setNotification(@Nullable NotificationDetailsView notification);
}
