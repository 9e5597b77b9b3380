// Stand-in for the single-row calendar library (com.michalsvec:single-row-calendar), which no
// registry serves: a horizontal row of days around today, pastDaysCount before it and
// futureDaysCount after it, one of which is selected at a time and scrolled into view. The items come from the
// app.calendar adapter; a tap selects the day under it, when the selection manager allows it.
package com.michalsvec.singlerowcalendar.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.calendar.CalendarAdapter;
import app.calendar.CalendarEventListener;
import app.calendar.CalendarViewManager;
import app.calendar2.CalendarItemDetailsLookup;
import app.calendar2.DateSelectionFilter;

public class SingleRowCalendar extends RecyclerView {
    private int pastDaysCount = 180;
    private int futureDaysCount = 180;
    private CalendarViewManager calendarViewManager;
    private CalendarEventListener calendarChangesObserver;
    private DateSelectionFilter calendarSelectionManager;
    private final List<Date> dates = new ArrayList<>();
    private final SelectionTracker<Long> selectionTracker = new SelectionTracker<>();

    public SingleRowCalendar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        final CalendarItemDetailsLookup lookup = new CalendarItemDetailsLookup(this);
        final GestureDetector tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                ItemDetailsLookup.ItemDetails<Long> details = lookup.getItemDetails(e);
                if (details != null) {
                    select(details.getPosition());
                }
                return false;
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                tapDetector.onTouchEvent(e);
                return false;
            }
        });
    }

    public int getPastDaysCount() {
        return pastDaysCount;
    }

    public void setPastDaysCount(int pastDaysCount) {
        this.pastDaysCount = pastDaysCount;
    }

    public int getFutureDaysCount() {
        return futureDaysCount;
    }

    public void setFutureDaysCount(int futureDaysCount) {
        this.futureDaysCount = futureDaysCount;
    }

    public void setCalendarViewManager(CalendarViewManager calendarViewManager) {
        this.calendarViewManager = calendarViewManager;
    }

    public void setCalendarChangesObserver(CalendarEventListener calendarChangesObserver) {
        this.calendarChangesObserver = calendarChangesObserver;
    }

    public void setCalendarSelectionManager(DateSelectionFilter calendarSelectionManager) {
        this.calendarSelectionManager = calendarSelectionManager;
    }

    /**
     * Builds the days, the first pastDaysCount days before today, and shows them.
     */
    public void init() {
        dates.clear();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -pastDaysCount);
        for (int i = 0; i <= pastDaysCount + futureDaysCount; i++) {
            dates.add(day.getTime());
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        CalendarAdapter.CalendarAdapterCompanion.setSelectionTracker(selectionTracker);
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new CalendarAdapter(dates, calendarViewManager));
    }

    public List<Date> getDates() {
        return dates;
    }

    public List<Integer> getSelectedIndexes() {
        List<Integer> indexes = new ArrayList<>();
        for (Long key : selectionTracker.getSelection()) {
            indexes.add(key.intValue());
        }
        return indexes;
    }

    /**
     * Makes the day at this position the only selected one, scrolls the row to show it and tells the observer.
     */
    public void select(int position) {
        if (position < 0 || position >= dates.size()) {
            return;
        }
        Date date = dates.get(position);
        if (calendarSelectionManager != null && !calendarSelectionManager.canBeItemSelected(position, date)) {
            return;
        }
        selectionTracker.clearSelection();
        selectionTracker.select((long) position);
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        scrollToPosition(position);
        if (calendarChangesObserver != null) {
            calendarChangesObserver.whenSelectionChanged(true, position, date);
        }
    }
}
