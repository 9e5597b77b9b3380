/*
 * Rejects selected remote-work requests with a required message. rejectRequests checks that the
 * message is not blank, then shows a confirmation dialog whose positive button sends the rejection
 * to the API. The call shows loading on subscribe and hides it when it ends. Its result handlers
 * run on the main thread. Success shows a statement dialog whose dismissal sets RESULT_OK and
 * finishes the activity. An error other than ConsentDeniedException shows a failure dialog with
 * the mapped message. Each subscription goes into the base presenter's backgroundDisposables.
 */
package app.injection

import android.app.Activity
import app.remotework.request.RejectRemoteWorkApplicationsRequest
import com.belretec.floor.App
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.dialogs.ThreeButtonDialog
import com.belretec.floor.helpers.ApiErrorMapper.mapToApiException
import com.belretec.floor.models.BaseResponseBody
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.models.room.TeamRemoteWorkRequest
import com.belretec.officeapp.belretec.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class RemoteWorkRejectPresenter @Inject constructor(
    view: RemoteWorkRejectActivityView
) : BasePresenter<RemoteWorkRejectActivityView>(view), RemoteWorkRejectView {

    /**
     * Belongs to RemoteWorkRejectView; as a lateinit, reading it before the screen assigns it
     * throws.
     */
    override lateinit var selectedRequests : List<TeamRemoteWorkRequest>

    /**
     * Wraps the item ints and message into the request body and posts it under companyKey.
     */
    private fun sendRejectRequest(selectedItems: List<Int>, message: String, companyKey: String) {
        val data = RejectRemoteWorkApplicationsRequest(selectedItems, message)
        apiRepository.rejectAcceptRemoteWorkApplication(companyKey,data)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(true) }
            .doFinally { this.hideLoading() }
            .subscribe(
                { onSuccess(it) },
                { onError(it) }
            )
            .addTo(backgroundDisposables)
    }

    private fun onSuccess(response: BaseResponseBody?) {
        // A null response passes a null message to the dialog.
        showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, response?.message)
            .setDismissListener {
                // The result is set only when the user dismisses the success dialog, so the caller
                // sees RESULT_OK after the message is acknowledged.
                view.activity.setResult(Activity.RESULT_OK)
                view.activity.finish()
            }
    }

    /**
     * A null throwable does nothing, and ConsentDeniedException is dropped without any dialog.
     */
    private fun onError(throwable: Throwable?) = throwable?.let {
        if (it !is ConsentDeniedException) {
            showStatementDialog(
                StatementDialog.KindOfStatement.FAILURE,
                mapToApiException(it, webLocalizationService, App.getInstance()).message
            )
        }
    }

    private fun showMessageRequiredError() {
        // Shown in place of the confirmation dialog, so no request is sent.
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getText(R.string.view_97_text_9))
    }

    private fun showRejectConfirmDialog(selectedItems: List<Int>, message: String, companyKey: String) {
        showDialog(
            ThreeButtonDialog.createThreeButton(
                webLocalizationService.getText(R.string.view_97_text_5),
                webLocalizationService.getText(R.string.view_97_text_6),
                webLocalizationService.getText(R.string.view_97_text_7),
                webLocalizationService.getText(R.string.view_97_text_8),
                createConfirmListener(selectedItems, message, companyKey)
            )
        )
    }

    /**
     * Only the positive button acts; negative and neutral just let the dialog close.
     */
    private fun createConfirmListener(selectedItems: List<Int>, message: String, companyKey: String): ThreeButtonDialog.ButtonListener =
        object : ThreeButtonDialog.ButtonListener {
            override fun onPositive(dialog: ThreeButtonDialog?) {
                sendRejectRequest(selectedItems, message, companyKey)
            }

            override fun onNegative(dialog: ThreeButtonDialog?) {
            }

            override fun onNeutral(dialog: ThreeButtonDialog?) {
            }
        }

    override fun rejectRequests(selectedItems: List<Int>, message: String,companyKey: String) {
        // isBlank treats empty or whitespace-only text as missing, so "   " shows the error.
        if (message.isBlank())
            showMessageRequiredError()
        else
            showRejectConfirmDialog(selectedItems, message, companyKey)
    }
}
