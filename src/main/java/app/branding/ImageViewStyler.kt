/*
 * Colors ImageView backgrounds: applyTint replaces the background with a tinted resource drawable,
 * while the stroke methods edit an existing GradientDrawable background in place.
 */
package app.branding

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat

object ImageViewStyler {

    @JvmStatic
    fun applyTint(imageView: ImageView, color: Int, drawable: Int) {
        // If the resource cannot be loaded this is null, the tint is skipped and the background is
        // cleared.
        val drawableRes = ContextCompat.getDrawable(imageView.context, drawable)
        drawableRes?.setTint(color)
        imageView.background = drawableRes
    }

    @JvmStatic
    fun setStrokeColor(imageView: ImageView, color: Int) {
        // This throws unless the current background is a GradientDrawable, for example after
        // applyTint loaded a drawable of another type.
        val drawable = imageView.background as GradientDrawable
        drawable.setStroke(2, color)
    }

    @JvmStatic
    fun setStrokeAndFill(imageView: ImageView, color: Int, mainColor: Int) {
        val drawable = imageView.background as GradientDrawable
        drawable.apply {
            setStroke(2, color)
            setColor(mainColor)
        }
    }
}
