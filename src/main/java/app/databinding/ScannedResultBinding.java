/*
 * Binds the scanned result dialog layout: nine final view references and two bindable properties,
 * the ScannedTestResultDialogFragment and an EventInfoResponse scan result. inflate loads
 * R.layout.dialog_scanned_result with no parent and casts it to this type. A concrete subclass
 * implements both setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.testResultsQrCodeScanner.ScannedTestResultDialogFragment;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

import response.EventInfoResponse;

public abstract class ScannedResultBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FontedButton doneButton;

  @NonNull
  public final ConstraintLayout resultCard;

  @NonNull
  public final FontedTextView titleText;

  @NonNull
  public final FontedTextView dateText;

  @NonNull
  public final FontedTextView statusText;

  @NonNull
  public final FontedTextView detailText;

  @Bindable
  protected ScannedTestResultDialogFragment viewModel;

  @Bindable
  protected EventInfoResponse scanResult;

  protected ScannedResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView image, CoordinatorLayout coordinator,
      FontedButton doneButton, ConstraintLayout resultCard, FontedTextView titleText,
      FontedTextView dateText, FontedTextView statusText, FontedTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.coordinator = coordinator;
    this.doneButton = doneButton;
    this.resultCard = resultCard;
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.detailText = detailText;
  }

  public abstract void setViewModel(@Nullable ScannedTestResultDialogFragment viewModel);

  public abstract void setScanResult(@Nullable EventInfoResponse scanResult);

  /**
   * The single-argument inflate has no parent parameter; it forwards with the default binding
   * component.
   */
  @NonNull
  public static ScannedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScannedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and gets no
    // layout params from a parent; the caller has to place it. The cast throws ClassCastException
    // if the layout is bound to another type.
    return (ScannedResultBinding) inflateInternal(inflater, R.layout.dialog_scanned_result, null, false, component);
  }
}
