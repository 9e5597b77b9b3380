/*
 * Drives the screen for composing a notification, from picking tags to sending it. Tags are picked
 * in a separate selection activity, and the result replaces the view's selection. Sending first
 * checks that at least one tag and a non-blank message are present, then builds a Notification and
 * posts it through apiRepository, with a dialog for success or failure. The view holds the
 * selected tags, message and expiry; the presenter reads them from the view each time instead of
 * keeping copies. onActivityCreated sets up branding, the tag list, the segmented control and the
 * focus listener before any of the click callbacks can run.
 */
package com.belretec.floor.activities.notificationCreate

import android.content.Intent
import android.view.View
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsActivity
import com.belretec.floor.api.ApiException
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.models.NotificationTagListItem
import com.belretec.floor.models.Tag
import com.belretec.floor.models.room.Notification
import com.belretec.floor.utils.AppUtils
import com.belretec.officeapp.belretec.R
import okhttp3.ResponseBody
import javax.inject.Inject

class NotificationCreatePresenterImpl @Inject
constructor(view: NotificationCreateView)
    : BasePresenter<NotificationCreateView>(view), NotificationCreatePresenter {


    private fun initFocusListener() {
        // Every focus loss on the view hides the soft keyboard, so leaving the message field
        // closes it.
        view.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus -> this.onFocusChanged(v, hasFocus) })
    }


    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            view.hideKeyboard()
        }
    }

    private fun openTagSelection() {
        val companySettings = view.companySettings
        val email = view.userCredentials.userEmail
        // Copies the view's list into a new ArrayList so the bundle carries its own list, not the
        // one the view keeps changing.
        val selectedNotificationTagListItems = ArrayList(view.selectedNotificationTagListItems)

        val args = SelectNotificationTagsActivity.getInstanceBundle(companySettings, email, selectedNotificationTagListItems)

        // Request code 1111 must match the check in onTagsSelected, or the returned tags are
        // ignored.
        navigationService.startActivityForResult(SelectNotificationTagsActivity::class.java, this, args, 1111) { resultData, requestCode -> onTagsSelected(resultData, requestCode) }
    }


    private fun onTagsSelected(resultData: Intent?, requestCode: Int) {
        // Results with another request code are dropped, and a null Intent leaves the current
        // selection as it is.
        if (requestCode == 1111) {
            if (resultData != null) {
                // Replaces the whole selection with the list stored under this key, rather than
                // merging it.
                val selectedTags = resultData.extras?.getSerializable("SELECT_NOTIFICATION_TAGS_KEY") as ArrayList<NotificationTagListItem>
                view.setSelectedNotificationTags(selectedTags)
            }
        }
    }


    private fun buildNotification(message: String, selectedTags: List<Tag>): Notification {
        val notification = Notification()

        // The message is escaped with AppUtils.escapeJava before it is stored, so the escaped form
        // is what gets sent.
        val escapedMessage = AppUtils.escapeJava(message)


        notification.email = view.userCredentials.userEmail
        notification.message = escapedMessage
        notification.dateLife = view.dateLife
        notification.tags = selectedTags
        return notification
    }

    private fun getSelectedTags2(): List<Tag> {
        return view.selectedTags
    }

    private fun sendNotification(notification: Notification) {
        // Shows the loading indicator before the request starts; each callback below hides it
        // again.
        showLoading(false)


        // Adds the subscription to backgroundDisposables so it is tracked together with the
        // presenter's other background work.
        backgroundDisposables.add(
            apiRepository.sendNotification(view.userCredentials.companyKey, notification,
                object : ApiRepository.ApiCallback<ResponseBody> {
                    override fun onSuccess(data: ResponseBody) {
                        hideLoading()
                        // Tags are cleared only on success, so a failed send keeps the selection
                        // for another try.
                        view.clearSelectedTags()
                        val message = webLocalizationService.getText(R.string.view_31_text_4)
                        showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, message)
                    }

                    override fun onError(error: ApiException) {
                        hideLoading()
                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null)
                    }
                }))


    }

    private fun validateAndSend() {


        val selectedTags = getSelectedTags2()
        val message = view.message


        // The checks run in order: with no tags and an empty message, only the tag alert appears
        // and the message field is not restyled.
        when {
            selectedTags.isEmpty() -> {
                var textAlert = webLocalizationService.getText(R.string.view_16_text_24)
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, textAlert)
            }
            // A null or whitespace-only message such as "   " fails here; the field is also
            // restyled to show it is empty.
            message == null || message.isBlank() -> {
                view.applyEmptyEditTextStyleToYourMessage()
                val textAlert = webLocalizationService.getText(R.string.view_15_text_5)
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, textAlert)
            }
            else -> {
                // Reached only with tags present and a non-null, non-blank message, which the
                // compiler smart-casts to String here.
                sendNotification(buildNotification(message, selectedTags))
            }
        }


    }

    override fun onSelectedTagClicked(notificationTagListItem: NotificationTagListItem, position: Int) {
        // Hands both the item and its position to the view, which removes it from the selected
        // list.
        view.removeNotificationTagListItem(notificationTagListItem, position)
    }

    override fun onChooseTagsClicked() {
        openTagSelection()

    }

    override fun onSendNotificationClicked() {
        validateAndSend()
    }


    override fun onActivityCreated() {
        super.onActivityCreated()
        with(view) {
            setupBranding(branding)
            initSelectedTagsList()
            initSegmentedControl()
            initFocusListener()

        }

    }
}
