/*
 * Turns a user's presence choice into dashboard effects sent through the onEffect callback.
 * handlePresenceChange either asks the UI for more input, through an absence date picker or a work
 * start time confirmation, or sends the presence at once through setPresence. setPresence is
 * public, so the UI can call it again with the chosen times once that input is given. The server
 * response is mapped to PresenceResult values, and handlePresenceResult turns each one into an
 * effect. When the response carries a redirect, handlePresenceResult also fetches a remote work
 * request between loading show and hide effects.
 */
package com.belretec.floor.domain.dashboard.handler

import com.belretec.floor.domain.dashboard.model.DashboardEffect
import com.belretec.floor.domain.dashboard.model.PresenceResult
import com.belretec.floor.domain.dashboard.model.HideItem
import com.belretec.floor.domain.dashboard.model.RemoteWorkRequestDetails
import com.belretec.floor.domain.dashboard.model.ShowItem
import com.belretec.floor.domain.dashboard.usecase.DashboardUseCase
import com.belretec.floor.models.BaseResponseBody
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCompanyProfile
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

class PresenceHandler(
    private val dashboardUseCase: DashboardUseCase,
    private val onEffect: (DashboardEffect) -> Unit,
    private val errorHandler: ErrorHandler
) {
    suspend fun handlePresenceChange(presenceId: Int, userCompanyProfile: UserCompanyProfile?) {
        // A missing profile drops the change silently, with no effect and no server call.
        if (userCompanyProfile == null) return
        val companySettings =
            dashboardUseCase.getCompanySettings(userCompanyProfile.companyKey, userCompanyProfile.email)

        // The first two branches cannot both match, since they test different ids. For example, id
        // 1 with the work start confirmation feature on emits only the dialog, and nothing is sent
        // until setPresence is called.
        when {
            shouldShowAbsenceDialog(presenceId) -> {
                onEffect(DashboardEffect.ShowEffect.AbsenceDatePicker(daysLimit = companySettings.absenceTimeSettingNumberDays))
            }
            shouldShowWorkStartTimeDialog(presenceId) -> {
                onEffect(DashboardEffect.ShowEffect.WorkStartTimeConfirmationDialog(presenceId))
            }
            else -> {
                setPresence(userCompanyProfile, presenceId)
            }
        }
    }

    suspend fun setPresence(
        userCompanyProfile: UserCompanyProfile,
        presenceId: Int,
        startTime: Date? = null,
        endTime: Date? = null
    ) {
        // Settings are loaded here again because the UI may call setPresence directly, without
        // going through handlePresenceChange.
        val companySettings =
            dashboardUseCase.getCompanySettings(userCompanyProfile.companyKey, userCompanyProfile.email)
        val result = dashboardUseCase.setPresence(userCompanyProfile, presenceId, startTime, endTime)
        handleResponse(result, companySettings, userCompanyProfile, presenceId)
    }

    private suspend fun handleResponse(
        result: BaseResponseBody?,
        companySettings: CompanySettings,
        userCompanyProfile: UserCompanyProfile,
        presenceId: Int
    ) {
        // A redirect wins over a message. A response with both a message and a redirect yields
        // only NavigateToRemoteWork, so that message is never shown.
        val effects = when {
            // A null response still yields the configured confirmation text when the presence id
            // and feature flags call for one.
            result == null -> getWorkStatusMessage(companySettings, presenceId)
                ?.let { listOf(PresenceResult.ShowConfirmation(it)) }
                ?: listOf(PresenceResult.NoAction)
            result.message != null && result.redirect == null ->
                handlePresenceMessage(companySettings, result.message, presenceId)
            result.redirect != null ->
                listOf(
                    PresenceResult.NavigateToRemoteWork(
                        companySettings,
                        userCompanyProfile,
                        result.redirect.id
                    )
                )
            else -> listOf(PresenceResult.NoAction)
        }

        effects.forEach { handlePresenceResult(it) }
    }

    private suspend fun handlePresenceMessage(
        companySettings: CompanySettings,
        responseMessage: String,
        presenceId: Int
    ): List<PresenceResult> {
        val validationMessage = getWorkStatusMessage(companySettings, presenceId)
        val effects = mutableListOf<PresenceResult>()
        // An empty or missing settings message adds no confirmation, so at most one confirmation
        // and one server message are shown, in that order.
        if (!validationMessage.isNullOrEmpty()) {
            effects.add(PresenceResult.ShowConfirmation(validationMessage))
        }
        if (responseMessage.isNotEmpty()) {
            effects.add(PresenceResult.ShowMessage(responseMessage))
        }
        // For example, presence id 2 with an empty server message produces only NoAction.
        return effects.ifEmpty { listOf(PresenceResult.NoAction) }
    }

    private suspend fun handlePresenceResult(presenceResult: PresenceResult) {
        when (presenceResult) {
            is PresenceResult.ShowConfirmation -> onEffect(
                DashboardEffect.ShowEffect.WorkStartConfirmation(presenceResult.message)
            )

            is PresenceResult.ShowMessage -> onEffect(
                DashboardEffect.ShowEffect.Message(
                    message = presenceResult.message
                )
            )

            is PresenceResult.NoAction -> Unit
            is PresenceResult.NavigateToRemoteWork -> try {
                // The loading item is shown before the network calls. The finally block always
                // hides it, whether the fetch succeeds, fails or is cancelled.
                onEffect(ShowItem)
                // The requests are stored first so that the lookup by redirect id on the next line
                // can find the new entry.
                dashboardUseCase.fetchAndStoreRemoteWorkRequests(presenceResult.companySettings.companyKey)
                val remoteWorkRequest = dashboardUseCase.getRemoteWorkRequest(presenceResult.redirectId)
                // If no request matches the redirect id, only the show and hide effects are
                // emitted.
                remoteWorkRequest?.let {
                    onEffect(
                        RemoteWorkRequestDetails(
                            companySettings = presenceResult.companySettings,
                            userCompanyProfile = presenceResult.userProfile,
                            remoteWorkRequest = remoteWorkRequest
                        )
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops normally, instead of the
                // Throwable branch reporting it as an error.
                throw e
            } catch (e: Throwable) {
                errorHandler.handle(e)
            } finally {
                onEffect(HideItem)
            }
        }
    }

    /**
     * Uses the same id and feature checks as the dialog decisions, so the confirmation text
     * follows the same conditions that chose the dialog.
     */
    private fun getWorkStatusMessage(companySettings: CompanySettings, presenceStatus: Int): String? {
        return when {
            isAbsenceWithTimeSetting(presenceStatus) -> companySettings.absenceTimeSettingMessage
            isWorkStartWithTimeConfirmation(presenceStatus) -> companySettings.workStartTimeConfirmationMessage
            else -> null
        }
    }

    // Presence id 3 is the absence status
    private fun shouldShowAbsenceDialog(presenceId: Int): Boolean {
        return presenceId == 3 && dashboardUseCase.hasFeature(CompanyFeature.FeaturesEnum.EnableAbsenceTimeSetting)
    }

    private fun shouldShowWorkStartTimeDialog(presenceId: Int): Boolean {
        return isOfficeOrRemote(presenceId) &&
            dashboardUseCase.hasFeature(CompanyFeature.FeaturesEnum.EnableWorkStartTimeConfirmation)
    }

    // Presence ids 0 and 1 are the office and remote statuses
    private fun isOfficeOrRemote(presenceStatus: Int) =
        presenceStatus == 0 || presenceStatus == 1

    private fun isAbsenceWithTimeSetting(presenceStatus: Int): Boolean {
        return presenceStatus == 3 && dashboardUseCase.hasFeature(CompanyFeature.FeaturesEnum.EnableAbsenceTimeSetting)
    }

    private fun isWorkStartWithTimeConfirmation(presenceStatus: Int): Boolean {
        return isOfficeOrRemote(presenceStatus) &&
            dashboardUseCase.hasFeature(CompanyFeature.FeaturesEnum.EnableWorkStartTimeConfirmation)
    }
}
