/*
 * Holds the views of the vehicle sharing list screen and the VehicleSharingView bound to it. These
 * include the list, a progress bar, an empty-text label and a layout shown when no vehicles were
 * received. A subclass fills them through the protected constructor and implements setView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.vehicleSharing.VehicleSharingView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

public abstract class VehicleSharingBinding extends ViewDataBinding {

    @Bindable
    protected VehicleSharingView mView;

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout noVehiclesReceivedLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final FontedTextView emptyText;

    /**
     * ViewDataBinding receives the three leading arguments. The six views are stored in the order
     * given.
     */
    protected VehicleSharingBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , FontedActionbar actionbar
            , ConstraintLayout rootLayout
            , LinearLayout noVehiclesReceivedLayout
            , ProgressBar progressBar
            , RecyclerView list
            , FontedTextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.rootLayout = rootLayout;
        this.noVehiclesReceivedLayout = noVehiclesReceivedLayout;
        this.progressBar = progressBar;
        this.list = list;
        this.emptyText = emptyText;
    }

    /**
     * Implemented by the concrete subclass. The annotation allows null.
     */
    public abstract void setView(@Nullable VehicleSharingView view);

}
