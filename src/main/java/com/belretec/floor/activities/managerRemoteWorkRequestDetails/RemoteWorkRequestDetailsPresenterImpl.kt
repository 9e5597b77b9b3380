/*
 * Carries out the approve and reject actions for one remote work request. Approval sends the
 * request id through an Rx chain that shows a loader while it runs and delivers results on the
 * main thread. Success shows a dialog whose dismissal finishes the activity with RESULT_OK, and
 * errors show a mapped failure message. Rejection makes no call here and instead opens
 * RemoteWorkRejectSingleRequestActivity.
 */
package com.belretec.floor.activities.managerRemoteWorkRequestDetails

import android.app.Activity
import android.content.DialogInterface
import app.remotework.request.AcceptRemoteWorkApplicationsRequest
import com.belretec.floor.App
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.activities.remoteWorkRejectSingleRequest.RemoteWorkRejectSingleRequestActivity
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.helpers.ApiErrorMapper
import com.belretec.floor.models.BaseResponseBody
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.TeamRemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class RemoteWorkRequestDetailsPresenterImpl @Inject constructor(view: ManagerRemoteWorkRequestDetailsView)
    : BasePresenter<ManagerRemoteWorkRequestDetailsView>(view), RemoteWorkRequestDetailsPresenter {

    /**
     * The server message may be null; it is dismissing the dialog that reports RESULT_OK to the
     * caller and closes the screen.
     */
    private fun onSuccess(response: BaseResponseBody?) {
        showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, response?.message)
            .setDismissListener { di: DialogInterface? ->
                view.activity.setResult(Activity.RESULT_OK)
                view.activity.finish()
            }
    }

    /**
     * Returns null for a null throwable. A ConsentDeniedException is dropped with no dialog, and
     * any other error becomes a localized message through ApiErrorMapper.
     */
    private fun onError(throwable: Throwable?): Unit? = throwable?.let {
        if (it !is ConsentDeniedException) {
            showStatementDialog(
                StatementDialog.KindOfStatement.FAILURE,
                ApiErrorMapper.mapToApiException(it, webLocalizationService, App.getInstance())
                    .message
            )
        }
    }

    override fun acceptRequest(companyKey: String, selectedRemoteWorkRequest: TeamRemoteWorkRequest) {
        apiRepository.acceptRemoteWorkApplication(
            companyKey,
            AcceptRemoteWorkApplicationsRequest(listOf(selectedRemoteWorkRequest.id))
        )
            .doOnSubscribe { showLoading(true) }
            .doFinally(::hideLoading)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onSuccess, ::onError)
            .addTo(backgroundDisposables)
    }

    override fun rejectRequest(selectedRemoteWorkRequest: TeamRemoteWorkRequest, officeId: Int, companySettings: CompanySettings, userCompanyProfile: UserCompanyProfile) {
        navigationService.navigate(
            RemoteWorkRejectSingleRequestActivity::class.java,
            RemoteWorkRejectSingleRequestActivity.createArguments(
                officeId,
                companySettings,
                userCompanyProfile,
                selectedRemoteWorkRequest,
                true
            )
        )
    }
}
