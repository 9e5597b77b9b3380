/*
 * Binds the kiosk room-calendar layout, a thirteen-slot array from mapBindings. The root
 * LinearLayout in slot 0 is kept in this class's own field. Twelve mapped ids fill slots 1 to 12,
 * and those views are passed to the superclass in its own parameter order. setViewModel only
 * stores the view model. executeBindings only clears the dirty flags, so this class writes no
 * values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarView;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class RoomAvailabilityBinding extends KioskRoomCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each number is the slot index in the bindings array; the constructor casts these same
        // indices, so changing a number here means changing it there too.
        viewsWithIds.put(R.id.left_panel, 1);
        viewsWithIds.put(R.id.availabilityIndicator, 2);
        viewsWithIds.put(R.id.left_content, 3);
        viewsWithIds.put(R.id.backgroundImage, 4);
        viewsWithIds.put(R.id.availabilityStatus, 5);
        viewsWithIds.put(R.id.reservationHours, 6);
        viewsWithIds.put(R.id.availabilityDescription, 7);
        viewsWithIds.put(R.id.roomName, 8);
        viewsWithIds.put(R.id.currentTime, 9);
        viewsWithIds.put(R.id.currentDate, 10);
        viewsWithIds.put(R.id.iv_additional_logo, 11);
        viewsWithIds.put(R.id.layoutContainer, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public RoomAvailabilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root at slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private RoomAvailabilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: the first is
        // slot 7 (availabilityDescription) and the second is slot 2 (availabilityIndicator). Any
        // reordering must match that constructor and the casts.
        super(bindingComponent, root, 0
            , (FontedTextView) bindings[7]
            , (android.view.View) bindings[2]
            , (FontedTextView) bindings[5]
            , (ImageView) bindings[4]
            , (FontedTextView) bindings[10]
            , (FontedTextView) bindings[9]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (FontedTextView) bindings[6]
            , (FontedTextView) bindings[8]
            );
        // The root is not one of the superclass arguments, so this class holds it.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so a first binding pass is scheduled.
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; setViewModel never sets any bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type throws ClassCastException.
        if (37 == variableId) {
            setViewModel((KioskRoomCalendarView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KioskRoomCalendarView ViewModel) {
        // Stores only the reference, with no dirty bit, notification or rebind request.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, which makes hasPendingBindings false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
}
