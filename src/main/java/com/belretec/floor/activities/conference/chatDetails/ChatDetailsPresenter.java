/*
 * Presenter for the chat screen. It loads a conversation's push messages for the peer the view
 * names, feeds them into a PushMessageAdapter, and sends new messages as notifications. Creation
 * builds the adapter. Each resume enables the input and refreshes. Between start and stop it
 * listens on the default EventBus, so a reply event triggers another refresh. Loads run on the IO
 * scheduler, deliver on the main thread and are tracked in the foreground disposables.
 */
package com.belretec.floor.activities.conference.chatDetails;

import com.belretec.floor.App;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.adapters.PushMessageAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.helpers.ApiErrorMapper;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.helpers.LocationNotifier;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.PushConversation;
import com.belretec.floor.models.PushFullConversation;
import com.belretec.floor.models.PushMessage;
import com.belretec.floor.models.Tag;
import com.belretec.floor.models.room.Notification;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import app.event.NotificationRepliedEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

import timber.log.Timber;

public class ChatDetailsPresenter extends BasePresenter<ChatDetailsView> implements ChatDetailsPresenterContract {

    @Inject
    CompanyDataRepository companyDataRepository;
    @Inject
    PhotoService chatService;
    /**
     * Set only by onRefreshLoaded; buildTags reads it to address outgoing messages.
     */
    private PushConversation conversation;
    /**
     * Created by setupAdapter in onActivityCreated; both load paths write into it.
     */
    private PushMessageAdapter adapter;

    @Inject
    public ChatDetailsPresenter(ChatDetailsView view) {
        super(view);
    }

    /**
     * Newest first: the arguments are swapped in Long.compare, so a message at 200 sorts before
     * one at 100.
     */
    private static int compareDescending(PushMessage message, PushMessage t1) {
        return Long.compare(t1.getDateTimestamp(), message.getDateTimestamp());
    }

    /**
     * Oldest first: a message at 100 sorts before one at 200.
     */
    private static int compareAscending(PushMessage message, PushMessage t1) {
        return Long.compare(message.getDateTimestamp(), t1.getDateTimestamp());
    }

    private Comparator<PushMessage> getDescendingDateComparator() {
        return (message, t1) -> compareDescending(message, t1);
    }

    private Comparator<PushMessage> getAscendingDateComparator() {
        return (message, t1) -> compareAscending(message, t1);
    }

    /**
     * Only a message that LocationNotifier.isLookingForYouType accepts starts sending the
     * location. The location is tagged with the view's conversation id and the group tag that
     * getMessage returns.
     */
    private void handleChatLocation(String message) {
        if (LocationNotifier.isLookingForYouType(message)) {
            String groupTag = getView().getMessage();
            LocationNotifier.sendLocationWhenReady(
                    getView().getActivity(),
                    this,
                    getView().getConversationId(),
                    groupTag,
                    geoManager,
                    daoRepository,
                    apiRepository
            );
        }
    }

