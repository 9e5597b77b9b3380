/*
 * Holds the views of a progress-with-text layout: a root ConstraintLayout, a ProgressBar, and
 * title and message text views. It declares no bindable values, so its only logic is the
 * constructor storing the views a subclass passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;

public abstract class ProgressTextBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FontedTextView messageText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FontedTextView titleText;

    /**
     * Views are passed by position, with titleText before messageText. Both are FontedTextView, so
     * a swapped call would still compile.
     */
    protected ProgressTextBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, ProgressBar progressBar, FontedTextView titleText, FontedTextView messageText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
