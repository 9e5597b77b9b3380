/*
 * Stores the participants layout's views and a bindable ParticipantsView for a generated subclass.
 * The subclass passes nine views to the constructor, each lands in its same-named final field, and
 * setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.conference.participants.ParticipantsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

/**
 * Conference participants: a switch to show only logged-in users, a refreshable list, an empty state and a progress bar.
 */
public abstract class ParticipantsBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references at
     * once.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RecyclerView participantsList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwitchCompat filterSwitch;

    @NonNull
    public final FontedTextView emptyText;

    @NonNull
    public final FontedTextView countText;

    @Bindable
    protected ParticipantsView mViewModel;

    /**
     * emptyText and countText are the only two parameters of the same type, so swapping them would
     * compile and show each other's text.
     */
    protected ParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedActionbar actionBar
            , ProgressBar progressBar
            , Group emptyGroup
            , LinearLayout headerLayout
            , RecyclerView participantsList
            , SwipeRefreshLayout refreshLayout
            , SwitchCompat filterSwitch
            , FontedTextView emptyText
            , FontedTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.progressBar = progressBar;
        this.emptyGroup = emptyGroup;
        this.headerLayout = headerLayout;
        this.participantsList = participantsList;
        this.refreshLayout = refreshLayout;
        this.filterSwitch = filterSwitch;
        this.emptyText = emptyText;
        this.countText = countText;
    }

    public abstract void setViewModel(@Nullable ParticipantsView viewModel);
}
