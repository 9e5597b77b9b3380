/*
 * Binds a Reservation to a list row. setReservation stores the object, sets dirty bit 0x1,
 * notifies listeners and requests a rebind. executeBindings() then writes the reservation's POI
 * name into timeText and its event track into subtitleText. The constructor maps 12 view slots and
 * calls invalidateAll(), so the first pass runs even before any reservation is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.models.Reservation;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ItemReservationBinding extends MeetingListConferenceBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Slots 0 to 2 have no entry. They are the root and the two text views whose tags the
        // constructor clears, and mapBindings finds them by tag, not by id.
        viewIds.put(R.id.reservationDates, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.locationIndicator, 5);
        viewIds.put(R.id.locationIcon, 6);
        viewIds.put(R.id.trackIndicator, 7);
        viewIds.put(R.id.trackIcon, 8);
        viewIds.put(R.id.ivIconCircle, 9);
        viewIds.put(R.id.ivRemoteImage, 10);
        viewIds.put(R.id.ivImage, 11);
    }

    /**
     * Bit 0x1 marks a new reservation and 0x2 a full rebind from invalidateAll(). All bits stay set until invalidateAll()
     * runs in the constructor.
     */
    private long dirtyFlags = -1L;

    public ItemReservationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is slots 0 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    private ItemReservationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (FontedTextView) bindings[3]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[7]
                , (FontedTextView) bindings[1]
                , (FontedTextView) bindings[4]
                , (FontedTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // This replaces the initial all-ones flags with 0x2, so the first pass writes both text
        // views.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 28 is handled. Any other id returns false so the caller knows the value was not
        // taken.
        if (28 == variableId) {
            setReservation((Reservation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReservation(@Nullable Reservation reservation) {
        // The field is stored before the dirty bit is set, so the pass that reads the bit sees the
        // new reservation.
        this.reservation = reservation;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding. Separately, requestRebind
        // schedules the view update.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the field once into a local keeps both getters on the same object, even if
        // setReservation runs during the pass.
        Reservation reservation = this.reservation;
        java.lang.String poiReservationName = null;
        java.lang.String trackReservation = null;

        // The mask 0x3 joins bit 0x1 (new reservation) and bit 0x2 (full rebind). For example,
        // after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the reservation is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            // For a null reservation both strings stay null, so both text views are set with null.
            if (reservation != null) {
                // read reservation.getPoiName()
                poiReservationName = reservation.getPoiName();
                // read reservation.getEventTrack()
                trackReservation = reservation.getEventTrack();
            }
        }
        // The same mask is tested again. Whenever values were read, both views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, poiReservationName);
            TextViewBindingAdapter.setText(this.subtitleText, trackReservation);
        }
    }
}
