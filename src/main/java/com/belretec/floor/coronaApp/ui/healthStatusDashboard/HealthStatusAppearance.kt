/*
 * Turns a stored health-status code into the resource ids the dashboard needs to draw it: a label
 * string, a text color, a background and a circle drawable. The sealed parent holds those ids, and
 * three subclasses fix their values. Only the quarantine variant also carries display text. The
 * companion factory picks the subclass from the code string.
 */
package com.belretec.floor.coronaApp.ui.healthStatusDashboard

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.belretec.officeapp.belretec.R

/**
 * The resource annotations let lint check that each id passed in is of the right resource kind.
 */
sealed class HealthStatusAppearance(
    @StringRes val textRes: Int,
    @ColorRes val textColorRes: Int,
    @DrawableRes val backgroundRes: Int,
    @DrawableRes val circleRes: Int,
    private val showsQuarantineStatus: Boolean
) {
    class HealthyStatus : HealthStatusAppearance(
        textRes = R.string.view_78_text_11,
        textColorRes = R.color.green,
        backgroundRes = R.drawable.ic_rectangle_healthy,
        circleRes = R.drawable.ic_ellipse_healthy,
        showsQuarantineStatus = false
    )

    class AtRiskStatus : HealthStatusAppearance(
        textRes = R.string.view_78_text_12,
        textColorRes = R.color.orange,
        backgroundRes = R.drawable.ic_rectangle_risk,
        circleRes = R.drawable.ic_ellipse_risk,
        showsQuarantineStatus = true
    )

    /**
     * The factory always takes quarantineTimeText, but only this variant keeps it; for the other
     * codes it is dropped.
     */
    class QuarantineStatus(val quarantineTimeText: String) : HealthStatusAppearance(
        textRes = R.string.view_78_text_13,
        textColorRes = R.color.red,
        backgroundRes = R.drawable.ic_rectangle_sick,
        circleRes = R.drawable.ic_ellipse_sick,
        showsQuarantineStatus = true
    )

    companion object {
        // Maps the stored health status code to its appearance; unknown codes show as healthy.
        fun forUserHealth(userHealth: String, quarantineTimeText: String): HealthStatusAppearance {
            // Matching is exact string equality, so a code such as " 1" or "01" is not treated as
            // at-risk. For example, "2" with "5 days" gives a red QuarantineStatus holding "5
            // days", while "1" gives an orange AtRiskStatus.
            return when(userHealth) {
                "0" -> HealthyStatus()
                "1" -> AtRiskStatus()
                "2" -> QuarantineStatus(quarantineTimeText)
                else -> HealthyStatus()
            }
        }
    }
}
