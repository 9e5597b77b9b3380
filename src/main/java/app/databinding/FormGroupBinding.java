/*
 * Abstract data-binding base for a form field built from an edit text, a linear layout, a
 * constraint Group and three letter-count text views. It has no bindable variable, so callers
 * drive the views directly. A ConstraintLayout Group applies its visibility to every view it
 * references, so toggling group shows or hides its members together.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

public abstract class FormGroupBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FontedEditText input;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final Group group;
    @NonNull
    public final FontedTextView tvLetterCount;
    @NonNull
    public final FontedTextView tvLetterLabel;
    @NonNull
    public final FontedTextView tvLetterMax;
    protected FormGroupBinding(Object bindingComponent, View root, int localFieldId
        , FontedEditText input
        , LinearLayout layout
        , Group group
        , FontedTextView tvLetterCount
        , FontedTextView tvLetterLabel
        , FontedTextView tvLetterMax
    ) {
        super(bindingComponent, root, localFieldId);
        this.input = input;
        this.layout = layout;
        this.group = group;
        this.tvLetterCount = tvLetterCount;
        this.tvLetterLabel = tvLetterLabel;
        this.tvLetterMax = tvLetterMax;
    }
}
