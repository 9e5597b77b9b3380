/*
 * Declares the abstract binding base for a people-details screen. It keeps final references to the
 * toolbar, six FontedButtons, a header layout, a nested ProfileItemBinding and a description text.
 * A concrete subclass passes those views through the constructor and implements
 * setConferenceDetails. That method supplies the PeopleDetailsView held in mConferenceDetails,
 * which the subclass's bindings read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class PeopleConferenceDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar toolbar;

    @NonNull
    public final FontedButton callButton;

    @NonNull
    public final FontedButton emailButton;

    @NonNull
    public final FontedButton chatButton;

    @NonNull
    public final FontedButton findMeButton;

    @NonNull
    public final FontedButton locationButton;

    @NonNull
    public final FontedButton actionsButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * This is a nested binding object rather than a view, so the header's own views and data are
     * reached through it.
     */
    @NonNull
    public final ProfileItemBinding userHeader;

    @NonNull
    public final FontedTextView descriptionText;

    /**
     * It is bindable and protected so that a subclass can assign it in setConferenceDetails and
     * read it when binding.
     */
    @Bindable
    protected PeopleDetailsView mConferenceDetails;

    protected PeopleConferenceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             FontedActionbar toolbar, FontedButton callButton, FontedButton emailButton, FontedButton chatButton,
                                             FontedButton findMeButton, FontedButton locationButton, FontedButton actionsButton, ConstraintLayout headerLayout,
                                             ProfileItemBinding userHeader, FontedTextView descriptionText) {
        // The base receives the binding component, root view and number of observable fields.
        // After that, each view reference is assigned once and never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.callButton = callButton;
        this.emailButton = emailButton;
        this.chatButton = chatButton;
        this.findMeButton = findMeButton;
        this.locationButton = locationButton;
        this.actionsButton = actionsButton;
        this.headerLayout = headerLayout;
        this.userHeader = userHeader;
        this.descriptionText = descriptionText;
    }

    public abstract void setConferenceDetails(@Nullable PeopleDetailsView conferenceDetails);

}
