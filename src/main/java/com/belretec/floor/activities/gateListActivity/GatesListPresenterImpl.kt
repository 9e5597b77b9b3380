/*
 * Sends an open-gate request for the tapped gate and reports the result to the view. Success shows
 * the view's snackbar and logs the response, and failures show a failure dialog with a mapped,
 * localized message.
 */
package com.belretec.floor.activities.gateListActivity

import android.content.Context
import android.util.Log
import app.gate.OpenGateRequest
import com.belretec.floor.App
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.helpers.ApiErrorMapper
import com.belretec.floor.models.BaseResponseBody
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.models.room.ParkingGate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class GatesListPresenterImpl @Inject constructor(view: GatesListView, private val context: Context) :
    BasePresenter<GatesListView>(view), GatesListPresenter {

    private fun onSuccess(body: BaseResponseBody) {
        view.showSnackbar()

        Timber.log(Log.DEBUG, "Gate opened", body)
    }

    private fun onError(throwable: Throwable) {
        // A denied consent ends quietly with no dialog.
        if (throwable is ConsentDeniedException) {
            return
        }
        showStatementDialog(
            StatementDialog.KindOfStatement.FAILURE,
            ApiErrorMapper.mapToApiException(throwable, webLocalizationService, App.getInstance()).message
        )
    }

    override fun requestOpenGate(item: ParkingGate, officeId: Int, companyKey: String) {
        // Loading shows on subscribe; the call runs on the io scheduler and results arrive on the
        // main thread. doFinally hides loading after success or error, and the subscription joins
        // backgroundDisposables so it can be disposed with the presenter.
        apiRepository.openGate(companyKey, OpenGateRequest(officeId, item.gateId))
            .doOnSubscribe { showLoading(true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doFinally { hideLoading() }
            .subscribe(::onSuccess, ::onError)
            .addTo(backgroundDisposables)

    }
}
