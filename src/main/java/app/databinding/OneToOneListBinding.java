/*
 * Declares the views of the one-to-one list screen, with an action bar, a button, a progress bar,
 * an empty state, a recycler and a swipe refresh, plus a bindable OneToOneListActivity as its
 * model. The constructor stores each view once in a final field, and setViewModel is left to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.conference.onetoone.list.OneToOneListActivity;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class OneToOneListBinding extends ViewDataBinding {

    /**
     * Holds the OneToOneListActivity itself rather than a separate view model class.
     */
    @Bindable
    protected OneToOneListActivity viewModel;

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final FontedButton button;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FontedTextView emptyText;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views arrive in a fixed positional order that every subclass call must follow.
     */
    protected OneToOneListBinding(Object bindingComponent, View root, int _localFieldCount, FontedActionbar actionBar, FontedButton button, ProgressBar progressBar, FontedTextView emptyText, LinearLayout emptyLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {

        super(bindingComponent, root, _localFieldCount);

        this.actionBar = actionBar;

        this.button = button;

        this.progressBar = progressBar;

        this.emptyText = emptyText;

        this.emptyLayout = emptyLayout;

        this.recyclerView = recyclerView;

        this.swipeRefresh = swipeRefresh;

    }

    /**
     * Declared after the constructor, yet final, so the constructor must assign it exactly once.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;


    public abstract void setViewModel(@Nullable OneToOneListActivity ViewModel);

}
