/*
 * Styles a ConstraintLayout's GradientDrawable background from a Branding: applyBranding sets
 * fill, alpha and stroke, and setStrokeVisibility later changes only the stroke color.
 */
package app.branding

import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.belretec.floor.models.Branding

object ConstraintLayoutStyler {

    @JvmStatic
    fun setStrokeVisibility(constraintLayout: ConstraintLayout, shouldBeVisible: Boolean, branding: Branding) {
        // The cast throws if the background is null or is not a GradientDrawable.
        val drawable = constraintLayout.background as GradientDrawable
        // A hidden stroke is painted in colorMain, the fill color, so it blends into the fill
        // while keeping its 2 px width.
        drawable.setStroke(2, if (shouldBeVisible) branding.colorPrimaryForeground else branding.colorMain)
    }

    @JvmStatic
    fun applyBranding(constraintLayout: ConstraintLayout, branding: Branding) {
        val drawable = constraintLayout.background as GradientDrawable
        drawable.apply {
            setColor(branding.colorMain)
            // 85 of 255 is about one third opacity, and it applies to stroke and fill alike.
            alpha = 85
            setStroke(2, branding.colorPrimaryForeground)
        }
    }
}
