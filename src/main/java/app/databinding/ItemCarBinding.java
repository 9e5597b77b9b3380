/*
 * Binding for one UserCar item: it locates the views, hands them to the UserCarItemBinding
 * constructor and writes the car's brand and registration number into two text views. setUserCar
 * stores the car, sets a dirty bit and asks for a rebind. executeBindings later copies and clears
 * the dirty bits under the object's lock, then pushes text only when a tracked bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

public class ItemCarBinding extends UserCarItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are absent here because
     * mapBindings fills those from the views' binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_chips_container, 3);
        sViewsWithIds.put(R.id.cv_engine_chip, 4);
        sViewsWithIds.put(R.id.iv_engine_icon, 5);
        sViewsWithIds.put(R.id.tv_engine_icon_text, 6);
        sViewsWithIds.put(R.id.tv_engine_type, 7);
        sViewsWithIds.put(R.id.cv_car_type_chip, 8);
        sViewsWithIds.put(R.id.iv_car_type_icon, 9);
        sViewsWithIds.put(R.id.tv_car_type, 10);
    }

    public ItemCarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, one past the highest slot (10) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false. The
        // slot order here must follow the superclass constructor's parameter order, since two
        // CardViews, two ImageViews and five FontedTextViews share types.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.belretec.floor.views.FontedTextView) bindings[10]
            , (com.belretec.floor.views.FontedTextView) bindings[6]
            , (com.belretec.floor.views.FontedTextView) bindings[7]
            , (com.belretec.floor.views.FontedTextView) bindings[1]
            , (com.belretec.floor.views.FontedTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, then setRootTag ties
        // this binding to the root so DataBindingUtil.getBinding can return it.
        this.rootLayout.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet 0x2 alone still falls inside the 0x3 mask, so the
                // next executeBindings reapplies the text whether or not a car was set.
                mDirtyFlags = 0x2L;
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
        // 37 is the generated id of the bound user car variable
        if (37 == variableId) {
            setUserCar((com.belretec.floor.models.room.UserCar) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCar(@Nullable com.belretec.floor.models.room.UserCar UserCar) {
        this.userCar = UserCar;
        synchronized(this) {
            // Example: after construction the flags are 0x2, setUserCar makes them 0x3, and the
            // pending rebind reads both getters once.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setUserCar call during binding sets
            // its bit after the copy and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCarBrand = null;
        java.lang.String userCarRegistrationNumber = null;
        com.belretec.floor.models.room.UserCar userCar = this.userCar;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null car both strings stay null, and null is passed to both text views.
                if (userCar != null) {
                    // read userCar.brand
                    userCarBrand = userCar.getBrand();
                    // read userCar.registrationNumber
                    userCarRegistrationNumber = userCar.getRegistrationNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, userCarBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, userCarRegistrationNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCar
        flag 1 (0x2L): null
    flag mapping end*/
}
