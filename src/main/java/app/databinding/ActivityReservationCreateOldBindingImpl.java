/*
 * Connects the old reservation-creation layout to a ReservationCreateOldScreen held in viewModel
 * and routes its clicks to that screen. The constructor maps 85 views from the inflated root and
 * hands them to the superclass fields. It then calls invalidateAll so the first executeBindings
 * pass attaches every click listener. setActivity stores a new screen and marks it dirty; the next
 * pass points six cached listener holders at that screen and installs them on the submit button,
 * footer text and five pickers. The two icon clicks go through BindingClickListener into onClick
 * instead. mDirtyFlags, guarded by synchronized(this), is the state these methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldScreen;
import com.belretec.officeapp.belretec.R;

/**
 * Implements ClickCallback so the two BindingClickListener instances built in the constructor can
 * call back into onClick with their numeric id.
 */
public class ActivityReservationCreateOldBindingImpl extends ActivityReservationCreateOldBinding implements BindingClickListener.ClickCallback {

    /**
     * Null because the layout pulls in no included bound layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionBarLayout, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.tvWhenSectionTitle, 12);
        sViewsWithIds.put(R.id.calendarBookingsContainer, 13);
        sViewsWithIds.put(R.id.tvReservationDateTitle, 14);
        sViewsWithIds.put(R.id.clPickerLabelsContainer, 15);
        sViewsWithIds.put(R.id.tvPickerFromLabel, 16);
        sViewsWithIds.put(R.id.tvPickerToLabel, 17);
        sViewsWithIds.put(R.id.guideline_center, 18);
        sViewsWithIds.put(R.id.clDatePickersContainer, 19);
        sViewsWithIds.put(R.id.clDateFromContainer, 20);
        sViewsWithIds.put(R.id.dateFromIcon, 21);
        sViewsWithIds.put(R.id.clTimePickersContainer, 22);
        sViewsWithIds.put(R.id.clTimeFromContainer, 23);
        sViewsWithIds.put(R.id.timeFromIcon, 24);
        sViewsWithIds.put(R.id.clTimeToContainer, 25);
        sViewsWithIds.put(R.id.timeToIcon, 26);
        sViewsWithIds.put(R.id.clDatePickerContainer, 27);
        sViewsWithIds.put(R.id.tvReservationTimeFromTitle, 28);
        sViewsWithIds.put(R.id.clTimeFromPickerContainer, 29);
        sViewsWithIds.put(R.id.tvReservationTimeToTitle, 30);
        sViewsWithIds.put(R.id.clTimeToPickerContainer, 31);
        sViewsWithIds.put(R.id.cb_cyclic, 32);
        sViewsWithIds.put(R.id.clLayoutCyclicContainer, 33);
        sViewsWithIds.put(R.id.clCyclePeriodContainer, 34);
        sViewsWithIds.put(R.id.ivCyclePeriodIcon, 35);
        sViewsWithIds.put(R.id.tv_cycle_end_date_label, 36);
        sViewsWithIds.put(R.id.clEndDatePickerContainer, 37);
        sViewsWithIds.put(R.id.dividerBeforeWhat, 38);
        sViewsWithIds.put(R.id.tvWhatSectionTitle, 39);
        sViewsWithIds.put(R.id.eventNameET, 40);
        sViewsWithIds.put(R.id.barrierAfterCyclic, 41);
        sViewsWithIds.put(R.id.dividerBeforeWhere, 42);
        sViewsWithIds.put(R.id.tvWhereSectionTitle, 43);
        sViewsWithIds.put(R.id.tvPoiPickerTitle, 44);
        sViewsWithIds.put(R.id.clPoiContainer, 45);
        sViewsWithIds.put(R.id.tvRoomName, 46);
        sViewsWithIds.put(R.id.expandIcon, 47);
        sViewsWithIds.put(R.id.roomLevelLabel, 48);
        sViewsWithIds.put(R.id.roomLevel, 49);
        sViewsWithIds.put(R.id.tvDeskSlotsTitle, 50);
        sViewsWithIds.put(R.id.clDeskSlotsContainer, 51);
        sViewsWithIds.put(R.id.desk_slots_spinner, 52);
        sViewsWithIds.put(R.id.maxDurationTxt, 53);
        sViewsWithIds.put(R.id.barrierAfterWhere, 54);
        sViewsWithIds.put(R.id.carPickerGroup, 55);
        sViewsWithIds.put(R.id.dividerBeforeWith, 56);
        sViewsWithIds.put(R.id.tvWithSectionTitle, 57);
        sViewsWithIds.put(R.id.clCarsSpinnerContainer, 58);
        sViewsWithIds.put(R.id.cars_spinner, 59);
        sViewsWithIds.put(R.id.tvFreeParkingSpotsInfo, 60);
        sViewsWithIds.put(R.id.cb_connected_rooms, 61);
        sViewsWithIds.put(R.id.ll_connected_rooms_container, 62);
        sViewsWithIds.put(R.id.sc_coffee_service, 63);
        sViewsWithIds.put(R.id.clCoffeeService, 64);
        sViewsWithIds.put(R.id.tvCoffeeSectionTitle, 65);
        sViewsWithIds.put(R.id.tvCoffee, 66);
        sViewsWithIds.put(R.id.cb_coffee, 67);
        sViewsWithIds.put(R.id.tvSweet, 68);
        sViewsWithIds.put(R.id.cb_sweet, 69);
        sViewsWithIds.put(R.id.tvFruit, 70);
        sViewsWithIds.put(R.id.cb_fruit, 71);
        sViewsWithIds.put(R.id.tvHotDish, 72);
        sViewsWithIds.put(R.id.cb_hot_dish, 73);
        sViewsWithIds.put(R.id.tvColdDish, 74);
        sViewsWithIds.put(R.id.cb_cold_dish, 75);
        sViewsWithIds.put(R.id.tvPeopleCounterTitle, 76);
        sViewsWithIds.put(R.id.pmc_people_count, 77);
        sViewsWithIds.put(R.id.dividerBeforeWho, 78);
        sViewsWithIds.put(R.id.attendeesLabels, 79);
        sViewsWithIds.put(R.id.selectedUsers, 80);
        sViewsWithIds.put(R.id.btChooseAttendees, 81);
        sViewsWithIds.put(R.id.btChooseAttendeesIcon, 82);
        sViewsWithIds.put(R.id.btChooseAttendeesText, 83);
        sViewsWithIds.put(R.id.cb_send_qr_codes, 84);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackOne;
    /**
     * Both callbacks land in onClick with the id given to BindingClickListener and read
     * viewModel at click time, so they never need replacing.
     */
    @Nullable
    private final android.view.View.OnClickListener callbackTwo;
    /**
     * Holders are created lazily in executeBindings the first time a non-null screen is seen, then
     * retargeted with setValue on later passes. Switching screens therefore reuses the same
     * objects.
     */
    private DatePickerClickListener datePickerListener;
    private EndDatePickerClickListener endDatePickerListener;
    private HourToPickerClickListener hourToPickerListener;
    private AddReservationClickListener addReservationListener;
    private CycleTypeClickListener cycleTypeListener;
    private HourFromPickerClickListener hourFromPickerListener;
    /**
     * Bit 0x1 is set by setActivity and bit 0x2 by invalidateAll. The initial -1 is overwritten
     * with 0x2 by the constructor's invalidateAll before any pass reads it.
     */
    private long mDirtyFlags = -1L;

