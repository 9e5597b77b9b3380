/*
 * Abstract data-binding base for a tabbed screen with an action bar, a ViewPager2 and a material
 * TabLayout, plus a bindable RemoteWorkView that is set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belretec.floor.activities.remoteWork.RemoteWorkView;
import com.belretec.floor.views.FontedActionbar;

public abstract class RemoteWorkBinding extends androidx.databinding.ViewDataBinding {

    public abstract void setViewModel(@Nullable RemoteWorkView ViewModel);

    @NonNull
    public final FontedActionbar actionbar;
    /**
     * The pager and the tab layout are stored separately, and nothing in this class links them, so
     * tab selection and page changes must be connected by the caller.
     */
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;
    @Bindable
    protected RemoteWorkView viewModel;
    protected RemoteWorkBinding(Object bindingComponent, View root, int localFieldId
        , FontedActionbar actionbar
        , ViewPager2 pager
        , TabLayout tabLayout
    ) {
        super(bindingComponent, root, localFieldId);
        this.actionbar = actionbar;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

}
