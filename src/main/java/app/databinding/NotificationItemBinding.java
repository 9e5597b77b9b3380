/*
 * Holds the views of one notification list item (title, time, icon and status images) and a
 * bindable Notification that a subclass binds into them. The two inflate methods create it from
 * the notification item layout; the shorter one fills in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.room.Notification;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class NotificationItemBinding extends ViewDataBinding {

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final ImageView iconImage;

    /**
     * Both images share the ImageView type, so only the constructor's argument order decides which
     * is the icon and which the status.
     */
    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final FontedTextView timeText;

    @Bindable
    protected Notification notification;

    protected NotificationItemBinding(Object bindingComponent, View root, int localFieldCount, FontedTextView titleText, ImageView iconImage, ImageView statusImage, FontedTextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.statusImage = statusImage;
        this.timeText = timeText;
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding's root view is the inflated item; with attachToRoot true it is also
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract: the concrete subclass decides how a new or null notification reaches the views.
     */
    public abstract void setNotification(@Nullable Notification notification);
}
