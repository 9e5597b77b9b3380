package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.agendaFilterActivity.AgendaFilterView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

/**
 * Agenda filter screen: one switch, title and list for event tracks and one for rooms, and an apply button.
 */
public abstract class ActivityAgendaFilterBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final FontedButton applyButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group groupFirst;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Group groupSecond;

    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final SwitchCompat switchFirst;

    @NonNull
    public final SwitchCompat switchSecond;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final FontedTextView tvFirst;

    @NonNull
    public final FontedTextView tvSecond;

    @Bindable
    protected AgendaFilterView mViewModel;

    protected ActivityAgendaFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedActionbar actionBar
            , Barrier barrier
            , FontedButton applyButton
            , ConstraintLayout rootLayout
            , Group groupFirst
            , Guideline guideline
            , Group groupSecond
            , RecyclerView recyclerFirst
            , SwitchCompat switchFirst
            , SwitchCompat switchSecond
            , RecyclerView recyclerSecond
            , FontedTextView tvFirst
            , FontedTextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.barrier = barrier;
        this.applyButton = applyButton;
        this.rootLayout = rootLayout;
        this.groupFirst = groupFirst;
        this.guideline = guideline;
        this.groupSecond = groupSecond;
        this.recyclerFirst = recyclerFirst;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.recyclerSecond = recyclerSecond;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    public abstract void setView(@Nullable AgendaFilterView viewModel);
}
