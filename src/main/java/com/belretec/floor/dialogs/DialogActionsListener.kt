/*
 * Receives a zone invite request from DeskZoneInviteDialog and its close events.
 */
package com.belretec.floor.dialogs

import com.belretec.floor.api.reponses.zoneModels.DeskZone

interface DialogActionsListener {
    fun onInviteRequested(dialog: DeskZoneInviteDialog, zone: DeskZone)
    fun onDialogClosed()
}
