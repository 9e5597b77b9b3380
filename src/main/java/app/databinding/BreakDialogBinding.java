/*
 * Binds the break dialog layout to its views. The constructor walks the inflated tree once and
 * collects the root and twelve id-tagged views into a thirteen-slot array. The twelve views are
 * cast to their widget types and handed to the superclass, while the root LinearLayout is kept in
 * a field here. There are no variables or observed fields, so a binding pass only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class BreakDialogBinding extends AccountSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 12 follow the id order here, but the superclass arguments below pick them out
        // of order; for example, bindings[12] (R.id.bar) is passed first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_foreground, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.tv_duration, 4);
        sViewsWithIds.put(R.id.layout_button, 5);
        sViewsWithIds.put(R.id.btn_accept, 6);
        sViewsWithIds.put(R.id.btn_reject, 7);
        sViewsWithIds.put(R.id.btn_break30, 8);
        sViewsWithIds.put(R.id.btn_break60, 9);
        sViewsWithIds.put(R.id.btn_reject_break, 10);
        sViewsWithIds.put(R.id.btn_exit, 11);
        sViewsWithIds.put(R.id.bar, 12);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public BreakDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root at slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }

    private BreakDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[12]
            , (FontedButton) bindings[6]
            , (FontedButton) bindings[8]
            , (FontedButton) bindings[9]
            , (FontedButton) bindings[11]
            , (FontedButton) bindings[7]
            , (FontedButton) bindings[10]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (FontedTextView) bindings[4]
            , (FontedTextView) bindings[3]
            , (FontedTextView) bindings[2]
            );
        // mapBindings places the root in slot 0, so this cast relies on the layout's root being a
        // LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and schedules a pass; executeBindings then resets the
                // flags to zero.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reports false and causes no rebind.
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
