/*
 * Holds the views of a form with a free-text input, a radio group and a constraint Group over the
 * options, plus three text views named tvLetterCount, tvLetterLabel and tvLetterMax. Unlike most
 * bindings beside it, it has no bindable variable and no setter, so callers write values into the
 * views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

public abstract class RadioFormBinding extends ViewDataBinding {

    @NonNull
    public final FontedEditText input;
    /**
     * A constraint Group sets the visibility and elevation of every view it references, so
     * changing optionsGroup shows or hides those views together.
     */
    @NonNull
    public final Group optionsGroup;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final FontedTextView tvLetterCount;
    @NonNull
    public final FontedTextView tvLetterLabel;
    @NonNull
    public final FontedTextView tvLetterMax;

    protected RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedEditText input, Group optionsGroup, RadioGroup radioGroup
            , FontedTextView tvLetterCount, FontedTextView tvLetterLabel, FontedTextView tvLetterMax) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.optionsGroup = optionsGroup;
        this.radioGroup = radioGroup;
        this.tvLetterCount = tvLetterCount;
        this.tvLetterLabel = tvLetterLabel;
        this.tvLetterMax = tvLetterMax;
    }


}
