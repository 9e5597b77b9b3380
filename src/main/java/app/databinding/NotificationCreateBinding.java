/*
 * Gives typed access to the views of a notification composing screen: a message field with its
 * FontedTextInputLayout, a SegmentedGroup, three radio buttons, a recipients RecyclerView, a save
 * button, two send icons and several labels. It holds one bindable NotificationCreateView. The
 * protected constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores each view in a public final field. The view model reaches the layout
 * through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.notificationCreate.NotificationCreateView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedRadioButton;
import com.belretec.floor.views.FontedTextInputLayout;
import com.belretec.floor.views.FontedTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class NotificationCreateBinding extends ViewDataBinding {

    @Bindable
    protected NotificationCreateView viewModel;

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final FontedButton messageSaveButton;

    @NonNull
    public final View divider;

    @NonNull
    public final FontedRadioButton option1Radio;

    @NonNull
    public final FontedEditText messageEdit;

    /**
     * The two send icons are separate ImageView fields, so each layer can be changed without
     * touching the other.
     */
    @NonNull
    public final ImageView sendIconBackground;

    @NonNull
    public final ImageView sendIconForeground;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FontedRadioButton option2Radio;

    /**
     * SegmentedGroup comes from the imported info.hoang8f segmented library rather than from the
     * app's own views package.
     */
    @NonNull
    public final SegmentedGroup groupSegmentButtons;

    /**
     * Needs an adapter and a layout manager attached before it shows any recipients.
     */
    @NonNull
    public final RecyclerView recipientsList;

    @NonNull
    public final FontedTextInputLayout inputLayout;

    @NonNull
    public final FontedTextView sendNotificationTitle;

    @NonNull
    public final FontedTextView sendNotificationSubtitle;

    @NonNull
    public final FontedTextView selectTagMessage;

    @NonNull
    public final FontedTextView sendTo;

    @NonNull
    public final FontedRadioButton option3Radio;

    /**
     * Arguments follow this signature, not the numbering in the field names. option1Radio and
     * option2Radio are separated by other views and option3Radio comes last, so passing the radios
     * in numeric order would assign them to the wrong fields.
     */
    protected NotificationCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontedActionbar actionbar, FontedButton messageSaveButton, View divider,
        FontedRadioButton option1Radio, FontedEditText messageEdit, ImageView sendIconBackground, ImageView sendIconForeground,
        LinearLayout container, FontedRadioButton option2Radio, SegmentedGroup groupSegmentButtons,
        RecyclerView recipientsList, FontedTextInputLayout inputLayout, FontedTextView sendNotificationTitle,
        FontedTextView sendNotificationSubtitle, FontedTextView selectTagMessage, FontedTextView sendTo,
        FontedRadioButton option3Radio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.messageSaveButton = messageSaveButton;
        this.divider = divider;
        this.option1Radio = option1Radio;
        this.messageEdit = messageEdit;
        this.sendIconBackground = sendIconBackground;
        this.sendIconForeground = sendIconForeground;
        this.container = container;
        this.option2Radio = option2Radio;
        this.groupSegmentButtons = groupSegmentButtons;
        this.recipientsList = recipientsList;
        this.inputLayout = inputLayout;
        this.sendNotificationTitle = sendNotificationTitle;
        this.sendNotificationSubtitle = sendNotificationSubtitle;
        this.selectTagMessage = selectTagMessage;
        this.sendTo = sendTo;
        this.option3Radio = option3Radio;
    }

    /**
     * Abstract; a concrete subclass stores the view model for the layout, and null is accepted.
     */
    public abstract void setViewModel(@Nullable NotificationCreateView viewModel);
}
