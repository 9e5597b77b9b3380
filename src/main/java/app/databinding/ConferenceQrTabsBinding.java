/*
 * Binds the conference QR tab screen's layout to a QrBinding. The public constructor has
 * mapBindings gather the root LinearLayout, action bar, tab layout and pager into a four-slot
 * array. The private constructor casts each slot by index and passes three of them to the
 * superclass. A view model can be stored, but executeBindings only clears pendingFlags and writes
 * to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belretec.floor.activities.conference.qr.QrView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.officeapp.belretec.R;

public class ConferenceQrTabsBinding extends QrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.actionBarLayout, 1);
        viewIds.put(R.id.tabLayout, 2);
        viewIds.put(R.id.pager, 3);
    }

    /**
     * Starts at -1 so the binding counts as pending even before invalidateAll sets it to 2.
     */
    private long pendingFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    private ConferenceQrTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FontedActionbar) bindings[1],
                (ViewPager) bindings[3],
                (TabLayout) bindings[2]);
        // Slot 0 must be a LinearLayout; any other root type throws ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public ConferenceQrTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is accepted and any other id returns false; a value that is not a
        // QrView throws ClassCastException in the cast.
        if (37 == variableId) {
            setViewModel((QrView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QrView viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }
}
