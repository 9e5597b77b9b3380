/*
 * Holds typed references to a QR screen's action bar, page pager and tab strip, along with its
 * view model. A concrete subclass passes the views to the constructor and implements the view
 * model setter; nothing here links the tab strip to the pager.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belretec.floor.activities.conference.qr.QrView;
import com.belretec.floor.views.FontedActionbar;

public abstract class QrBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Stores each view in a final field after the base class has recorded the component, the root
     * and the local field count.
     */
    protected QrBinding(Object bindingComponent, View root, int localFieldCount,
                        FontedActionbar actionBar,
                        ViewPager viewPager,
                        TabLayout tabLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    /**
     * Implemented by the concrete subclass; the parameter is nullable, so implementations must
     * handle a cleared model.
     */
    public abstract void setViewModel(@Nullable QrView viewModel);

    @Bindable
    protected QrView mViewModel;
}
