/*
 * Holds typed references to a message compose bar's attach button, text input and send button,
 * which a concrete subclass locates and passes in; no bound variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedEditText;

public abstract class ComposeBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView attachButton;
    @NonNull
    public final FontedEditText messageInput;
    @NonNull
    public final ImageView sendButton;

    /**
     * Stores each view in a final field after the base class has recorded the component, the root
     * and the local field count.
     */
    protected ComposeBarBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView attachButton,
                                FontedEditText messageInput,
                                ImageView sendButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.attachButton = attachButton;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
    }
}
