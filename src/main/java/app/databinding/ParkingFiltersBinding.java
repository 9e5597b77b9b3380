package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.belretec.floor.activities.reservationParkingFilters.ReservationParkingFiltersView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

/**
 * Base binding for the parking reservation filters screen: an action bar, one button, two
 * constraint layouts and six text views.
 */
public abstract class ParkingFiltersBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Accepts null. Subclasses store the value in viewModel.
     */
    public abstract void setViewModel(@Nullable ReservationParkingFiltersView ViewModel);

    @NonNull
    public final FontedActionbar actionbar;
    @NonNull
    public final FontedButton button;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ConstraintLayout layout1;
    @NonNull
    public final FontedTextView textView1;
    @NonNull
    public final FontedTextView textView2;
    @NonNull
    public final FontedTextView textView3;
    @NonNull
    public final FontedTextView textView4;
    @NonNull
    public final FontedTextView textView5;
    @NonNull
    public final FontedTextView textView6;
    @Bindable
    protected ReservationParkingFiltersView viewModel;
    /**
     * layout and layout1 share a type, and so do textView1 to textView6. Argument order alone
     * decides which view goes where, and a swap compiles without error.
     */
    protected ParkingFiltersBinding(Object bindingComponent, View root, int localFieldId
        , FontedActionbar actionbar
        , FontedButton button
        , ConstraintLayout layout
        , ConstraintLayout layout1
        , FontedTextView textView1
        , FontedTextView textView2
        , FontedTextView textView3
        , FontedTextView textView4
        , FontedTextView textView5
        , FontedTextView textView6
    ) {
        super(bindingComponent, root, localFieldId);
        this.actionbar = actionbar;
        this.button = button;
        this.layout = layout;
        this.layout1 = layout1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

}
