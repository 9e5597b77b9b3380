/*
 * Callback invoked with the OneToOneParticipant that the user clicked.
 */
package com.belretec.floor.dialogs

import com.belretec.floor.models.OneToOneParticipant

interface ParticipantClickListener {
    fun onItemClicked(participant: OneToOneParticipant)
}
