/*
 * Gives a list row for a connected CompanyPoi typed access to its checkbox, icons, name, detail
 * and status texts, and lets the row be inflated without a parent. Callers inflate through the
 * static methods, then hand the row its CompanyPoi through the subclass's setPoi; getPoi reads
 * back what that setter stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class ItemConnectedPoiBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final FontedCheckBox checkBox;
  @NonNull public final ConstraintLayout container;
  @NonNull public final FontedTextView detailText;
  @NonNull public final ImageView emailIcon;
  @NonNull public final ImageView icon;
  @NonNull public final ImageView iconCircle;
  @NonNull public final FontedTextView nameText;
  @NonNull public final TextView statusText;
  /**
   * Stored by the subclass's setPoi and null until one is set.
   */
  @Bindable protected CompanyPoi mPoi;

  protected ItemConnectedPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedCheckBox checkBox, ConstraintLayout container, ImageView iconCircle, ImageView icon,
      ImageView emailIcon, TextView statusText, FontedTextView nameText, FontedTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.iconCircle = iconCircle;
    this.icon = icon;
    this.emailIcon = emailIcon;
    this.statusText = statusText;
    this.nameText = nameText;
    this.detailText = detailText;
  }

  @NonNull
  public static ItemConnectedPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConnectedPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself; the cast holds as long as the layout maps to this binding type.
    return (ItemConnectedPoiBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_connected_poi, null, false, component);
  }

  public abstract void setPoi(@Nullable CompanyPoi poi);

  @Nullable
  public CompanyPoi getPoi() {
    return mPoi;
  }
}
