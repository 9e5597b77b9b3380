/*
 * Drives the room-reservation confirmation and break prompts. The two public check methods fetch a
 * reservation's phone status from the API and, depending on that status, open a shared
 * confirmation dialog or a separate information dialog. The dialog's button callbacks fetch the
 * status again before acting, so an action proceeds only while the reservation is still in the
 * state the dialog was opened for; otherwise the dialog is dismissed and the current status is
 * shown. Each action is a chain of asynchronous API callbacks. The chain ends by setting a status
 * string and dismissing the dialog, or it dismisses the dialog at the first error. Shortening a
 * reservation updates the provider named by the status (google, office365 or none), then the
 * reservation times, then the status; declining deletes the meeting and marks the reservation
 * rejected.
 */
package com.belretec.floor.activities.newDashboardActivity

import androidx.fragment.app.DialogFragment
import host.DialogHost
import com.belretec.floor.api.ApiException
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.dialogs.ConfirmRoomReservationDialog
import com.belretec.floor.dialogs.ConfirmRoomReservationDialog.ConfirmationListener
import com.belretec.floor.dialogs.ConfirmRoomReservationDialog.DialogType
import com.belretec.floor.dialogs.ConfirmRoomReservationDialog.ReservationActionListener
import com.belretec.floor.helpers.DateFormats.getIsoDateTimeFormat
import com.belretec.floor.models.Branding
import com.belretec.floor.models.GoogleReservation
import com.belretec.floor.models.GoogleReservationTime
import com.belretec.floor.models.RoomReservationStatusDefinition
import com.belretec.floor.models.room.RoomReservation
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.components.branding.BrandingViewModel
import com.belretec.floor.utils.AppUtils
import com.belretec.officeapp.belretec.R
import okhttp3.ResponseBody
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date

/**
 * Keeps no state of its own beyond the lazily created dialog. Every API result arrives through
 * callbacks, and the passed-in CompositeDisposable collects only the meeting-deletion requests
 * started in cancelMeeting.
 */
