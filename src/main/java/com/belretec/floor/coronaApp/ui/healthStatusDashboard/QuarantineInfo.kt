/*
 * Quarantine text for the dashboard; the subtype marks whether it concerns the current company.
 */
package com.belretec.floor.coronaApp.ui.healthStatusDashboard

sealed class QuarantineInfo {
    class QuarantineTextInfo(val infoText: String) : QuarantineInfo()
    class QuarantineDaysInfo(val infoText: String) : QuarantineInfo()
}
