/*
 * Abstract data-binding base for a confirm and cancel panel with a progress bar, two buttons in a
 * linear action container, a title and a countdown text. It declares no bindable variable, so
 * callers update the views directly through the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class ProgressButtonsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ProgressBar progressContainer;
    @NonNull
    public final FontedButton confirmButton;
    @NonNull
    public final FontedButton cancelButton;
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final FontedTextView titleText;
    @NonNull
    public final FontedTextView countdownText;
    /**
     * confirmButton and cancelButton share a type, as do titleText and countdownText. Passing
     * either pair swapped still compiles but wires the wrong views.
     */
    protected ProgressButtonsBinding(Object bindingComponent, View root, int localFieldId
        , ProgressBar progressContainer
        , FontedButton confirmButton
        , FontedButton cancelButton
        , LinearLayout actionContainer
        , FontedTextView titleText
        , FontedTextView countdownText
    ) {
        super(bindingComponent, root, localFieldId);
        this.progressContainer = progressContainer;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.actionContainer = actionContainer;
        this.titleText = titleText;
        this.countdownText = countdownText;
    }
}
