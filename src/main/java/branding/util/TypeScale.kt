/*
 * Fixed text sizes in scale-independent pixels: 24 for headlines and 16 for body text.
 */
package branding.util

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object TypeScale {
    val headlineSize: TextUnit = 24.sp
    val bodySize: TextUnit = 16.sp
}
