package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.conference.chatList.ChatListView;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.ZoniferoSearchbar;

/**
 * Conference chat list: a search bar over a refreshable conversation list, with an empty state and a progress bar.
 */
public abstract class ChatListBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView chatList;

    @NonNull
    public final ZoniferoSearchbar searchBar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final FontedTextView emptyText;

    @Bindable
    protected ChatListView viewModel;

    protected ChatListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CoordinatorLayout coordinator
            , LinearLayout emptyLayout
            , ProgressBar progressBar
            , RecyclerView chatList
            , ZoniferoSearchbar searchBar
            , SwipeRefreshLayout refreshLayout
            , FontedTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.chatList = chatList;
        this.searchBar = searchBar;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable ChatListView viewModel);
}
