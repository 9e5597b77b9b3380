/*
 * Groups the widgets of a selection screen with a UserResultsView view model that a subclass
 * stores through setViewModel. The widgets are an action bar, one button, three constraint
 * layouts, a custom Picker, a Spinner and two labels. Every widget field is final and filled once
 * by the protected constructor, so the set of views cannot change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.userresults.UserResultsView;

import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.Picker;

public abstract class PickerBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final FontedButton button;

    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final ConstraintLayout layoutTwo;

    @NonNull
    public final ConstraintLayout layoutThree;

    @NonNull
    public final Picker picker;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final FontedTextView labelOne;

    @NonNull
    public final FontedTextView labelTwo;

    /**
     * Bindable view model. It stays in this protected field and changes from outside the package
     * only through setViewModel.
     */
    @Bindable
    protected UserResultsView viewModel;

    /**
     * The three ConstraintLayouts and the two FontedTextViews share types, so they must be passed
     * in declared order to land in the right fields. A swap compiles without error.
     */
    protected PickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FontedActionbar actionBar, FontedButton button, ConstraintLayout layoutOne,
            ConstraintLayout layoutTwo, ConstraintLayout layoutThree, Picker picker,
            Spinner spinner, FontedTextView labelOne, FontedTextView labelTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.button = button;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.picker = picker;
        this.spinner = spinner;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    /**
     * A null view model is accepted.
     */
    public abstract void setViewModel(@Nullable UserResultsView viewModel);

}
