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

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Abstract binding for one attendee row. The bound ReservationAttendee may be null.
 */
public abstract class ItemAttendeeListBinding extends ViewDataBinding {

    @Bindable
    protected ReservationAttendee mAttendee;

    @NonNull
    public final CircularImageView ivAttendeeImage;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final FontedTextView tvAttendeeName;

    @NonNull
    public final FontedTextView tvCompanyName;

    @NonNull
    public final FontedTextView tvRole;

    @NonNull
    public final FontedTextView tvEmail;

    @NonNull
    public final FontedTextView tvPhone;

    @NonNull
    public final FontedTextView tvStatus;

    /**
     * Seven parameters are FontedTextView, so their order alone decides which field gets which
     * view.
     */
    protected ItemAttendeeListBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , CircularImageView ivAttendeeImage
            , ConstraintLayout layoutRoot
            , ImageView ivStatus
            , FontedTextView tvAttendeeName
            , FontedTextView tvCompanyName
            , FontedTextView tvRole
            , FontedTextView tvEmail
            , FontedTextView tvPhone
            , FontedTextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAttendeeImage = ivAttendeeImage;
        this.layoutRoot = layoutRoot;
        this.ivStatus = ivStatus;
        this.tvAttendeeName = tvAttendeeName;
        this.tvCompanyName = tvCompanyName;
        this.tvRole = tvRole;
        this.tvEmail = tvEmail;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
    }

    public abstract void setAttendee(@Nullable ReservationAttendee attendee);

    @NonNull
    public static ItemAttendeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAttendeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // Inflates R.layout.item_attendee_list. The cast throws ClassCastException if that layout
        // yields a binding of another class. With a null root the view is not attached, whatever
        // attachToRoot says.
        return (ItemAttendeeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_attendee_list, root, attachToRoot, component);
    }

}
