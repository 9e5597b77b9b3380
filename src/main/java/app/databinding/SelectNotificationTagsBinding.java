/*
 * Binds a notification tag selection screen: a search bar, a RecyclerView, a noResultsLayout with
 * emptyText, a ProgressBar named bar, a button and a root layout. A SelectNotificationTagsView
 * presenter is its bindable variable. The seven final view fields are set once by the protected
 * constructor. setPresenter, implemented by a subclass, is the public way to change the presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsView;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.ZoniferoSearchbar;

public abstract class SelectNotificationTagsBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar bar;

    @NonNull
    public final FontedButton button;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout noResultsLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ZoniferoSearchbar searchbar;

    @NonNull
    public final FontedTextView emptyText;

    /**
     * The bindable presenter. Code outside this package cannot assign it except through
     * setPresenter.
     */
    @Bindable
    protected SelectNotificationTagsView presenter;

    /**
     * Each of the seven views is stored in the same-named field in declared order. The three
     * superclass arguments are passed on first.
     */
    protected SelectNotificationTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar bar, FontedButton button, ConstraintLayout rootLayout,
            LinearLayout noResultsLayout, RecyclerView recyclerView, ZoniferoSearchbar searchbar,
            FontedTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.button = button;
        this.rootLayout = rootLayout;
        this.noResultsLayout = noResultsLayout;
        this.recyclerView = recyclerView;
        this.searchbar = searchbar;
        this.emptyText = emptyText;
    }

    /**
     * Null is accepted, which clears the presenter.
     */
    public abstract void setPresenter(@Nullable SelectNotificationTagsView presenter);

}
