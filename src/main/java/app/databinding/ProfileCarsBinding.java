/*
 * Holds the views of a car list screen, namely a RecyclerView, a SwipeRefreshLayout, a progress
 * bar, an add button, a content layout and an action bar, plus one bindable ProfileCarsView. The
 * protected constructor stores each view in a final public field. The variable is set through the
 * abstract setViewModel, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.profileCars.ProfileCarsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;

public abstract class ProfileCarsBinding extends ViewDataBinding {

    @Bindable
    protected ProfileCarsView viewModel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FontedButton addButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Shows no rows until an adapter and a layout manager are attached.
     */
    @NonNull
    public final RecyclerView carsList;

    /**
     * A SwipeRefreshLayout keeps showing its refresh indicator until setRefreshing(false) is
     * called, so code that reacts to a pull must clear it when loading ends.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final FontedActionbar actionbar;

    protected ProfileCarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, FontedButton addButton, ConstraintLayout contentLayout,
        RecyclerView carsList, SwipeRefreshLayout refreshLayout, FontedActionbar actionbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.addButton = addButton;
        this.contentLayout = contentLayout;
        this.carsList = carsList;
        this.refreshLayout = refreshLayout;
        this.actionbar = actionbar;
    }

    /**
     * Abstract; null is accepted, as the annotation states.
     */
    public abstract void setViewModel(@Nullable ProfileCarsView viewModel);
}
