/*
 * Abstract data-binding base for an agenda list with an action bar, empty-state text and
 * container, recycler view and swipe-refresh layout, plus a bindable AgendaView. The generated
 * subclass passes the views to the constructor in declaration order and implements setViewModel,
 * which is how callers attach the model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.conference.agenda.AgendaView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

public abstract class AgendaBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The subclass implementation decides how the model is applied to the views; the annotation
     * allows a null argument.
     */
    public abstract void setViewModel(@Nullable AgendaView ViewModel);

    @NonNull
    public final FontedActionbar actionbar;
    @NonNull
    public final FontedTextView emptyText;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @Bindable
    protected AgendaView viewModel;
    protected AgendaBinding(Object bindingComponent, View root, int localFieldId
        , FontedActionbar actionbar
        , FontedTextView emptyText
        , LinearLayout emptyView
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldId);
        this.actionbar = actionbar;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
