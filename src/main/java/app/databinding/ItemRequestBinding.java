/*
 * Binds a request row layout holding a title, a time, accept and reject buttons and a progress bar
 * to the fields of ProgressButtonsBinding, and keeps its own reference to the RelativeLayout root.
 * Construction maps seven slots, casts six views and hands them up, stores slot 0 locally, then
 * marks the binding dirty and schedules a rebind. The dirty flags are guarded by the binding's
 * lock, and executeBindings only clears them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

public class ItemRequestBinding extends ProgressButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps layout view ids to their index in the bindings array
    static {
        // R here is the material library's resource class, so layout resolves there, while the
        // other ids name the app's R class in full.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.tv_title, 2);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.tv_time, 3);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.btn_accept, 4);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.btn_reject, 5);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.bar, 6);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemRequestBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    private ItemRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots go up in the order 6, 4, 5, 1, 3, 2; the two FontedButton and the two
        // FontedTextView casts share a type, so swapping their indexes compiles but wires the
        // wrong views.
        super(bindingComponent, root, 0, (android.widget.ProgressBar) bindings[6], (com.belretec.floor.views.FontedButton) bindings[4], (com.belretec.floor.views.FontedButton) bindings[5], (android.widget.LinearLayout) bindings[1], (com.belretec.floor.views.FontedTextView) bindings[3], (com.belretec.floor.views.FontedTextView) bindings[2]);

        // Slot 0 is the root itself, and it is kept here because the superclass call above does
        // not receive it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];

        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Comes last so every field above is set before the rebind it requests can read them.
        invalidateAll();

    }


    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 1L;

        }

        requestRebind();

    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        return variableSet;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    protected void executeBindings() {

        synchronized (this) {

            mDirtyFlags = 0;

        }

    }

}
