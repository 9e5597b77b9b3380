/*
 * Holds a message text, an OK button and the container around the button. It declares no bindable
 * variable, so it only gives typed access to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class MessageFooterBinding extends ViewDataBinding {

    @NonNull
    public final FontedTextView messageText;

    @NonNull
    public final FontedButton okButton;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
     * tracking from it.
     */
    protected MessageFooterBinding(Object bindingComponent, View root, int localFieldCount, FontedTextView messageText, FontedButton okButton, LinearLayout buttonContainer) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.okButton = okButton;
        this.buttonContainer = buttonContainer;
    }
}
