package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.conference.participants.ParticipantsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

/**
 * Base for the participants screen: a list with pull-to-refresh, a filter switch, a count header
 * and an empty-state group. The bindable ParticipantsView is handled by subclasses.
 */
public abstract class ParticipantsBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected ParticipantsView viewModel;

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final FontedTextView countText;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final FontedTextView emptyText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView participantsList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwitchCompat filterSwitch;

    /**
     * Signature order differs from field order. countText and emptyText share a type, so swapping
     * them compiles but shows the count where the empty message belongs.
     */
    protected ParticipantsBinding(Object bindingComponent, View root, int bindingLocalFieldCount, FontedActionbar actionBar, ProgressBar progressBar, Group emptyGroup, LinearLayout headerLayout, RecyclerView participantsList, SwipeRefreshLayout refreshLayout, SwitchCompat filterSwitch, FontedTextView countText, FontedTextView emptyText) {
        super(bindingComponent, root, bindingLocalFieldCount);
        this.actionBar = actionBar;
        this.progressBar = progressBar;
        this.emptyGroup = emptyGroup;
        this.headerLayout = headerLayout;
        this.participantsList = participantsList;
        this.refreshLayout = refreshLayout;
        this.filterSwitch = filterSwitch;
        this.countText = countText;
        this.emptyText = emptyText;
    }
}
