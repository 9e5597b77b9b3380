package app.text.segment

import android.os.Build
import android.text.TextPaint
import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinderApi29
import androidx.compose.ui.text.android.selection.b_2

object SegmentFinderFactory {
    @JvmStatic
    fun createSegmentFinder(text: CharSequence, textPaint: TextPaint): SegmentFinder {
        // API 29 and up segment by grapheme cluster with the paint; older versions use b_2, which
        // takes only the text.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            GraphemeClusterSegmentFinderApi29(text, textPaint)
        } else {
            b_2(text)
        }
    }
}
