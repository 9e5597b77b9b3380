/*
 * Binds an item layout that shows one Delegation: nine final view references (a root, three icons
 * and five text views) and a bindable delegation property. Callers get an instance through
 * inflate, which loads R.layout.item_delegation and casts the result to this type. A concrete
 * subclass implements setDelegation to push the model into the views.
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

import com.belretec.floor.models.Delegation;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class DelegationItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final FontedTextView titleText;

  @NonNull
  public final FontedTextView subtitleText;

  @NonNull
  public final FontedTextView dateText;

  @NonNull
  public final FontedTextView timeText;

  @NonNull
  public final FontedTextView noteText;

  @Bindable
  protected Delegation delegation;

  protected DelegationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView iconStart, ImageView iconEnd, ImageView statusIcon,
      FontedTextView titleText, FontedTextView subtitleText, FontedTextView dateText,
      FontedTextView timeText, FontedTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.noteText = noteText;
  }

  public abstract void setDelegation(@Nullable Delegation delegation);

  /**
   * The three-argument form forwards to the four-argument one with DataBindingUtil's default
   * binding component, so callers need not supply one.
   */
  @NonNull
  public static DelegationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DelegationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when R.layout.item_delegation is bound to this type or a subclass;
    // otherwise it throws ClassCastException here. With attachToRoot false, the root parent only
    // supplies layout params.
    return (DelegationItemBinding) inflateInternal(inflater, R.layout.item_delegation, root, attachToRoot, component);
  }
}
