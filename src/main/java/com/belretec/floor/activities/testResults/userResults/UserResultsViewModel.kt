/*
 * Loads a user's events for one office, newest first, and turns one chosen event's encrypted
 * result into a localized TestResult. `loadUserEvents` publishes the list through the base
 * view-model state. `decryptAndShowResult` fetches a single result, decrypts it with the user's
 * private key and posts it to `navigationLiveData`. Download failures reported by the repository
 * surface separately through `downloadErrorLiveData`.
 */
package com.belretec.floor.activities.testResults.userResults

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belretec.floor.activities.base.BaseViewModel
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.models.TestResult
import com.belretec.floor.models.room.UserEvent
import com.belretec.floor.security.RsaMessageDecryptor
import com.belretec.officeapp.belretec.R
import keys.KeyProvider
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import javax.inject.Inject

class UserResultsViewModel @Inject constructor(
    private val repository: CompanyDataRepository,
    private val apiRepository: ApiRepository,
    private val userRsaKeyPairManager: KeyProvider,
    private val rsaMessageDecryptor: RsaMessageDecryptor,
) : BaseViewModel<List<UserEvent>>() {
    /**
     * Receives a value only when decryption produced non-empty text; failures go to the base state
     * instead.
     */
    private val navigationSource = MutableLiveData<TestResult>()
    val navigationLiveData = navigationSource as LiveData<TestResult>

    /**
     * Parses the decrypted text as an integer: "1" gives text_1 and "2" gives text_2. Any other
     * number throws UnsupportedOperationException, and non-numeric text makes `toInt` throw
     * NumberFormatException.
     */
    private fun getDefaultTranslation(decryptedResult: String): String {
        return when (decryptedResult.toInt()) {
            NEGATIVE_RESULT_POINTS -> webLocalizationService.provide(R.string.view_88_text_1)
            POSITIVE_RESULT_POINTS -> webLocalizationService.provide(R.string.view_88_text_2)
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Only ever set to true, by the callback handed to `repository.getUserEvents`; nothing here
     * resets it.
     */
    private val downloadErrorSource = MutableLiveData<Boolean>()
    val downloadErrorLiveData = downloadErrorSource as LiveData<Boolean>

    private fun onDownloadError() {
        downloadErrorSource.postValue(true)
    }

    fun decryptAndShowResult(userEvent: UserEvent, companyKey: String) =
        ioLaunch {
            val userEventResultDTO = apiRepository.getUserEventResult(companyKey, userEvent.id).awaitSingle()
            val privateKey = userRsaKeyPairManager.getPrivateKey()
            // A missing private key or a null decryption yields an empty string, which takes the
            // error branch below.
            val decryptedResult =
                privateKey?.let {
                    rsaMessageDecryptor.decryptString(userEventResultDTO.encryptedResult, it)
                }.orEmpty()
            if (decryptedResult.isNotEmpty()) {
                val title = userEvent.id
                val result = decryptedResult
                val resultTitle =
                    webLocalizationService.provide(
                        if (decryptedResult == "$POSITIVE_RESULT_POINTS") {
                            R.string.view_88_text_9
                        } else {
                            R.string.view_88_text_3
                        },
                    )
                val descriptionTranslationKey = decryptedResult
                // The decrypted value itself is the translation key within section "88".
                val descriptionTranslated = webLocalizationService.findTranslation("88", descriptionTranslationKey)
                // The built-in text is only looked up when no web translation exists
                val description = descriptionTranslated ?: getDefaultTranslation(descriptionTranslationKey)
                val isShared = userEvent.isShared
                navigationSource.postValue(
                    TestResult(
                        id = title,
                        instruction = resultTitle,
                        result = description,
                        rawResult = result,
                        isShared = isShared,
                    ),
                )
            } else {
                val description = webLocalizationService.provide(R.string.view_84_text_5)
                // Shows a localized error through the state instead of navigating.
                Throwable(description).postAsState()
            }
        }

    fun loadUserEvents(
        companyKey: String,
        userEmail: String,
        officeId: Int,
    ) = ioLaunch(withIndicator = true) {
        val userEvents = repository.getUserEvents(companyKey, userEmail, ::onDownloadError).await()

        val userEventsForOffice =
            userEvents.filter { userEvent ->
                userEvent.officeId == officeId
            }

        // Filtering happens first, so only this office's events are sorted, by epoch milliseconds,
        // newest first.
        val sortedUserEvents = userEventsForOffice.sortedByDescending { it.date.time }
        sortedUserEvents.postAsState()
    }

    companion object {
        /**
         * Compared against the decrypted result text to choose titles and default descriptions.
         */
        private const val NEGATIVE_RESULT_POINTS = 1
        private const val POSITIVE_RESULT_POINTS = 2
    }
}
