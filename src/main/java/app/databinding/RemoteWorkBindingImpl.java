package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belretec.floor.activities.remoteWork.RemoteWorkView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.officeapp.belretec.R;

/**
 * Remote work screen. The action bar, tab layout and pager are looked up by id, and the view model
 * is only stored.
 */
public class RemoteWorkBindingImpl extends RemoteWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.actionBarLayout, 1);
        viewsWithIds.put(R.id.tabLayout, 2);
        viewsWithIds.put(R.id.pager, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public RemoteWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 4: the root ConstraintLayout at slot 0 plus the three tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private RemoteWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is action bar, pager, tabs, so the slots are passed as 1, 3, 2.
        super(bindingComponent, root, 0
            , (FontedActionbar) bindings[1]
            , (ViewPager2) bindings[3]
            , (TabLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate. Any nonzero value keeps hasPendingBindings true.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the view model's variable id; other ids return false.
        if (37 == variableId) {
            setViewModel((RemoteWorkView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteWorkView ViewModel) {
        // The view model is only stored. No view reads it here, so no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