class RoomReservationActions(
    private val activity: DialogHost,
    private val apiRepository: ApiRepository,
    private val daoRepository: FloorRepository,
    private val webLocalizationService: TranslationService,
    private val backgroundDisposables: CompositeDisposable,
    private val brandingViewModel: BrandingViewModel
) {
    /**
     * Read on every access, so each dialog is shown with the branding state current at that moment
     * rather than at construction.
     */
    private val branding: Branding
        get() = brandingViewModel.brandingState.value

    /**
     * Created on first use and then reused for every break and reservation confirmation, so one
     * instance serves both dialog types; status info dialogs create their own instances.
     */
    private val confirmDialog by lazy {
        ConfirmRoomReservationDialog().apply {
            setStringResolver(webLocalizationService)
        }
    }

    /**
     * Shared step of every shorten path. It sends the reservation's current start and end, ISO
     * formatted, with editPhoneReservationStatus and, only on success, moves on to rejectBreak,
     * which dismisses the dialog. Callers must set endReservation first, because the times are
     * read here.
     */
    private fun updateLocalReservation(
        roomReservation: RoomReservation,
        dialogFragment: DialogFragment,
        companyKey: String
    ) {
        apiRepository.editPhoneReservationStatus(
            roomReservation.stringId,
            getIsoDateTimeFormat().format(roomReservation.startReservation),
            getIsoDateTimeFormat().format(roomReservation.endReservation),
            companyKey,
            object : ApiRepository.ApiCallback<ResponseBody> {
                override fun onSuccess(result: ResponseBody?) {
                    rejectBreak(roomReservation, dialogFragment, companyKey)
                }

                override fun onError(e: ApiException) {
                    dialogFragment.dismiss()
                }
            }
        )
    }

    /**
     * Reached from the Not now path once the status is confirmed-unoccupied. The provider string
     * selects how the shortened reservation is written back: google, office365, or the empty
     * string for reservations without an external calendar.
     */
    private fun confirmByAuthorizationType(
        roomReservation: RoomReservation,
        dialogFragment: DialogFragment,
        companyKey: String,
        authorizationType: String
    ) {
        // The end is moved to the current time before any branch runs, so every provider path
        // below starts from a reservation ending now. The object is changed in place, so the
        // caller's RoomReservation changes too.
        roomReservation.endReservation = Date()

        // A provider value other than these three matches no branch: no request is sent and the
        // dialog is left open.
        when (authorizationType) {
            "google" -> {
                confirmGoogleReservation(roomReservation, dialogFragment, companyKey)
            }

            "office365" -> {
                confirmOffice365Reservation(roomReservation, dialogFragment, companyKey)
            }

            "" -> {
                sendLocalConfirmation(roomReservation, dialogFragment, companyKey)
            }
        }
    }

    /**
     * Builds the listener for the three reservation-dialog actions; companyKey is captured so that
     * every later API call is made for the same company.
     */
    private fun createReservationDialogCallbacks(companyKey: String): ReservationActionListener {
        return object : ReservationActionListener {
            override fun onNotNowRequested(
                dialog: ConfirmRoomReservationDialog,
                roomReservation: RoomReservation
            ) {
                dialog.hideProgress()
                // Not now: checks the status again and, only while it is still
                // confirmed-unoccupied, shortens the reservation to end now.
                validateConfirmedStatus(roomReservation, dialog, companyKey)
            }

            override fun onLaterRequested(
                dialog: ConfirmRoomReservationDialog,
                roomReservation: RoomReservation
            ) {
                dialog.hideProgress()
                // Later and Cancel take the same path and differ only in the confirmation status
                // sent with confirmedBreak: 2 here, 1 for Cancel.
                validateBreakStatusFromDialog(
                    roomReservation,
                    dialog,
                    2,
                    companyKey
                )
            }

            override fun onCancelRequested(
                dialog: ConfirmRoomReservationDialog,
                roomReservation: RoomReservation
            ) {
                dialog.hideProgress()
                validateBreakStatusFromDialog(
                    roomReservation,
                    dialog,
                    1,
                    companyKey
                )
            }
        }
    }

    /**
     * Declared as a function-valued property rather than a method. Inside the returned object, it
     * is the companyKey passed to the lambda, and this still holds inside the nested ApiCallback
     * objects, because those are object expressions, not lambdas.
     */
    private val createBreakDialogCallbacks: (companyKey: String) -> ConfirmationListener = {
        object : ConfirmationListener {
            override fun onDeclineRequested(
                dialog: ConfirmRoomReservationDialog,
                roomReservation: RoomReservation
            ) {
                dialog.hideProgress()
                // The status is fetched again at click time, so a decline proceeds only if the
                // reservation is still unconfirmed; any other status dismisses this dialog and
                // opens the info dialog instead.
                apiRepository.getPhoneReservationStatus(
                    it,
                    roomReservation.stringId,
                    object : ApiRepository.ApiCallback<RoomReservationStatusDefinition> {
                        override fun onSuccess(result: RoomReservationStatusDefinition) {
                            if (result.isUnconfirmed) {
                                val provider =
                                    result.provider
                                // Cancel the meeting with the reservation's provider
                                cancelMeeting(provider, roomReservation, dialog, it)
                                // Started without waiting for the request begun by cancelMeeting.
                                // Both requests run at the same time, and either one can dismiss
                                // the dialog.
                                rejectReservation(roomReservation, dialog, it)
                            } else {
                                dialog.dismiss()
                                showStatusInfo(result)
                            }
                        }

                        override fun onError(e: ApiException) {
                            dialog.dismiss()
                        }
                    }
                )
            }

            override fun onConfirmRequested(
                dialog: ConfirmRoomReservationDialog,
                roomReservation: RoomReservation
            ) {
                dialog.hideProgress()
                // Confirm follows the same check: only an unconfirmed status leads to the
                // confirmed status being set.
                apiRepository.getPhoneReservationStatus(
                    it,
                    roomReservation.stringId,
                    object : ApiRepository.ApiCallback<RoomReservationStatusDefinition> {
                        override fun onSuccess(result: RoomReservationStatusDefinition) {
                            if (result.isUnconfirmed) {
                                confirmRoomReservation(roomReservation, dialog, it)
                            } else {
                                dialog.dismiss()
                                showStatusInfo(result)
                            }
                        }

                        override fun onError(e: ApiException) {
                            dialog.dismiss()
                        }
                    }
                )
            }
        }
    }

    /**
     * Last step of the shorten path: sets the status rejectedBreak with confirmation status 0. On
     * success, dismissAllowingStateLoss closes the dialog even if the host has already saved its
     * state.
     */
    private fun rejectBreak(
        roomReservation: RoomReservation,
        dialogFragment: DialogFragment,
        companyKey: String
    ) {
        apiRepository.setPhoneReservationStatus(
            roomReservation.stringId,
            "rejectedBreak",
            0,
            companyKey,
            object : ApiRepository.ApiCallback<ResponseBody> {
                override fun onSuccess(result: ResponseBody?) {
                    dialogFragment.dismissAllowingStateLoss()
                }

                override fun onError(e: ApiException) {
                    dialogFragment.dismiss()
                }
            })
    }

    /**
     * Marks the reservation rejected with confirmation status 0. It is called directly on decline,
     * and from MeetingDeleteCallback after a deletion succeeds.
     */
    private fun rejectReservation(
        roomReservation: RoomReservation,
        dialogFragment: DialogFragment,
        companyKey: String
    ) {
        apiRepository.setPhoneReservationStatus(
            roomReservation.stringId,
            "rejected",
            0,
            companyKey,
            object : ApiRepository.ApiCallback<ResponseBody> {
                override fun onSuccess(result: ResponseBody?) {
                    dialogFragment.dismissAllowingStateLoss()
                }

                override fun onError(e: ApiException) {
                    dialogFragment.dismiss()
                }
            })
    }

    /**
     * Deletes the meeting where it is stored, chosen by the provider string. Each deletion request
     * is added to backgroundDisposables, and all three paths share one MeetingDeleteCallback.
     * Unlike confirmByAuthorizationType, any value other than office365 or google, including the
     * empty string, falls through to the deletion by numeric id.
     */
    private fun cancelMeeting(
        authorizationType: String,
        roomReservation: RoomReservation,
        dialogFragment: DialogFragment,
        companyKey: String
    ) {
        val meetingDeleteCallback =
            MeetingDeleteCallback(roomReservation, dialogFragment, companyKey)

        when (authorizationType) {
            "office365" -> {
                // The stored Office 365 token supplies the email for the request, which also
                // carries the room email, the reservation's start and end, and its string id.
                daoRepository.fetchExternalTokenAsync("office365") {
                    backgroundDisposables.add(
                        apiRepository.removeOffice365Reservation(
                            companyKey,
                            it.email,
                            roomReservation.roomEmail,
                            getIsoDateTimeFormat().format(
                                roomReservation.startReservation
                            ),
                            getIsoDateTimeFormat().format(
                                roomReservation.endReservation
                            ), false,
                            roomReservation.stringId,
                            meetingDeleteCallback
                        )
                    )
                }
            }

            "google" -> {
                val stringId = roomReservation.stringId
                // The Google deletion needs only the token and the reservation's string id.
                daoRepository.fetchExternalTokenAsync("google") { googleToken ->
                    backgroundDisposables.add(
                        apiRepository.deleteGoogleReservation(
                            googleToken,
                            stringId,
                            meetingDeleteCallback
                        )
                    )
                }
            }

            else -> {
                // Reservations without an external provider are deleted through the API by their
                // numeric id, not by stringId.
                backgroundDisposables.add(
                    apiRepository.deleteRoomReservation(
                        companyKey,
                        roomReservation.id,
                        false,
                        meetingDeleteCallback
                    )
                )
            }
        }
    }

    /**
     * Public entry for break checks. It opens the break confirmation only when the server reports
     * the reservation confirmed but unoccupied, and it uses the reservation returned by the
     * server, not one held locally. Any other status opens the info dialog. Errors are only
     * logged, so nothing is shown.
     */
    fun checkReservationConfirmed(reservationId: String, companyKey: String) {
        apiRepository.getPhoneReservationStatus(
            companyKey,
            reservationId,
            object : ApiRepository.ApiCallback<RoomReservationStatusDefinition> {
                override fun onSuccess(result: RoomReservationStatusDefinition) {
                    if (result.isConfirmedUnoccupied) {
                        val roomReservation =
                            result.roomReservation
                        showBreakConfirmation(roomReservation, companyKey)
                    } else {
                        showStatusInfo(result)
                    }
                }

                override fun onError(e: ApiException) {
                    Timber.e(e)
                }
            })
    }

    /**
     * Both listener sets are passed and are built fresh for this companyKey on every show. The
     * reservation name is unescaped before display.
     */
    private fun showBreakConfirmation(roomReservation: RoomReservation, companyKey: String) {
        val title = webLocalizationService.getText(R.string.view_48_text_3)

        confirmDialog.show(
            activity, roomReservation,
            DialogType.BREAK_CONFIRMATION,
            AppUtils.unescapeJava(roomReservation.reservationName),
            title,
            createBreakDialogCallbacks(companyKey),
            createReservationDialogCallbacks(companyKey),
            branding
        )
    }

    /**
     * Same as showBreakConfirmation except for the dialog type passed.
     */
    private fun showReservationConfirmation(roomReservation: RoomReservation, companyKey: String) {
        val title = webLocalizationService.getText(R.string.view_48_text_3)

        confirmDialog.show(
            activity, roomReservation,
            DialogType.RESERVATION_CONFIRMATION,
            AppUtils.unescapeJava(roomReservation.reservationName),
            title,
            createBreakDialogCallbacks(companyKey),
            createReservationDialogCallbacks(companyKey),
            branding
        )
    }

    /**
     * Counterpart of checkReservationConfirmed: only an unconfirmed status opens the reservation
     * confirmation, other statuses get the info dialog, and errors are only logged.
     */
    fun checkReservationUnconfirmed(reservationId: String, companyKey: String) {
        apiRepository.getPhoneReservationStatus(
            companyKey,
            reservationId,
            object : ApiRepository.ApiCallback<RoomReservationStatusDefinition> {
                override fun onSuccess(result: RoomReservationStatusDefinition) {
                    if (result.isUnconfirmed) {
                        val roomReservation =
                            result.roomReservation
                        showReservationConfirmation(roomReservation, companyKey)
                    } else {
                        showStatusInfo(result)
                    }
                }

                override fun onError(e: ApiException) {
                    Timber.e(e)
                }
            })
    }

    /**
     * Uses a new dialog instance each time instead of the shared confirmDialog, and passes no
     * listeners, so the dialog only shows a message.
     */
    private fun showStatusInfo(roomReservationStatus: RoomReservationStatusDefinition) {
        val statusInfoDialog = ConfirmRoomReservationDialog().apply {
            setStringResolver(webLocalizationService)
        }

        // Message precedence: the default text is replaced when the status is rejected and
        // replaced again when it is break-confirmed, so a status that is both shows the
        // break-confirmed text.
        var infoMessage = webLocalizationService.getText(R.string.view_48_text_6)

        if (roomReservationStatus.isRejected) {
            infoMessage = webLocalizationService.getText(R.string.view_48_text_7)
        }

        if (roomReservationStatus.isBreakConfirmed) {
            infoMessage = webLocalizationService.getText(R.string.view_48_text_8)
        }

        statusInfoDialog.show(
            activity,
            roomReservationStatus.roomReservation,
            DialogType.INFO,
            AppUtils.unescapeJava(
                roomReservationStatus.roomReservation.reservationName
            ),
            infoMessage,
            null,
            null,
            branding
        )
    }

    /**
     * Sets the status confirmedBreak with the caller's confirmation status (1 from Cancel, 2 from
     * Later) and dismisses the dialog whether the request succeeds or fails.
     */
    private fun confirmBreak(
        roomReservation: RoomReservation,
        dialogFragment: DialogFragment,
        confirmationStatus: Int,
        companyKey: String
    ) {
        apiRepository.setPhoneReservationStatus(
            roomReservation.stringId,
            "confirmedBreak",
            confirmationStatus,
            companyKey,
            object : ApiRepository.ApiCallback<ResponseBody> {
                override fun onSuccess(result: ResponseBody?) {
                    dialogFragment.dismissAllowingStateLoss()
                }

                override fun onError(e: ApiException) {
                    dialogFragment.dismiss()
                }
            }
        )
    }

    /**
     * Sets the status confirmed with confirmation status 0. It is reached only after the Confirm
     * click has checked that the reservation is still unconfirmed.
     */
    private fun confirmRoomReservation(
        roomReservation: RoomReservation,
        dialogFragment: DialogFragment,
        companyKey: String
    ) {
        apiRepository.setPhoneReservationStatus(
            roomReservation.stringId,
            "confirmed",
            0,
            companyKey,
            object : ApiRepository.ApiCallback<ResponseBody> {
                override fun onSuccess(result: ResponseBody?) {
                    dialogFragment.dismissAllowingStateLoss()
                }

                override fun onError(e: ApiException) {
                    dialogFragment.dismiss()
                }
            }
        )
    }

    /**
     * Guards Later and Cancel: confirmBreak runs only while the status is confirmed-unoccupied;
     * otherwise the dialog closes and the current status is shown.
     */
    private fun validateBreakStatusFromDialog(
        roomReservation: RoomReservation,
        dialogFragment: DialogFragment,
        confirmationStatus: Int,
        companyKey: String
    ) {
        apiRepository.getPhoneReservationStatus(
            companyKey,
            roomReservation.stringId,
            object :
                ApiRepository.ApiCallback<RoomReservationStatusDefinition> {
                override fun onSuccess(result: RoomReservationStatusDefinition) {
                    if (result.isConfirmedUnoccupied) {
                        confirmBreak(
                            roomReservation,
                            dialogFragment,
                            confirmationStatus,
                            companyKey
                        )
                    } else {
                        dialogFragment.dismiss()
                        showStatusInfo(result)
                    }
                }

                override fun onError(e: ApiException) {
                    dialogFragment.dismiss()
                }
            }
        )
    }

    /**
     * Guards Not now: the provider taken from the fresh status result, not from the local
     * reservation, selects the write-back path in confirmByAuthorizationType.
     */
    private fun validateConfirmedStatus(
        roomReservation: RoomReservation,
        dialogFragment: DialogFragment,
        companyKey: String
    ) {
        apiRepository.getPhoneReservationStatus(
            companyKey,
            roomReservation.stringId,
            object : ApiRepository.ApiCallback<RoomReservationStatusDefinition> {
                override fun onSuccess(result: RoomReservationStatusDefinition) {
                    if (result.isConfirmedUnoccupied) {
                        val provider =
                            result.provider
                        confirmByAuthorizationType(
                            roomReservation,
                            dialogFragment,
                            companyKey,
                            provider
                        )
                    } else {
                        dialogFragment.dismiss()
                        showStatusInfo(result)
                    }
                }

                override fun onError(e: ApiException) {
                    dialogFragment.dismiss()
                }
            }
        )
    }

    /**
     * Path for reservations without an external provider. It first edits the reservation's times
     * with editReservation, then runs updateLocalReservation with the same times, so the end
     * already set to now is sent in two requests, one after the other.
     */
    private fun sendLocalConfirmation(
        roomReservation: RoomReservation,
        dialogFragment: DialogFragment,
        companyKey: String
    ) {
        apiRepository.editReservation(
            roomReservation.stringId,
            getIsoDateTimeFormat().format(roomReservation.startReservation),
            getIsoDateTimeFormat().format(roomReservation.endReservation),
            companyKey,
            object : ApiRepository.ApiCallback<ResponseBody> {
                override fun onSuccess(result: ResponseBody?) {
                    updateLocalReservation(roomReservation, dialogFragment, companyKey)
                }

                override fun onError(e: ApiException) {
                    dialogFragment.dismiss()
                }
            }
        )
    }

    private fun confirmGoogleReservation(
        roomReservation: RoomReservation,
        dialogFragment: DialogFragment,
        companyKey: String
    ) {
        // Builds a Google reservation holding only an id, a start and an end; the end already
        // carries the current time set by confirmByAuthorizationType.
        val googleReservation = GoogleReservation()

        googleReservation.start = GoogleReservationTime(roomReservation.startReservation)
        googleReservation.end = GoogleReservationTime(roomReservation.endReservation)
        googleReservation.id = roomReservation.stringId

        // The token lookup is asynchronous. Unlike the deletions, the update request it starts is
        // not added to backgroundDisposables.
        daoRepository.fetchExternalTokenAsync("google") { googleToken ->
            apiRepository.updateGoogleReservation(
                googleToken,
                roomReservation.roomEmail,
                googleReservation,
                object : ApiRepository.ApiCallback<GoogleReservation> {
                    override fun onSuccess(result: GoogleReservation) {
                        updateLocalReservation(roomReservation, dialogFragment, companyKey)
                    }

                    override fun onError(e: ApiException) {
                        dialogFragment.dismiss()
                    }
                }
            )
        }
    }

    /**
     * Example, with start 10:00 and endReservation already set to the current time 10:30:
     * startDate is 09:55, endDate and newEndTime are both about 10:35, and endReservation becomes
     * about 10:35 before the token is fetched.
     */
    private fun confirmOffice365Reservation(
        roomReservation: RoomReservation,
        dialogFragment: DialogFragment,
        companyKey: String
    ) {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        // Computed from the clock, not from the reservation, so the new end is five minutes after
        // now whatever the booked end was.
        val newEndTime = Calendar.getInstance()
        newEndTime.add(Calendar.MINUTE, 5)

        startDate.time = roomReservation.startReservation
        // The start sent is five minutes earlier than the reservation's start, and the end below
        // is five minutes later than the end held in roomReservation.
        startDate.add(Calendar.MINUTE, -5)

        endDate.time = roomReservation.endReservation
        endDate.add(Calendar.MINUTE, 5)

        // Overwritten before the asynchronous call, so updateLocalReservation later sends this
        // end, five minutes after now, instead of the one set by confirmByAuthorizationType.
        roomReservation.endReservation = newEndTime.time

        daoRepository.fetchExternalTokenAsync("office365") {
            apiRepository.updateOffice365Reservation(
                companyKey,
                it.email,
                roomReservation.roomEmail,
                getIsoDateTimeFormat().format(startDate.time),
                getIsoDateTimeFormat().format(endDate.time),
                getIsoDateTimeFormat().format(newEndTime.time),
                roomReservation.stringId,
                object : ApiRepository.ApiCallback<ResponseBody> {
                    override fun onSuccess(result: ResponseBody?) {
                        updateLocalReservation(roomReservation, dialogFragment, companyKey)
                    }

                    override fun onError(e: ApiException) {
                        dialogFragment.dismiss()
                    }
                }
            )
        }
    }

    /**
     * An inner class, so its success handler can call the outer rejectReservation. One instance is
     * shared by whichever deletion cancelMeeting starts. Success marks the reservation rejected,
     * which dismisses the dialog; failure only dismisses the dialog.
     */
    inner class MeetingDeleteCallback(
        private val roomReservation: RoomReservation,
        private val dialogFragment: DialogFragment,
        private val companyKey: String
    ) : ApiRepository.ApiCallback<ResponseBody> {
        override fun onSuccess(result: ResponseBody?) {
            rejectReservation(roomReservation, dialogFragment, companyKey)
        }

        override fun onError(e: ApiException) {
            dialogFragment.dismiss()
        }
    }
}
