/*
 * Binds a layout with a keypad area, heading, subheading and error texts, two RecyclerViews and an
 * overlay layer, and offers static inflation. inflate forwards to inflateWithComponent with the
 * library's default component. That method inflates R.layout.view_pin without a parent, so the
 * caller attaches getRoot() itself. The constructor stores each view in a final field after the
 * base-class call, and the class declares no bindable variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class PinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout keypadLayout;

  @NonNull
  public final FontedButton deleteButton;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing this group's visibility changes all of those views together.
   */
  @NonNull
  public final Group hiddenGroup;

  @NonNull
  public final FontedTextView headingText;

  @NonNull
  public final FontedTextView subheadingText;

  @NonNull
  public final FontedTextView errorText;

  @NonNull
  public final ImageView iconImage;

  /**
   * A RecyclerView shows no rows until an adapter and a layout manager are set, and this class
   * sets neither for firstList or secondList.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final FontedButton confirmButton;

  @NonNull
  public final Group overlayGroup;

  @NonNull
  public final FontedTextView overlayText;

  protected PinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView logoImage, ConstraintLayout keypadLayout,
      FontedButton deleteButton, Group hiddenGroup, FontedTextView headingText,
      FontedTextView subheadingText, FontedTextView errorText, ImageView iconImage,
      RecyclerView firstList, RecyclerView secondList, ImageView closeIcon,
      ConstraintLayout overlayLayout, FontedButton confirmButton, Group overlayGroup,
      FontedTextView overlayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.keypadLayout = keypadLayout;
    this.deleteButton = deleteButton;
    this.hiddenGroup = hiddenGroup;
    this.headingText = headingText;
    this.subheadingText = subheadingText;
    this.errorText = errorText;
    this.iconImage = iconImage;
    this.firstList = firstList;
    this.secondList = secondList;
    this.closeIcon = closeIcon;
    this.overlayLayout = overlayLayout;
    this.confirmButton = confirmButton;
    this.overlayGroup = overlayGroup;
    this.overlayText = overlayText;
  }

  @NonNull
  public static PinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet inflate still routes through it. A null component is accepted and
   * passed on to the base class as is, and the cast assumes this layout yields a PinBinding.
   */
  @Deprecated
  @NonNull
  public static PinBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pin, null, false, component);
  }
}
