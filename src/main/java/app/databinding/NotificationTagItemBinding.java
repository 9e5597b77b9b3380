package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.NotificationTagListItem;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * One notification tag to pick: its avatar, a check mark and its name.
 */
public abstract class NotificationTagItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final FontedTextView titleText;

    @Bindable
    protected NotificationTagListItem item;

    protected NotificationTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout itemLayout
            , ImageView icon
            , CircularImageView avatarImage
            , FontedTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.icon = icon;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    @Nullable
    public NotificationTagListItem getItem() {
        return item;
    }

    public abstract void setItem(@Nullable NotificationTagListItem item);

    @NonNull
    public static NotificationTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NotificationTagItemBinding>inflateInternal(inflater, R.layout.item_notification_tag, root, attachToRoot, null);
    }
}
