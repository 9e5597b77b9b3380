/*
 * Abstract data-binding base for a list screen with an action bar, progress bar, background
 * layout, empty-state layout, recycler view, swipe-refresh wrapper and title, plus a bindable
 * SurveyListView. A generated subclass passes the seven views into the constructor. The
 * constructor stores each one in a final public field, so callers reach the views directly without
 * looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.surveylist.SurveyListView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

public abstract class ActivitySurveyListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FontedActionbar actionbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout backgroundView;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final FontedTextView titleView;
    @Bindable
    protected SurveyListView viewModel;
    /**
     * The view arguments must arrive in this exact order because each is assigned to the field of
     * the same name. localFieldId and bindingComponent go unchanged to ViewDataBinding.
     */
    protected ActivitySurveyListBinding(Object bindingComponent, View root, int localFieldId
        , FontedActionbar actionbar
        , ProgressBar progressBar
        , ConstraintLayout backgroundView
        , LinearLayout emptyView
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , FontedTextView titleView
    ) {
        super(bindingComponent, root, localFieldId);
        this.actionbar = actionbar;
        this.progressBar = progressBar;
        this.backgroundView = backgroundView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleView = titleView;
    }
}
