/*
 * Fetches shared test results for an office from the API and stores them through the DAO
 * repository. observeResults watches that stored list, maps each update to user events and posts
 * it as state, so getSharedResults and observeResults meet only through the local store.
 * getResultDetails decrypts one result with the user's private key, translates it and emits a
 * TestResult on navigationLiveData, or posts an error when nothing was decrypted.
 */
package com.belretec.floor.activities.testResults.notifiedResults

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belretec.floor.activities.base.BaseViewModel
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.models.TestResult
import com.belretec.floor.models.room.SharedResult
import com.belretec.floor.models.room.UserEvent
import com.belretec.floor.models.room.UserEventStatus
import com.belretec.floor.security.RsaMessageDecryptor
import com.belretec.officeapp.belretec.R
import javax.inject.Inject
import keys.KeyProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await

class NotifiedResultsViewModel @Inject constructor(
    private val apiRepository: ApiRepository,
    private val userRsaKeyPairManager: KeyProvider,
    private val rsaMessageDecryptor: RsaMessageDecryptor,
    private val daoRepository: FloorRepository
) : BaseViewModel<List<UserEvent>>() {

    companion object {
        private const val VIEW_ID = "88"
    }

    /**
     * Only getResultDetails writes this, using postValue so the value can be set from a background
     * thread.
     */
    private val _navigationLiveData = MutableLiveData<TestResult>()
    val navigationLiveData: LiveData<TestResult> get() = _navigationLiveData

    @WorkerThread // storeSharedResults must not run on the main thread
    private fun cache(sharedResults: List<SharedResult>) {
        daoRepository.storeSharedResults(sharedResults)
    }

    /**
     * The decrypted text must parse as an integer or toInt throws; only 1 and 2 map to strings,
     * and any other value throws UnsupportedOperationException.
     */
    private fun getDefaultTranslation(decryptedResult: String): String {
        return when (decryptedResult.toInt()) {
            1 -> webLocalizationService.provide(R.string.view_88_text_1)
            2 -> webLocalizationService.provide(R.string.view_88_text_2)
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Each shared result becomes one SHARED event, in input order; a non-numeric officeId makes
     * toInt throw.
     */
    internal fun toUserEvent(sharedResults: List<SharedResult>): List<UserEvent> = buildList {
        sharedResults.forEach { result ->
            add(UserEvent(result.id, UserEventStatus.SHARED, result.date, result.officeId.toInt(), true, "", result.username, ""))
        }
    }

    fun getResultDetails(companyKey: String, officeId: Int, isNew: Boolean) = ioLaunch {
        val response = apiRepository.getSharedResultDetails(companyKey, officeId).await()

        val encryptedResult = response.result
        // With no private key, let is skipped, decrypted stays null, and the error branch below
        // runs.
        val decrypted = userRsaKeyPairManager.getPrivateKey()?.let {
            rsaMessageDecryptor.decryptString(encryptedResult, it)
        }
        val decryptedResult = decrypted.orEmpty()

        if (decryptedResult.isNotEmpty()) {
            val statusText = webLocalizationService.provide(R.string.view_88_text_3)
            // A translation for this view id comes first; for example "2" with no entry falls back
            // to view_88_text_2.
            val resultText = webLocalizationService.findTranslation(VIEW_ID, decryptedResult) ?: getDefaultTranslation(decryptedResult)
            _navigationLiveData.postValue(TestResult(officeId, statusText, resultText, decryptedResult, isNew))
        } else {
            Throwable(webLocalizationService.provide(R.string.view_84_text_5)).postAsState()
        }
    }

    /**
     * The fetched list is only stored here; observeResults picks it up from the store.
     */
    fun getSharedResults(companyKey: String, officeId: Int, ignoreException: Boolean = false) = ioLaunch(ignoreException = ignoreException) {
        cache(apiRepository.getSharedResults(companyKey, officeId).await())
    }

    /**
     * The DAO keys results by office id as text, so the Int is converted first.
     */
    fun observeResults(officeId: Int) = ioLaunch {
        daoRepository.observeSharedResults(officeId.toString())
            .asFlow()
            .map { toUserEvent(it) }
            .collect { it.postAsState() }
    }
}
