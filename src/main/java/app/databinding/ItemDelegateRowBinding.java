/*
 * Gives a delegate row typed access to its text, container and icon views, and keeps a bindable
 * CompanyUserViewModel item for the row.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;

import viewmodels.CompanyUserViewModel;

public abstract class ItemDelegateRowBinding extends ViewDataBinding {

  /**
   * This class declares no setter for item. Because the field is protected, only a subclass or
   * code in this package can assign it.
   */
  @Bindable
  protected CompanyUserViewModel item;

  @NonNull
  public final FontedTextView text;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView icon;

  protected ItemDelegateRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedTextView text, LinearLayout container, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.container = container;
    this.icon = icon;
  }
}
