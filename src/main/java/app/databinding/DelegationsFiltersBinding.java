/*
 * Abstract base binding that holds the action bar and frame layout of the delegation filters
 * screen, plus a bindable DelegationsFiltersView; a subclass passes the views in through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.delegationsFilters.DelegationsFiltersView;

public abstract class DelegationsFiltersBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.belretec.floor.views.FontedActionbar actionBar;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    // variables
    @Bindable
    protected DelegationsFiltersView mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
     * fields.
     */
    protected DelegationsFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belretec.floor.views.FontedActionbar actionBar
        , android.widget.FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.frameLayout = frameLayout;
    }

}
