package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.belretec.floor.models.Passage;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

/**
 * Base binding for a passage form with sixteen text views, two edit texts and a bindable Passage.
 * editText1 sits between textView10 and textView11, and editText2 sits between textView13 and
 * textView14.
 */
public abstract class PassageFormBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FontedTextView textView1;
    @NonNull
    public final FontedTextView textView2;
    @NonNull
    public final FontedTextView textView3;
    @NonNull
    public final FontedTextView textView4;
    @NonNull
    public final FontedTextView textView5;
    @NonNull
    public final FontedTextView textView6;
    @NonNull
    public final FontedTextView textView7;
    @NonNull
    public final FontedTextView textView8;
    @NonNull
    public final FontedTextView textView9;
    @NonNull
    public final FontedTextView textView10;
    @NonNull
    public final FontedEditText editText1;
    @NonNull
    public final FontedTextView textView11;
    @NonNull
    public final FontedTextView textView12;
    @NonNull
    public final FontedTextView textView13;
    @NonNull
    public final FontedEditText editText2;
    @NonNull
    public final FontedTextView textView14;
    @NonNull
    public final FontedTextView textView15;
    @NonNull
    public final FontedTextView textView16;
    /**
     * Stays null until a subclass stores a value.
     */
    @Bindable
    protected Passage passage;
    /**
     * Argument order is the contract with subclasses. The text views all share one type, so
     * swapping two of them still compiles and silently binds the wrong view to the wrong field.
     */
    protected PassageFormBinding(Object bindingComponent, View root, int localFieldId
        , FontedTextView textView1
        , FontedTextView textView2
        , FontedTextView textView3
        , FontedTextView textView4
        , FontedTextView textView5
        , FontedTextView textView6
        , FontedTextView textView7
        , FontedTextView textView8
        , FontedTextView textView9
        , FontedTextView textView10
        , FontedEditText editText1
        , FontedTextView textView11
        , FontedTextView textView12
        , FontedTextView textView13
        , FontedEditText editText2
        , FontedTextView textView14
        , FontedTextView textView15
        , FontedTextView textView16
    ) {
        super(bindingComponent, root, localFieldId);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.editText1 = editText1;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.editText2 = editText2;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
    }

}
