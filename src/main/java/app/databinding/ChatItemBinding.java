package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.room.ChatItem;
import com.belretec.floor.views.FontedTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * One conversation of the chat list: the author, the last message and its date, the avatar or app logo, and the presence indicator.
 */
public abstract class ChatItemBinding extends ViewDataBinding {

    @NonNull
    public final FontedTextView authorText;

    @NonNull
    public final RelativeLayout presenceContainer;

    @NonNull
    public final RelativeLayout imageContainer;

    @NonNull
    public final ImageView presenceIndicator;

    @NonNull
    public final ImageView presenceBackground;

    @NonNull
    public final ImageView appLogoImage;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final FontedTextView messageText;

    @NonNull
    public final FontedTextView dateText;

    @Bindable
    protected ChatItem chatItem;

    protected ChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedTextView authorText
            , RelativeLayout presenceContainer
            , RelativeLayout imageContainer
            , ImageView presenceIndicator
            , ImageView presenceBackground
            , ImageView appLogoImage
            , CircularImageView avatarImage
            , FontedTextView messageText
            , FontedTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorText = authorText;
        this.presenceContainer = presenceContainer;
        this.imageContainer = imageContainer;
        this.presenceIndicator = presenceIndicator;
        this.presenceBackground = presenceBackground;
        this.appLogoImage = appLogoImage;
        this.avatarImage = avatarImage;
        this.messageText = messageText;
        this.dateText = dateText;
    }

    public abstract void setItem(@Nullable ChatItem chatItem);
}
