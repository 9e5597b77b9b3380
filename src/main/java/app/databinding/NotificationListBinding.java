/*
 * Holds typed references to the views of a notification list screen (clear button, side icons,
 * empty state, list, loading indicator and pull-to-refresh container) along with the view model
 * bound to them. A concrete subclass locates all ten views and passes them to the constructor in a
 * fixed order. The view model is set through the abstract setter and kept in a protected bindable
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.notificationList.NotificationListView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class NotificationListBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final FontedButton clearButton;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ConstraintLayout emptyLayout;
    /**
     * Typed as RelativeLayout, unlike the ConstraintLayout empty state, so any code that adjusts
     * its children must follow RelativeLayout rules.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final FontedTextView titleText;

    /**
     * Argument order must match the parameter list exactly. leftIcon and rightIcon are adjacent
     * ImageViews, so swapping them compiles without complaint but mirrors the icons on screen.
     */
    protected NotificationListBinding(Object bindingComponent, View root, int localFieldCount,
                                      FontedActionbar actionBar,
                                      FontedButton clearButton,
                                      ImageView leftIcon,
                                      ImageView rightIcon,
                                      ConstraintLayout emptyLayout,
                                      RelativeLayout contentLayout,
                                      RecyclerView recyclerView,
                                      ProgressBar progressBar,
                                      SwipeRefreshLayout swipeRefresh,
                                      FontedTextView titleText
    ) {
        // The base class is set up before any field is assigned, which Java requires for a
        // superclass constructor call.
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.clearButton = clearButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }

    /**
     * Implemented by the concrete subclass; the parameter is nullable, so implementations must
     * accept null.
     */
    public abstract void setViewModel(@Nullable NotificationListView viewModel);

    @Bindable
    protected NotificationListView mViewModel;
}
