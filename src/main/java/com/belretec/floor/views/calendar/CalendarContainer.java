/*
 * Shows one day of room reservations inside a pull-to-refresh scroll view and fills it from the
 * server. configure stores the tenant, room, calendar and branding, builds the views through
 * initViews and shows the spinner; setDate, onRefresh and loadWithMagicLink start the loads. Each
 * API callback ends in onReservationsLoaded or an error handler, and both stop the spinner.
 * Results are filtered to currentDate and clipped to it on a computation thread, then added to the
 * CalendarView on the main thread. Requests are collected in subscriptions, which is cleared once
 * the view leaves the window.
 */
package com.belretec.floor.views.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.branding.ViewBranding;
import app.databinding.CalendarBinding;
import disposables.CompositeDisposable;

import com.belretec.floor.App;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.Office365CalendarEvent;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.RoomReservationDefinition;
import com.belretec.floor.models.room.CalendarMagicLinkData;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.RoomReservation;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.CalendarUtils;

import mappers.ReservationMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Methods that use binding without a null check, such as setDate, stopRefreshing, getAllEvents and
 * setOnLongPressedListener, need configure to have run first, because binding is only created in
 * initViews.
 */
public class CalendarContainer extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by the app component inside initViews, so it is null until then.
     */
    @Inject
    ApiRepository apiService;
    /**
     * Chooses the source in loadReservationsByAuth. When it is none, filterReservations also keeps
     * only this poiId.
     */
    private AuthorizationType authorizationType;
    private boolean showEventNames;
    private String tenantKey;
    private String userEmail;
    private int poiId;
    private String calendarId;
    private CalendarBinding binding;
    /**
     * The day being shown. The constructors start it at the current time; configure and setDate
     * replace it with the caller's own Calendar object.
     */
    private Calendar currentDate;
    /**
     * Fixed-width day keys, so plain string order matches date order in the filter and clip
     * comparisons.
     */
    private SimpleDateFormat dateKeyFormat;
    /**
     * When true, Office 365 events come from the kiosk endpoint, which is called without
     * tenantKey.
     */
    private boolean kioskMode = false;
    private OnDataLoadedListener dataLoadedListener;
    /**
     * Package-private so GoogleReservationCallback can report errors through it.
     */
    OnLoadingErrorListener loadingErrorListener;
    private CompositeDisposable subscriptions;

    /**
     * Read by updateRefreshing only when its posted run happens, so a stopRefreshing that lands
     * first leaves the spinner off.
     */
    private boolean loading;

    @Inject
    FloorRepository repository;

    private Branding branding;
    /**
     * Zero until setHourHeight is called; initViews then falls back to a default based on screen
     * height.
     */
    private int hourHeight;
    /**
     * Kept here so initViews can apply a value that was set before the views existed.
     */
    private boolean swipeToRefresh = true;

    public CalendarContainer(Context context) {
        super(context);
        currentDate = Calendar.getInstance();
        dateKeyFormat = new SimpleDateFormat("yyyyMMdd");
    }

    public CalendarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentDate = Calendar.getInstance();
        dateKeyFormat = new SimpleDateFormat("yyyyMMdd");
    }

    /**
     * Returning true claims every touch that reaches the container itself, so that gesture is not
     * handed back up to its parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        //Disable Click Events
        return true;
    }

    private void updateRefreshing() {
        binding.refreshLayout.setRefreshing(loading);
    }

    /**
     * Common end point for all sources and package-private for GoogleReservationCallback. On
     * failure (a null response) only the spinner stops, and the reservations already drawn stay on
     * screen.
     */
    final void onReservationsLoaded(boolean success, List<RoomReservation> loadedReservations) {
        stopRefreshing();
        if (success) {
            binding.calendar.setShowNames(showEventNames);
            displayReservations(loadedReservations, true);
        }
    }

    /**
     * Clears the calendar at once, then filters on a computation thread and adds the kept items
     * back on the main thread, so the view is briefly empty. saveToMemory writes the unfiltered
     * list to the store; the stored-data fallback passes false so that data is not written back.
     */
    private void displayReservations(List<RoomReservation> loadedReservations, boolean saveToMemory) {
        binding.calendar.clearReservations();
        subscriptions.add(Observable.fromCallable(() -> filterReservations(loadedReservations))
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addReservationsToView));
        if (saveToMemory) {
            // consumeState ignores whatever the store call passes back.
            repository.subscribeRoomReservationsStore(
                    loadedReservations,
                    CalendarContainer::consumeState
            );
        }
    }

    /**
     * Changes the reservation in place so only its part on currentDate remains. One starting today
     * and ending later gets its end moved to CalendarUtils.endOfDay. One starting earlier and
     * ending today gets its start moved to startOfDay. One starting before and ending after today
     * gets both. One lying wholly within today is untouched; for example, a booking from 22:00 the
     * day before to 02:00 today keeps its 02:00 end but takes startOfDay as its start.
     */
    private void clipToCurrentDay(RoomReservation room) {
        String currentDateStr = dateKeyFormat.format(currentDate.getTime());
        String startDateStr = dateKeyFormat.format(room.getStartReservation());
        String endDateStr = dateKeyFormat.format(room.getEndReservation());
        if (currentDateStr.equals(startDateStr) && !currentDateStr.equals(endDateStr)) {
            room.setEndReservation(CalendarUtils.endOfDay(currentDate.getTime()).getTime());
        } else if (!currentDateStr.equals(startDateStr) && currentDateStr.equals(endDateStr)) {
            room.setStartReservation(CalendarUtils.startOfDay(currentDate.getTime()).getTime());
        } else if (currentDateStr.compareTo(startDateStr) > 0 && currentDateStr.compareTo(endDateStr) < 0) {
            room.setStartReservation(CalendarUtils.startOfDay(currentDate.getTime()).getTime());
            room.setEndReservation(CalendarUtils.endOfDay(currentDate.getTime()).getTime());
        }
    }

    /**
     * Used only when authorizationType is none. The magic-link access token and company key go
     * with the request for this poiId.
     */
    private void loadPoiReservations(String accessToken, final String companyKey) {
        subscriptions.add(this.apiService.getSingleRoomReservationDefinition(poiId, accessToken, companyKey, new ApiRepository.ApiCallback<RoomReservationDefinition>() {
            @Override
            public void onSuccess(RoomReservationDefinition response) {
                // A null response counts as a failure and nothing is displayed.
                onReservationsLoaded(response != null, response != null ? response.getRoomReservations() : null);
            }

            @Override
            public void onError(ApiException exception) {
                Timber.e(exception);
                stopRefreshing();
                // Consent denials are logged, but they are not passed to the listener.
                if (loadingErrorListener != null && !(exception.getThrowable() instanceof ConsentDeniedException)) {
                    loadingErrorListener.onError(exception);
                }
            }
        }));
    }

    /**
     * Dispatches on authorizationType. Any other value starts no request and leaves the spinner as
     * it is.
     */
    private void loadReservationsByAuth(String accessToken, final String companyKey, Calendar from, Calendar to) {
        if (authorizationType == AuthorizationType.office365) {
            fetchOffice365Reservations(from, to);
        } else if (authorizationType == AuthorizationType.none) {
            loadPoiReservations(accessToken, companyKey);
        } else if (authorizationType == AuthorizationType.google) {
            fetchGoogleReservations(from, to);
        }
    }

    /**
     * Always goes to the tenant's POI endpoint, whatever authorizationType is, so swipe refreshes
     * and setDate use it for every source.
     */
    private void loadReservationsInRange(Calendar from, Calendar to) {
        fetchReservations(from, to);
    }

    private void fetchReservations(Calendar from, Calendar to) {
        // The local day bounds are sent as UTC wall-clock text with no offset. For example, local
        // midnight at UTC+2 goes out as 22:00 of the previous day. A new formatter is made on each
        // call because setTimeZone changes the one it is set on.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String fromFormatted = dateFormat.format(from.getTime());
        String toFormatted = dateFormat.format(to.getTime());

        subscriptions.add(apiService.getRoomReservationsByPoiId(tenantKey, poiId, fromFormatted, toFormatted, (new ApiRepository.ApiCallback<List<Reservation>>() {

            // Shows the stored list without saving it again. The value is cast without a check, so
            // the store must hold RoomReservation items.
            private void handleState(ValueHolder state) throws Exception {
                displayReservations((List<RoomReservation>) state.getValue(), false);
            }

            @Override
            public void onSuccess(List<Reservation> response) {
                onReservationsLoaded(response != null, ReservationMapper.fromReservations(response));
            }

            @Override
            public void onError(ApiException exception) {
                // Only a 404 that is not a consent denial reaches the listener. Every error still
                // stops the spinner and falls back to the stored reservations.
                if (loadingErrorListener != null && exception.getCode() == HttpURLConnection.HTTP_NOT_FOUND && !(exception.getThrowable() instanceof ConsentDeniedException)) {
                    loadingErrorListener.onError(exception);
                }
                stopRefreshing();
                // fall back to the stored reservations of this poi
                repository.subscribeRoomReservations(poiId, this::handleState);
            }
        })));
    }

    /**
     * Both bounds are formatted as local ISO time. The request runs only once
     * fetchExternalTokenAsync supplies the Google token.
     */
    private void fetchGoogleReservations(Calendar from, Calendar to) {
        Calendar calendar = Calendar.getInstance();
        String fromFormatted = DateFormats.formatLocalIsoDateTime(from.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, 7);
        String toFormatted = DateFormats.formatLocalIsoDateTime(to.getTime());
        repository.fetchExternalTokenAsync(AuthorizationType.google.toString(), token -> fetchGoogleEventsWithToken(fromFormatted, toFormatted, token));
    }

    private void fetchOffice365Reservations(Calendar from, Calendar to) {
        // Widens the range by one day on each side and changes the caller's Calendar objects in
        // place. Events outside currentDate are removed later by filterReservations.
        from.add(Calendar.DATE, -1);
        to.add(Calendar.DATE, 1);
        String startTime = DateFormats.getIsoDateTimeFormat().format(from.getTime());
        String endTime = DateFormats.getIsoDateTimeFormat().format(to.getTime());

        ApiRepository.ApiCallback<List<Office365CalendarEvent>> callback = new ApiRepository.ApiCallback<List<Office365CalendarEvent>>() {
            @Override
            public void onSuccess(List<Office365CalendarEvent> response) {
                onReservationsLoaded(response != null, ReservationMapper.fromOffice365Events(response));
            }

            @Override
            public void onError(ApiException exception) {
                Timber.e(exception);
                stopRefreshing();
                if (loadingErrorListener != null && !(exception.getThrowable() instanceof ConsentDeniedException)) {
                    loadingErrorListener.onError(exception);
                }
            }
        };

        // Kiosk mode uses the endpoint that takes no tenantKey; both endpoints share the same
        // callback.
        if (!kioskMode) {
            subscriptions.add(apiService.getCalendarEvents(tenantKey, calendarId, userEmail, startTime, endTime, callback));
        } else {
            subscriptions.add(apiService.getKioskCalendarEvents(calendarId, userEmail, startTime, endTime, callback));
        }
    }

    /**
     * The callback holds this container and reports back into onReservationsLoaded and
     * loadingErrorListener.
     */
    private void fetchGoogleEventsWithToken(String fromFormatted, String toFormatted, ExternalProviderToken token) throws Exception {
        subscriptions.add(apiService.getGoogleReservations(token, userEmail, fromFormatted, toFormatted, new GoogleReservationCallback(this)));
    }

    /**
     * Runs on a computation thread and is synchronized, so overlapping loads run it one at a time
     * over the shared dateKeyFormat. It keeps reservations that start, end or span currentDate and
     * are not deleted; when authorizationType is none they must also belong to poiId. Each kept
     * reservation is clipped in place.
     */
    private synchronized List filterReservations(List loadedReservations) throws Exception {
        List<RoomReservation> filteredReservations = new ArrayList<>();

        for (RoomReservation room : (List<RoomReservation>) loadedReservations) {
            String currentDateStr = dateKeyFormat.format(currentDate.getTime());
            String startDateStr = dateKeyFormat.format(room.getStartReservation());
            String endDateStr = dateKeyFormat.format(room.getEndReservation());
            if (currentDateStr.equals(startDateStr) || currentDateStr.equals(endDateStr) || (currentDateStr.compareTo(startDateStr) > 0 && currentDateStr.compareTo(endDateStr) < 0)) {
                if (!room.isDeleted()) {
                    if (authorizationType == AuthorizationType.none) {
                        if (room.getPoiId() == poiId) {
                            clipToCurrentDay(room);
                            filteredReservations.add(room);
                        }
                    } else {
                        clipToCurrentDay(room);
                        filteredReservations.add(room);
                    }
                }
            }
        }
        return filteredReservations;
    }

    private static void consumeState(ValueHolder state) throws Exception {
    }

    /**
     * The main-thread step: it adds each item, calls invalidate once to redraw, and then notifies
     * dataLoadedListener.
     */
    private void addReservationsToView(List filteredReservations) throws Exception {
        for (RoomReservation room : (List<RoomReservation>) filteredReservations) {
            binding.calendar.addReservation(room);
        }
        binding.calendar.invalidate();

        if (dataLoadedListener != null) {
            dataLoadedListener.onDataLoaded();
        }
    }

    private void scrollToTime(Calendar time) {
        // getTimeOffset returns the top of the hour, so the minutes of time are ignored.
        binding.scrollView.smoothScrollTo(0, binding.calendar.getTimeOffset(time));
    }

    // API Methods:
    public void loadWithMagicLink(CalendarMagicLinkData data) {
        // The range is the whole of currentDate. The token and company key are used only on the
        // none path.
        loadReservationsByAuth(data.getOauthModel().getAccessToken(), data.getCompanyKey(), CalendarUtils.startOfDay(currentDate.getTime()), CalendarUtils.endOfDay(currentDate.getTime()));
    }

    public void scrollToDate(Calendar time) {
        // Posted so the scroll happens after layout, when the calendar height is known; a room
        // tablet's clock asks before configure has built the views
        if (binding != null) {
            binding.scrollView.post(() -> scrollToTime(time));
        }
    }

    public void setShowEventNames(boolean value) {
        showEventNames = value;
    }

    /**
     * Posted so the spinner change runs after the refresh layout's pending work. loading is read
     * at that later moment.
     */
    public void startRefreshing() {
        loading = true;
        binding.refreshLayout.post(this::updateRefreshing);
    }

    @Override // implements SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Runs for swipe gestures and from setDate. It does not show the spinner itself; for
        // swipes the refresh layout shows it.
        loadReservationsInRange(CalendarUtils.startOfDay(currentDate.getTime()), CalendarUtils.endOfDay(currentDate.getTime()));
    }

    // Getters
    public ArrayList<RoomReservation> getAllEvents() {
        // Returns the CalendarView's own list, so changing it changes what gets drawn.
        return binding.calendar.getAllEvents();
    }

    public CalendarBinding getBinding() {
        return binding;
    }

    public Calendar getCurrentDate() {
        return currentDate;
    }

    public RoomReservation getCurrentEvent() {
        // Returns null before configure has built the views.
        return binding == null ? null : binding.calendar.getCurrentEvent();
    }

    public int getScrollPosition() {
        return binding.scrollView.getScrollY();
    }

    public void stopRefreshing() {
        loading = false;
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Needs configure to have run first. It stores the caller's Calendar, shows the spinner and
     * loads the new day through onRefresh.
     */
    public void setDate(Calendar date) {
        currentDate = date;
        binding.calendar.setDate(currentDate.getTime());
        startRefreshing();
        onRefresh();
    }

    /** Kept until configure builds the views when the container is set up before it (a room tablet's). */
    public void setHourHeight(int hourHeight) {
        this.hourHeight = hourHeight;
        if (binding != null) {
            binding.calendar.setHourHeight(hourHeight);
        }
    }

    public void setKioskMode(boolean kioskMode) {
        this.kioskMode = kioskMode;
    }

    public void setOnDataLoadedListener(OnDataLoadedListener listener) {
        dataLoadedListener = listener;
    }

    public void setOnLoadingErrorListener(OnLoadingErrorListener listener) {
        loadingErrorListener = listener;
    }

    public void setOnLongPressedListener(CalendarView.OnLongPressedListener listener) {
        binding.calendar.setOnLongPressedListener(listener);
    }

    public void setSwipeToRefreshEnabled(boolean enabled) {
        swipeToRefresh = enabled;
        if (binding != null) {
            binding.refreshLayout.setEnabled(enabled);
        }
    }

    /**
     * Order matters here. setBranding creates the CalendarView's paints and setHourHeight then
     * uses them, so branding must be non-null and must be applied first.
     */
    void initViews() {
        // Injection comes first, so apiService and repository are set before any load can use
        // them.
        App.getInstance().getAppComponent().inject(this);
        binding = CalendarBinding.inflate(LayoutInflater.from(getContext()));
        binding.calendar.setBranding(branding);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnabled(swipeToRefresh);
        addView(binding.getRoot());

        // Created here, so a load started before initViews has nowhere to put its subscription.
        subscriptions = new CompositeDisposable();

        addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                subscriptions.clear();
            }
        });

        // The default is one eleventh of the screen height; on a 2200 px tall screen each hour
        // gets 200 px.
        setHourHeight(hourHeight > 0 ? hourHeight : getContext().getResources().getDisplayMetrics().heightPixels / 11);
    }

    /**
     * The first parameter becomes authorizationType, and a blank email is stored as an empty
     * string. This method shows the spinner but starts no request; data arrives only after
     * setDate, onRefresh or loadWithMagicLink.
     */
    public void configure(
            AuthorizationType company365,
            String tenantKey,
            String email,
            int poiId,
            String calendarId,
            Calendar now,
            Branding branding) {
        this.authorizationType = company365;
        this.userEmail = AppUtils.isBlank(email) ? "" : email;
        this.tenantKey = tenantKey;
        this.poiId = poiId;
        this.currentDate = now;
        this.calendarId = calendarId;
        this.branding = branding;

        // Runs after all fields are set, because initViews reads branding and hourHeight.
        initViews();
        binding.calendar.setDate(currentDate.getTime());
        ViewBranding.brandSwipeRefresh(binding.refreshLayout, branding);
        startRefreshing();
    }

    public interface OnLoadingErrorListener {
        void onError(ApiException exception);
    }

    public interface OnDataLoadedListener {
        void onDataLoaded();
    }
}
