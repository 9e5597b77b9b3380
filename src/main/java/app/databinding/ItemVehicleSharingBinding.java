/*
 * Binds a vehicle sharing list row so that its subtitleText shows the coupon of the bound
 * VehicleSharingListItem. setItem or setVariable stores the item and sets a dirty bit, then asks
 * for a rebind. executeBindings later reads and clears mDirtyFlags under a lock. It writes the
 * coupon text only if bit 0 or bit 1 is set. invalidateAll sets bit 1, which forces a full
 * refresh, and the constructor calls it so the first pass always writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.models.VehicleSharingListItem;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ItemVehicleSharingBinding extends VehicleSharingCouponItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only ivIcon and tvClick are found by id, in slots 2 and
        // 3. Slots 0 and 1 are passed to the superclass as the ConstraintLayout and a
        // FontedTextView.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvClick, 3);
    }
    // bit 0: mItem changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * The bindings array has 4 slots, numbered 0 to 3, to match the indexes cast in the private
     * constructor.
     */
    public ItemVehicleSharingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVehicleSharingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (FontedTextView) bindings[3]
            , (FontedTextView) bindings[1]
        );
        // The tags on container and subtitleText are cleared, and setRootTag ties the root view to
        // this binding.
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the initial -1 with 2, or bit 1 only. That guarantees the first
        // executeBindings passes the 0x3 mask even if setItem is never called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setItem call during the pass
        // therefore sets a fresh bit and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String couponItemCoupon = null;
        // mItem is read once; a later change waits for the next pass.
        com.belretec.floor.models.VehicleSharingListItem couponItemItem = mItem;

        // The mask 0x3 covers both bits. For example, flags of 1 (item changed) give 1 & 3 = 1,
        // and flags of 2 (full rebind) give 2 & 3 = 2. Both are non-zero, so in either case the
        // coupon is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null mItem leaves couponItemCoupon null, and null is what setText receives.
            if (couponItemItem != null) {
                couponItemCoupon = couponItemItem.getCoupon();
            }
        }
        // This test repeats the previous one, so the text is written exactly when the coupon was
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, couponItemCoupon);
        }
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
    public void invalidateAll() {
        // Assigning 2 replaces any pending bit 0. The mask in executeBindings still accepts 2, so
        // the item's coupon is written anyway.
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    /**
     * The method returns false because the superclass was given 0 local fields, so no observable
     * field is ever reported here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 20 leaves the item untouched and returns false. This tells the caller
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        // 20: binding variable id of the mItem
        if (20 == variableId) {
            setItem((com.belretec.floor.models.VehicleSharingListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belretec.floor.models.VehicleSharingListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the mItem as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // 20 is the same id setVariable accepts for the mItem.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

}
