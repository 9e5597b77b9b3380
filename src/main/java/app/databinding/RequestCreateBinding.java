package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belretec.floor.activities.requestCreate.RequestCreateView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.FontedTitledEditText;

/**
 * Abstract binding for the request creation screen. It includes two nested SearchBinding layouts
 * alongside its own views.
 */
public abstract class RequestCreateBinding extends ViewDataBinding {

  @NonNull
  public final FontedActionbar actionBar;

  @NonNull
  public final FontedButton submitButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final FontedTitledEditText titleInput;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final ShapeableImageView photoSecondary;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout frame;

  /**
   * A constraint Group changes the visibility of all its referenced views together.
   */
  @NonNull
  public final Group optionalGroup;

  /**
   * Both included layouts use SearchBinding. Keep startInclude and endInclude apart, because
   * mixing them up still compiles.
   */
  @NonNull
  public final SearchBinding startInclude;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SearchBinding endInclude;

  @NonNull
  public final TextView label;

  @NonNull
  public final FontedTextView title;

  @NonNull
  public final FontedTextView subtitleText;

  @NonNull
  public final FontedTextView valueText;

  @NonNull
  public final FontedTextView hintText;

  @Bindable
  protected RequestCreateView viewModel;

  /**
   * The twenty views arrive in this fixed order. Several share a type, so a swapped argument is
   * not caught by the compiler.
   */
  protected RequestCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedActionbar actionBar, FontedButton submitButton, ConstraintLayout container,
      ConstraintLayout header, ConstraintLayout footer, ConstraintLayout bottomBar,
      FontedTitledEditText titleInput, ShapeableImageView photo,
      ShapeableImageView photoSecondary, ConstraintLayout content, FrameLayout frame,
      Group optionalGroup, SearchBinding startInclude, ImageView icon, SearchBinding endInclude,
      TextView label, FontedTextView title, FontedTextView subtitleText, FontedTextView valueText,
      FontedTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.submitButton = submitButton;
    this.container = container;
    this.header = header;
    this.footer = footer;
    this.bottomBar = bottomBar;
    this.titleInput = titleInput;
    this.photo = photo;
    this.photoSecondary = photoSecondary;
    this.content = content;
    this.frame = frame;
    this.optionalGroup = optionalGroup;
    this.startInclude = startInclude;
    this.icon = icon;
    this.endInclude = endInclude;
    this.label = label;
    this.title = title;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  /**
   * A subclass stores the view model and rebinds dependent expressions. Null is accepted.
   */
  public abstract void setViewModel(@Nullable RequestCreateView viewModel);
}
