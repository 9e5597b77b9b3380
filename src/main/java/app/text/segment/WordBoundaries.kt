/*
 * Finds the next or previous word boundary from an offset. When the neighbouring boundary touches
 * punctuation it uses the punctuation-aware WordIterator query, otherwise the two-word-boundary
 * query. If the chosen query returns -1, both methods return the offset itself, so callers never
 * receive -1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.segment

import androidx.compose.ui.text.android.selection.WordIterator

internal object WordBoundaries {
    @JvmStatic
    fun nextBoundary(wordIterator: WordIterator, offset: Int): Int {

        // The iterator's plain next boundary only decides which query to run; the returned value
        // comes from the chosen query, not from this probe.
        val nextWordBoundary = if (wordIterator.isAfterPunctuation(wordIterator.nextBoundary(offset))) {
            wordIterator.getPunctuationEnd(offset)
        } else {
            wordIterator.getNextWordEndOnTwoWordBoundary(offset)
        }

        return if (nextWordBoundary != -1) {
            nextWordBoundary
        } else {
            offset
        }
    }

    @JvmStatic
    fun previousBoundary(wordIterator: WordIterator, offset: Int): Int {
        val previousWordBoundary = if (wordIterator.isOnPunctuation(wordIterator.prevBoundary(offset))) {
            wordIterator.getPunctuationBeginning(offset)
        } else {
            wordIterator.getPrevWordBeginningOnTwoWordsBoundary(offset)
        }

        return if (previousWordBoundary != -1) {
            previousWordBoundary
        } else {
            offset
        }
    }
}
