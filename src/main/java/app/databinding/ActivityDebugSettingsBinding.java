package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import app.di.DebugView;
import com.google.android.material.textfield.TextInputEditText;

import com.belretec.officeapp.belretec.R;

/**
 * Debug settings screen: three inputs and two buttons, bound to the DebugView in viewModel.
 */
public class ActivityDebugSettingsBinding extends FormBinding {

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.leftButton, 1);
        viewIds.put(R.id.rightButton, 2);
        viewIds.put(R.id.firstInput, 3);
        viewIds.put(R.id.secondInput, 4);
        viewIds.put(R.id.thirdInput, 5);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDebugSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ActivityDebugSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (37 == variableId) {
            setViewModel((DebugView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DebugView viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
