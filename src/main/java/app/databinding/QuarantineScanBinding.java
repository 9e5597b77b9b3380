/*
 * Binds a quarantine scan screen's views without any data. The public constructor maps the
 * inflated tree into a seventeen-slot array, and the private constructor passes slots 1 to 16 to
 * the parent binding, keeps slot 0 as the root layout, then schedules a bind. No variable or
 * observable field is bound, so executeBindings only clears the dirty flag that invalidateAll or
 * the initial value set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class QuarantineScanBinding extends ActionScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set at construction so hasPendingBindings is true until the first bind runs.
     */
    private long dirtyFlags = -1;

    private QuarantineScanBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FontedActionbar) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[12], (FontedTextView) bindings[5]
                , (Button) bindings[14], (ScrollView) bindings[15], (TextView) bindings[16], (ImageView) bindings[10], (ConstraintLayout) bindings[9]
                , (ImageView) bindings[11], (FontedTextView) bindings[13], (ConstraintLayout) bindings[3], (FontedButton) bindings[8]
                , (FontedTextView) bindings[4], (FontedTextView) bindings[7], (FontedTextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag after it is taken from slot 0; setRootTag then associates
        // this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pending bind only resets the flags to 0, after which
        // hasPendingBindings returns false until invalidateAll sets them to 1 again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewsWithIds.put(R.id.actionBarLayout, 1);
        viewsWithIds.put(R.id.backgroundRectangle, 2);
        viewsWithIds.put(R.id.statusBar, 3);
        viewsWithIds.put(R.id.statusLabel, 4);
        viewsWithIds.put(R.id.currentStatus, 5);
        viewsWithIds.put(R.id.tvQuarantineInfo, 6);
        viewsWithIds.put(R.id.tvQuarantineDate, 7);
        viewsWithIds.put(R.id.statusButton, 8);
        viewsWithIds.put(R.id.scanningArea, 9);
        viewsWithIds.put(R.id.scanningAnimationCircle, 10);
        viewsWithIds.put(R.id.scanningButton, 11);
        viewsWithIds.put(R.id.blueSign, 12);
        viewsWithIds.put(R.id.scanningLabel, 13);
        viewsWithIds.put(R.id.endQuarantineDebugBtn, 14);
        viewsWithIds.put(R.id.scannedDevicesDebugLay, 15);
        viewsWithIds.put(R.id.scannedDevicesDebugTxt, 16);
    }

    public QuarantineScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one more than the highest slot, 16, mapped in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
}
