/*
 * Holds final references to an update dialog's RelativeLayout root, primary and secondary icons,
 * and positive and negative buttons. It also has a bindable UpdateView viewModel that a concrete
 * subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.update.UpdateView;
import com.belretec.floor.views.FontedButton;

public abstract class UpdateDialogBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView iconPrimary;

  @NonNull
  public final ImageView iconSecondary;

  @NonNull
  public final FontedButton positiveButton;

  @NonNull
  public final FontedButton negativeButton;

  @Bindable
  protected UpdateView viewModel;

  /**
   * The two ImageView and two FontedButton parameters are matched only by position. Swapping
   * positiveButton and negativeButton would compile but reverse the buttons' fields.
   */
  protected UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView iconPrimary, ImageView iconSecondary,
      FontedButton positiveButton, FontedButton negativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  public abstract void setViewModel(@Nullable UpdateView viewModel);
}
