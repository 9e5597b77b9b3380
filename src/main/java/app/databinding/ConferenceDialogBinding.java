/*
 * Holds the title, message and confirm button of a dialog layout. It also holds a bindable
 * variable typed as AdditionalPresenceInfoDialogFragment, which a subclass sets through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import presence.dialogs.AdditionalPresenceInfoDialogFragment;

public abstract class ConferenceDialogBinding extends ViewDataBinding {

    @NonNull
    public final FontedButton confirmButton;

    @NonNull
    public final FontedTextView messageText;

    @NonNull
    public final FontedTextView titleText;

    @Bindable
    protected AdditionalPresenceInfoDialogFragment viewModel;

    /**
     * messageText and titleText share a type, so the argument order must match the caller's or
     * each text binds to the other's view.
     */
    protected ConferenceDialogBinding(Object bindingComponent, View root, int localFieldCount, FontedButton confirmButton, FontedTextView messageText, FontedTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable AdditionalPresenceInfoDialogFragment viewModel);
}
