/*
 * Holds final references to an add button, a remove button and their LinearLayout container. There
 * are no bindable variables or inflate helpers, so instances come from a subclass calling this
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {

  @NonNull
  public final FontedButton addButton;

  @NonNull
  public final FontedButton removeButton;

  @NonNull
  public final LinearLayout container;

  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedButton addButton, FontedButton removeButton, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.removeButton = removeButton;
    this.container = container;
  }
}
