/*
 * Holds the views of a form screen together with three bindable variables. The views include check
 * boxes, a comment field, value texts, a segment toggle and two nested bindings. The constructor
 * hands the component, root and local field count to ViewDataBinding and stores every object in a
 * final field. Callers supply the model objects through three abstract setters whose bodies come
 * from a concrete subclass, and only settlement has a getter here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.delegationProposal.DelegationProposalView;
import com.belretec.floor.models.Settlement;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.SegmentToggleButton;

public abstract class DelegationProposalBinding extends ViewDataBinding {
  @NonNull
  public final FontedActionbar actionBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontedButton submitButton;

  @NonNull
  public final FontedCheckBox checkBoxOne;

  @NonNull
  public final FontedCheckBox checkBoxTwo;

  @NonNull
  public final FontedCheckBox checkBoxThree;

  @NonNull
  public final FontedCheckBox checkBoxFour;

  @NonNull
  public final FontedCheckBox checkBoxFive;

  @NonNull
  public final FontedEditText commentEdit;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final FontedTextView titleLabel;

  @NonNull
  public final FontedTextView subtitleLabel;

  @NonNull
  public final SegmentToggleButton segmentToggle;

  @NonNull
  public final FontedTextView valueOne;

  @NonNull
  public final FontedTextView valueTwo;

  @NonNull
  public final FontedTextView valueThree;

  @NonNull
  public final FontedTextView valueFour;

  @NonNull
  public final FontedTextView valueFive;

  /**
   * Typed as another binding class rather than a View, so the views it covers are fields of that
   * object; the same holds for secondaryBinding below.
   */
  @NonNull
  public final ViewDelegationProposalInternationalBinding innerBinding;

  @NonNull
  public final DialogButtonsBinding secondaryBinding;

  @Bindable
  protected Settlement settlement;

  /**
   * A boxed Boolean, so besides true and false it can be null, and setFlag accepts null as well.
   */
  @Bindable
  protected Boolean flag;

  @Bindable
  protected DelegationProposalView proposal;

  /**
   * Twenty-three objects arrive by position and each is stored under its own name. The five check
   * boxes and the five value texts each share a type, so a swap within either set compiles without
   * complaint and wires the wrong view.
   */
  protected DelegationProposalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedActionbar actionBar, ProgressBar progressBar, FontedButton submitButton,
      FontedCheckBox checkBoxOne, FontedCheckBox checkBoxTwo, FontedCheckBox checkBoxThree,
      FontedCheckBox checkBoxFour, FontedCheckBox checkBoxFive, FontedEditText commentEdit,
      LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer,
      ScrollView scrollContainer, FontedTextView titleLabel, FontedTextView subtitleLabel,
      SegmentToggleButton segmentToggle, FontedTextView valueOne, FontedTextView valueTwo,
      FontedTextView valueThree, FontedTextView valueFour, FontedTextView valueFive,
      ViewDelegationProposalInternationalBinding innerBinding, DialogButtonsBinding secondaryBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxFour = checkBoxFour;
    this.checkBoxFive = checkBoxFive;
    this.commentEdit = commentEdit;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.scrollContainer = scrollContainer;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.segmentToggle = segmentToggle;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.innerBinding = innerBinding;
    this.secondaryBinding = secondaryBinding;
  }

  /**
   * Returns the field exactly as it stands: null until a value has been stored, since Java starts
   * reference fields at null.
   */
  @Nullable
  public Settlement getSettlement() {
    return settlement;
  }

  /**
   * Abstract: each concrete subclass decides how a new settlement, possibly null, reaches the
   * views.
   */
  public abstract void setSettlement(@Nullable Settlement settlement);

  public abstract void setFlag(@Nullable Boolean flag);

  public abstract void setProposal(@Nullable DelegationProposalView proposal);
}
