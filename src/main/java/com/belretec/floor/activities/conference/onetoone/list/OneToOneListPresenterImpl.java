/*
 * Loads a company's one-to-one meetings, turns each into a display item for the list view, and
 * sends the status changes the user confirms back to the server. A load first refreshes company
 * users, then fetches meetings and builds an item from each one. It then fetches the other
 * attendee's user record for each item in order and hands the finished list to the view on the
 * main thread. Accept, reject and cancel change the status on the server and then reload the whole
 * list. setSessionData must come before any load or action, because these paths read the company
 * key or user e-mail from credentials.
 */
package com.belretec.floor.activities.conference.onetoone.list;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneActivity;
import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsConferenceActivity;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsActivity;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.BaseResponseBody;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.OneToOneMeeting;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import items.MaterialItem;

import java.text.SimpleDateFormat;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class OneToOneListPresenterImpl extends BasePresenter<OneToOneListView> implements OneToOneListPresenter
{
    private UserCredentials credentials;

    private CompanySettings settings;

    /**
     * ACCEPTED and WAITING are the only statuses for which applyActionFlags can show the cancel
     * button.
     */
    private static final EnumSet visibleStatuses = EnumSet.of(OneToOneMeeting.MeetingStatus.ACCEPTED, OneToOneMeeting.MeetingStatus.WAITING);

    /**
     * Shared by formatMeetingTime and formatCreateDate; renders year-month-day and 24-hour time in
     * the device's default time zone.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    static
    {
        dateFormat.setTimeZone(TimeZone.getDefault());
    }

    @Inject
    CompanyDataRepository apiService;

    @Override
    public void onCancelClicked(MaterialItem item)
    {
        // The cancel request is sent only after the user confirms with the dialog's positive
        // button.
        showConfirmDialog(webLocalizationService.getString(R.string.view_65_text_11), () -> cancelMeeting(item));
    }

    @Override
    public void onRejectClicked(MaterialItem item)
    {
        showConfirmDialog(webLocalizationService.getString(R.string.view_65_text_12), () -> rejectMeeting(item));
    }

    @Override
    public void setSessionData(UserCredentials credentials, CompanySettings settings)
    {
        // settings is read only when people details are opened; credentials is read by every load
        // and status change.
        this.credentials = credentials;
        this.settings = settings;
    }

    @Override
    public void openArrangeScreen()
    {
        // Opens the arrange screen with no preselected participant, passing only the credentials.
        navigationService.startActivityWithBundle(ArrangeOneToOneActivity.class,
            ArrangeOneToOneActivity.createArgumentsWithoutParticipant(credentials));
    }

    @Inject
    public OneToOneListPresenterImpl(OneToOneListView view)
    {
        super(view);
    }

    @Override
    public void syncAndLoad()
    {
        // The company user list is fetched first and discarded by onUsersSynced. Only its success
        // leads on to fetchMeetings, so a failure here stops the load and shows an error instead
        // of meetings.
        getBackgroundDisposables().add(apiService.getCompanyUsers(credentials.getCompanyKey())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onUsersSynced, this::onSyncFailed));
    }

    /**
     * Display user's name in lists, falling back to the e-mail
     */
    public String displayNameOf(CompanyUser user)
    {
        // The parts are joined with a space even when one is blank: the name Ann with a blank
        // surname gives "Ann " with a trailing space, and two blank parts give a single space,
        // which is then checked with isBlank.
        String name = (AppUtils.isBlank(user.getName()) ? "" : user.getName())
            + " " + (AppUtils.isBlank(user.getSurname()) ? "" : user.getSurname());
        if (AppUtils.isBlank(name))
        {
            return user.getEmail();
        }

        return name;
    }

    @Override
    public void onAcceptClicked(MaterialItem item)
    {
        // Accept sends the new status at once, with no confirmation dialog, unlike cancel and
        // reject.
        updateMeetingStatus(item, OneToOneMeeting.MeetingStatus.ACCEPTED);
    }

    @Override
    public void onAttendeeClicked(MaterialItem item)
    {
        // Uses the user id and e-mail that createItem copied from the other attendee.
        openPeopleDetails(item.userId, item.email);
    }

    @Override
    public void onActivityResumed()
    {
        super.onActivityResumed();
        // Each resume shows the spinner and reloads the whole list; a failed sync and the meeting
        // fetch result both hide it again.
        getView().setLoadingVisible(true);
        syncAndLoad();
    }

    private void updateMeetingStatus(MaterialItem item, OneToOneMeeting.MeetingStatus status)
    {
        // On success the list is reloaded from the server rather than patched in place, so each
        // row shows the status the server now reports.
        apiRepository.changeOneToOneReservationStatus(credentials.getCompanyKey(), item.meeting.getId(),
            status, new ApiRepository.ApiCallback<BaseResponseBody>()
        {
            @Override
            public void onSuccess(BaseResponseBody result)
            {
                syncAndLoad();
            }

            @Override
            public void onError(ApiException e)
            {
                Timber.e(e, "Failed");
                // An error caused by ConsentDeniedException ends here after logging, with no
                // dialog; every other error shows a failure dialog.
                if (e.getThrowable() instanceof ConsentDeniedException)
                {
                    return;
                }
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
            }
        });
    }

    private String formatMeetingTime(OneToOneMeeting item)
    {
        // Example: a meeting from 10:00 to 11:30 lasts 5,400,000 ms, which is 5,400 s or 90 min,
        // so minutes is 90 % 60 = 30 and hours is 1, and the text ends in (1h 30min); a 45-minute
        // meeting has hours 0 and ends in (45min).
        String date = dateFormat.format(item.getStartDate());
        long duration = item.getEndDate().getTime() - item.getStartDate().getTime();
        long minutes = TimeUnit.MILLISECONDS.toSeconds(duration) / 60;
        minutes = minutes % 60;
        long hours = (TimeUnit.MILLISECONDS.toSeconds(duration) / 60) / 60;
        hours = hours % 24;

        if (hours > 0)
        {
            return String.format("%s (%sh %smin)", date, hours, minutes);
        }
        else
        {
            return String.format("%s (%smin)", date, minutes);
        }
    }

    private OneToOneMeeting.OneToOneAttendee findOtherAttendee(OneToOneMeeting meeting)
    {
        OneToOneMeeting.OneToOneAttendee oneToOneAttendee;
        // Returns the first attendee whose e-mail differs from the current user's; an attendee
        // with a null e-mail counts as different.
        for (OneToOneMeeting.OneToOneAttendee a : meeting.getAttendees())
        {
            if (!credentials.getUserEmail().equals(a.getEmail()))
            {
                oneToOneAttendee = a;
                return oneToOneAttendee;
            }
        }

        Timber.d("Failed to find attendee!");
        // Reached when the list is empty or every attendee has the user's e-mail; createItem
        // catches this and falls back to an empty attendee.
        throw new IllegalArgumentException("Missing attendee");
    }

    private void appendExtraAttendees(MaterialItem item)
    {
        // Called only when more than two attendees remain after the current user was removed, and
        // the count leaves out the two already named: four remaining attendees append 2.
        item.attendeeName += String.format(Locale.getDefault(),
            " %1$s %2$d %3$s",
            webLocalizationService.getString(R.string.view_65_text_15),
            item.meeting.getAttendees().size() - 2,
            webLocalizationService.getString(R.string.view_65_text_16));
    }

    private void appendFirstAttendee(MaterialItem item)
    {
        // Index 1 is the second remaining attendee; index 0 is normally the one whose user record
        // supplied the name, because the current user was removed before this runs.
        item.attendeeName += String.format(" %1$s %2$s",
            webLocalizationService.getString(R.string.view_65_text_15),
            item.meeting.getAttendees().get(1).getFullName());
    }

    private void onUserFetched(int userId, Bundle bundle, ValueHolder<CompanyUser> result,
                               Throwable throwable) throws Exception
    {
        // Receives either a user holder or an error; an error is only logged, so no screen opens.
        if (throwable != null)
        {
            Timber.e(throwable, "Failed to fetch user with id: %s", userId);
            return;
        }

        if (result.getValue() == null)
        {
            Timber.d("Failed to fetch user from local db with id: %s", userId);
            return;
        }

        // The details screen gets the bundle from openPeopleDetails plus the user under the key
        // "user".
        bundle.putSerializable("user", result.getValue());
        navigationService.startActivityInOther(PeopleDetailsConferenceActivity.class, getView().getActivity(), bundle);
    }

    private void cancelMeeting(MaterialItem item)
    {
        updateMeetingStatus(item, OneToOneMeeting.MeetingStatus.CANCELLED);
    }

    private void rejectMeeting(MaterialItem item)
    {
        updateMeetingStatus(item, OneToOneMeeting.MeetingStatus.REJECTED);
    }

    private void onUsersSynced(List<?> users) throws Exception
    {
        // The synced users are not used here; this only chains on to the meeting fetch.
        fetchMeetings();
    }

    private void onSyncFailed(Throwable throwable) throws Exception
    {
        // Both spinners are hidden here because fetchMeetings, which would otherwise hide them,
        // does not run after a failed sync.
        getView().setLoadingVisible(false);
        getView().setRefreshing(false);
        Timber.e(throwable);
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, throwable, null);
    }

    private void attachUserToItem(MaterialItem item, ValueHolder<CompanyUser> result) throws Exception
    {
        // Without a user record the item keeps the attendee name and empty position set in
        // createItem.
        if (result.getValue() != null)
        {
            item.avatar = avatarService.loadCompanyUser(result.getValue());

            item.position = result.getValue().getPosition();

            // Replaces the full name set in createItem with the display name, then appends further
            // attendees after it. For example, with remaining attendees B, C and D, it adds C's
            // full name, then a count of 1.
            item.attendeeName = displayNameOf(result.getValue());

            if (item.meeting.getAttendees().size() > 1)
            {
                appendFirstAttendee(item);

                if (item.meeting.getAttendees().size() > 2)
                {
                    appendExtraAttendees(item);
                }
            }
        }
        else
        {
            Timber.d("Missing user with id: %s", item.userId);
        }
    }

    private static ObservableSource<MaterialItem> wrapItemObservable(MaterialItem item, ValueHolder<CompanyUser> user)
        throws Exception
    {
        // The user holder is ignored; the item, already filled in by doOnSuccess, is emitted once.
        return Observable.just(item);
    }

    private ObservableSource<MaterialItem> fetchUserForItem(final MaterialItem item)
        throws Exception
    {

        // doOnSuccess fills the item before flatMapObservable emits it again, so items leave this
        // stream already carrying user data; a failed lookup fails the whole stream in
        // processMeetings.
        return apiService.getCompanyUserLazy(item.userId, credentials.getCompanyKey(), item.email)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(user -> attachUserToItem(item, user))
            .flatMapObservable(user -> wrapItemObservable(item, user));
    }

    private void deliverItems(List<MaterialItem> data) throws Exception
    {
        // Reached on the main thread through processMeetings and replaces the view's whole list.
        getView().showMeetings(data);
    }

    private void onLoadFailed(Throwable throwable) throws Exception
    {
        Timber.e(throwable);
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, throwable, null);
    }

    private void fetchMeetings()
    {
        // Added to the foreground disposables, while the user sync and the people lookup go to the
        // background ones.
        getForegroundDisposables().add(apiRepository.getOneToOneMeetings(credentials.getCompanyKey(),
            new ApiRepository.ApiCallback<List<OneToOneMeeting>>()
            {
                @Override
                public void onSuccess(List<OneToOneMeeting> result)
                {
                    getView().setLoadingVisible(false);
                    getView().setRefreshing(false);
                    // The empty view follows the raw meeting count, and both spinners are hidden
                    // before the items are built and delivered.
                    getView().setEmptyVisible(result.isEmpty());
                    processMeetings(result);
                    result.toString();
                }

                @Override
                public void onError(ApiException e)
                {
                    getView().setLoadingVisible(false);
                    getView().setRefreshing(false);
                    Timber.e(e, "Failed to fetch");
                    showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
                }
            }));
    }

    private MaterialItem createItem(OneToOneMeeting meeting)
    {
        OneToOneMeeting.OneToOneAttendee otherAttendee;
        try
        {
            // A meeting with no other attendee still gets a row, built from an empty attendee
            // object.
            otherAttendee = findOtherAttendee(meeting);
        }
        catch (Exception e)
        {
            Timber.e(e);
            otherAttendee = new OneToOneMeeting.OneToOneAttendee();
        }

        // Changes the meeting's own attendee list. The current user is removed, and
        // appendFirstAttendee and appendExtraAttendees rely on that when they index and count.
        removeCurrentUserAttendee(meeting);

        MaterialItem item = new MaterialItem(meeting);

        // Status is set first because the label, the color, the place fields and both flag methods
        // read it.
        item.status = parseStatus(meeting);

        item.attendeeName = otherAttendee.getFullName(); // lower priority => replaced after user load
        item.position = "";
        item.userId = otherAttendee.getUserId();
        item.email = otherAttendee.getEmail();
        item.timeText = formatMeetingTime(meeting);
        item.statusText = formatStatusLabel(item);
        item.statusColor = statusColor(item);
        item.createdText = formatCreateDate(meeting);


        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; that
        // would leave createItem and fail the whole list in processMeetings.
        item.brandColor = Color.parseColor(branding.getColorString());
        item.primaryForeground = branding.getColorPrimaryForeground();
        item.primaryBackground = branding.getColorPrimaryBackground();
        item.transparentColor = R.color.transparent;
        item.buttonForeground = branding.getColorPrimaryForeground();
        item.buttonBackground = branding.getColorPrimaryBackground();
        item.inactiveForeground = branding.getColorInactiveForeground();
        // Only accepted meetings show a place name.
        item.placeName = item.status == OneToOneMeeting.MeetingStatus.ACCEPTED ? meeting.getPoiName() : "";
        item.placeVisible = item.status == OneToOneMeeting.MeetingStatus.ACCEPTED;

        // Order matters: applyActionFlags reads acceptVisible, which applyWaitingFlags sets.
        applyWaitingFlags(item);
        applyActionFlags(item);
        return item;
    }

    private void openPeopleDetails(int userId, String email)
    {
        // The bundle starts with credentials and settings; onUserFetched adds the user before
        // opening the screen.
        Bundle arguments = PeopleDetailsActivity.getInstanceBundle(credentials, settings);
        getBackgroundDisposables().add(apiService.getCompanyUserLazy(userId,
            credentials.getCompanyKey(), email)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe((o, throwable) ->
                onUserFetched(userId, arguments, o, throwable)));
    }

    private String formatCreateDate(OneToOneMeeting item)
    {
        String raw = item.getCreateDate();
        // The stored create date is parsed as a UTC ISO date-time, shown in the local zone with
        // the shared pattern, and prefixed by one of two localized labels chosen by isMine.
        String formatted = dateFormat.format(DateFormats.parseUtcIsoDateTime(raw));
        return String.format("%s %s",
            webLocalizationService.getString(item.isMine() ? R.string.view_65_text_2 : R.string.view_65_text_3),
            formatted);
    }

    private String formatStatusLabel(MaterialItem item)
    {
        switch (item.status)
        {
            case WAITING:
                return webLocalizationService.getString(R.string.view_65_text_10);
            case REJECTED:
                return webLocalizationService.getString(R.string.view_65_text_7);
            case CANCELLED:
                return webLocalizationService.getString(R.string.view_65_text_9);
            case ACCEPTED:
                return webLocalizationService.getString(R.string.view_65_text_8);
            default:
                // UNKNOWN and any other status land here and show unlocalized text such as
                // "Unknown status: UNKNOWN".
                return "Unknown status: " + item.status;
        }
    }

    private int statusColor(MaterialItem item)
    {
        int color;
        switch (item.status)
        {
            case WAITING:
                color = R.color.one_to_one_status_waiting;
                break;
            case REJECTED:
                color = R.color.one_to_one_status_rejected;
                break;
            case CANCELLED:
                color = R.color.one_to_one_status_cancelled;
                break;
            case ACCEPTED:
                color = R.color.one_to_one_status_accepted;
                break;
            default:
                color = R.color.black_1000;
        }

        // Turns the color resource into a color value through the view's activity, so the view
        // must still have its activity when items are built.
        return ContextCompat.getColor(getView().getActivity(), color);
    }

    @SuppressLint("CheckResult")
    private void processMeetings(List<OneToOneMeeting> meetings)
    {
        // createItem runs for each meeting in order, and concatMap fetches users one item at a
        // time, so meeting order is kept. toList then waits for every item, and any single failure
        // drops the whole list and goes to onLoadFailed. An empty meeting list yields an empty
        // list, which clears the view.
        getForegroundDisposables().add(Observable.fromIterable(meetings)
            .map(this::createItem)
            .concatMap(this::fetchUserForItem)
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::deliverItems, this::onLoadFailed));
    }

    private void removeCurrentUserAttendee(OneToOneMeeting item)
    {
        OneToOneMeeting.OneToOneAttendee me = null;
        for (OneToOneMeeting.OneToOneAttendee a : item.getAttendees())
        {
            if (credentials.getUserEmail().equals(a.getEmail()))
            {
                me = a;
                break;
            }
        }

        // Removes only the first match; if no attendee has the user's e-mail, remove is called
        // with null.
        item.getAttendees().remove(me);
    }

    private void applyWaitingFlags(MaterialItem item)
    {
        // Accept and reject appear only on waiting meetings the current user did not create.
        boolean waiting = item.status == OneToOneMeeting.MeetingStatus.WAITING && !item.meeting.isMine();
        item.acceptVisible = waiting;
        item.rejectVisible = waiting;

        if (waiting)
        {
            item.acceptText = webLocalizationService.getString(R.string.view_65_text_4);
            item.rejectText = webLocalizationService.getString(R.string.view_65_text_5);
        }
    }

    private void applyActionFlags(MaterialItem item)
    {
        // Cancel appears on accepted meetings and on the user's own waiting ones, where accept is
        // hidden; rejected, cancelled and unknown meetings get no cancel button.
        boolean canAccept = visibleStatuses.contains(item.status) && !item.acceptVisible;
        item.cancelVisible = canAccept;

        if (canAccept)
        {
            item.cancelText = webLocalizationService.getString(R.string.view_65_text_6);
        }
    }

    private OneToOneMeeting.MeetingStatus parseStatus(OneToOneMeeting item)
    {
        try
        {
            String status = item.getAcceptanceStatus();
            // Locale.ROOT keeps upper-casing the same whatever the device language. A null status,
            // or text that matches no constant, throws, and the catch turns both into UNKNOWN; for
            // example, "accepted" becomes ACCEPTED.
            return OneToOneMeeting.MeetingStatus.valueOf(status.toUpperCase(Locale.ROOT));
        }
        catch (Exception e)
        {
            return OneToOneMeeting.MeetingStatus.UNKNOWN;
        }
    }

    private void showConfirmDialog(String message, Runnable action)
    {
        // The positive button runs the action, the negative one dismisses the dialog, and the
        // neutral one does nothing.
        showDialog(ThreeButtonDialog.createThreeButton(
            "",
            message,
            "OK",
            webLocalizationService.getString(R.string.view_65_text_13),
            new ThreeButtonDialog.ButtonListener()
            {
                @Override
                public void onNeutral(ThreeButtonDialog dialog)
                {
                }

                @Override
                public void onPositive(ThreeButtonDialog dialog)
                {
                    action.run();
                }

                @Override
                public void onNegative(ThreeButtonDialog dialog)
                {
                    dialog.dismiss();
                }
            }));
    }
}
