/*
 * Holds typed references to a text input and three text views of a layout, so callers can reach
 * them without lookups. The constructor passes the observed field count to the base class and
 * stores each view once; no bindable variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

public abstract class CityEditBinding extends ViewDataBinding {

	@NonNull
	public final FontedEditText input;

	@NonNull
	public final FontedTextView tvLetterCount;

	@NonNull
	public final FontedTextView tvLetterLabel;

	@NonNull
	public final FontedTextView tvLetterMax;

  protected CityEditBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedEditText input,
      FontedTextView tvLetterCount, FontedTextView tvLetterLabel, FontedTextView tvLetterMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.tvLetterCount = tvLetterCount;
    this.tvLetterLabel = tvLetterLabel;
    this.tvLetterMax = tvLetterMax;
  }

}
