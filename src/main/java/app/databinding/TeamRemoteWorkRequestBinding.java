/*
 * Base binding for a screen showing one team remote-work request: an action bar, two icons, detail
 * texts, a comment field and a submit button. It carries two bindable variables, the
 * RemoteWorkRejectScreen model and the TeamRemoteWorkRequest itself, each with its own abstract
 * setter, so a subclass receives them independently. The constructor stores the views the
 * generated subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.remotework2.RemoteWorkRejectScreen;
import com.belretec.floor.models.room.TeamRemoteWorkRequest;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextInputLayout;
import com.belretec.floor.views.FontedTextView;

public abstract class TeamRemoteWorkRequestBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set separately from request, so either variable may still be null while the other is already
     * set.
     */
    @Bindable
    protected RemoteWorkRejectScreen viewModel;

    @Bindable
    protected TeamRemoteWorkRequest request;

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final FontedButton submitButton;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final FontedTextView dateText;

    @NonNull
    public final FontedEditText commentInput;

    @NonNull
    public final FontedTextInputLayout commentLayout;

    @NonNull
    public final FontedTextView durationText;

    @NonNull
    public final FontedTextView notesText;

    @NonNull
    public final FontedTextView locationText;

    @NonNull
    public final FontedTextView statusText;

    @NonNull
    public final FontedTextView subtitleText;

    @NonNull
    public final FontedTextView timeText;

    @NonNull
    public final FontedTextView titleText;

    /**
     * Eight FontedTextView parameters arrive in an order unlike the field order: title and
     * subtitle come before the comment views, then date, time, location, duration, status and
     * notes. Swapping any two compiles and shows text in the wrong view.
     */
    protected TeamRemoteWorkRequestBinding(Object bindingComponent, View root, int bindingLocalFieldCount, FontedActionbar actionBar, FontedButton submitButton, ImageView startIcon, ImageView endIcon, FontedTextView titleText, FontedTextView subtitleText, FontedEditText commentInput, FontedTextInputLayout commentLayout, FontedTextView dateText, FontedTextView timeText, FontedTextView locationText, FontedTextView durationText, FontedTextView statusText, FontedTextView notesText) {
        super(bindingComponent, root, bindingLocalFieldCount);
        this.actionBar = actionBar;
        this.submitButton = submitButton;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.dateText = dateText;
        this.commentInput = commentInput;
        this.commentLayout = commentLayout;
        this.durationText = durationText;
        this.notesText = notesText;
        this.locationText = locationText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * Abstract like setRequest; each stores one of the two bindable variables.
     */
    public abstract void setViewModel(@Nullable RemoteWorkRejectScreen viewModel);

    public abstract void setRequest(@Nullable TeamRemoteWorkRequest request);
}
