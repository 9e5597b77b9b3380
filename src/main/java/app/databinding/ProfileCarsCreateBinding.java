/*
 * Holds the views of the form for creating a car in the profile, along with the
 * ProfileCarsCreateView bound to it. The views include name and plate inputs, a type selector, a
 * brand spinner, a photo area, the submit and cancel buttons and a progress bar. A subclass
 * supplies the fourteen views through the protected constructor and implements setView. Screen
 * code reads the public final fields to collect input and to toggle the progress bar.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.FontedTitledEditText;
import com.belretec.floor.views.ReusableSegmentedButton;

public abstract class ProfileCarsCreateBinding extends ViewDataBinding {

    @Bindable
    protected ProfileCarsCreateView mView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FontedButton submitButton;

    @NonNull
    public final FontedButton cancelButton;

    @NonNull
    public final ConstraintLayout photoLayout;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final FontedTitledEditText nameInput;

    @NonNull
    public final FontedTitledEditText plateInput;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final View divider;

    @NonNull
    public final ReusableSegmentedButton typeSelector;

    @NonNull
    public final Spinner brandSpinner;

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final FontedTextView subtitleText;

    /**
     * ViewDataBinding receives the first three arguments. The fourteen views are stored field by
     * field in this order. Several share a type, such as two FontedButton, two ConstraintLayout,
     * two FontedTitledEditText and two FontedTextView. A swapped pair among these would compile
     * but would attach submit and cancel, or name and plate, to the wrong views.
     */
    protected ProfileCarsCreateBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ProgressBar progressBar
            , FontedButton submitButton
            , FontedButton cancelButton
            , ConstraintLayout photoLayout
            , ConstraintLayout formLayout
            , FontedTitledEditText nameInput
            , FontedTitledEditText plateInput
            , ImageView photo
            , View divider
            , ReusableSegmentedButton typeSelector
            , Spinner brandSpinner
            , FontedActionbar actionbar
            , FontedTextView titleText
            , FontedTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.photoLayout = photoLayout;
        this.formLayout = formLayout;
        this.nameInput = nameInput;
        this.plateInput = plateInput;
        this.photo = photo;
        this.divider = divider;
        this.typeSelector = typeSelector;
        this.brandSpinner = brandSpinner;
        this.actionbar = actionbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implemented by the concrete subclass. A null view is accepted.
     */
    public abstract void setView(@Nullable ProfileCarsCreateView view);

}
