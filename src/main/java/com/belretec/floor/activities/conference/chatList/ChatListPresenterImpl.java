/*
 * Loads a company's chat conversations and drives the chat list screen. onActivityCreated shows
 * the progress bar, builds the adapter and search bar, wires pull-to-refresh and fetches once
 * without error dialogs. Later reloads come from refresh, from returning from chat details or
 * notification creation, and from NotificationProcessedEvent while started. Each fetch runs on the
 * io scheduler and reports on the main thread to onChatsLoaded or onChatsLoadFailed. Tapping a
 * conversation first loads the user's company profile, which is stored and passed to the details
 * screen.
 */
package com.belretec.floor.activities.conference.chatList;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import events.NotificationProcessedEvent;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsActivity;
import com.belretec.floor.activities.notificationCreate.NotificationCreateActivity;
import com.belretec.floor.adapters.ChatConversationsAdapter;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.room.ChatItem;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.views.ZoniferoSearchbar;
import com.belretec.officeapp.belretec.R;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatListPresenterImpl extends BasePresenter<ChatListView> implements ChatListPresenter
{
    /**
     * Source of chat items per company key. It is set as a field after construction, so it is
     * still null inside the constructor.
     */
    @Inject
    CompanyDataRepository chatService;

    private ChatConversationsAdapter adapter;
    /**
     * Last profile delivered for the signed-in user; openChatDetails puts it into the details
     * arguments.
     */
    private UserCompanyProfile companyProfile;
    /**
     * Kept so that each reload passes the current search text along with the new data.
     */
    private EditText searchEditText;

    @Inject
    public ChatListPresenterImpl(ChatListView view)
    {
        super(view);
    }

    private void setupViews()
    {
        // The same adapter instance goes to the list and to searchBar.init, so the search bar and
        // the reloads work on one data set.
        adapter = new ChatConversationsAdapter(branding, avatarService, getView().getActivity());
        adapter.setItemClickListener(this::loadCompanyProfile);
        getView().setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        getView().setAdapter(adapter);
        ZoniferoSearchbar searchBar = getView().getSearchBar();
        searchEditText = searchBar.getEditText();
        searchBar.init(branding, webLocalizationService.getText(R.string.view_2_text_3), adapter, false);
    }

    private void onCompanyProfileLoaded(ChatItem item, ValueHolder<UserCompanyProfile> holder) throws Exception
    {
        // Only a non-null profile opens the details screen; a null value makes the tap have no
        // effect.
        if (holder.getValue() != null)
        {
            companyProfile = holder.getValue();
            openChatDetails(item);
        }
    }

    private void loadCompanyProfile(ChatItem item)
    {
        CompanySettings companySettings = getView().getCompanySettings();
        UserCredentials credentials = getView().getUserCredentials();
        // Subscribes to the stored profile for the current company key and user email, and routes
        // each delivery to onCompanyProfileLoaded together with the tapped item.
        daoRepository.subscribeUserCompanyProfile(companySettings.getCompanyKey(), credentials.getUserEmail(), holder -> onCompanyProfileLoaded(item, holder));
    }

    private void onChatsLoaded(List<ChatItem> chatItems) throws Exception
    {
        // Both indicators are cleared first, whether the fetch came from the initial load or from
        // a refresh.
        getView().setRefreshing(false);
        getView().hideLoading();
        for (ChatItem chatItem : chatItems)
        {
            chatItem.setAlert(AppUtils.unescapeJava(chatItem.getAlert()));
        }
        // Runs after every alert has gone through AppUtils.unescapeJava in place, and sorts by
        // ChatItem's natural ordering, changing the list the repository returned.
        Collections.sort(chatItems);
        String text = "";
        if (searchEditText != null)
        {
            text = searchEditText.getText().toString();
        }
        adapter.setData(chatItems, text);
        if (chatItems.size() == 0)
        {
            getView().showEmptyView();
        }
        else
        {
            getView().hideEmptyView();
        }
    }

    private void onChatsLoadFailed(boolean showError, Throwable throwable) throws Exception
    {
        getView().setRefreshing(false);
        getView().hideLoading();
        // The initial load passes false, so a first-load failure shows no dialog; refreshes and
        // reloads pass true.
        if (showError)
        {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, throwable, null);
        }
        // The empty state follows the items still in the adapter, so a failed refresh keeps the
        // list loaded before it visible.
        if (
                adapter.getItemCount() == 0)
        {
            getView().showEmptyView();
        }
        else
        {
            getView().hideEmptyView();
        }
    }

    /**
     * Ignores the intent and request code, and reloads the list with errors shown after every
     * return from chat details.
     */
    private void onChatDetailsResult(Intent intent, int requestCode)
    {
        loadChats(true);
    }

    private void loadChats(boolean showError)
    {
        // Added to the foreground disposables from BasePresenter. getCompanySettings() must be
        // non-null, or this line throws before any request starts.
        getForegroundDisposables().add(chatService
                .getChatItems(getView().getCompanySettings().getCompanyKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChatsLoaded, e -> onChatsLoadFailed(showError, e)));
    }

    private void openChatDetails(ChatItem chatItem)
    {
        if (chatItem != null)
        {
            Bundle bundle = ChatDetailsActivity.createChatItemArgs(chatItem, companyProfile);
            // The brand colour string travels under branding_colour, alongside the chat item and
            // profile arguments built above.
            bundle.putString("branding_colour", branding.getColorString());
            navigationService.startActivityForResultWithSceneTransition(ChatDetailsActivity.class, this, bundle, 145, this::onChatDetailsResult);
        }
    }

    @Override
    public void onBackClick()
    {
        navigateBack();
    }

    @Override
    public void onActivityCreated()
    {
        // Loading is shown before the adapter exists, and loadChats(false) keeps a first failure
        // silent.
        super.onActivityCreated();
        getView().showLoading(false);
        setupViews();
        getView().setOnRefreshListener(this::onRefresh);
        loadChats(false);
    }

    @Override
    public void onActivityStarted()
    {
        super.onActivityStarted();
        // Paired with the unregister in onActivityStopped, so event-driven reloads happen only
        // between start and stop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityStopped()
    {
        super.onActivityStopped();
        EventBus.getDefault().unregister(this);
    }

    private void onRefresh()
    {
        loadChats(true);
    }

    private void onNotificationCreated(Intent intent, int requestCode)
    {
        loadChats(true);
    }

    /**
     * Runs on the main thread; each processed notification triggers a full reload with errors
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(NotificationProcessedEvent event)
    {
        loadChats(true);
    }

    @Override
    public void onAddNotificationClick()
    {
        // Passes on the credentials and company settings this screen was opened with.
        Bundle bundle = NotificationCreateActivity.getInstanceBundle(getView().getUserCredentials(), getView().getCompanySettings());
        navigationService.startActivityForResultWithSceneTransition(NotificationCreateActivity.class, this, bundle, NotificationCreateActivity.REQUEST_CODE, this::onNotificationCreated);
    }
}
