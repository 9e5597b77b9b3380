/*
 * Styles an EditText's GradientDrawable background, hint and text color, either from one given
 * color or from a Branding. Both methods set a 2 px stroke, alpha 85, and text and hint colors.
 */
package app.branding

import android.graphics.drawable.GradientDrawable
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.belretec.floor.App
import com.belretec.floor.models.Branding
import com.belretec.officeapp.belretec.R

object EditTextStyler {

    @JvmStatic
    fun applyColor(view: EditText, color: Int) {
        val drawable = view.background as GradientDrawable
        drawable.apply {
            // The fill color comes from an app resource read through the App singleton, not from
            // the color argument, so only stroke, hint and text follow that color.
            setColor(ContextCompat.getColor(App.getInstance().applicationContext, R.color.appColorPrimaryDark))
            setStroke(2, color)
            alpha = 85 // 0.33f 0..255
        }
        // The hint takes the text color with its alpha replaced by 85, so it shows fainter than
        // the typed text.
        view.setHintTextColor(ColorUtils.setAlphaComponent(color, 85)) // 0.33f 0...255
        view.setTextColor(color)
    }

    @JvmStatic
    fun applyBranding(view: EditText, branding: Branding) {
        // Like applyColor, this throws unless the background is a GradientDrawable.
        val drawable = view.background as GradientDrawable
        drawable.apply {
            // Unlike applyColor, the fill follows the branding's main color.
            setColor(branding.colorMain)
            setStroke(2, branding.colorPrimaryForeground)
            alpha = 85 // 0.33f 0..255
        }
        view.setHintTextColor(ColorUtils.setAlphaComponent(branding.colorPrimaryForeground, 85)) // 0.33f 0...255
        view.setTextColor(branding.colorPrimaryForeground)
    }
}
