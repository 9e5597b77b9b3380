/*
 * Binds one row of an attendee list to a ReservationAttendee and exposes the row's avatar, status
 * icon and text views as final fields. Rows are created through the static inflate methods. These
 * methods inflate R.layout.item_attendee_list via ViewDataBinding.inflateInternal and cast the
 * result to this type. A subclass implements setAttendee to push the attendee into the row.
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

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class ItemAttendeeListBinding extends ViewDataBinding {

    @Bindable
    protected ReservationAttendee mAttendee;

    @NonNull
    public final CircularImageView avatar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final FontedTextView nameText;

    @NonNull
    public final FontedTextView companyText;

    @NonNull
    public final FontedTextView emailText;

    @NonNull
    public final FontedTextView roleText;

    @NonNull
    public final FontedTextView phoneText;

    @NonNull
    public final FontedTextView statusText;

    /**
     * ViewDataBinding receives the first three arguments. The nine views follow and are stored in
     * matching fields. Six of them are FontedTextView, so swapping two of those at the call site
     * would still compile but would wire the wrong text to the wrong field.
     */
    protected ItemAttendeeListBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , CircularImageView avatar
            , ConstraintLayout rootLayout
            , ImageView statusIcon
            , FontedTextView nameText
            , FontedTextView companyText
            , FontedTextView emailText
            , FontedTextView roleText
            , FontedTextView phoneText
            , FontedTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.companyText = companyText;
        this.emailText = emailText;
        this.roleText = roleText;
        this.phoneText = phoneText;
        this.statusText = statusText;
    }

    /**
     * A subclass supplies this method. Passing null is permitted.
     */
    public abstract void setAttendee(@Nullable ReservationAttendee attendee);

    /**
     * This is the usual entry point. It forwards to the four-argument overload with
     * DataBindingUtil.getDefaultComponent(), so callers do not need to supply a component.
     */
    @NonNull
    public static ItemAttendeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The caller passes a component explicitly. As with ViewGroup inflation in general,
     * attachToRoot decides whether the new row is added to root or only measured against it. The
     * cast depends on the layout producing a binding of this type.
     */
    @Deprecated
    @NonNull
    public static ItemAttendeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return (ItemAttendeeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_attendee_list, root, attachToRoot, component);
    }

}
