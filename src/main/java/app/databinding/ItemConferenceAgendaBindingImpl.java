/*
 * Binds a Reservation to a conference agenda row. Its date frame, location and event track fill
 * three text views, and whether it has a vacancy count decides whether the time text and start
 * icon are shown. setReservation and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and applies every view
 * update in one pass. Bit 0x1 marks a new reservation and bit 0x2 a full refresh, and either one
 * leads to the same full update. onFieldChange always returns false, so no observed field triggers
 * a rebind by itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.models.Reservation;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ItemConferenceAgendaBindingImpl extends ItemConferenceAgendaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the layout ids of views that have an id but no binding expression to their slots in
        // the bindings array. Slots 0 to 5 hold the root and the bound views, so numbering here
        // starts at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.locationIndicator, 7);
        sViewsWithIds.put(R.id.locationIcon, 8);
        sViewsWithIds.put(R.id.trackIndicator, 9);
        sViewsWithIds.put(R.id.trackIcon, 10);
        sViewsWithIds.put(R.id.btnAddToAgenda, 11);
        sViewsWithIds.put(R.id.ivIconCircle, 12);
        sViewsWithIds.put(R.id.ivRemoteImage, 13);
        sViewsWithIds.put(R.id.ivImage, 14);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long dirtyFlags = -1L;

    public ItemConferenceAgendaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills an array of 15 slots, which is the highest index used here (14) plus
        // one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private ItemConferenceAgendaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedButton) bindings[11]
                , (FontedTextView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[12]
                , (ImageView) bindings[14]
                , (ImageView) bindings[13]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (FontedTextView) bindings[1]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[9]
                , (FontedTextView) bindings[3]
                , (FontedTextView) bindings[6]
                , (FontedTextView) bindings[4]
        );
        // Clears the tags on the bound views once mapBindings has placed those views in the array.
        this.timeText.setTag(null);
        this.startIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.setRootTag(root);
        // Sets bit 0x2, so the first executeBindings fills every view even when no reservation has
        // been set yet.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is handled. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (28 == variableId) {
            setReservation((Reservation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReservation(@Nullable Reservation Reservation) {
        this.reservation = Reservation;
        // Takes the same lock that executeBindings uses to read and clear the flags, so a bit set
        // here is never lost between that read and the clear.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Reservation reservation = this.reservation;
        java.lang.String reservationReservationDateFrame = null;
        java.lang.String reservationEventTrack = null;
        java.lang.String reservationReservationLocation = null;
        java.lang.Object reservationNumberOfVacancies = null;
        boolean reservationNumberOfVacanciesNull = false;
        int reservationNumberOfVacanciesNullViewGoneViewVisible = 0;

        // 0x3 covers both the reservation bit and the full-refresh bit. With neither bit set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null reservation every value stays null, so the three text views are cleared
            // and the vacancy count counts as null, which hides the time text and start icon.
            if (reservation != null) {
                // read reservation.reservationDateFrame
                reservationReservationDateFrame = reservation.getReservationDateFrame();
                // read reservation.eventTrack
                reservationEventTrack = reservation.getEventTrack();
                // read reservation.reservationLocation
                reservationReservationLocation = reservation.getReservationLocation();
                // read reservation.numberOfVacancies
                reservationNumberOfVacancies = reservation.getNumberOfVacancies();
            }

            reservationNumberOfVacanciesNull = reservationNumberOfVacancies == null;

            if ((dirtyFlags & 0x3L) != 0) {
                // 8 and 0 are View.GONE and View.VISIBLE. For example, a reservation whose
                // getNumberOfVacancies returns null yields 8 and hides both views, while any
                // non-null value yields 0. Bits 0x8 and 0x4 only record, in the local copy, which
                // branch was taken.
                if (reservationNumberOfVacanciesNull) {
                    dirtyFlags |= 0x8L;
                    reservationNumberOfVacanciesNullViewGoneViewVisible = 8;
                } else {
                    dirtyFlags |= 0x4L;
                    reservationNumberOfVacanciesNullViewGoneViewVisible = 0;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.timeText.setVisibility(reservationNumberOfVacanciesNullViewGoneViewVisible);
            this.startIcon.setVisibility(reservationNumberOfVacanciesNullViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.titleText, reservationReservationDateFrame);
            TextViewBindingAdapter.setText(this.subtitleText, reservationReservationLocation);
            TextViewBindingAdapter.setText(this.durationText, reservationEventTrack);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, means a rebind is still due.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
