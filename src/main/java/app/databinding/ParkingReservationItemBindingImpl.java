package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import com.belretec.floor.models.ParkingReservation;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

import com.belretec.officeapp.belretec.R;

/**
 * Parking panel: the reservation details and its buttons.
 */
public class ParkingReservationItemBindingImpl extends ParkingPanelBinding {

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.confirmButton, 1);
        viewIds.put(R.id.cancelButton, 2);
        viewIds.put(R.id.deleteButton, 3);
        viewIds.put(R.id.parkingSpinner, 4);
        viewIds.put(R.id.titleText, 5);
        viewIds.put(R.id.priceText, 6);
        viewIds.put(R.id.dateText, 7);
        viewIds.put(R.id.timeText, 8);
        viewIds.put(R.id.iconImage, 9);
        viewIds.put(R.id.statusImage, 10);
        viewIds.put(R.id.container, 11);
        viewIds.put(R.id.plateText, 12);
        viewIds.put(R.id.locationText, 13);
        viewIds.put(R.id.startText, 14);
        viewIds.put(R.id.endText, 15);
        viewIds.put(R.id.zoneText, 16);
        viewIds.put(R.id.durationText, 17);
        viewIds.put(R.id.costText, 18);
        viewIds.put(R.id.noteText, 19);
        viewIds.put(R.id.statusText, 20);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ParkingReservationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    private ParkingReservationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedButton) bindings[1]
                , (FontedButton) bindings[2]
                , (FontedButton) bindings[3]
                , (Spinner) bindings[4]
                , (FontedTextView) bindings[5]
                , (FontedTextView) bindings[6]
                , (FontedTextView) bindings[7]
                , (FontedTextView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[11]
                , (FontedTextView) bindings[12]
                , (FontedTextView) bindings[13]
                , (FontedTextView) bindings[14]
                , (FontedTextView) bindings[15]
                , (FontedTextView) bindings[16]
                , (FontedTextView) bindings[17]
                , (FontedTextView) bindings[18]
                , (FontedTextView) bindings[19]
                , (FontedTextView) bindings[20]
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
        if (28 == variableId) {
            setReservation((ParkingReservation) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setReservation(@Nullable ParkingReservation reservation) {
        this.reservation = reservation;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
