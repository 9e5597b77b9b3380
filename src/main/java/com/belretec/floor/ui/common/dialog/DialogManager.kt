/*
 * Keeps Compose-observable visibility flags and payloads for the dashboard's dialogs and bottom
 * sheets, and draws whichever of them are open. Callers use a show method, which stores that
 * dialog's payload and then raises its flag. DisplayDialogs reads these states inside composition,
 * so any change recomposes it. Dismiss and confirm callbacks lower the flags, clear some payloads
 * and pass the user's choices to DashboardViewModel. Each flag is independent, so more than one
 * dialog or sheet can be shown at the same time.
 */
package com.belretec.floor.ui.common.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belretec.floor.domain.dashboard.model.DashboardOffice as ScannedDevice
import com.belretec.floor.models.Presence
import com.belretec.floor.models.room.UserCompanies
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.components.dialogs.MessageDialog
import com.belretec.floor.ui.components.dialogs.MessageDialogData
import com.belretec.floor.ui.screens.dashboard.DashboardViewModel
import com.belretec.floor.ui.screens.dashboard.components.sheets.OfficesBottomSheet
import com.belretec.floor.ui.screens.dashboard.components.sheets.ProfileBottomSheet
import com.belretec.floor.ui.screens.dashboard.components.workStatus.AbsenceDateDialog
import com.belretec.floor.ui.screens.dashboard.components.workStatus.WorkHourDialog
import com.belretec.floor.ui.screens.dashboard.components.workStatus.WorkStatusDialog
import com.belretec.officeapp.belretec.R
import kotlinx.coroutines.CoroutineScope

/**
 * All state is backed by mutableStateOf, and the flags have private setters. Only the show methods
 * and the callbacks inside DisplayDialogs change what is on screen.
 */
