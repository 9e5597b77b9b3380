/*
 * Holds typed references to the views of a delegations list screen (loading indicator, empty
 * state, list, footer and pull-to-refresh container) along with the view model bound to them. A
 * concrete subclass locates all ten views and passes them to the constructor in a fixed order. The
 * view model is set through the abstract setter and kept in a protected bindable field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.delegationsList.DelegationsListView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class DelegationsListBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FontedButton actionButton;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final FontedTextView titleText;

    /**
     * Argument order must match the parameter list exactly. emptyLayout, contentLayout and
     * footerLayout share the ConstraintLayout type, and actionBar and titleText are both custom
     * views, so swapping any two of them compiles without complaint but wires the wrong view to
     * the field.
     */
    protected DelegationsListBinding(Object bindingComponent, View root, int localFieldCount,
                                     FontedActionbar actionBar,
                                     ProgressBar progressBar,
                                     FontedButton actionButton,
                                     ConstraintLayout emptyLayout,
                                     ImageView imageView,
                                     ConstraintLayout contentLayout,
                                     RecyclerView recyclerView,
                                     ConstraintLayout footerLayout,
                                     SwipeRefreshLayout swipeRefresh,
                                     FontedTextView titleText
    ) {
        // The base class is set up before any field is assigned, which Java requires for a
        // superclass constructor call.
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.emptyLayout = emptyLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }

    /**
     * Implemented by the concrete subclass; the parameter is nullable, so implementations must
     * handle a cleared model.
     */
    public abstract void setViewModel(@Nullable DelegationsListView viewModel);

    @Bindable
    protected DelegationsListView mViewModel;
}