    /**
     * Every error hides loading and the refresh indicator. A consent denial then returns and shows
     * no dialog. Every other error shows a failure dialog.
     */
    private void handleError(Throwable error) {
        Timber.e(error);
        hideLoading();
        getView().setRefreshing(false);
        String message = error.getMessage();

        if (error instanceof HttpException) {
            int errorCode = ((HttpException) error).code();
            if (errorCode == 403) {
                webLocalizationService.getTranslation(R.string.view_36_text_14);
            }
        } else if (error instanceof ConsentDeniedException) {
            return;
        }
        // The failure dialog shows the error's message after mapping through ApiErrorMapper with
        // the localization service.
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, ApiErrorMapper.mapToApiException(error, getWebLocalizationService(), App.getInstance()).getMessage());
    }

    /**
     * Runs on the IO thread inside map. It fills a default author and unescapes each alert,
     * reversing the escapeJava applied when sending. It changes and returns the same object.
     */
    private PushFullConversation prepareConversation(PushFullConversation fullConversation) throws Exception {
        for (PushMessage pushMessage : fullConversation.getPushMessage()) {
            fixAuthor(fullConversation.getPushConversation(), pushMessage);
            pushMessage.setAlert(AppUtils.unescapeJava(pushMessage.getAlert()));
        }
        return fullConversation;
    }

    /**
     * Runs through doAfterTerminate after success or error. On an error, handleError has already
     * hidden loading as well.
     */
    private void onFinishLoading() throws Exception {
        hideLoading();
        getView().setRefreshing(false);
    }

    /**
     * Older page: sorted oldest first and appended. The stored conversation is not updated here.
     */
    private void onMessagesLoaded(PushFullConversation fullConversation) throws Exception {
        getView().setSendButtonEnabled(true);
        Collections.sort(fullConversation.getPushMessage(), getAscendingDateComparator());
        adapter.appendMessages(fullConversation.getPushMessage());
    }

    /**
     * The same author and unescape pass as prepareConversation, used by refresh.
     */
    private PushFullConversation prepareRefreshedConversation(PushFullConversation fullConversation) throws Exception {
        for (PushMessage pushMessage : fullConversation.getPushMessage()) {
            fixAuthor(fullConversation.getPushConversation(), pushMessage);
            pushMessage.setAlert(AppUtils.unescapeJava(pushMessage.getAlert()));
        }
        return fullConversation;
    }

    /**
     * Newest page, sorted newest first: timestamps 100, 300, 200 become 300, 200, 100. The flag
     * passed to addPushMessages is true when the adapter already has items. The method then jumps
     * to the newest message and keeps the conversation for outgoing tags.
     */
    private void onRefreshLoaded(PushFullConversation fullConversation) throws Exception {
        hideLoading();
        getView().setRefreshing(false);
        getView().setSendButtonEnabled(true);
        Collections.sort(fullConversation.getPushMessage(), getDescendingDateComparator());
        adapter.addPushMessages(fullConversation.getPushMessage(), adapter.getItemCount() != 0);
        getView().scrollToMessage(0);
        conversation = fullConversation.getPushConversation();
    }

    /**
     * Builds one tag from the stored conversation's group tag, user id and type; a refresh must
     * have set conversation first.
     */
    private List<Tag> buildTags() {
        Tag tag = new Tag();
        tag.setGroupTag(conversation.getGroupTag());
        tag.setId(conversation.getUserId());
        tag.setType(conversation.getType());
        return Collections.singletonList(tag);
    }

    /**
     * The message expires at getDateLife. On success, refresh reloads so the sent message appears.
     * A consent denial ends silently, and other errors show a failure dialog. Only the loading
     * indicator is shown here, not the refresh spinner.
     */
    private void sendNotification(String message) {
        Notification notification = new Notification();
        notification.setEmail(getView().getEmail());
        List<Tag> tags = buildTags();
        notification.setMessage(message);
        notification.setDateLife(getDateLife());
        notification.setTags(tags);
        showLoading(false);
        getForegroundDisposables().add(apiRepository
                .sendNotification(getView().getCompanyKey(), notification, new ApiRepository.ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody result) {
                        hideLoading();
                        refresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        if (e.getThrowable() instanceof ConsentDeniedException) {
                            return;
                        }
                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
                    }
                }));
    }

    private void fixAuthor(PushConversation pushConversation, PushMessage pushMessage) {
        // The author becomes the app_name string only when both the message author and the
        // conversation email are blank.
        if (AppUtils.isBlank(pushMessage.getAuthor()) && AppUtils.isBlank(pushConversation.getEmail())) {
            pushMessage.setAuthor(getView().getActivity().getString(com.estimote.sdk.R.string.app_name));
        }
    }

    private void setupAdapter() {
        // onLoadMore passes on the timestamp the adapter supplies, so older pages arrive through
        // loadMessages and onMessagesLoaded.
        adapter = new PushMessageAdapter(getView().getActivity(), branding, chatService, new PushMessageAdapter.PushMessageListener() {
            @Override
            public void onLoadMore(long dateTimestamp) {
                loadMessages(dateTimestamp);
            }

            @Override
            public void onOpenUrl(String url) {
                navigationService.openUrl(url);
            }

            @Override
            public void onScrollTo(int position) {
                getView().scrollToMessage(position);
            }
        });
        getView().setAdapter(adapter);
    }

    /**
     * Now plus 24 hours in ISO form: sending at 10:00 gives 10:00 the next day, and the calendar
     * rolls the date forward.
     */
    private String getDateLife() {
        DateFormat dateFormat = DateFormats.getIsoDateTimeFormat();
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        instance.add(Calendar.HOUR_OF_DAY, 24);
        return dateFormat.format(instance.getTime());
    }

    /**
     * A null peer becomes an empty string so the request always gets a value.
     */
    private String getEmailOrEmpty() {
        String userName = getView().getUserName();
        return userName == null ? "" : userName;
    }

    /**
     * Fetches relative to dateTimestamp, whereas refresh uses the current time. It shows the
     * refresh spinner, which onFinishLoading clears on success or failure.
     */
    public void loadMessages(long dateTimestamp) {
        showLoading(false);
        getView().setRefreshing(true);
        getForegroundDisposables().add(companyDataRepository.getPushConversation(getView().getCompanyKey(), getEmailOrEmpty(), dateTimestamp)
                .map(this::prepareConversation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::onFinishLoading)
                .subscribe(this::onMessagesLoaded, this::handleError));
    }

    @Override
    public void refresh() {
        showLoading(false);
        getForegroundDisposables().add(companyDataRepository
                .getPushConversation(getView().getCompanyKey(), getEmailOrEmpty(), new Date().getTime())
                .map(this::prepareRefreshedConversation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshLoaded, this::handleError));
    }

    @Override
    public void sendMessage(String message) {
        sendNotification(message);
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        getView().setSendButtonEnabled(false);
        getView().setTitle(getView().getSubject());

        if (getView().isLoaded()) {
            handleChatLocation(getView().getMessageText());
            getView().setAvatar(getDrawable(R.drawable.ic_close_white));
        }
        setupAdapter();
        getView().setOnRefreshListener(this::refresh);
    }

    @Override
    public void onActivityPaused() {
        getView().hideKeyboard();
    }

    @Override
    public void onActivityResumed() {
        // The input shows only for a non-empty peer email, and every resume reloads the newest
        // messages.
        super.onActivityResumed();
        String userName = getView().getUserName();
        getView().setInputEnabled(userName != null && !userName.isEmpty());
        refresh();
    }

    @Override
    public void onActivityStarted() {
        super.onActivityStarted();
        // Paired with the unregister in onActivityStopped; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityStopped() {
        super.onActivityStopped();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotificationRepliedEvent notificationRepliedEvent) {
        refresh();
    }
}
