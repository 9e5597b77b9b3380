/*
 * Holds final references to a room calendar screen's views (an action bar, a ConstraintLayout and
 * a CoordinatorLayout, a book button, a progress bar, a CalendarContainer, a SingleRowCalendar and
 * a month text view) plus one bindable view model. The constructor only forwards the base
 * arguments and stores each view, and setViewModel is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.calendar.CalendarContainer;

public abstract class ReservationRoomCalendarBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FontedButton bookButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CalendarContainer calendarContainer;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Comes from the third-party SingleRowCalendar library rather than the app's own views
     * package, so its API is that library's.
     */
    @NonNull
    public final SingleRowCalendar dayCalendar;

    @NonNull
    public final FontedTextView monthText;

    @Bindable
    protected ReservationRoomCalendarView viewModel;

    /**
     * Every view parameter has a distinct type, so a misordered argument fails to compile rather
     * than storing the wrong view.
     */
    protected ReservationRoomCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedActionbar actionbar, ConstraintLayout rootLayout, FontedButton bookButton, ProgressBar progressBar, CalendarContainer calendarContainer, CoordinatorLayout coordinatorLayout, SingleRowCalendar dayCalendar, FontedTextView monthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.rootLayout = rootLayout;
        this.bookButton = bookButton;
        this.progressBar = progressBar;
        this.calendarContainer = calendarContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.dayCalendar = dayCalendar;
        this.monthText = monthText;
    }

    public abstract void setViewModel(@Nullable ReservationRoomCalendarView viewModel);
}
