/*
 * Sends stored notification events to the server through the API repository and removes them from
 * the local store once the server accepts them. Both public calls end in the same path: the whole
 * stored backlog is loaded from the DAO, and if it is not empty it is posted in one request for
 * the given company key. Adding an event first writes it to the store, and the reload starts only
 * when that write reports back, so the new event is part of the batch. The repositories are
 * injected when the object is first used.
 */
package com.belretec.floor.utils.azureNotifications

import com.belretec.floor.App
import com.belretec.floor.api.ApiException
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.dao.ValueHolder
import com.belretec.floor.models.room.NotificationEventModel
import javax.inject.Inject
import okhttp3.ResponseBody
import timber.log.Timber

object NotificationEventSender {

    @set:Inject
    lateinit var apiRepository: ApiRepository

    @set:Inject
    lateinit var daoRepository: FloorRepository

    /**
     * The app component fills both lateinit fields on first access, so App.getInstance() must
     * already be set up by then.
     */
    init {
        App.getInstance().appComponent.inject(this)
    }

    private fun clearPendingEvents(eventList: List<NotificationEventModel>) {
        daoRepository.clearNotificationsAsync(eventList)

    }

    private fun loadEventsForCompany(companyKey: String) {
        // The stored events are read without the company key, so every pending event is sent under
        // whichever key the caller passes.
        daoRepository.subscribeNotificationEvents { dispatchLoadedEvents(companyKey, it) }
    }

    private fun dispatchLoadedEvents(companyKey: String, valueHolder: ValueHolder<List<NotificationEventModel>>) {
        val events = valueHolder.value
        // A null or empty list makes no request, so nothing is sent or cleared.
        if (!events.isNullOrEmpty()) sendEvents(companyKey, events)

    }

    private fun sendEvents(companyKey: String, eventList: List<NotificationEventModel>) {
        apiRepository.setMessageEvent(companyKey, eventList, object : ApiRepository.ApiCallback<ResponseBody> {
            override fun onSuccess(responseBody: ResponseBody?) {
                // The sent events are cleared only after the server accepts the batch, and events
                // stored meanwhile stay. On error they stay stored and go out again with the next
                // add or refresh.
                clearPendingEvents(eventList)
            }

            override fun onError(e: ApiException) {
                // A failed send is only logged; nothing here retries it.
                Timber.e(e, "sendNotificationEvent - failed")
            }
        })
    }

    private fun queueNotificationEvent(companyKey: String, notificationEventModel: NotificationEventModel) {
        // The store reports back with the saved event, and that value is ignored.
        daoRepository.subscribeNotificationEvent(notificationEventModel) { onEventQueued(companyKey, it) }
    }

    private fun onEventQueued(companyKey: String, valueHolder: ValueHolder<NotificationEventModel>) {
        // Reloading after the write completes sends the new event together with any older ones
        // still stored.
        loadEventsForCompany(companyKey)
    }

    fun addNotificationEvent(companyKey: String, notificationEventModel: NotificationEventModel) {
        queueNotificationEvent(companyKey, notificationEventModel)
    }

    fun refreshCompanyEvents(companyKey: String) {
        loadEventsForCompany(companyKey)
    }
}
