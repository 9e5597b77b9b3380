package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

/**
 * Base binding for a form field: an edit text, three text views, a linear layout and a
 * ConstraintLayout Group. It has no bindable variable.
 */
public abstract class FormGroupBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FontedEditText editText;
    @NonNull
    public final LinearLayout layout;
    /**
     * A Group applies its visibility to every view it references. Showing or hiding it affects all
     * of them at once.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final FontedTextView textView1;
    @NonNull
    public final FontedTextView textView2;
    @NonNull
    public final FontedTextView textView3;
    protected FormGroupBinding(Object bindingComponent, View root, int localFieldId
        , FontedEditText editText
        , LinearLayout layout
        , Group group
        , FontedTextView textView1
        , FontedTextView textView2
        , FontedTextView textView3
    ) {
        super(bindingComponent, root, localFieldId);
        this.editText = editText;
        this.layout = layout;
        this.group = group;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
