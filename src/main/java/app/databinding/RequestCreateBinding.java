/*
 * Holds typed references to the request creation screen: an action bar, a submit button, header,
 * description, location and photo layouts, a titled input, two ShapeableImageViews, an overlay,
 * labels, a constraint Group and two included search layouts. It also has a bindable
 * RequestCreateView viewModel. A concrete subclass passes every view to the constructor, which
 * only stores them, and implements setViewModel.
 */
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

public abstract class RequestCreateBinding extends ViewDataBinding {

  @NonNull
  public final FontedActionbar actionBar;

  @NonNull
  public final FontedButton submitButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final FontedTitledEditText titleInput;

  @NonNull
  public final ShapeableImageView photoImageView;

  @NonNull
  public final ShapeableImageView backImageView;

  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final FrameLayout photoPreviewLayout;

  /**
   * A ConstraintLayout Group: setting its visibility applies it to every view it references, so
   * one call toggles several views at once.
   */
  @NonNull
  public final Group optionalGroup;

  /**
   * Included layouts appear as their own SearchBinding objects rather than views. Inner views are
   * reached through startInclude and endInclude.
   */
  @NonNull
  public final SearchBinding startInclude;

  @NonNull
  public final ImageView overlayView;

  @NonNull
  public final SearchBinding endInclude;

  @NonNull
  public final TextView photoLabelTextView;

  @NonNull
  public final FontedTextView headerTitleTextView;

  @NonNull
  public final FontedTextView descriptionLabelTextView;

  @NonNull
  public final FontedTextView locationTextView;

  @NonNull
  public final FontedTextView locationLabelTextView;

  @Bindable
  protected RequestCreateView viewModel;

  /**
   * Twenty views are passed by position, and several share a type: five ConstraintLayouts, two
   * ShapeableImageViews, two SearchBindings and four trailing FontedTextViews. Swapping two of the
   * same type compiles but wires the wrong view to a field.
   */
  protected RequestCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedActionbar actionBar, FontedButton submitButton, ConstraintLayout container,
      ConstraintLayout headerLayout, ConstraintLayout descriptionLayout, ConstraintLayout locationLayout,
      FontedTitledEditText titleInput, ShapeableImageView photoImageView,
      ShapeableImageView backImageView, ConstraintLayout photoLayout, FrameLayout photoPreviewLayout,
      Group optionalGroup, SearchBinding startInclude, ImageView overlayView, SearchBinding endInclude,
      TextView photoLabelTextView, FontedTextView headerTitleTextView, FontedTextView descriptionLabelTextView, FontedTextView locationTextView,
      FontedTextView locationLabelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.submitButton = submitButton;
    this.container = container;
    this.headerLayout = headerLayout;
    this.descriptionLayout = descriptionLayout;
    this.locationLayout = locationLayout;
    this.titleInput = titleInput;
    this.photoImageView = photoImageView;
    this.backImageView = backImageView;
    this.photoLayout = photoLayout;
    this.photoPreviewLayout = photoPreviewLayout;
    this.optionalGroup = optionalGroup;
    this.startInclude = startInclude;
    this.overlayView = overlayView;
    this.endInclude = endInclude;
    this.photoLabelTextView = photoLabelTextView;
    this.headerTitleTextView = headerTitleTextView;
    this.descriptionLabelTextView = descriptionLabelTextView;
    this.locationTextView = locationTextView;
    this.locationLabelTextView = locationLabelTextView;
  }

  public abstract void setViewModel(@Nullable RequestCreateView viewModel);
}
