/*
 * Binds the room booking calendar screen to a ReservationRoomCalendarView. The action bar title
 * comes from getActionbarTitle, and the book button forwards clicks to onClickAddNewEvent.
 * setViewModel and invalidateAll set dirty bits and request a rebind, and executeBindings then
 * updates both views from the current view model in one pass. The book button's listener is a
 * nested ClickHandler that is created once, then reused and rebound to the latest view model on
 * each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.calendar.CalendarContainer;
import com.belretec.officeapp.belretec.R;

public class RoomBookingBinding extends ReservationRoomCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_room_booking, 3);
        sViewsWithIds.put(R.id.llWeekDaysContainer, 4);
        sViewsWithIds.put(R.id.tv_current_date, 5);
        sViewsWithIds.put(R.id.calendarContainer, 6);
        sViewsWithIds.put(R.id.bar, 7);
    }

    private long dirtyFlags = -1L;
    /**
     * Created on the first pass that sees a non-null view model, then kept, so later passes reuse
     * one listener object instead of allocating another.
     */
    private ClickHandler clickHandler;

    public RoomBookingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: the root at 0, the action bar at 1, the book button at 2 and the id-mapped
        // views at 3 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private RoomBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedActionbar) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (FontedButton) bindings[2]
                , (ProgressBar) bindings[7]
                , (CalendarContainer) bindings[6]
                , (CoordinatorLayout) bindings[0]
                , (SingleRowCalendar) bindings[4]
                , (FontedTextView) bindings[5]
        );
        this.actionbar.setTag(null);
        this.bookButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is accepted. Any other id returns false.
        if (37 == variableId) {
            setViewModel((ReservationRoomCalendarView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationRoomCalendarView ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one view model even if setViewModel
        // runs meanwhile.
        ReservationRoomCalendarView viewModel = this.viewModel;
        java.lang.String viewModelActionbarTitle = null;
        ClickHandler viewModelOnClickAddNewEventAndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the title and the listener both stay null, so the action bar
            // gets a null title and the book button gets a null listener.
            if (viewModel != null) {
                ClickHandler clickHandler1 = clickHandler;
                if (clickHandler == null) {
                    clickHandler1 = new ClickHandler();
                    this.clickHandler = clickHandler1;
                }
                // Because viewModel is non-null here, bind stores it and returns the handler
                // itself.
                viewModelOnClickAddNewEventAndroidViewView = clickHandler1.bind(viewModel);
                // read viewModel.actionbarTitle
                viewModelActionbarTitle = viewModel.getActionbarTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            FontedActionbar.bindTitle(this.actionbar, viewModelActionbarTitle);
            this.bookButton.setOnClickListener(viewModelOnClickAddNewEventAndroidViewView);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    /**
     * Holds the current view model and forwards book button clicks to its onClickAddNewEvent.
     */
    public static class ClickHandler implements View.OnClickListener {
        private ReservationRoomCalendarView viewModel;

        /**
         * Returns null for a null view model, so setOnClickListener then receives null rather than
         * this handler.
         */
        public ClickHandler bind(ReservationRoomCalendarView viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Uses whichever view model the last bind call stored.
            this.viewModel.onClickAddNewEvent(arg0);
        }
    }
}
