/*
 * Gives typed access to the four views of the external systems list screen and a bindable
 * ExternalSystemsListView model. The constructor copies each view into a final field, and a
 * subclass implements the setter that stores the model.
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

import com.belretec.floor.views.FontedActionbar;

public abstract class ExternalSystemsListBinding extends ViewDataBinding {
    
    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected com.belretec.floor.activities.externalSystemsList.ExternalSystemsListView externalSystemsViewModel;

    /**
     * Each argument is stored as given, with no null checks, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ExternalSystemsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontedActionbar actionBar, ProgressBar progressBar, ConstraintLayout contentLayout,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
    /**
     * Accepts null, as its annotation allows; how the bound views react to the model is up to the
     * implementing subclass.
     */
    public abstract void setExternalSystemsViewModel(@Nullable com.belretec.floor.activities.externalSystemsList.ExternalSystemsListView externalSystemsViewModel);

}
