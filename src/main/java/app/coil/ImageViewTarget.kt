/*
 * Target that keeps its drawable in an ImageView. Equality and hashCode depend only on the view,
 * so two targets for the same ImageView compare equal.
 */
package app.coil

import android.graphics.drawable.Drawable
import android.widget.ImageView

open class ImageViewTarget(override val view: ImageView): AnimatableImageTarget<ImageView>() {
    override val drawable get() = view.drawable

    override fun setDrawable(value: Drawable?) = view.setImageDrawable(value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageViewTarget && view == other.view
    }

    override fun hashCode(): Int = view.hashCode()

    override fun toString(): String = "ImageViewTarget(view=$view)"
}
