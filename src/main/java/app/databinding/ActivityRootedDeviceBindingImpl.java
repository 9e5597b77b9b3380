/*
 * Binds a layout made of a constraint root, an image and two text views that has no bound
 * variables or expressions. Its binding passes therefore only track and clear a dirty flag. The
 * constructor maps the views, then invalidates so that one pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

public class ActivityRootedDeviceBindingImpl extends ActivityRootedDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // dirty flag
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // the root layout and slots 1 to 3 are these views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rooted_text, 1);
        sViewsWithIds.put(R.id.tv_rooted_desc, 2);
        sViewsWithIds.put(R.id.rooted_phone_image, 3);
    }

    private ActivityRootedDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Clears the root layout's tag once its view has been mapped.
        this.root.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityRootedDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags, and hasPendingBindings then
            // reports false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with a single bit. Any nonzero value keeps a pass pending
            // until executeBindings runs.
            dirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
