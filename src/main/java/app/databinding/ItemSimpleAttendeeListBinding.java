/*
 * Declares the binding type for an attendee list row: five view references that are set once in
 * the constructor, and a bindable attendee that a concrete subclass stores through setAttendee.
 * The static inflate methods create the row from item_simple_attendee_list using the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class ItemSimpleAttendeeListBinding extends ViewDataBinding {

    /**
     * This is protected so a subclass's setAttendee can write it directly.
     */
    @Bindable
    protected ReservationAttendee attendee;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final FontedCheckBox selectedCheckBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FontedTextView nameText;
    @NonNull
    public final FontedTextView companyText;
    protected ItemSimpleAttendeeListBinding(Object bindingComponent, View root, int localFieldCount
            , CircularImageView avatarImage
            , FontedCheckBox selectedCheckBox
            , ConstraintLayout rootLayout
            , FontedTextView nameText
            , FontedTextView companyText
    ) {
        // The local field count is passed unchanged to the base class.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.selectedCheckBox = selectedCheckBox;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.companyText = companyText;
    }
    public abstract void setAttendee(@Nullable ReservationAttendee item);

    @NonNull
    public static ItemSimpleAttendeeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSimpleAttendeeListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the row is not added to any view group, so
        // the caller must attach it. The cast holds only if the layout's binding extends this
        // type.
        return (ItemSimpleAttendeeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_attendee_list, null, false, component);
    }
}
