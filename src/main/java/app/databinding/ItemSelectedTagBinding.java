/*
 * Abstract binding for the selected-tag item layout. It holds the row's icon, circular avatar and
 * name views as final fields set once by its constructor, plus a bindable notification tag item.
 * Its static inflate methods build the concrete binding from item_selected_tag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.models.NotificationTagListItem;
import com.belretec.officeapp.belretec.R;

public abstract class ItemSelectedTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final CircularImageView tagAvatar;

  @NonNull
  public final AppCompatTextView tagName;

  /**
   * Protected, with no setter declared here, so only this package or a subclass can write it.
   */
  @Bindable
  protected NotificationTagListItem item;

  protected ItemSelectedTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tagIcon, CircularImageView tagAvatar, AppCompatTextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagIcon = tagIcon;
    this.tagAvatar = tagAvatar;
    this.tagName = tagName;
  }

  @NonNull
  public static ItemSelectedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<ItemSelectedTagBinding>inflateInternal(inflater, R.layout.item_selected_tag, root, attachToRoot, component);
  }
}
