/*
 * Wraps a reports list layout. The static inflate methods create the view tree and its binding
 * with no parent, and the constructor stores the located views, including a nested binding for the
 * empty-state layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.officeapp.belretec.R;

public abstract class ReportsListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    /**
     * A binding rather than a view: the empty state is its own bound layout, and its views are
     * reached through this object.
     */
    @NonNull
    public final ItemEmptyStateBinding emptyView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView reportsList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    protected ReportsListBinding(Object bindingComponent, View root, int localFieldCount,
                                 ConstraintLayout container,
                                 ItemEmptyStateBinding emptyView,
                                 ProgressBar progressBar,
                                 RecyclerView reportsList,
                                 SwipeRefreshLayout swipeRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.reportsList = reportsList;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static ReportsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and delegates to the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot set to false. The caller must add the returned
        // root to a container itself, and the layout parameters on the root are not resolved
        // against any parent.
        return ViewDataBinding.<ReportsListBinding>inflateInternal(
                inflater, R.layout.view_reports_list, null, false, component);
    }
}
