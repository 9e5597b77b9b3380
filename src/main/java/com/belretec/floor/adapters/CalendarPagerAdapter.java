/*
 * Shows one calendar day per page in a pager with Integer.MAX_VALUE pages, where the middle page
 * is today and each step away is one day earlier or later. instantiateItem builds a
 * CalendarContainer for the day of its position, adds it to the pager and records it under that
 * position; destroyItem removes it again. Every container sends its load failures to
 * handleLoadError. That method uses two adapter-wide flags to decide which failures reach the
 * external error listener.
 */
package com.belretec.floor.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.belretec.floor.api.ApiException;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.views.calendar.CalendarContainer;
import com.belretec.floor.views.calendar.CalendarView;

import java.net.HttpURLConnection;
import java.util.Calendar;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Pager adapter used to scroll between calendar days,
 * one calendar per page, with the middle page being today
 */
public class CalendarPagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * Live pages keyed by pager position; entries are added in instantiateItem and removed in
     * destroyItem.
     */
    private HashMap<Integer, CalendarContainer> containers = new HashMap<>();
    private CalendarContainer currentView;
    private CalendarView.OnLongPressedListener onLongPressedListener;

    /**
     * Use to specify authorization type to be done while showing calendar
     */
    private AuthorizationType authorizationType;

    private CompanyPoi poi;
    private String userName;
    private String userId;
    private Branding branding;
    private boolean useCompactLayout;
    private CalendarContainer.OnLoadingErrorListener onLoadingErrorListener;

    /**
     * Both flags are set once and never cleared, so each kind of report happens at most once per
     * adapter instance.
     */
    private boolean errorReported;
    private boolean notFoundReported;

    public CalendarPagerAdapter(Context context, AuthorizationType authorizationType, CompanyPoi poi, String userName,
                                String userId, Branding branding, boolean useCompactLayout) {
        this.context = context;
        this.authorizationType = authorizationType;
        this.poi = poi;
        this.userName = userName;
        this.userId = userId;
        this.branding = branding;
        this.useCompactLayout = useCompactLayout;
    }

    /**
     * Builds and starts a page for one day. onRefresh runs right after configure, so loading
     * starts before the page is attached to the pager.
     */
    private CalendarContainer createContainer(int position) {
        CalendarContainer container = new CalendarContainer(context);
        Calendar calendar = calendarForPosition(position);
        container.configure(authorizationType, userName, poi.getPoiEmail(), poi.getId(), userId, calendar, branding);
        container.onRefresh();
        container.setShowEventNames(useCompactLayout);
        Calendar now = Calendar.getInstance();
        // Only day-of-year is compared, not the year. On a match, the view scrolls to three hours
        // before the current time, so the current hour is not at the top edge.
        if (now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
            now.add(Calendar.HOUR_OF_DAY, -3);
            container.scrollToDate(now);
        }
        // Every page shares this handler, so the flags below apply across all days.
        container.setOnLoadingErrorListener(this::handleLoadError);
        return container;
    }

    private Calendar calendarForPosition(int position) {
        Calendar result = Calendar.getInstance();
        // Integer.MAX_VALUE / 2 is 1073741823. Position 1073741823 gives an offset of 0 (today),
        // 1073741824 gives +1 (tomorrow) and 1073741822 gives -1 (yesterday).
        result.add(Calendar.DAY_OF_YEAR, position - Integer.MAX_VALUE / 2);
        return result;
    }

    private void handleLoadError(ApiException error) {
        Timber.e(error);
        // When an error was already reported or the device is online, only the first 404 is
        // forwarded. Otherwise this is the first error while offline: the flag is set and the
        // error is forwarded.
        if (errorReported || AppUtils.isNetworkConnected(context)) {
            if (!notFoundReported && error.getCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                notFoundReported = true;
                if (onLoadingErrorListener != null) {
                    onLoadingErrorListener.onError(error);
                }
            }
        } else {
            errorReported = true;
            // The flag is set even when a ConsentDeniedException cause is kept from the listener,
            // so later offline errors are not forwarded either.
            if (onLoadingErrorListener != null && !(error.getThrowable() instanceof ConsentDeniedException)) {
                onLoadingErrorListener.onError(error);
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
        container.removeView((CalendarContainer) object); //remove a calendar from the screen
        // Drops the map entry so that only pages still in the pager stay referenced.
        containers.remove(position);
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE; //number if generated calendars
    }

    @Override
    public @NotNull Object instantiateItem(ViewGroup collection, int position) {
        CalendarContainer container = createContainer(position);//create a calendar
        collection.addView(container); //add calendar to the screen

        if (null != onLongPressedListener) { //add long pressed listener if exists
            container.setOnLongPressedListener(onLongPressedListener);
        }
        containers.put(position, container);
        return container;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        // instantiateItem returns the page view itself as the key object, so comparing identity is
        // enough.
        return view == object;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object); //store current view
        // Tracks the page the pager currently shows.
        currentView = (CalendarContainer) object;
    }
}
