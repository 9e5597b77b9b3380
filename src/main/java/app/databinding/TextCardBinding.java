/*
 * Holds the views of a text card layout: a picked-date text, a value text and a card
 * ConstraintLayout. It declares no bindable values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;

public abstract class TextCardBinding extends ViewDataBinding {
    @NonNull
    public final FontedTextView pickedDate;
    @NonNull
    public final FontedTextView valueText;
    @NonNull
    public final ConstraintLayout cardLayout;


    /**
     * cardLayout sits between the two text views in the argument order. Both texts are
     * FontedTextView, so a swapped call would still compile.
     */
    protected TextCardBinding(Object bindingComponent, View view, int localFieldCount, FontedTextView pickedDate, ConstraintLayout cardLayout, FontedTextView valueText) {
        super(bindingComponent, view, localFieldCount);
        this.pickedDate = pickedDate;
        this.cardLayout = cardLayout;
        this.valueText = valueText;
    }
}
