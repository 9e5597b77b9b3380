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

/**
 * Holds the views of the conference details screen, six buttons and an included header. Subclasses
 * implement the binding of the details object.
 */
public abstract class PeopleConferenceDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final FontedButton btnFirst;

    @NonNull
    public final FontedButton btnSecond;

    @NonNull
    public final FontedButton btnThird;

    @NonNull
    public final FontedButton btnFourth;

    @NonNull
    public final FontedButton btnFifth;

    @NonNull
    public final FontedButton btnSixth;

    @NonNull
    public final ConstraintLayout buttonsLayout;

    /**
     * This is a nested binding, not a view. Reach the header's views through its own fields.
     */
    @NonNull
    public final ProfileItemBinding headerInclude;

    @NonNull
    public final FontedTextView titleText;

    /**
     * Written by subclasses in setConferenceDetails. It stays null until a value is given.
     */
    @Bindable
    protected PeopleDetailsView mConferenceDetails;

    protected PeopleConferenceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             FontedActionbar actionbar, FontedButton btnFirst, FontedButton btnSecond, FontedButton btnThird,
                                             FontedButton btnFourth, FontedButton btnFifth, FontedButton btnSixth, ConstraintLayout buttonsLayout,
                                             ProfileItemBinding headerInclude, FontedTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;
        this.btnFifth = btnFifth;
        this.btnSixth = btnSixth;
        this.buttonsLayout = buttonsLayout;
        this.headerInclude = headerInclude;
        this.titleText = titleText;
    }

    /**
     * Accepts null. Subclasses decide what the screen shows when no details are bound.
     */
    public abstract void setConferenceDetails(@Nullable PeopleDetailsView conferenceDetails);

}
