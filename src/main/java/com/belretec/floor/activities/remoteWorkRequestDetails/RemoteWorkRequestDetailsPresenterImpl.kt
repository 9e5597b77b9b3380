/*
 * Presenter for the remote work request details screen, handling cancellation and navigation to
 * the request form. Deleting first shows a three-button confirmation dialog, and only its positive
 * button triggers the API cancel call through submitRequest. While that call runs, a loading
 * indicator is shown. A success dialog finishes the activity with RESULT_OK once dismissed, and
 * failures go to onError. Edit and create both open RequestRemoteWorkActivity; edit puts the
 * selected request in the bundle and create leaves it out.
 */
package com.belretec.floor.activities.remoteWorkRequestDetails

import android.app.Activity
import com.belretec.floor.App
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkActivity
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.dialogs.ThreeButtonDialog
import com.belretec.floor.helpers.ApiErrorMapper
import com.belretec.floor.models.BaseResponseBody
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.RemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.officeapp.belretec.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class RemoteWorkRequestDetailsPresenterImpl 
@Inject constructor(view: RemoteWorkRequestDetailsView) :
    BasePresenter<RemoteWorkRequestDetailsView>(view), RemoteWorkRequestDetailsPresenter {

    // Only the positive button acts; negative and neutral do nothing here.
    private fun createDialogCallback(remoteWorkRequest: RemoteWorkRequest) = object : ThreeButtonDialog.ButtonListener {
        override fun onNegative(dialog: ThreeButtonDialog?) {}

        override fun onPositive(dialog: ThreeButtonDialog?) {
            submitRequest(remoteWorkRequest)
        }

        override fun onNeutral(dialog: ThreeButtonDialog?) {}
    }

    private fun showSuccess(response: BaseResponseBody?) {
        // The response and its message may be null. The activity reports RESULT_OK and finishes
        // only after the user dismisses this dialog.
        showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, response?.message)
                .setDismissListener {
                    view.activity.setResult(Activity.RESULT_OK)
                    view.activity.finish()
                }
    }

    private fun submitRequest(remoteWorkRequest: RemoteWorkRequest) {
        // Results are delivered on the main thread. doFinally hides the loading indicator after
        // success, error or disposal. Adding the subscription to backgroundDisposables ties its
        // lifetime to the presenter.
        apiRepository.cancelRemoteWorkApplication(remoteWorkRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading(true) }
                .doFinally(this::hideLoading)
                .subscribe({ showSuccess(it) }, { onError(it) })
                .addTo(backgroundDisposables)
    }

    // A null throwable does nothing. ConsentDeniedException is ignored silently, and any other
    // error is mapped to a localized message shown as a failure dialog.
    private fun onError(throwable: Throwable?) = throwable?.let {
        if (it !is ConsentDeniedException) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, ApiErrorMapper.mapToApiException(it, webLocalizationService, App.getInstance()).message)
        }
    }

    override fun deleteRemoteWorkRequest(selectedRemoteWorkRequest: RemoteWorkRequest) {
        // The dialog's texts come from the localization service.
        showDialog(ThreeButtonDialog.createThreeButton(webLocalizationService.getText(R.string.view_96_text_4),
                webLocalizationService.getText(R.string.view_96_text_5),
                webLocalizationService.getText(R.string.view_96_text_6),
                webLocalizationService.getText(R.string.view_96_text_7),
                createDialogCallback(selectedRemoteWorkRequest)))
    }


    override fun editRemoteWorkRequest(userCompanyProfile: UserCompanyProfile, companySettings: CompanySettings, officeId: Int, selectedRemoteWorkRequest: RemoteWorkRequest) {
        navigationService.startActivity(RequestRemoteWorkActivity::class.java,
                RequestRemoteWorkActivity.getInstanceBundle(officeId, companySettings, userCompanyProfile, selectedRemoteWorkRequest))
    }

    // The bundle omits selectedRemoteWorkRequest, so the form opens with no request preloaded.
    override fun createRemoteWorkRequest(userCompanyProfile: UserCompanyProfile, companySettings: CompanySettings, officeId: Int, selectedRemoteWorkRequest: RemoteWorkRequest) {
        navigationService.startActivity(RequestRemoteWorkActivity::class.java,
                RequestRemoteWorkActivity.getInstanceBundle(officeId, companySettings, userCompanyProfile))
    }
}
