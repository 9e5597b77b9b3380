/*
 * Binds the HID settings screen layout to its views. The public constructor walks the inflated
 * tree once and collects the root and four id-tagged views into a five-slot array, which the
 * superclass receives as typed fields. A view model and a Boolean can be passed in through
 * setVariable, but no binding expression reads them, so each binding pass only clears the dirty
 * flags and leaves the views as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.hidSettings.HidSettingsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.officeapp.belretec.R;

public class ActivityHidSettingsBindingImpl extends ActivityHidSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved
        // for the root, so these ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bleLayInfo, 1);
        sViewsWithIds.put(R.id.actionBarLayout, 2);
        sViewsWithIds.put(R.id.settings_container, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }

    /**
     * Starts with all bits set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityHidSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private ActivityHidSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontedActionbar) bindings[2]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            );
        // Clears the tag on cardLayout after mapBindings has read it; setRootTag then links the
        // root view to this binding.
        this.cardLayout.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to zero.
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
        // Id 37 must be a HidSettingsView and id 11 a Boolean, or the cast throws
        // ClassCastException; null passes through, and any other id returns false.
        if (37 == variableId) {
            setViewModel((HidSettingsView) variable);
        }
        else if (11 == variableId) {
            setBleEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HidSettingsView ViewModel) {
        // Stores the reference only; it neither sets a dirty bit nor calls requestRebind.
        this.viewModel = ViewModel;
    }

    public void setBleEnabled(@Nullable Boolean BleEnabled) {
        this.isEnabled = BleEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

}