class DialogManager(
    private val scope: CoroutineScope,
    private val viewModel: DashboardViewModel,
    private val webLocalizationService: TranslationService
) {
    /**
     * The flag is paired with workStartConfirmationMessage. The dialog is drawn only while the
     * flag is true and the message is non-null.
     */
    var showWorkStartConfirmation by mutableStateOf(false)
        private set
    var workStartConfirmationMessage by mutableStateOf<String?>(null)
        private set

    /**
     * The message is stored before the flag is raised, so the flag is never seen as true without
     * its text. The dialog's onDismiss resets both values.
     */
    fun showWorkStartConfirmation(message: String) {
        workStartConfirmationMessage = message
        showWorkStartConfirmation = true
    }

    var showLogoutDialog by mutableStateOf(value = false)
        private set

    var showWorkStatusDialog by mutableStateOf(value = false)
        private set

    var showProfileSheet by mutableStateOf(value = false)
        private set

    var showOfficesSheet by mutableStateOf(value = false)
        private set

    var showMessageDialog by mutableStateOf(value = false)
        private set

    var showAbsenceDateDialog by mutableStateOf(value = false)
        private set

    var showWorkHourDialog by mutableStateOf(value = false)
        private set

    /**
     * These payloads are read only inside DisplayDialogs. Four of them are reset to null on
     * dismiss: message data, absence days, presence status and, separately, the work-start
     * message. Profile, offices and work-status data stay until the next show call overwrites
     * them.
     */
    private var currentProfileData by mutableStateOf<UserProfileData?>(null)
    private var messageDialogData by mutableStateOf<MessageDialogData?>(null)
    private var currentOfficesData by mutableStateOf<OfficesSheetData?>(null)
    private var currentWorkStatusData by mutableStateOf<Presence?>(null)
    private var absenceTimeSettingDays by mutableStateOf<Int?>(null)
    private var currentPresenceStatus by mutableStateOf<Int?>(null)

    /**
     * If this is called again while the dialog is open, the stored Presence is replaced and the
     * open dialog recomposes with the new value.
     */
    fun showWorkStatusDialog(presence: Presence) {
        currentWorkStatusData = presence
        showWorkStatusDialog = true
    }

    /**
     * daysAhead reaches AbsenceDateDialog unchanged as maxDaysAhead. For example, 14 is passed
     * through as 14.
     */
    fun showAbsenceDatePicker(daysAhead: Int) {
        absenceTimeSettingDays = daysAhead
        showAbsenceDateDialog = true
    }

    /**
     * The four arguments are bundled into one UserProfileData, so a single state write swaps them
     * together. The sheet never mixes values from two different calls.
     */
    fun showProfileSheet(
        userCompanyProfile: UserCompanyProfile?,
        hasCarPermissions: Boolean,
        presence: Presence,
        isPresenceEnabled: Boolean
    ) {
        currentProfileData = UserProfileData(
            userCompanyProfile, hasCarPermissions, presence ,isPresenceEnabled
        )
        showProfileSheet = true
    }

    /**
     * No payload is stored. The title, text and button labels are looked up through the
     * translation service each time the dialog composes.
     */
    fun showLogoutDialog() {
        showLogoutDialog = true
    }

    /**
     * The title and confirmButtonText are forwarded as given, including null. The dismiss callback
     * clears the stored data along with the flag.
     */
    fun showMessage(title: String?, message: String, confirmButtonText: String? = null) {
        messageDialogData = MessageDialogData(title, message, confirmButtonText)
        showMessageDialog = true
    }

    /**
     * All four values are wrapped in OfficesSheetData and replaced together before the sheet flag
     * is set.
     */
    fun showOfficesSheet(
        currentOffice: ScannedDevice?,
        offices: List<ScannedDevice>,
        userCompanies: UserCompanies,
        currentCompanyKey: String
    ) {
        currentOfficesData = OfficesSheetData(currentOffice, offices, userCompanies, currentCompanyKey)
        showOfficesSheet = true
    }

    /**
     * The status is kept until the dialog is dismissed. It is then passed to WorkHourDialog as its
     * first argument.
     */
    fun showWorkHourDialog(presenceStatus: Int) {
        currentPresenceStatus = presenceStatus
        showWorkHourDialog = true
    }

    /**
     * Must be called from composition, typically once per screen. Each block is a separate if, so
     * open dialogs are emitted in the order written here. A raised flag whose payload is null
     * draws nothing, and that flag stays raised.
     */
    @Composable
    fun DisplayDialogs() {
        if (showMessageDialog) {
            messageDialogData?.let { data ->
                MessageDialog(
                    messageDialogData = data,
                    onDismiss = {
                        showMessageDialog = false
                        messageDialogData = null
                    }
                )
            }
        }

        // The title is resolved from a string resource on every recomposition, so it follows the
        // current translation. The message is whatever showWorkStartConfirmation last stored.
        if (showWorkStartConfirmation) {
            workStartConfirmationMessage?.let { message ->
                MessageDialog(
                    messageDialogData = MessageDialogData(
                        title = webLocalizationService.provide(R.string.view_92_text_1),
                        message = message,
                        confirmButtonText = null
                    ),
                    onDismiss = {
                        showWorkStartConfirmation = false
                        workStartConfirmationMessage = null
                    },
                    webLocalizationService = webLocalizationService
                )
            }
        }


        // Confirming first closes the profile sheet and the dialog, then calls viewModel.logout().
        // Both surfaces are therefore gone once logout starts.
        if (showLogoutDialog) {
            AlertDialog(
                onDismissRequest = { showLogoutDialog = false },
                title = {Text(webLocalizationService.provide(R.string.view_2_text_118),  color = MaterialTheme.colorScheme.onSurface)},
                text = {Text(webLocalizationService.provide(R.string.view_2_text_94), color = MaterialTheme.colorScheme.onSurface)},
                confirmButton = {
                    TextButton(
                        onClick = {
                            showProfileSheet = false
                            showLogoutDialog = false
                            viewModel.logout()
                        },
                        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface)
                    ) {
                        // The label is resolved inside the button's content lambda and so is
                        // re-read whenever that content recomposes.
                        val confirmButtonText = webLocalizationService.provide(R.string.view_2_text_119)
                        Text(confirmButtonText)
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = { showLogoutDialog = false },
                        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface)
                    ) {
                        val dismissButtonText = webLocalizationService.provide(R.string.view_2_text_120)
                        Text(dismissButtonText)
                    }
                }
            )
        }

        // Choosing a status calls viewModel.setPresence and then closes the dialog. The stored
        // Presence is not cleared and is reused if the flag is raised again without a new show
        // call.
        if (showWorkStatusDialog) {
            currentWorkStatusData?.let { presence ->
                WorkStatusDialog(
                    presence = presence,
                    onDismiss = { showWorkStatusDialog = false },
                    onStatusSelected = { presenceStatus ->
                        viewModel.setPresence(presenceStatus)
                        showWorkStatusDialog = false
                    }
                )
            }
        }

        // The sheet receives the view model directly, so actions inside it go to the view model
        // without passing through this class. Only its dismiss is handled here.
        if (showProfileSheet) {
            currentProfileData?.let { data ->
                ProfileBottomSheet(
                    viewModel = viewModel,
                    userCompanyProfile = data.userCompanyProfile,
                    hasCarPermissions = data.hasCarPermissions,
                    userPresenceStatus = data.presence,
                    isPresenceEnabled = data.isPresenceEnabled,
                    onDismiss = { showProfileSheet = false }
                )
            }
        }

        // Like the profile sheet, only onDismiss is wired here, and it lowers the flag while
        // keeping the last OfficesSheetData.
        if (showOfficesSheet) {
            currentOfficesData?.let { data ->
                OfficesBottomSheet(
                    viewModel = viewModel,
                    currentOffice = data.currentOffice,
                    offices = data.offices,
                    userCompanies = data.userCompanies,
                    currentCompanyKey = data.currentCompanyKey,
                    onDismiss = { showOfficesSheet = false }
                )
            }
        }

        // Both closing paths reset absenceTimeSettingDays. Reopening therefore needs a fresh
        // showAbsenceDatePicker call, or nothing is drawn.
        if (showAbsenceDateDialog) {
            absenceTimeSettingDays?.let { days ->
                AbsenceDateDialog(
                    maxDaysAhead = days,
                    onDismiss = {
                        showAbsenceDateDialog = false
                        absenceTimeSettingDays = null
                    },
                    onDateSelected = { startDate, endDate ->
                        viewModel.setAbsenceTime(startDate, endDate)
                        showAbsenceDateDialog = false
                        absenceTimeSettingDays = null
                    }
                )
            }
        }

        // On selection, the time and the status reported by the dialog are sent to
        // viewModel.setWorkTime. That status is not the stored one. Only onDismiss clears
        // currentPresenceStatus.
        if (showWorkHourDialog) {
            currentPresenceStatus?.let { presenceStatus ->
                WorkHourDialog(
                    presenceStatus,
                    onDismiss = {
                        showWorkHourDialog = false
                        currentPresenceStatus = null
                    },
                    onTimeSelected = { selectedTime, status ->
                        viewModel.setWorkTime(selectedTime, status)
                        showWorkHourDialog = false
                    }
                )
            }
        }
    }

    /**
     * A private payload that lets showProfileSheet store its four values in one state write.
     */
    private data class UserProfileData(
        val userCompanyProfile: UserCompanyProfile?,
        val hasCarPermissions: Boolean,
        val presence: Presence,
        val isPresenceEnabled: Boolean
    )

    /**
     * A private payload holding the offices sheet's inputs. offices may be empty, and it is passed
     * to OfficesBottomSheet as is.
     */
    private data class OfficesSheetData(
        val currentOffice: ScannedDevice?,
        val offices: List<ScannedDevice>,
        val userCompanies: UserCompanies,
        val currentCompanyKey: String
    )
}
