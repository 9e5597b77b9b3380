/*
 * Holds final references to an action bar, a progress bar and a RecyclerView of reservations, plus
 * one bindable view model whose abstract setter is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.parkingReservation.ParkingReservationView;
import com.belretec.floor.views.FontedActionbar;

public abstract class ParkingReservationBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Shows no rows until both an adapter and a layout manager are attached.
     */
    @NonNull
    public final RecyclerView reservationList;

    @Bindable
    protected ParkingReservationView viewModel;

    protected ParkingReservationBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedActionbar actionbar, ProgressBar progressBar, RecyclerView reservationList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.progressBar = progressBar;
        this.reservationList = reservationList;
    }

    /**
     * Nullable, so the view model can be cleared as well as set.
     */
    public abstract void setViewModel(@Nullable ParkingReservationView viewModel);
}
