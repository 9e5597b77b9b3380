/*
 * Abstract binding for a reservation row in a user meetings list. It stores two icons, the content
 * layout and four text views passed in by a generated subclass. It declares the bindable
 * Reservation with an abstract setter. Its static inflate methods inflate the
 * item_user_meetings_list layout, and data binding picks the concrete subclass for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.Reservation;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class ItemUserMeetingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final FontedTextView tvTitle;
    @NonNull
    public final FontedTextView tvRemovedByAdmin;
    @NonNull
    public final FontedTextView tvTime;
    @NonNull
    public final FontedTextView tvStatus;
    /**
     * Holds the current reservation; it is written only through the subclass's setReservation.
     */
    @Bindable
    protected Reservation reservation;

    protected ItemUserMeetingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivLeftIcon, ImageView ivRightIcon, ConstraintLayout layoutContent,
                                      FontedTextView tvTitle, FontedTextView tvRemovedByAdmin, FontedTextView tvTime,
                                      FontedTextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.layoutContent = layoutContent;
        this.tvTitle = tvTitle;
        this.tvRemovedByAdmin = tvRemovedByAdmin;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
    }

    /**
     * Each concrete subclass decides how setting the reservation marks its views for rebinding.
     */
    public abstract void setReservation(@Nullable Reservation reservation);

    @NonNull
    public static ItemUserMeetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so callers that have no component of their own
        // need only the inflater, parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserMeetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent is used only for layout parameters and the view
        // is not added to it. The cast to ItemUserMeetingsBinding holds only if the layout is a
        // data-binding layout for this class.
        return ViewDataBinding.<ItemUserMeetingsBinding>inflateInternal(inflater, R.layout.item_user_meetings_list, root, attachToRoot, component);
    }
}
