package com.belretec.floor.domain.dashboard.model

import com.belretec.floor.models.ScanningRequirementsResponseEnum

/** What came of a door opening request: the BLE scanning requirements met, pending, or not met and why. */
sealed interface ScanningRequirementState {
    data object Satisfied : ScanningRequirementState
    data object Pending : ScanningRequirementState
    data object BleNotEnabled : ScanningRequirementState
    data class NotMet(val requirement: ScanningRequirementsResponseEnum) : ScanningRequirementState
}
