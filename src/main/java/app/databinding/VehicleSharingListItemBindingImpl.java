package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.belretec.floor.models.VehicleSharingListItem;
import com.belretec.floor.views.FontedTextView;

import com.belretec.officeapp.belretec.R;

/**
 * One shared vehicle: its icon, name, plate number and driver.
 */
public class VehicleSharingListItemBindingImpl extends ItemVehicleSharingVehicleBinding {

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.vehicleName, 2);
        viewIds.put(R.id.plateNumber, 3);
        viewIds.put(R.id.driverName, 4);
    }

    private long dirtyFlags = -1L;

    public VehicleSharingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private VehicleSharingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (FontedTextView) bindings[2]
                , (FontedTextView) bindings[3]
                , (FontedTextView) bindings[4]
        );
        this.container.setTag(null);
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
        if (16 == variableId) {
            setItem((VehicleSharingListItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable VehicleSharingListItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The adapter fills the other texts; the binding shows the vehicle's name.
        if ((flags & 0x3L) != 0) {
            VehicleSharingListItem item = this.item;
            TextViewBindingAdapter.setText(this.vehicleName, item != null ? item.getName() : null);
        }
    }
}
