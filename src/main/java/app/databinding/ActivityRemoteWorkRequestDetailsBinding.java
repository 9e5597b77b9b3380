/*
 * Holds final references to a details screen's views (an action bar, accept, decline and cancel
 * buttons, two images and five text views) and three bindable variables: a details view, a request
 * record and a translation service. The setters are abstract, so a concrete subclass turns each
 * stored value into view updates. This class only fixes the set of views and the names of the
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsView;
import com.belretec.floor.models.room.RemoteWorkRequest;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class ActivityRemoteWorkRequestDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final FontedButton acceptButton;

    @NonNull
    public final FontedButton declineButton;

    @NonNull
    public final FontedButton cancelButton;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final FontedTextView dateText;

    @NonNull
    public final FontedTextView statusText;

    @NonNull
    public final FontedTextView reasonText;

    @NonNull
    public final FontedTextView durationText;

    @Bindable
    protected RemoteWorkRequestDetailsView viewModel;

    @Bindable
    protected RemoteWorkRequest remoteWorkRequest;

    @Bindable
    protected TranslationService remoteWorkService;

    /**
     * Several parameters share a type: three FontedButtons, two ImageViews and five
     * FontedTextViews. The caller's argument order must therefore match this list exactly, because
     * a swap still compiles but stores the wrong view in the field.
     */
    protected ActivityRemoteWorkRequestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedActionbar actionbar, FontedButton acceptButton, FontedButton declineButton, FontedButton cancelButton, ImageView statusIcon, ImageView avatarImage, FontedTextView titleText, FontedTextView dateText, FontedTextView statusText, FontedTextView reasonText, FontedTextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.cancelButton = cancelButton;
        this.statusIcon = statusIcon;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.reasonText = reasonText;
        this.durationText = durationText;
    }

    /**
     * All three setters accept null, so a subclass's binding code has to cope with any of these
     * variables being unset.
     */
    public abstract void setViewModel(@Nullable RemoteWorkRequestDetailsView viewModel);

    public abstract void setRemoteWorkRequest(@Nullable RemoteWorkRequest remoteWorkRequest);

    public abstract void setRemoteWorkService(@Nullable TranslationService remoteWorkService);
}
