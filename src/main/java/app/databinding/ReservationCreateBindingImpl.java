package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.reservationCreate.ReservationCreateViewContract;
import com.belretec.officeapp.belretec.R;

import callback.BindingClickListener;

/**
 * Binding for the reservation-create layout. Views listed in viewIdToIndex fill slots 10–84 of the
 * bindings array. Slots 0–9 are not listed, so mapBindings fills them from the layout's binding
 * tags. Clicks arrive two ways: seven wrapper listeners that forward to the view model, and two
 * BindingClickListener instances that call back into onClick by id.
 */
public class ReservationCreateBindingImpl extends ReservationCreateBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdToIndex;
    private HourToPickerClickListener hourToPickerListener;

    static {
        // Each value is a slot in the array built by mapBindings and must stay below the size 85
        // passed in the constructor. A new entry takes the next slot, 85, and the size must grow
        // to 86.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.actionBarLayout, 10);
        viewIdToIndex.put(R.id.loading, 11);
        viewIdToIndex.put(R.id.tvWhenSectionTitle, 12);
        viewIdToIndex.put(R.id.calendarBookingsContainer, 13);
        viewIdToIndex.put(R.id.clPickerLabelsContainer, 14);
        viewIdToIndex.put(R.id.tvPickerFromLabel, 15);
        viewIdToIndex.put(R.id.tvPickerToLabel, 16);
        viewIdToIndex.put(R.id.guideline_center, 17);
        viewIdToIndex.put(R.id.clDatePickersContainer, 18);
        viewIdToIndex.put(R.id.clDateFromContainer, 19);
        viewIdToIndex.put(R.id.dateFromIcon, 20);
        viewIdToIndex.put(R.id.clDateToContainer, 21);
        viewIdToIndex.put(R.id.dateToIcon, 22);
        viewIdToIndex.put(R.id.clTimePickersContainer, 23);
        viewIdToIndex.put(R.id.clTimeFromContainer, 24);
        viewIdToIndex.put(R.id.timeFromIcon, 25);
        viewIdToIndex.put(R.id.clTimeToContainer, 26);
        viewIdToIndex.put(R.id.timeToIcon, 27);
        viewIdToIndex.put(R.id.tvFreeParkingSpotsInfo, 28);
        viewIdToIndex.put(R.id.tvReservationDateTitle, 29);
        viewIdToIndex.put(R.id.cb_cyclic, 30);
        viewIdToIndex.put(R.id.clLayoutCyclicContainer, 31);
        viewIdToIndex.put(R.id.clCyclePeriodContainer, 32);
        viewIdToIndex.put(R.id.ivCyclePeriodIcon, 33);
        viewIdToIndex.put(R.id.tv_cycle_end_date_label, 34);
        viewIdToIndex.put(R.id.clEndDatePickerContainer, 35);
        viewIdToIndex.put(R.id.dividerBeforeWhen, 36);
        viewIdToIndex.put(R.id.tvWhatSectionTitle, 37);
        viewIdToIndex.put(R.id.eventNameET, 38);
        viewIdToIndex.put(R.id.dividerBeforeWhere, 39);
        viewIdToIndex.put(R.id.tvWhereSectionTitle, 40);
        viewIdToIndex.put(R.id.clDatePickerContainer, 41);
        viewIdToIndex.put(R.id.tvReservationEndDateTitle, 42);
        viewIdToIndex.put(R.id.reservationEndDatePickerContainer, 43);
        viewIdToIndex.put(R.id.tvPoiPickerTitle, 44);
        viewIdToIndex.put(R.id.clPoiContainer, 45);
        viewIdToIndex.put(R.id.tvRoomName, 46);
        viewIdToIndex.put(R.id.expandIcon, 47);
        viewIdToIndex.put(R.id.reservation_times_group, 48);
        viewIdToIndex.put(R.id.possible_reservations_time_label, 49);
        viewIdToIndex.put(R.id.possible_reservations_time_rv, 50);
        viewIdToIndex.put(R.id.roomLevelLabel, 51);
        viewIdToIndex.put(R.id.roomLevel, 52);
        viewIdToIndex.put(R.id.maxDurationTxt, 53);
        viewIdToIndex.put(R.id.clDeskSlotsContainer, 54);
        viewIdToIndex.put(R.id.desk_slots_spinner, 55);
        viewIdToIndex.put(R.id.carPickerGroup, 56);
        viewIdToIndex.put(R.id.dividerBeforeWith, 57);
        viewIdToIndex.put(R.id.tvWithSectionTitle, 58);
        viewIdToIndex.put(R.id.clCarsSpinnerContainer, 59);
        viewIdToIndex.put(R.id.cars_spinner, 60);
        viewIdToIndex.put(R.id.cb_connected_rooms, 61);
        viewIdToIndex.put(R.id.ll_connected_rooms_container, 62);
        viewIdToIndex.put(R.id.sc_coffee_service, 63);
        viewIdToIndex.put(R.id.clCoffeeService, 64);
        viewIdToIndex.put(R.id.tvCoffeeSectionTitle, 65);
        viewIdToIndex.put(R.id.tvCoffee, 66);
        viewIdToIndex.put(R.id.cb_coffee, 67);
        viewIdToIndex.put(R.id.tvSweet, 68);
        viewIdToIndex.put(R.id.cb_sweet, 69);
        viewIdToIndex.put(R.id.tvFruit, 70);
        viewIdToIndex.put(R.id.cb_fruit, 71);
        viewIdToIndex.put(R.id.tvHotDish, 72);
        viewIdToIndex.put(R.id.cb_hot_dish, 73);
        viewIdToIndex.put(R.id.tvColdDish, 74);
        viewIdToIndex.put(R.id.cb_cold_dish, 75);
        viewIdToIndex.put(R.id.tvPeopleCounterTitle, 76);
        viewIdToIndex.put(R.id.pmc_people_count, 77);
        viewIdToIndex.put(R.id.dividerBeforeWho, 78);
        viewIdToIndex.put(R.id.attendeesLabels, 79);
        viewIdToIndex.put(R.id.selectedUsers, 80);
        viewIdToIndex.put(R.id.btChooseAttendees, 81);
        viewIdToIndex.put(R.id.btChooseAttendeesIcon, 82);
        viewIdToIndex.put(R.id.btChooseAttendeesText, 83);
        viewIdToIndex.put(R.id.cb_send_qr_codes, 84);
    }

    private AddReservationClickListener addReservationListener;
    private CycleTypeClickListener cycleTypeListener;
    private DatePickerClickListener datePickerListener;
    private EndDatePickerClickListener endDatePickerListener;
    private HourFromPickerClickListener hourFromPickerListener;
    private TimeToPickerClickListener timeToPickerListener;
    // Bit 0: view model changed, bit 1: static listeners still to be bound
    private long dirtyFlags;
    public ReservationCreateBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                     @NonNull final View root) {
        // 85 is the array length, one more than the highest slot, 84. A slot at or above this
        // count cannot be stored in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                85, includedLayouts, viewIdToIndex));
    }

    private ReservationCreateBindingImpl(final DataBindingComponent bindingComponent,
                                      final View root, final Object[] bindings) {
        // Argument order must match the ReservationCreateBinding constructor. Each cast picks a
        // slot by index, so swapping two indices of the same view type still compiles but hands
        // over the wrong views. The 0 is the number of observable fields, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root,
                0, (com.belretec.floor.views.FontedActionbar) bindings[10],
                (com.belretec.floor.views.FontedButton) bindings[9], (com.belretec.floor.views.FontedTextView) bindings[79],
                (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[81],
                (android.widget.ImageView) bindings[82], (com.belretec.floor.views.FontedTextView) bindings[83],
                (android.widget.LinearLayout) bindings[13], (android.widget.ImageView) bindings[2],
                (androidx.constraintlayout.widget.Group) bindings[56], (android.widget.Spinner) bindings[60],
                (com.belretec.floor.views.FontedCheckBox) bindings[67], (com.belretec.floor.views.FontedCheckBox) bindings[75],
                (com.belretec.floor.views.FontedSwitch) bindings[61], (com.belretec.floor.views.FontedSwitch) bindings[30],
                (com.belretec.floor.views.FontedCheckBox) bindings[71], (com.belretec.floor.views.FontedCheckBox) bindings[73],
                (com.belretec.floor.views.FontedSwitch) bindings[84], (com.belretec.floor.views.FontedCheckBox) bindings[69],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[59], (androidx.constraintlayout.widget.ConstraintLayout) bindings[64],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[32], (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[41], (androidx.constraintlayout.widget.ConstraintLayout) bindings[18],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], (androidx.constraintlayout.widget.ConstraintLayout) bindings[54],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[35], (androidx.constraintlayout.widget.ConstraintLayout) bindings[31],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[45], (androidx.constraintlayout.widget.ConstraintLayout) bindings[24],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (androidx.constraintlayout.widget.ConstraintLayout) bindings[26],
                (com.belretec.floor.views.Picker) bindings[8], (com.belretec.floor.views.FontedTextView) bindings[7],
                (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[22],
                (android.widget.Spinner) bindings[55], (View) bindings[36],
                (View) bindings[39], (View) bindings[78],
                (View) bindings[57], (com.belretec.floor.views.FontedTitledEditText) bindings[38],
                (android.widget.ImageView) bindings[47], (androidx.constraintlayout.widget.Guideline) bindings[17],
                (android.widget.ImageView) bindings[33], (android.widget.LinearLayout) bindings[62],
                (android.widget.ProgressBar) bindings[11], (android.widget.TextView) bindings[53],
                (com.belretec.floor.views.PlusMinusCounter) bindings[77], (com.belretec.floor.views.FontedTextView) bindings[49],
                (androidx.recyclerview.widget.RecyclerView) bindings[50], (com.belretec.floor.views.Picker) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[43], (com.belretec.floor.views.Picker) bindings[6],
                (com.belretec.floor.views.Picker) bindings[3], (com.belretec.floor.views.Picker) bindings[5],
                (androidx.constraintlayout.widget.Group) bindings[48], (com.belretec.floor.views.FontedTextView) bindings[52],
                (com.belretec.floor.views.FontedTextView) bindings[51], (com.belretec.floor.views.FontedSwitch) bindings[63],
                (androidx.recyclerview.widget.RecyclerView) bindings[80], (android.widget.ImageView) bindings[25],
                (android.widget.ImageView) bindings[27], (com.belretec.floor.views.FontedTextView) bindings[66],
                (com.belretec.floor.views.FontedTextView) bindings[65], (com.belretec.floor.views.FontedTextView) bindings[74],
                (com.belretec.floor.views.FontedTextView) bindings[34], (com.belretec.floor.views.FontedTextView) bindings[28],
                (com.belretec.floor.views.FontedTextView) bindings[70], (com.belretec.floor.views.FontedTextView) bindings[72],
                (com.belretec.floor.views.FontedTextView) bindings[76], (com.belretec.floor.views.FontedTextView) bindings[15],
                (com.belretec.floor.views.FontedTextView) bindings[16], (com.belretec.floor.views.FontedTextView) bindings[44],
                (com.belretec.floor.views.FontedTextView) bindings[29], (com.belretec.floor.views.FontedTextView) bindings[42],
                (com.belretec.floor.views.FontedTextView) bindings[46], (com.belretec.floor.views.FontedTextView) bindings[68],
                (com.belretec.floor.views.FontedTextView) bindings[37], (com.belretec.floor.views.FontedTextView) bindings[12],
                (com.belretec.floor.views.FontedTextView) bindings[40], (com.belretec.floor.views.FontedTextView) bindings[58]);
        // Only marks the binding as dirty until invalidateAll replaces the value at the end of
        // this constructor.
        this.dirtyFlags = -1L;
        // These are the views in slots 0–9, whose binding tags mapBindings has already read. The
        // tags are cleared here.
        this.button.setTag(null);
        this.summaryText.setTag(null);
        this.arrowImage.setTag(null);
        this.reminderRow.setTag(null);
        this.startPicker.setTag(null);
        this.startLabel.setTag(null);
        this.endPicker.setTag(null);
        this.dayPicker.setTag(null);
        this.monthPicker.setTag(null);
        this.yearPicker.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        this.setRootTag(root);
        // The ids 1 and 2 come back as sourceId in onClick and must match its switch cases. Any
        // other id is ignored there.
        this.firstClickListener = new BindingClickListener(this, 1);
        this.secondClickListener = new BindingClickListener(this, 2);
        // Queues the first bind with bit 1 set. That attaches the two BindingClickListener
        // instances and also the view-model listeners.
        this.invalidateAll();
    }

    @Nullable
    private final View.OnClickListener firstClickListener;

    @Nullable
    private final View.OnClickListener secondClickListener;

    // Dispatches clicks of the callback listeners by their ids
    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Case 1 comes from firstClickListener on summaryText, and case 2 from secondClickListener
        // on arrowImage.
        switch (sourceId) {
            case 1: {
                final ReservationCreateViewContract viewModel = this.viewModel;
                // viewModelNull is true when a view model is present. With none set, the click
                // does nothing.
                boolean viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.clearLevel();
                    break;
                }
                break;
            }
            case 2: {
                final ReservationCreateViewContract viewModel2 = this.viewModel;
                boolean viewModelNull2 = viewModel2 != null;
                if (viewModelNull2) {
                    viewModel2.onDatePickerClick(callbackArg_0);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because every block in executeBindings
            // that tests bit 0 also tests bit 1. A pending view-model change is therefore still
            // applied.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 set in the constructor, means a bind is still due.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 37 must match the id passed to notifyPropertyChanged in setViewModel. Other ids return
        // false and change nothing. A value of the wrong type for 37 fails the cast with
        // ClassCastException.
        if (37 == variableId) {
            this.setViewModel((ReservationCreateViewContract) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final ReservationCreateViewContract Variable) {
        // Null is accepted. The next bind then sets null on all seven view-model listeners.
        this.viewModel = Variable;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags. A change made during a bind therefore survives and causes another pass.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Take and reset the flags in one locked step. Bits set after this point belong to the
            // next bind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so every wrapper below binds to the same view model, even if setViewModel runs
        // meanwhile.
        final ReservationCreateViewContract viewModel = this.viewModel;
        ReservationCreateBindingImpl.AddReservationClickListener add_reservationViewModelJavaLangObjectNull = null;
        ReservationCreateBindingImpl.EndDatePickerClickListener end_date_pickerViewModelJavaLangObjectNull = null;
        ReservationCreateBindingImpl.CycleTypeClickListener cycle_typeViewModelJavaLangObjectNull = null;
        ReservationCreateBindingImpl.TimeToPickerClickListener time_to_pickerViewModelJavaLangObjectNull = null;
        ReservationCreateBindingImpl.HourToPickerClickListener hour_to_pickerViewModelJavaLangObjectNull = null;
        ReservationCreateBindingImpl.DatePickerClickListener date_pickerViewModelJavaLangObjectNull = null;
        ReservationCreateBindingImpl.HourFromPickerClickListener hour_from_pickerViewModelJavaLangObjectNull = null;
        // Wrappers are created on first use and re-bound after that. With a null view model all
        // seven locals stay null, so the next block passes null to every setOnClickListener and
        // removes the earlier listeners.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            hour_to_pickerViewModelJavaLangObjectNull = ((this.hourToPickerListener == null) ? (this.hourToPickerListener = new HourToPickerClickListener()) : this.hourToPickerListener).bind(viewModel);
            cycle_typeViewModelJavaLangObjectNull = ((this.cycleTypeListener == null) ? (this.cycleTypeListener = new CycleTypeClickListener()) : this.cycleTypeListener).bind(viewModel);
            date_pickerViewModelJavaLangObjectNull = ((this.datePickerListener == null) ? (this.datePickerListener = new DatePickerClickListener()) : this.datePickerListener).bind(viewModel);
            end_date_pickerViewModelJavaLangObjectNull = ((this.endDatePickerListener == null) ? (this.endDatePickerListener = new EndDatePickerClickListener()) : this.endDatePickerListener).bind(viewModel);
            add_reservationViewModelJavaLangObjectNull = ((this.addReservationListener == null) ? (this.addReservationListener = new AddReservationClickListener()) : this.addReservationListener).bind(viewModel);
            hour_from_pickerViewModelJavaLangObjectNull = ((this.hourFromPickerListener == null) ? (this.hourFromPickerListener = new HourFromPickerClickListener()) : this.hourFromPickerListener).bind(viewModel);
            time_to_pickerViewModelJavaLangObjectNull = ((this.timeToPickerListener == null) ? (this.timeToPickerListener = new TimeToPickerClickListener()) : this.timeToPickerListener).bind(viewModel);
        }
        // The pairing of views and handlers is fixed here. For example, startPicker gets the
        // end-date handler and dayPicker gets the hour-to handler.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.button.setOnClickListener(add_reservationViewModelJavaLangObjectNull);
            this.startPicker.setOnClickListener(end_date_pickerViewModelJavaLangObjectNull);
            this.startLabel.setOnClickListener(cycle_typeViewModelJavaLangObjectNull);
            this.endPicker.setOnClickListener(time_to_pickerViewModelJavaLangObjectNull);
            this.dayPicker.setOnClickListener(hour_to_pickerViewModelJavaLangObjectNull);
            this.monthPicker.setOnClickListener(date_pickerViewModelJavaLangObjectNull);
            this.yearPicker.setOnClickListener(hour_from_pickerViewModelJavaLangObjectNull);
        }
        // Attached only on a full invalidate. These listeners read the view model at click time,
        // so a new view model needs no re-attach.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.summaryText.setOnClickListener(this.firstClickListener);
            this.arrowImage.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is never a
        // change to report.
        return false;
    }

    /**
     * Forwards a view click to one presenter method. The same instance is reused across binds, and
     * bind replaces its presenter.
     */
    public static class AddReservationClickListener implements View.OnClickListener {
        private ReservationCreateViewContract presenter;

        public AddReservationClickListener bind(final ReservationCreateViewContract contract) {
            this.presenter = contract;
            // Returns null for a null contract, so the result can go straight to
            // setOnClickListener. executeBindings only calls bind with a non-null view model, so
            // an attached wrapper always holds a presenter.
            return (contract == null) ? null : this;
        }

        @Override
        public void onClick(final View v) {
            // presenter is non-null whenever this wrapper is attached to a view; see bind.
            this.presenter.onAddReservationClick(v);
        }
    }

    /**
     * Forwards to onCycleTypeClick and follows the same null rule in bind as
     * AddReservationClickListener.
     */
    public static class CycleTypeClickListener implements View.OnClickListener {
        private ReservationCreateViewContract presenter;

        public CycleTypeClickListener bind(final ReservationCreateViewContract contract) {
            this.presenter = contract;
            return (contract == null) ? null : this;
        }

        @Override
        public void onClick(final View v) {
            this.presenter.onCycleTypeClick(v);
        }
    }

    /**
     * Forwards to onDatePickerClick and follows the same null rule in bind as
     * AddReservationClickListener.
     */
    public static class DatePickerClickListener implements View.OnClickListener {
        private ReservationCreateViewContract presenter;

        public DatePickerClickListener bind(final ReservationCreateViewContract contract) {
            this.presenter = contract;
            return (contract == null) ? null : this;
        }

        @Override
        public void onClick(final View v) {
            this.presenter.onDatePickerClick(v);
        }
    }

    /**
     * Forwards to onEndDatePickerClick and follows the same null rule in bind as
     * AddReservationClickListener.
     */
    public static class EndDatePickerClickListener implements View.OnClickListener {
        private ReservationCreateViewContract presenter;

        public EndDatePickerClickListener bind(final ReservationCreateViewContract contract) {
            this.presenter = contract;
            return (contract == null) ? null : this;
        }

        @Override
        public void onClick(final View v) {
            this.presenter.onEndDatePickerClick(v);
        }
    }

    /**
     * Forwards to onHourFromPickerClick and follows the same null rule in bind as
     * AddReservationClickListener.
     */
    public static class HourFromPickerClickListener implements View.OnClickListener {
        private ReservationCreateViewContract presenter;

        public HourFromPickerClickListener bind(final ReservationCreateViewContract contract) {
            this.presenter = contract;
            return (contract == null) ? null : this;
        }

        @Override
        public void onClick(final View v) {
            this.presenter.onHourFromPickerClick(v);
        }
    }

    /**
     * Forwards to onHourToPickerClick and follows the same null rule in bind as
     * AddReservationClickListener.
     */
    public static class HourToPickerClickListener implements View.OnClickListener {
        private ReservationCreateViewContract presenter;

        public HourToPickerClickListener bind(final ReservationCreateViewContract contract) {
            this.presenter = contract;
            return (contract == null) ? null : this;
        }

        @Override
        public void onClick(final View v) {
            this.presenter.onHourToPickerClick(v);
        }
    }

    /**
     * Forwards to onTimeToPickerClick and follows the same null rule in bind as
     * AddReservationClickListener.
     */
    public static class TimeToPickerClickListener implements View.OnClickListener {
        private ReservationCreateViewContract presenter;

        public TimeToPickerClickListener bind(final ReservationCreateViewContract contract) {
            this.presenter = contract;
            return (contract == null) ? null : this;
        }

        @Override
        public void onClick(final View v) {
            this.presenter.onTimeToPickerClick(v);
        }
    }
}
