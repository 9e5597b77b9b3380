/*
 * Holds typed references to a long form layout with a single bindable settlement variable. The
 * layout includes check boxes, labels, rows, five multirow selections, five counters, nine radio
 * buttons, two radio groups and two nested bindings. The constructor's only behaviour is to pass
 * the component, root and local field count to ViewDataBinding and copy forty-nine arguments into
 * final fields of the same names. No inflate method, setter or getter is declared, so creating an
 * instance and supplying the settlement fall to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.Settlement;
import com.belretec.floor.views.DelegationMultirowSelection;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedRadioButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.PlusMinusCounter;

public abstract class SettlementFormBinding extends ViewDataBinding {
  @NonNull
  public final FontedTextView summaryText;

  /**
   * One of five DelegationMultirowSelection fields. Because they share a type, any two can be
   * swapped among the constructor's positional parameters without a compile error.
   */
  @NonNull
  public final DelegationMultirowSelection delegationSelection;

  /**
   * contentBinding is held as a TextEntryBinding object rather than a View. Reach the views
   * it covers through that object, not through fields of this class.
   */
  @NonNull
  public final TextEntryBinding contentBinding;

  @NonNull
  public final FontedCheckBox checkBox;

  @NonNull
  public final FontedCheckBox secondCheckBox;

  @NonNull
  public final FontedTextView firstLabel;

  @NonNull
  public final FontedTextView secondLabel;

  @NonNull
  public final FontedTextView thirdLabel;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final FontedTextView fourthLabel;

  @NonNull
  public final FontedTextView fifthLabel;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final DelegationMultirowSelection secondSelection;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final DelegationMultirowSelection thirdSelection;

  @NonNull
  public final DelegationMultirowSelection fourthSelection;

  @NonNull
  public final RelativeLayout checkRow;

  @NonNull
  public final LinearLayout counterRow;

  /**
   * firstCounter to fifthCounter are independent fields, and this class keeps no value that
   * combines them.
   */
  @NonNull
  public final PlusMinusCounter firstCounter;

  @NonNull
  public final PlusMinusCounter secondCounter;

  @NonNull
  public final PlusMinusCounter thirdCounter;

  @NonNull
  public final PlusMinusCounter fourthCounter;

  @NonNull
  public final PlusMinusCounter fifthCounter;

  @NonNull
  public final FontedTextView totalLabel;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final FontedTextView footerLabel;

  /**
   * These nine fields carry no grouping of their own; which buttons radioGroup or secondRadioGroup
   * manages follows from the view hierarchy, not from this class.
   */
  @NonNull
  public final FontedRadioButton radioOne;

  @NonNull
  public final FontedRadioButton radioTwo;

  @NonNull
  public final FontedRadioButton radioThree;

  @NonNull
  public final FontedRadioButton radioFour;

  @NonNull
  public final FontedRadioButton radioFive;

  @NonNull
  public final FontedRadioButton radioSix;

  @NonNull
  public final FontedRadioButton radioSeven;

  @NonNull
  public final FontedRadioButton radioEight;

  @NonNull
  public final FontedRadioButton radioNine;

  /**
   * A RadioGroup keeps at most one checked RadioButton among its children, and
   * getCheckedRadioButtonId returns -1 when none is checked.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final FontedTextView labelOne;

  @NonNull
  public final FontedTextView labelTwo;

  @NonNull
  public final FontedTextView labelThree;

  @NonNull
  public final FontedTextView labelFour;

  @NonNull
  public final FontedTextView labelFive;

  @NonNull
  public final FontedTextView labelSix;

  @NonNull
  public final FontedTextView labelSeven;

  @NonNull
  public final FontedTextView labelEight;

  @NonNull
  public final DelegationMultirowSelection lastSelection;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout bottomRow;

  /**
   * Like contentBinding, this is a nested binding object, so the views it covers are fields of
   * that object.
   */
  @NonNull
  public final PassageFormBinding bottomBinding;

  /**
   * Separate from radioGroup: checking a button in one group does not clear the checked button in
   * the other.
   */
  @NonNull
  public final RadioGroup secondRadioGroup;

  @Bindable
  protected Settlement settlement;

  /**
   * Every argument is stored once under its own name. Many parameters share a type, such as the
   * nine FontedRadioButtons and the many FontedTextViews, so a caller must follow the exact
   * parameter order. Nothing is checked for null.
   */
  protected SettlementFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedTextView summaryText, DelegationMultirowSelection delegationSelection,
      TextEntryBinding contentBinding, FontedCheckBox checkBox, FontedCheckBox secondCheckBox,
      FontedTextView firstLabel, FontedTextView secondLabel, FontedTextView thirdLabel,
      LinearLayout firstRow, FontedTextView fourthLabel, FontedTextView fifthLabel,
      LinearLayout secondRow, DelegationMultirowSelection secondSelection, LinearLayout thirdRow,
      DelegationMultirowSelection thirdSelection, DelegationMultirowSelection fourthSelection,
      RelativeLayout checkRow, LinearLayout counterRow, PlusMinusCounter firstCounter,
      PlusMinusCounter secondCounter, PlusMinusCounter thirdCounter, PlusMinusCounter fourthCounter,
      PlusMinusCounter fifthCounter, FontedTextView totalLabel, LinearLayout footerRow,
      FontedTextView footerLabel, FontedRadioButton radioOne, FontedRadioButton radioTwo,
      FontedRadioButton radioThree, FontedRadioButton radioFour, FontedRadioButton radioFive,
      FontedRadioButton radioSix, FontedRadioButton radioSeven, FontedRadioButton radioEight,
      FontedRadioButton radioNine, RadioGroup radioGroup, FontedTextView labelOne,
      FontedTextView labelTwo, FontedTextView labelThree, FontedTextView labelFour,
      FontedTextView labelFive, FontedTextView labelSix, FontedTextView labelSeven,
      FontedTextView labelEight, DelegationMultirowSelection lastSelection, RelativeLayout footer,
      LinearLayout bottomRow, PassageFormBinding bottomBinding, RadioGroup secondRadioGroup) {
    // The base call must come first in Java, and all forty-nine final fields must be definitely
    // assigned before the constructor ends or the class will not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryText = summaryText;
    this.delegationSelection = delegationSelection;
    this.contentBinding = contentBinding;
    this.checkBox = checkBox;
    this.secondCheckBox = secondCheckBox;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.firstRow = firstRow;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.secondRow = secondRow;
    this.secondSelection = secondSelection;
    this.thirdRow = thirdRow;
    this.thirdSelection = thirdSelection;
    this.fourthSelection = fourthSelection;
    this.checkRow = checkRow;
    this.counterRow = counterRow;
    this.firstCounter = firstCounter;
    this.secondCounter = secondCounter;
    this.thirdCounter = thirdCounter;
    this.fourthCounter = fourthCounter;
    this.fifthCounter = fifthCounter;
    this.totalLabel = totalLabel;
    this.footerRow = footerRow;
    this.footerLabel = footerLabel;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.radioSeven = radioSeven;
    this.radioEight = radioEight;
    this.radioNine = radioNine;
    this.radioGroup = radioGroup;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.lastSelection = lastSelection;
    this.footer = footer;
    this.bottomRow = bottomRow;
    this.bottomBinding = bottomBinding;
    this.secondRadioGroup = secondRadioGroup;
  }
}