    public ActivityReservationCreateOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 85 is the highest slot index, 84, plus one; the private constructor reads that Object
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    private ActivityReservationCreateOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first is the count of observed fields, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (com.belretec.floor.views.FontedActionbar) bindings[10]
            , (com.belretec.floor.views.FontedButton) bindings[9]
            , (com.belretec.floor.views.FontedTextView) bindings[79]
            , (androidx.constraintlayout.widget.Barrier) bindings[41]
            , (androidx.constraintlayout.widget.Barrier) bindings[54]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (android.widget.ImageView) bindings[82]
            , (com.belretec.floor.views.FontedTextView) bindings[83]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (android.widget.Spinner) bindings[59]
            , (com.belretec.floor.views.FontedCheckBox) bindings[67]
            , (com.belretec.floor.views.FontedCheckBox) bindings[75]
            , (com.belretec.floor.views.FontedSwitch) bindings[61]
            , (com.belretec.floor.views.FontedSwitch) bindings[32]
            , (com.belretec.floor.views.FontedCheckBox) bindings[71]
            , (com.belretec.floor.views.FontedCheckBox) bindings[73]
            , (com.belretec.floor.views.FontedSwitch) bindings[84]
            , (com.belretec.floor.views.FontedCheckBox) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.belretec.floor.views.FontedTextView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (com.belretec.floor.views.Picker) bindings[3]
            , (com.belretec.floor.views.Picker) bindings[6]
            , (android.widget.Spinner) bindings[52]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[56]
            , (com.belretec.floor.views.Picker) bindings[8]
            , (com.belretec.floor.views.FontedTitledEditText) bindings[40]
            , (android.widget.ImageView) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.belretec.floor.views.Picker) bindings[4]
            , (com.belretec.floor.views.Picker) bindings[5]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[53]
            , (com.belretec.floor.views.PlusMinusCounter) bindings[77]
            , (com.belretec.floor.views.FontedTextView) bindings[49]
            , (com.belretec.floor.views.FontedTextView) bindings[48]
            , (com.belretec.floor.views.FontedSwitch) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (com.belretec.floor.views.FontedTextView) bindings[66]
            , (com.belretec.floor.views.FontedTextView) bindings[65]
            , (com.belretec.floor.views.FontedTextView) bindings[74]
            , (com.belretec.floor.views.FontedTextView) bindings[36]
            , (com.belretec.floor.views.FontedTextView) bindings[50]
            , (com.belretec.floor.views.FontedTextView) bindings[60]
            , (com.belretec.floor.views.FontedTextView) bindings[70]
            , (com.belretec.floor.views.FontedTextView) bindings[72]
            , (com.belretec.floor.views.FontedTextView) bindings[76]
            , (com.belretec.floor.views.FontedTextView) bindings[16]
            , (com.belretec.floor.views.FontedTextView) bindings[17]
            , (com.belretec.floor.views.FontedTextView) bindings[44]
            , (com.belretec.floor.views.FontedTextView) bindings[14]
            , (com.belretec.floor.views.FontedTextView) bindings[28]
            , (com.belretec.floor.views.FontedTextView) bindings[30]
            , (com.belretec.floor.views.FontedTextView) bindings[46]
            , (com.belretec.floor.views.FontedTextView) bindings[68]
            , (com.belretec.floor.views.FontedTextView) bindings[39]
            , (com.belretec.floor.views.FontedTextView) bindings[12]
            , (com.belretec.floor.views.FontedTextView) bindings[43]
            , (com.belretec.floor.views.FontedTextView) bindings[57]
            );
        // These ten views sit in slots 0 to 9 and were located through their layout tags; clearing
        // the tags leaves them untagged once mapped.
        this.submitButton.setTag(null);
        this.leftIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.row10Layout.setTag(null);
        this.footerText.setTag(null);
        this.firstPicker.setTag(null);
        this.secondPicker.setTag(null);
        this.endPicker.setTag(null);
        this.startPicker.setTag(null);
        this.timePicker.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        callbackOne = new BindingClickListener(this, 1);
        callbackTwo = new BindingClickListener(this, 2);
        // Runs before any screen is set, so the first pass sees bit 0x2 and attaches callbackOne
        // and callbackTwo. With viewModel still null, it sets the six other click listeners to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1. That is harmless: 0x2 alone
                // passes the 0x3 tests, so the screen-driven listeners are still refreshed.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the variable id of viewModel and must match the id passed to notifyPropertyChanged
        // in setActivity. Any other id returns false, so the caller learns this layout has no
        // such variable.
        if (37 == variableId) {
            // A null value passes through the cast; an object of another type throws
            // ClassCastException.
            setActivity((com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldScreen ViewModel) {
        // A null screen is accepted; the next pass then removes the six screen-driven click
        // listeners.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules a pass to
        // apply the new flag.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setActivity during this pass sets fresh bits
            // and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DatePickerClickListener viewModelOnDatePickerClickAndroidViewViewOnClickListener = null;
        EndDatePickerClickListener viewModelOnEndDatePickerClickAndroidViewViewOnClickListener = null;
        HourToPickerClickListener viewModelOnHourToPickerClickAndroidViewViewOnClickListener = null;
        AddReservationClickListener viewModelOnAddReservationClickAndroidViewViewOnClickListener = null;
        CycleTypeClickListener viewModelOnCycleTypeClickAndroidViewViewOnClickListener = null;
        HourFromPickerClickListener viewModelOnHourFromPickerClickAndroidViewViewOnClickListener = null;
        // A local copy keeps the whole pass on one screen even if setActivity replaces the field
        // meanwhile.
        com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldScreen viewModel = this.viewModel;

        // Enters when either bit is set. For example, after only setActivity the snapshot is 0x1:
        // 0x1 & 0x3 is nonzero, so the listeners are refreshed, while 0x1 & 0x2 is zero, so the
        // fixed callbacks are left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onDatePickerClick
                    viewModelOnDatePickerClickAndroidViewViewOnClickListener = ((datePickerListener == null) ? (datePickerListener = new DatePickerClickListener()) : datePickerListener).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onEndDatePickerClick
                    viewModelOnEndDatePickerClickAndroidViewViewOnClickListener = ((endDatePickerListener == null) ? (endDatePickerListener = new EndDatePickerClickListener()) : endDatePickerListener).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onHourToPickerClick
                    viewModelOnHourToPickerClickAndroidViewViewOnClickListener = ((hourToPickerListener == null) ? (hourToPickerListener = new HourToPickerClickListener()) : hourToPickerListener).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onAddReservationClick
                    viewModelOnAddReservationClickAndroidViewViewOnClickListener = ((addReservationListener == null) ? (addReservationListener = new AddReservationClickListener()) : addReservationListener).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onCycleTypeClick
                    viewModelOnCycleTypeClickAndroidViewViewOnClickListener = ((cycleTypeListener == null) ? (cycleTypeListener = new CycleTypeClickListener()) : cycleTypeListener).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onHourFromPickerClick
                    viewModelOnHourFromPickerClickAndroidViewViewOnClickListener = ((hourFromPickerListener == null) ? (hourFromPickerListener = new HourFromPickerClickListener()) : hourFromPickerListener).setValue(viewModel);
                }
        }
        // When viewModel is null, all six locals are still null, so these calls strip the click
        // listeners from the views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setOnClickListener(viewModelOnAddReservationClickAndroidViewViewOnClickListener);
            this.footerText.setOnClickListener(viewModelOnCycleTypeClickAndroidViewViewOnClickListener);
            this.firstPicker.setOnClickListener(viewModelOnDatePickerClickAndroidViewViewOnClickListener);
            // firstPicker and endPicker share the onDatePickerClick holder; timePicker gets
            // onEndDatePickerClick, secondPicker onHourFromPickerClick and startPicker
            // onHourToPickerClick.
            this.endPicker.setOnClickListener(viewModelOnDatePickerClickAndroidViewViewOnClickListener);
            this.timePicker.setOnClickListener(viewModelOnEndDatePickerClickAndroidViewViewOnClickListener);
            this.secondPicker.setOnClickListener(viewModelOnHourFromPickerClickAndroidViewViewOnClickListener);
            this.startPicker.setOnClickListener(viewModelOnHourToPickerClickAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets 0x2, so these fixed callbacks are attached on the first pass and
        // after each invalidateAll, never on a plain setActivity.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftIcon.setOnClickListener(callbackOne);
            this.clearIcon.setOnClickListener(callbackTwo);
        }
    }

    @Override
    public final void onClick(int __methodId, android.view.View callbackArg_0) {
        // Any id other than 1 or 2 matches no case and the click is ignored.
        switch(__methodId) {
            case 1: {
                // callback1
                com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldScreen viewModel = this.viewModel;
                // Clicks arriving while no screen is set do nothing, instead of throwing.
                if (viewModel != null) {
                    viewModel.showLevelPicker();
                }
                break;
            }
            case 2: {
                // callback2
                com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldScreen viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearSelection();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class DatePickerClickListener implements android.view.View.OnClickListener{
        private ReservationCreateOldScreen value;
        /**
         * Returning null for a null screen lets executeBindings pass the result straight to
         * setOnClickListener, which then clears the view's listener.
         */
        public DatePickerClickListener setValue(ReservationCreateOldScreen value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever a view holds this listener, because executeBindings
            // installs a holder only after setValue received a non-null screen.
            this.value.onDatePickerClick(arg0); 
        } 
    }
    /**
     * Same shape as DatePickerClickListener, forwarding to onEndDatePickerClick; installed on
     * timePicker.
     */
    public static class EndDatePickerClickListener implements android.view.View.OnClickListener{
        private ReservationCreateOldScreen value;
        public EndDatePickerClickListener setValue(ReservationCreateOldScreen value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEndDatePickerClick(arg0); 
        } 
    }
    /**
     * Same shape as DatePickerClickListener, forwarding to onHourToPickerClick; installed on
     * startPicker.
     */
    public static class HourToPickerClickListener implements android.view.View.OnClickListener{
        private ReservationCreateOldScreen value;
        public HourToPickerClickListener setValue(ReservationCreateOldScreen value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHourToPickerClick(arg0); 
        } 
    }
    /**
     * Same shape as DatePickerClickListener, forwarding to onAddReservationClick; installed on
     * submitButton.
     */
    public static class AddReservationClickListener implements android.view.View.OnClickListener{
        private ReservationCreateOldScreen value;
        public AddReservationClickListener setValue(ReservationCreateOldScreen value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddReservationClick(arg0); 
        } 
    }
    /**
     * Same shape as DatePickerClickListener, forwarding to onCycleTypeClick; installed on
     * footerText.
     */
    public static class CycleTypeClickListener implements android.view.View.OnClickListener{
        private ReservationCreateOldScreen value;
        public CycleTypeClickListener setValue(ReservationCreateOldScreen value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCycleTypeClick(arg0); 
        } 
    }
    /**
     * Same shape as DatePickerClickListener, forwarding to onHourFromPickerClick; installed on
     * secondPicker.
     */
    public static class HourFromPickerClickListener implements android.view.View.OnClickListener{
        private ReservationCreateOldScreen value;
        public HourFromPickerClickListener setValue(ReservationCreateOldScreen value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHourFromPickerClick(arg0); 
        } 
    }
}
