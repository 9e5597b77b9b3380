/*
 * Gives typed access to the views of the user-results screen and inflates
 * R.layout.fragment_user_results into a binding. These views are the header, icon, list, two
 * empty-state layouts, refresh layout and message. A concrete subclass holds the
 * UserResultsViewModel and UserResultsFragment, set through setViewModel and setFragment. The two
 * inflate overloads differ only in whether the DataBindingComponent is passed explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.testResults.userResults.UserResultsFragment;
import com.belretec.floor.activities.testResults.userResults.UserResultsViewModel;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class UserResultsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout noResultsReceivedLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout emptyState;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final FontedTextView messageView;
    @Bindable
    protected UserResultsViewModel mViewModel;
    @Bindable
    protected UserResultsFragment mFragment;

    protected UserResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout header, ImageView icon, ConstraintLayout noResultsReceivedLayout, RecyclerView recyclerView, ConstraintLayout emptyState, SwipeRefreshLayout refreshLayout, FontedTextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.icon = icon;
        this.noResultsReceivedLayout = noResultsReceivedLayout;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.refreshLayout = refreshLayout;
        this.messageView = messageView;
    }

    @NonNull
    public static UserResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes no parent, so the returned root view is detached; the caller must add it to a
        // container or return it as a fragment's view.
        return UserResultsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The explicit type argument fixes inflateInternal's generic result to UserResultsBinding
        // in place of a cast. A null root with attachToRoot false inflates without resolving
        // layout parameters against any container.
        return ViewDataBinding.<UserResultsBinding>inflateInternal(inflater, R.layout.fragment_user_results, null, false, component);
    }

    public abstract void setViewModel(@Nullable UserResultsViewModel viewModel);

    public abstract void setFragment(@Nullable UserResultsFragment fragment);
}
