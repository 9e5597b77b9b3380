/*
 * Abstract data-binding base for a parking reservation filter screen with a bindable
 * ReservationParkingFiltersView. It holds an action bar, a done button, a content container, a
 * toolbar layout, a date field, from and to time fields, and their labels. The generated subclass
 * implements setViewModel and passes the ten views in constructor order.
 */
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

public abstract class ParkingFiltersBinding extends androidx.databinding.ViewDataBinding {

    public abstract void setViewModel(@Nullable ReservationParkingFiltersView ViewModel);

    @NonNull
    public final FontedActionbar actionbar;
    @NonNull
    public final FontedButton btnDone;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final FontedTextView etDate;
    /**
     * etTimeTo comes before etTimeFrom here and in the constructor, so a subclass must pass them
     * in that order or the two time fields swap silently.
     */
    @NonNull
    public final FontedTextView etTimeTo;
    @NonNull
    public final FontedTextView etTimeFrom;
    @NonNull
    public final FontedTextView tvTo;
    @NonNull
    public final FontedTextView tvTitleDate;
    @NonNull
    public final FontedTextView tvTitleTime;
    @Bindable
    protected ReservationParkingFiltersView viewModel;
    /**
     * Six of these arguments share the FontedTextView type and two share ConstraintLayout. The
     * compiler cannot catch a reordering within either group.
     */
    protected ParkingFiltersBinding(Object bindingComponent, View root, int localFieldId
        , FontedActionbar actionbar
        , FontedButton btnDone
        , ConstraintLayout container
        , ConstraintLayout toolbarLayout
        , FontedTextView etDate
        , FontedTextView etTimeTo
        , FontedTextView etTimeFrom
        , FontedTextView tvTo
        , FontedTextView tvTitleDate
        , FontedTextView tvTitleTime
    ) {
        super(bindingComponent, root, localFieldId);
        this.actionbar = actionbar;
        this.btnDone = btnDone;
        this.container = container;
        this.toolbarLayout = toolbarLayout;
        this.etDate = etDate;
        this.etTimeTo = etTimeTo;
        this.etTimeFrom = etTimeFrom;
        this.tvTo = tvTo;
        this.tvTitleDate = tvTitleDate;
        this.tvTitleTime = tvTitleTime;
    }

}
