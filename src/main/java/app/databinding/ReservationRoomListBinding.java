/*
 * Declares the views of a reservation list screen, with content and empty-state layouts, a
 * progress bar and a recycler, plus the bindable ReservationPoiListView. The constructor stores
 * every view in a final field, and setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.reservationRoomList.ReservationPoiListView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

public abstract class ReservationRoomListBinding extends ViewDataBinding {

    @Bindable
    protected ReservationPoiListView viewModel;

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout layoutEmpty;

    /**
     * layoutContent and layoutEmpty are both ConstraintLayout, so swapping those arguments
     * compiles but assigns each field the other layout.
     */
    protected ReservationRoomListBinding(Object bindingComponent, View root, int _localFieldCount, FontedActionbar actionBar, ConstraintLayout layoutContent, ImageView imageView, ConstraintLayout layoutEmpty, ProgressBar progressBar, RecyclerView recyclerView, FontedTextView emptyText) {

        super(bindingComponent, root, _localFieldCount);

        this.actionBar = actionBar;

        this.layoutContent = layoutContent;

        this.imageView = imageView;

        this.layoutEmpty = layoutEmpty;

        this.progressBar = progressBar;

        this.recyclerView = recyclerView;

        this.emptyText = emptyText;

    }

    /**
     * Declared after the constructor, yet final, so the constructor must assign it exactly once.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FontedTextView emptyText;


    public abstract void setViewModel(@Nullable ReservationPoiListView ViewModel);

}
