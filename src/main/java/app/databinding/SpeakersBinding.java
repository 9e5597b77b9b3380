/*
 * Holds the speakers screen's views and a bindable SpeakersView variable. The views are the action
 * bar, the title, the swipe-refresh list, the loading bar and the empty-state container. Each
 * field is final and is set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.conference.speakers.SpeakersView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

public abstract class SpeakersBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * A LinearLayout container; this class sets the visibility of neither it nor the list, so it
     * never switches between them itself.
     */
    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView speakerList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final FontedTextView titleText;

    @Bindable
    protected SpeakersView viewModel;

    /**
     * Each argument is assigned to the field of the same name, so the caller's argument order must
     * match this signature.
     */
    protected SpeakersBinding(Object bindingComponent, View root, int localFieldCount, FontedActionbar actionbar, ProgressBar loadingBar, LinearLayout emptyView, RecyclerView speakerList, SwipeRefreshLayout refreshLayout, FontedTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionbar = actionbar;
        this.loadingBar = loadingBar;
        this.emptyView = emptyView;
        this.speakerList = speakerList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }
}
