/*
 * Binds a layout holding an action bar and an image view to a QrCodeView variable, on top of
 * ToolbarMenuItemBinding. setMenuItem only stores the value, and executeBindings only clears the
 * dirty flags, so this class drives no view content from the variable. invalidateAll in the
 * constructor still schedules one pass that does nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedActionbar;
import com.belretec.officeapp.belretec.R;

public class QrCodeBinding extends ToolbarMenuItemBinding  {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionBarLayout, 1);
        sViewsWithIds.put(R.id.ivQr, 2);
    }

    /**
     * Slot 0 is the root container, found by tag. Slots 1 and 2 are the action bar and the image,
     * taken from sViewsWithIds.
     */
    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FontedActionbar) bindings[1], (ConstraintLayout) bindings[0],
                (ImageView) bindings[2]);
        this.container.setTag(null);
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
        // Variable id 37 is cast to QrCodeView, so a value of any other type throws a
        // ClassCastException here.
        if (37 == variableId) {
            setMenuItem((qrcode.QrCodeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable qrcode.QrCodeView QrCodeView) {
        // Stores the value only. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mMenuItem = QrCodeView;
    }

    @Override
    protected void executeBindings() {
        // Clearing all flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public QrCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
