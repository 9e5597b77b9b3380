/*
 * Colour helpers that average a bitmap to one colour, invert RGB while keeping alpha, and compare
 * colours by RGB distance; getInvertedDominantColor chains the first two on a Glide drawable's
 * bitmap.
 */
package com.belretec.floor.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable
import com.bumptech.glide.load.resource.drawable.GlideDrawable

object ColorUtils {

/**
 * Returns the average colour of a bitmap by scaling it down to a single pixel.
 *
 * @param bitmap: source bitmap
 * @return: averaged colour
 */
@JvmStatic
fun getAverageColor(bitmap: Bitmap): Int {
   // Filtered scaling down to 1x1 blends every pixel into a single averaged colour.
   val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 1, 1, true)
   val color = scaledBitmap.getPixel(0, 0)
   scaledBitmap.recycle()
   return color
}

@JvmStatic
fun invertColor(color: Int): Int {
   val alpha = Color.alpha(color)
   // Each channel is mirrored in the 0 to 255 range, e.g. red 30 becomes 225, while alpha stays as
   // it was.
   val red = 255 - Color.red(color)
   val green = 255 - Color.green(color)
   val blue = 255 - Color.blue(color)
   return Color.argb(alpha, red, green, blue)
}

@JvmStatic
fun GlideDrawable.getInvertedDominantColor(): Int {
   return invertColor(
      getAverageColor(
         (current as GlideBitmapDrawable).bitmap
      )
   )
}

@JvmStatic
fun isSimilarColor(
   color: Int,
   anotherColor: Int,
   threshold: Int
): Boolean {
   val redDiff = Color.red(color) - Color.red(anotherColor)
   val greenDiff = Color.green(color) - Color.green(anotherColor)
   val blueDiff = Color.blue(color) - Color.blue(anotherColor)
   // Squared distance is compared with the squared threshold, so no square root is needed;
   // differences of 3, 4 and 0 give 25, which counts as similar for a threshold of 5 or more.
   return redDiff * redDiff + greenDiff * greenDiff + blueDiff * blueDiff <= threshold * threshold
}
}
