/*
 * Holds the views of a request list screen (action bar, action button, root layout, TabLayout and
 * ViewPager) and a RequestListView presenter set through the abstract setPresenter. The five view
 * fields are final and assigned once in the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belretec.floor.activities.requestList.RequestListView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;

public abstract class RequestListBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final FontedButton actionButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A ViewPager gets its pages from an adapter. The TabLayout shows them as tabs only once the
     * two are linked, for example with tabLayout.setupWithViewPager(viewPager).
     */
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected RequestListView presenter;

    /**
     * Stores each view in the field of the same name, in declared order.
     */
    protected RequestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FontedActionbar actionBar, FontedButton actionButton, ConstraintLayout rootLayout,
            TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Accepts null as well as a presenter.
     */
    public abstract void setPresenter(@Nullable RequestListView presenter);

}
