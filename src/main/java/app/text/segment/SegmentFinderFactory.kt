@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.segment

import android.os.Build
import android.text.TextPaint
import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinderApi29
import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinderUnderApi29
import androidx.compose.ui.text.android.selection.SegmentFinder

internal object SegmentFinderFactory {
    @JvmStatic
    fun createSegmentFinder(text: CharSequence, textPaint: TextPaint): SegmentFinder {
        // API 29 and up segment by grapheme cluster with the paint; older versions use GraphemeClusterSegmentFinderUnderApi29, which
        // takes only the text.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            GraphemeClusterSegmentFinderApi29(text, textPaint)
        } else {
            GraphemeClusterSegmentFinderUnderApi29(text)
        }
    }
}
