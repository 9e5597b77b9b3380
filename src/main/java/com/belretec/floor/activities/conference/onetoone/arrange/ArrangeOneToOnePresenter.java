/*
 * Drives the one-to-one booking screen. It loads the colleague list, then loads the chosen
 * participant's free time ranges. It splits those ranges into a day picker and a per-day time
 * picker and submits a reservation for the chosen slot. onParticipantSelected resets the dates and
 * calls setupPickers, which calls loadDates; a successful load auto-selects the first day, and
 * onEndDateSelected then fills the time picker and auto-selects its first slot. startDate, endDate
 * and selectedParticipant are shared by these paths, and updateSubmitState shows submit only when
 * all three are set.
 */
package com.belretec.floor.activities.conference.onetoone.arrange;

import android.view.View;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.adapters.SelectedParticipantAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.DateRange;
import com.belretec.floor.models.OneToOneParticipant;
import com.belretec.officeapp.belretec.R;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class ArrangeOneToOnePresenter extends BasePresenter<ArrangeOneToOneView> implements ArrangeOneToOnePresenterContract {

    /**
     * Shared static formatter using the default locale and the device time zone; it produces the
     * "HH:mm" part of slot labels.
     */
    private final static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * The chosen time slot; submitRequest books its session id.
     */
    @Nullable
    private DateRange startDate;
    /**
     * The chosen day, held as the first range of that day taken from distinctDays.
     */
    @Nullable
    private DateRange endDate;
    @Nullable
    private OneToOneParticipant selectedParticipant;

    private BottomSheetMenuDialog<DateRange> startDatePicker = new BottomSheetMenuDialog<>();
    private BottomSheetMenuDialog<DateRange> endDatePicker = new BottomSheetMenuDialog<>();

    /**
     * Replaced asynchronously by the filtered list once it arrives, and empty until then.
     */
    private List<OneToOneParticipant> participants = new ArrayList<>();
    /**
     * All free ranges of the selected participant, sorted by start time. onEndDateSelected takes
     * the slots of one day from this list.
     */
    private List<DateRange> dateRanges = new ArrayList<>();

    @Inject
    public ArrangeOneToOnePresenter(ArrangeOneToOneView view) {
        super(view);
    }

    /**
     * Submit is hidden and the labels are reset before any load starts. A participant passed in
     * through the arguments is restored last, which starts its date load without waiting for the
     * participant list.
     */
    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        setupParticipantList();
        updateSubmitState();
        resetDateLabels();
        loadParticipants();
        restoreSelectedParticipant();
    }

    private void setupParticipantList() {
        SelectedParticipantAdapter selectedParticipantAdapter = new SelectedParticipantAdapter(getView().getActivity(), new ArrayList<>(), avatarService);
        selectedParticipantAdapter.setItemRemoveListener((view, position) ->
                onParticipantDeselected(selectedParticipantAdapter, view, position)
        );
    }

    /**
     * Compares emails with case-sensitive equals, so an address that differs only in letter case
     * is kept.
     */
    private boolean isNotCurrentUser(OneToOneParticipant participant) {
        return !getView().getUserCredentials().getUserEmail().equals(participant.getEmail());
    }

    private void onParticipantDeselected(SelectedParticipantAdapter adapter, View view, int position) {
        adapter.removeParticipant(position);
        getView().setStartDateEnabled(false);
        getView().setEndDateEnabled(false);
        resetDateLabels();
        selectedParticipant = null;
        updateSubmitState();
    }

    private void onParticipantsLoaded(List list) throws Exception {
        participants = list;
        getView().setParticipantEnabled(true);
    }

    /**
     * A ConsentDeniedException is only logged; any other failure shows the generic failure dialog.
     */
    private void onParticipantsLoadError(Throwable throwable) throws Exception {
        Timber.e(throwable);
        if (throwable instanceof ConsentDeniedException) {
            return;
        }
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getText(R.string.view_0_text_2));
    }

    /**
     * Requires selectedParticipant to be set, since it is dereferenced for the email id and the
     * user id. The placeholder texts stay until the callback replaces them.
     */
    private void loadDates() {
        String startDateText = webLocalizationService.getText(R.string.view_66_text_7);
        String endDateText = webLocalizationService.getText(R.string.view_66_text_14);
        getView().setStartDateText(startDateText);
        getView().setEndDateText(endDateText);

        apiRepository.getOneToOneFreeHours(getView().getUserCredentials().getCompanyKey(), selectedParticipant.getUserEmailId(), selectedParticipant.getUserId(),
                new ApiRepository.ApiCallback<List<DateRange>>() {

                    @Override
                    public void onSuccess(List<DateRange> dateRanges) {
                        // Sorts by parsed start time. If either start fails to parse, the pair
                        // compares as equal, so such ranges have no defined position.
                        Collections.sort(dateRanges, (dateRangeLeft, dateRangeRight) -> {
                            Date dateFirst = DateFormats.parseUtcIsoDateTime(dateRangeLeft.getStartDate());
                            Date dateSecond = DateFormats.parseUtcIsoDateTime(dateRangeRight.getStartDate());
                            if (dateFirst != null && dateSecond != null) {
                                return dateFirst.compareTo(dateSecond);
                            } else return 0;
                        });
                        ArrangeOneToOnePresenter.this.dateRanges = dateRanges;
                        // Example: the ranges Mon 09:00, Mon 14:00 and Tue 10:00 give the day
                        // picker two items, Mon 09:00 and Tue 10:00. Selecting the first fills the
                        // time picker with both Monday ranges and selects 09:00.
                        if (!dateRanges.isEmpty()) {
                            List<DateRange> days = distinctDays(dateRanges);
                            endDatePicker.setItems(days);
                            getView().setEndDateEnabled(true);
                            getView().setStartDateEnabled(true);
                            onEndDateSelected(dateRanges.get(0));
                        } else {
                            String startDateText = webLocalizationService.getText(R.string.view_66_text_9);
                            String endDateText = webLocalizationService.getText(R.string.view_66_text_12);
                            getView().setStartDateText(startDateText);
                            getView().setEndDateText(endDateText);

                            // The no-slots failure dialog appears only when a participant is
                            // selected.
                            if (getView().hasSelectedParticipant()) {
                                String message = webLocalizationService.getText(R.string.view_66_text_13);
                                showStatement(StatementDialog.KindOfStatement.FAILURE, message);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException error) {
                        Timber.e(error, "Failed to fetch dates");
                        // Only the time field shows the error; the day field keeps its
                        // placeholder.
                        getView().setStartDateText("Failed to fetch dates!");
                    }
                });
    }

    // Ranges that start on the same calendar day as the given range
    private List<DateRange> getRangesForDay(List<DateRange> list, DateRange dateRange) {
        // LinkedHashSet keeps the sorted order and drops any range equal to one already added.
        Collection<DateRange> dateRanges = new LinkedHashSet<>();
        // Days are compared as yyyyMMdd strings in the device time zone, so a UTC start is grouped
        // by its local calendar day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String selectedDay = simpleDateFormat.format(DateFormats.parseUtcIsoDateTime(dateRange.getStartDate()));

        for (DateRange range : list) {
            String formattedDay = simpleDateFormat.format(DateFormats.parseUtcIsoDateTime(range.getStartDate()));
            if (formattedDay.equals(selectedDay)) {
                dateRanges.add(range);
            }
        }

        return new ArrayList<>(dateRanges);
    }

    // First range of each calendar day
    private List<DateRange> distinctDays(List<DateRange> list) {
        // add returns false for a day already seen, so only the first range of each day is kept.
        // With sorted input this is the earliest slot of that day.
        Set<String> days = new HashSet<>();
        List<DateRange> dateRanges = new ArrayList<>();

        for (DateRange range : list) {
            boolean added = days.add(new SimpleDateFormat("yyyyMMdd").format(DateFormats.parseUtcIsoDateTime(range.getStartDate())));
            if (added) {
                dateRanges.add(range);
            }
        }
        return dateRanges;
    }

    private void restoreSelectedParticipant() {
        if (getView().hasSelectedParticipant()) {
            onParticipantSelected(getView().getSelectedParticipant());
        }
    }

    /**
     * Runs on every participant selection. It disables both date fields and resets their labels,
     * so stale slots of an earlier participant can't be picked before loadDates answers.
     */
    private void setupPickers() {
        startDatePicker.setBranding(branding);
        startDatePicker.setLabelProvider(item -> formatDateTimeLabel(item));

        endDatePicker.setBranding(branding);
        endDatePicker.setLabelProvider(item -> formatDateLabel(item));

        getView().setStartDateEnabled(false);
        getView().setEndDateEnabled(false);
        resetDateLabels();

        loadDates();
    }

    @Override
    public List<OneToOneParticipant> getParticipants() {
        return participants;
    }

    @Override
    public void onStartDateSelected(DateRange dateRange) {
        startDate = dateRange;
        getView().setStartDateText(formatDateTimeLabel(dateRange));
        updateSubmitState();
    }

    @Override
    public void showEndDatePicker(BottomSheetMenuDialog.OnMenuItemSelectedListener<DateRange> onMenuItemSelectedListener) {
        // The listener is replaced on every call. display is skipped while the picker is already
        // added, so repeated taps don't add it twice.
        endDatePicker.setItemSelectedListener(onMenuItemSelectedListener);
        if (!endDatePicker.isAdded()) {
            endDatePicker.display(this);
        }
    }

    @Override
    public void showStartDatePicker(BottomSheetMenuDialog.OnMenuItemSelectedListener<DateRange> onMenuItemSelectedListener) {
        startDatePicker.setItemSelectedListener(onMenuItemSelectedListener);
        if (!startDatePicker.isAdded()) {
            startDatePicker.display(this);
        }
    }

    @Override
    public void onEndDateSelected(DateRange dateRange) {
        endDate = dateRange;
        getView().setEndDateText(formatDateLabel(dateRange));
        updateSubmitState();
        // When endDate is one of dateRanges, as the day picker's items are, this list contains it,
        // so get(0) has an element. The earliest slot of the day then becomes the start.
        List<DateRange> startDates = getRangesForDay(dateRanges, endDate);
        startDatePicker.setItems(startDates);
        onStartDateSelected(startDates.get(0));
    }

    @Override
    public void submitRequest() {

        // Blocks submission until a time slot exists.
        if (startDate == null) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getText(R.string.view_66_text_9));
            return;
        }

        // Submit is disabled before the request to block a second booking. It is re-enabled only
        // on error, so after a success the button stays disabled.
        getView().setSubmitEnabled(false);
        // selectedParticipant is dereferenced here. It is non-null whenever submit is visible, per
        // updateSubmitState.
        getBackgroundDisposables().add(
                apiRepository.createOneToOneReservation(getView().getUserCredentials().getCompanyKey(),
                        selectedParticipant.getUserId(),
                        startDate.getSessionId(),
                        selectedParticipant.getUserEmailId(),
                        new ApiRepository.ApiCallback<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody data) {
                                String message = String.format("%s %s",
                                        webLocalizationService.getText(R.string.view_66_text_6),
                                        selectedParticipant.getFullName());
                                showStatement(StatementDialog.KindOfStatement.SUCCESS, message);
                            }

                            @Override
                            public void onError(ApiException error) {
                                Timber.e(error);
                                getView().setSubmitEnabled(true);
                                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
                            }
                        }));
    }

    @Override
    public void onParticipantSelected(OneToOneParticipant oneToOneParticipant) {
        getView().onParticipantChanged(oneToOneParticipant);
        // Clearing both dates hides submit until the new participant's slots load and one is
        // auto-selected.
        selectedParticipant = oneToOneParticipant;
        startDate = null;
        endDate = null;
        updateSubmitState();
        setupPickers();
    }

    private void updateSubmitState() {
        // Controls visibility only; setSubmitEnabled is a separate toggle, used while a request is
        // in flight.
        boolean areTimeAndPersonPicked = (endDate != null) && (startDate != null) && (selectedParticipant != null);
        getView().setSubmitVisible(areTimeAndPersonPicked);
    }

    private String formatDateLabel(DateRange dateRange) {
        Date date = DateFormats.parseUtcIsoDateTime(dateRange.getStartDate());
        String dateText = DateFormats.formatIsoDate(date);
        return String.format("%s", dateText);
    }

    /**
     * Example: a start at 09:30 local time gives "09:30 " followed by the range's duration value.
     */
    private String formatDateTimeLabel(DateRange dateRange) {
        Date date = DateFormats.parseUtcIsoDateTime(dateRange.getStartDate());
        return String.format("%s %s", timeFormat.format(date), dateRange.getDuration());
    }

    private void loadParticipants() {
        // The success path hides the progress bar right after starting the filter, before the
        // filtered list arrives.
        getView().setLoading(true);
        apiRepository.getOneToOneParticipants(getView().getUserCredentials().getCompanyKey(),
                new ApiRepository.ApiCallback<List<OneToOneParticipant>>() {

                    @Override
                    public void onSuccess(List<OneToOneParticipant> participants) {
                        if (!participants.isEmpty()) {
                            filterAvailableParticipants(participants);
                        } else {
                            // An empty list is reported only when no participant was passed in,
                            // since a preselected participant can still be booked.
                            if (!getView().hasSelectedParticipant()) {
                                String message = webLocalizationService.getText(R.string.view_32_text_3);
                                showStatement(StatementDialog.KindOfStatement.FAILURE, message);
                            }
                        }
                        getView().setLoading(false);
                    }

                    @Override
                    public void onError(ApiException error) {
                        Timber.e(error);
                        getView().setLoading(false);
                        if (error.getThrowable() instanceof ConsentDeniedException) {
                            return;
                        }
                        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getText(R.string.view_0_text_2));
                    }
                });
    }

    // Drops the signed-in user from the participant list
    private void filterAvailableParticipants(List<OneToOneParticipant> participants) {
        // Filtering runs on the io scheduler and the result is delivered on the main thread, where
        // onParticipantsLoaded touches the view. The subscription is added to the background
        // disposables.
        getBackgroundDisposables().add(
                Single.just(participants)
                        .subscribeOn(Schedulers.io())
                        .flatMapObservable(Observable::fromIterable)
                        .filter(this::isNotCurrentUser)
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onParticipantsLoaded, this::onParticipantsLoadError)
        );
    }

    /**
     * All three labels get the same hint text. The participant label changes only when nobody is
     * selected, because of the activity's guard.
     */
    private void resetDateLabels() {
        String participantText = webLocalizationService.getText(R.string.view_66_text_11);
        getView().setStartDateText(participantText);
        getView().setEndDateText(participantText);
        getView().setParticipantText(participantText);
    }

    private void showStatement(StatementDialog.KindOfStatement kindOfStatement, String message) {
        showStatementDialog(kindOfStatement, message);
    }
}
