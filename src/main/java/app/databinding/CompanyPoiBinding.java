/*
 * Shows one point of interest in a row: its name and, when its room capacity is positive, that
 * capacity as text. setPoi stores the item, sets bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock. If either bit was set, it
 * reads the name and capacity once and writes text and visibility to the views. Views are resolved
 * once in the constructor from an eight-slot array that mapBindings fills.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class CompanyPoiBinding extends ItemConnectedPoiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivCircle, 4);
        sViewsWithIds.put(R.id.ivLocationIcon, 5);
        sViewsWithIds.put(R.id.cb_connected_room, 6);
        sViewsWithIds.put(R.id.tv_room_availability, 7);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public CompanyPoiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots cover indices 0 through 7, as used in the super call.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private CompanyPoiBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (FontedCheckBox) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (FontedTextView) bindings[1]
            , (FontedTextView) bindings[7]
            );
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 stands for a full rebind; together with the setPoi bit 0x1 it forms the
                // 0x3 mask tested in executeBindings.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the poi untouched and returns false.
        if (37 == variableId) {
            setPoi((CompanyPoi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoi(@Nullable CompanyPoi Poi) {
        this.mPoi = Poi;
        synchronized(this) {
            // OR-ing keeps a pending invalidateAll bit, so one executeBindings pass handles both
            // causes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setPoi that arrives while views are
            // updating sets a fresh flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so a concurrent setPoi cannot swap the item partway through this
        // pass.
        CompanyPoi Poi = this.mPoi;
        long poiDirtyFlags = dirtyFlags & 0x3L;
        String poiRoomMaxPersonString = null;
        int poiRoomMaxPersonViewVISIBLEViewGONE = 0;
        String poiNameText;

        if (poiDirtyFlags != 0) {
                int poiRoomMaxPerson;
                // A null item is treated as having no name and a capacity of 0, which hides the
                // capacity views.
                if (Poi != null) {
                    poiRoomMaxPerson = Poi.getRoomMaxPerson();
                    poiNameText = Poi.getName();
                }
                else {
                    poiNameText = null;
                    poiRoomMaxPerson = 0;
                }

                poiRoomMaxPersonString = Integer.toString(poiRoomMaxPerson);

                // Example: capacity 4 gives text "4" and visibility 0 (VISIBLE). Capacity 0 or
                // below still produces text such as "0", but container and statusText become GONE.
                boolean poiHasRoomMaxPerson = poiRoomMaxPerson > 0;

                if (poiDirtyFlags != 0) {
                    if(poiHasRoomMaxPerson) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if (!poiHasRoomMaxPerson) {
                    poiRoomMaxPersonViewVISIBLEViewGONE = View.GONE;
                }
        }
        else {
            poiNameText = null;
        }
        // When neither bit is set, the views keep their previous values; the defaults in the
        // locals above are not written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(poiRoomMaxPersonViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.statusText, poiRoomMaxPersonString);
            this.statusText.setVisibility(poiRoomMaxPersonViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nameText, poiNameText);
        }
    }
}
