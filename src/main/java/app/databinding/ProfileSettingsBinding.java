/*
 * Keeps references to the views of a settings layout: texts, two switches and a radio group with
 * its radio buttons, plus one bindable settings variable. The constructor forwards the component,
 * root and local field count to ViewDataBinding and assigns every view to a final field exactly
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.profileSettings.ProfileSettingsView;
import com.belretec.floor.views.FontedRadioButton;
import com.belretec.floor.views.FontedTextView;

public abstract class ProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FontedTextView titleText;

  @NonNull
  public final FontedTextView subtitleText;

  @NonNull
  public final FontedTextView descriptionText;

  @NonNull
  public final SwitchCompat firstSwitch;

  /**
   * The group and its five buttons are kept as separate fields, so a caller can read the checked
   * id from the group or reach any one button directly.
   */
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final FontedRadioButton optionOne;

  @NonNull
  public final FontedRadioButton optionTwo;

  @NonNull
  public final FontedRadioButton optionThree;

  @NonNull
  public final FontedRadioButton optionFour;

  @NonNull
  public final FontedRadioButton optionFive;

  @NonNull
  public final SwitchCompat secondSwitch;

  /**
   * This class declares no setter or getter for the variable, so here it is read and written only
   * through this protected field.
   */
  @Bindable
  protected ProfileSettingsView settings;

  protected ProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedTextView titleText, FontedTextView subtitleText, FontedTextView descriptionText,
      SwitchCompat firstSwitch, RadioGroup optionGroup, FontedRadioButton optionOne,
      FontedRadioButton optionTwo, FontedRadioButton optionThree, FontedRadioButton optionFour,
      FontedRadioButton optionFive, SwitchCompat secondSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.firstSwitch = firstSwitch;
    this.optionGroup = optionGroup;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.secondSwitch = secondSwitch;
  }
}
