/*
 * Binds an external-provider item layout to an ExternalSystemIntegration and shows the integrator
 * name in titleView. setIntegration stores the model, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes both bits under the lock. When either bit is
 * set, it reads getIntegratorName and writes the name through TextViewBindingAdapter. The
 * authorize and unauthorize buttons and the image are captured as fields but are not bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public class ExternalSystemIntegrationBinding extends ExternalProviderItemBinding  {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.image, 2);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.btn_authorize, 3);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.btn_unauthorize, 4);
    }

    private ExternalSystemIntegrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FontedButton) bindings[3], (FontedButton) bindings[4],
                (ConstraintLayout) bindings[0], (ImageView) bindings[2], (FontedTextView) bindings[1]);
        // Clears the binding tags on the two views found by tag.
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 27 is the only one accepted. Any other id returns false.
        if (27 == variableId) {
            setIntegration((com.belretec.floor.models.room.ExternalSystemIntegration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegration(@Nullable com.belretec.floor.models.room.ExternalSystemIntegration Integration) {
        this.mIntegration = Integration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belretec.floor.models.room.ExternalSystemIntegration integration = mIntegration;
        // Stays null when no integration is set, so a null integration passes null text to the
        // adapter.
        java.lang.String integrationIntegratorName = null;

        // Example: after construction the flags are 0x2, and after setIntegration they are 0x3.
        // Both values match the 0x3 mask, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (integration != null) {
                    // read integration.integratorName
                    integrationIntegratorName = integration.getIntegratorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the adapter rather than calling setText directly, because the adapter skips the
            // write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, integrationIntegratorName);
        }
    }

    public ExternalSystemIntegrationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and is kept separate from the setter's bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
