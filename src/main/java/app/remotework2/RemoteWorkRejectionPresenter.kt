/*
 * Rejects one team remote work request with a user-written message. showMessage checks that
 * request is set and the message is not blank, then opens a three-button confirmation dialog. Its
 * positive button sends the rejection for that single request id. The rejection is then subscribed
 * one of two ways, chosen by the flag that setProgressVisible stores. Both ways show loading while
 * they run, end with a success dialog whose dismissal returns RESULT_OK and finishes the activity,
 * and send errors to onError.
 */
package app.remotework2

import android.app.Activity
import app.remotework.request.RejectRemoteWorkApplicationsRequest
import com.belretec.floor.App
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.dialogs.ThreeButtonDialog
import com.belretec.floor.helpers.ApiErrorMapper
import com.belretec.floor.models.BaseResponseBody
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.models.room.TeamRemoteWorkRequest
import com.belretec.officeapp.belretec.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class RemoteWorkRejectionPresenter @Inject constructor(view: RemoteWorkRejectScreen,
                                                       private val repository: CompanyDataRepository) :
        BasePresenter<RemoteWorkRejectScreen>(view), RemoteWorkRejectView {

    /**
     * Picks the subscription path in onPositive. It starts false, so a plain rejection runs unless
     * setProgressVisible(true) was called.
     */
    private var processing = false
    override lateinit var request: TeamRemoteWorkRequest
    /**
     * The callback captures the ids, message and key. Only the positive button acts; neutral and
     * negative do nothing.
     */
    private fun createDialogCallback(selectedItems: List<Int>, message: String, companyKey: String): ThreeButtonDialog.ButtonListener {
        return object : ThreeButtonDialog.ButtonListener {
            override fun onNeutral(dialog: ThreeButtonDialog?) {}

            override fun onPositive(dialog: ThreeButtonDialog?) {
                val rejectionSingle = sendRejectionRequest(selectedItems, message,companyKey)
                // The flag is read at click time, not when the dialog was built, so a later
                // setProgressVisible call still counts.
                if(isProcessing()){
                    subscribeCompanyRejection(rejectionSingle,companyKey )
                }else{
                    subscribeRejection(rejectionSingle)
                }
            }

            override fun onNegative(dialog: ThreeButtonDialog?) {}
        }
    }



    /**
     * Sends every selected id together with the message in one request body for companyKey.
     */
    private fun sendRejectionRequest(selectedItems: List<Int>, message: String, companyKey: String): Single<BaseResponseBody> {
        return apiRepository.rejectAcceptRemoteWorkApplication(companyKey,
            RejectRemoteWorkApplicationsRequest(selectedItems,message))
    }

    private fun onSuccess(response: BaseResponseBody?){
        showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, response?.message)
            .setDismissListener {
                view.getActivity().setResult(Activity.RESULT_OK)
                view.getActivity().finish()
            }
    }

    private fun subscribeRejection(rejectionSingle: Single<BaseResponseBody>){
        // Results are handled on the main thread so the dialogs can be shown. The subscription is
        // added to backgroundDisposables.
        rejectionSingle.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(true) }
            .doFinally { hideLoading()}
            .subscribe({ response -> onSuccess(response) },
                {e -> onError(e)})
            .addTo(backgroundDisposables)
    }

    // After the rejection succeeds, the company's remote work requests are reloaded before reporting success
    private fun subscribeCompanyRejection(rejectionSingle: Single<BaseResponseBody>, companyKey: String){
        // Keeps the rejection response so the success dialog shows its message instead of anything
        // from the reload. It is assigned inside flatMapMaybe before the reload starts.
        var response: BaseResponseBody? = null
        rejectionSingle
            .doOnSubscribe { showLoading(true) }
            .flatMapMaybe{
                response = it
                repository.getTeamRemoteWorkRequests(companyKey)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .subscribe({ onSuccess(response) },
                {e -> onError(e)})
            .addTo(backgroundDisposables)
    }

    override fun showMessage(message: String, companyKey: String){
        // Returns silently when request was never assigned. A true result from validateMessage
        // means a failure dialog is already shown.
        if(::request.isInitialized.not() || validateMessage(message)) return
        showConfirmDialog(message, companyKey)
    }

    private fun validateMessage(message: String): Boolean {
        return when {
            // Example: "   " is blank, so the failure dialog appears and true stops showMessage.
            message.isBlank() -> {
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE,
                    webLocalizationService.getText(R.string.view_98_text_11))
                true
            }
            else -> false
        }
    }

    private fun showConfirmDialog(message: String, companyKey: String) {
        showDialog(ThreeButtonDialog.createThreeButton(
            webLocalizationService.getText(R.string.view_98_text_7),
            webLocalizationService.getText(R.string.view_98_text_8),
            webLocalizationService.getText(R.string.view_98_text_9),
            webLocalizationService.getText(R.string.view_98_text_10),
            createDialogCallback(listOf(request.id), message, companyKey)
        ))
    }

    /**
     * ConsentDeniedException is swallowed with no dialog. Other errors are mapped to a localized
     * message. A null throwable shows nothing and returns null.
     */
    private fun onError(throwable: Throwable?): Unit? {
        return throwable?.let {
            if (it !is ConsentDeniedException) {
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, ApiErrorMapper
                    .mapToApiException(it, webLocalizationService, App.getInstance()).message)
            }
        }
    }
    /**
     * Only stores the flag; true selects the path that reloads the company's requests after
     * rejecting.
     */
    override fun setProgressVisible(isCompanyRejection: Boolean) {
        processing = isCompanyRejection
    }
    fun isProcessing() = processing
}
