/*
 * Holds the views of the user selection screen and the SelectUsersView bound to it. These include
 * one RecyclerView for all users and another for the chosen ones, a count label, an empty-state
 * view, dividers, a done button and a progress bar. A subclass passes the eleven views to the
 * protected constructor and implements setView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.selectUsers.SelectUsersView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class SelectUsersBinding extends ViewDataBinding {

    @Bindable
    protected SelectUsersView mView;

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FontedButton doneButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout selectionLayout;

    @NonNull
    public final RecyclerView usersList;

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final RecyclerView selectedList;

    @NonNull
    public final FontedTextView countText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View vDivider;

    /**
     * ViewDataBinding takes the first three arguments. The views are then copied in order.
     * usersList and selectedList are both RecyclerView, and topDivider and vDivider are both View,
     * so swapping either pair compiles but sends items or layout to the wrong list or divider.
     */
    protected SelectUsersBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedActionbar actionbar,
                                 ProgressBar progressBar, FontedButton doneButton, ConstraintLayout rootLayout,
                                 LinearLayout selectionLayout, RecyclerView usersList, RelativeLayout emptyView,
                                 RecyclerView selectedList, FontedTextView countText, View topDivider, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.progressBar = progressBar;
        this.doneButton = doneButton;
        this.rootLayout = rootLayout;
        this.selectionLayout = selectionLayout;
        this.usersList = usersList;
        this.emptyView = emptyView;
        this.selectedList = selectedList;
        this.countText = countText;
        this.topDivider = topDivider;
        this.vDivider = vDivider;
    }

    /**
     * The concrete subclass implements this. The annotation allows null.
     */
    public abstract void setView(@Nullable SelectUsersView view);

}
