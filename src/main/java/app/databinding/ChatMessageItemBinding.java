/*
 * Binds the item_chat_message layout. It keeps final references to the bubble container, avatar,
 * bubble, message text and time text. Its static methods build the view tree and this binding in
 * one call: inflate fills in the library's default binding component and forwards to
 * inflateWithComponent, which asks ViewDataBinding to inflate the layout and returns the cast
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class ChatMessageItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bubbleContainer;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ConstraintLayout messageBubble;
    @NonNull
    public final FontedTextView messageText;
    @NonNull
    public final FontedTextView timeText;

    protected ChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bubbleContainer, ImageView avatarImage, ConstraintLayout messageBubble,
            FontedTextView messageText, FontedTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.bubbleContainer = bubbleContainer;
        this.avatarImage = avatarImage;
        this.messageBubble = messageBubble;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    @NonNull
    public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns whatever component the app installed
        // globally, and that is null unless one was set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatMessageItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // LayoutInflater's rules apply here: root supplies the layout params, and the view is
        // added to root only when attachToRoot is true. The cast holds only while
        // item_chat_message is the layout bound to this class.
        return (ChatMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_message, root,
                attachToRoot, bindingComponent);
    }
}
