/*
 * Hooks a ConstraintLayout, two LinearLayouts and a FontedActionbar into CardSettingsBinding and
 * keeps the view model and loading flag given through setVariable. The constructor maps the views,
 * clears a tag and calls invalidateAll to schedule a rebind. executeBindings only resets
 * mDirtyFlags, so no stored value reaches a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.officeapp.belretec.R;

public class BleSettingsBinding extends CardSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the bindings-array index that the private constructor casts; index 0, the
        // ConstraintLayout, is found by its layout tag instead of by id.
        sViewsWithIds.put(R.id.bleLayInfo, 1);
        sViewsWithIds.put(R.id.actionBarLayout, 2);
        sViewsWithIds.put(R.id.settings_container, 3);
    }

    public BleSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BleSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontedActionbar) bindings[2]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            );
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits; 0x4 is nonzero, so hasPendingBindings
                // stays true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 sets the view model and 11 the loading flag; other ids change nothing and return
        // false.
        if (37 == variableId) {
            setViewModel((DummyCardSettingsView) variable);
        }
        else if (11 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DummyCardSettingsView ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    public void setLoading(@Nullable Boolean Loading) {
        // The value, null included, is kept in enabled without unboxing.
        this.enabled = Loading;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // -1 marks every binding as dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
