/*
 * Shares a test result with the holders of the company's user keys. shareClicked fetches the keys
 * on the IO scheduler and builds one encrypted share body per key. It posts them all in one call,
 * then switches to the main thread to show a success or failure dialog. Whatever the outcome,
 * doFinally re-enables the share button that the activity disabled. The subscription joins
 * backgroundDisposables.
 */
package com.belretec.floor.activities.testResultDetails

import access.body.ShareResultBody
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.api.ApiErrorParser
import app.expiration.EventAccessResponse
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.security.RsaMessageDecryptor
import com.belretec.officeapp.belretec.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Maybe
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.security.PublicKey
import javax.inject.Inject
import keys.KeyProvider
import response.UserKey
import testresult.di.TestResultScreenView
import testresult.di.TestResultShareView

class TestResultDetailsPresenter @Inject constructor(
    view: TestResultScreenView,
    private val userRsaKeyPairManager: KeyProvider,
    private val rsaMessageDecryptor: RsaMessageDecryptor
) : BasePresenter<TestResultScreenView>(view), TestResultShareView {

    override fun shareClicked(
        companyKey: String,
        userEmail: String,
        officeId: Int,
        result: String,
        eventId: Int
    ) {
        // With two keys returned, for example, shareResult receives two bodies, each holding the
        // same result encrypted under a different public key.
        apiRepository.getUserKeys(companyKey, officeId)
            .subscribeOn(Schedulers.io())
            .flatMap { keys -> processKeysResponse(keys, companyKey, officeId, eventId, result) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                view.setShareButtonEnabled(true)
            }
            .subscribe(::onSuccess, ::onError)
            .addTo(backgroundDisposables)
    }

    private fun processKeysResponse(userKeys: List<UserKey>, companyKey: String, officeId: Int, eventId: Int, result: String): Maybe<EventAccessResponse> {
        // The throw happens inside flatMap, so it reaches onError as a stream error; it falls to
        // the else branch, which shows the same localized text.
        return if (userKeys.isEmpty()) {
            throw UnsupportedOperationException(webLocalizationService.provide(R.string.view_88_text_7))
        } else {
            apiRepository.shareResult(companyKey, userKeys.toShareBody(result, officeId, eventId))
        }
    }

    /**
     * Dismissing the success dialog closes the screen, so the user returns only after
     * acknowledging it.
     */
    internal fun onSuccess(result: EventAccessResponse) {
        showStatementDialog(
            StatementDialog.KindOfStatement.SUCCESS,
            webLocalizationService.provide(R.string.view_88_text_6)
        ).setDismissListener { finish() }
    }

    /**
     * HTTP errors show the server's parsed message, IO failures show a connection text, and any
     * other error shows the generic share failure.
     */
    internal fun onError(exc: Throwable) {
        when (exc) {
            is HttpException -> showErrorDialog(ApiErrorParser.parseErrorBody(exc).message)
            is IOException -> showErrorDialog(webLocalizationService.provide(R.string.view_0_text_1))
            is ConsentDeniedException -> {
                // no dialog for a denied consent
            }
            else -> showErrorDialog(webLocalizationService.provide(R.string.view_88_text_7))
        }
    }

    private fun showErrorDialog(message: String) {
        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, message)
    }

    private fun List<UserKey>.toShareBody(result: String, officeId: Int, eventId: Int): List<ShareResultBody> {
        // Each body keeps the key owner's role alongside the shared office and event ids.
        return map {
            ShareResultBody(
                encrypt(result, userRsaKeyPairManager.parsePublicKey(it.publicKey)),
                it.userRole,
                officeId,
                eventId
            )
        }
    }

    /**
     * A key that does not parse to a PublicKey does not drop its entry; that body is still sent
     * with the fallback text.
     */
    private fun encrypt(text: String, key: PublicKey?): String =
        key?.let { rsaMessageDecryptor.encryptString(text, it, false, "") } ?: ""
}
