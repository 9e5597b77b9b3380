/*
 * Base binding for one user-event list item: it holds the item's views, a bindable UserEvent, and
 * factory methods that inflate item_user_event. Both inflate methods end in
 * ViewDataBinding.inflateInternal and cast the binding it returns to this type. setUserEvent is
 * left to the layout's generated subclass.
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

import com.belretec.floor.models.room.UserEvent;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class ItemUserEventBindingBase extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected UserEvent userEvent;

    @NonNull
    public final FontedButton agendaButton;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final FontedTextView subtitleText;

    @NonNull
    public final FontedTextView timeText;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final FontedTextView locationText;

    /**
     * Four FontedTextView parameters arrive as title, subtitle, time and location. The assignment
     * order differs, but each value goes to its same-named field, so only the caller's argument
     * order matters.
     */
    protected ItemUserEventBindingBase(Object bindingComponent, View root, int bindingLocalFieldCount, FontedButton agendaButton, ConstraintLayout itemLayout, ImageView leftIcon, ImageView rightIcon, FontedTextView titleText, FontedTextView subtitleText, FontedTextView timeText, FontedTextView locationText) {
        super(bindingComponent, root, bindingLocalFieldCount);
        this.agendaButton = agendaButton;
        this.itemLayout = itemLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.locationText = locationText;
    }

    public abstract void setUserEvent(@Nullable UserEvent userEvent);

    @NonNull
    public static ItemUserEventBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set there.
        return ItemUserEventBindingBase.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserEventBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding generated for item_user_event extends this class.
        return (ItemUserEventBindingBase)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_user_event, root, attachToRoot, bindingComponent);
    }
}
