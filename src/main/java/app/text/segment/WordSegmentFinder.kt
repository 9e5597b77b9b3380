/*
 * SegmentFinder that treats words as segments. Each method steps through WordIterator boundaries
 * from the offset in one direction and skips any boundary whose relevant side is whitespace. Start
 * boundaries test the character at the boundary, and end boundaries test the character just before
 * it. A method returns -1 once the iterator or the text runs out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.segment

import androidx.compose.ui.text.android.selection.SegmentFinder
import androidx.compose.ui.text.android.selection.WordIterator

internal class WordSegmentFinder(
        private val text: CharSequence,
        private val wordIterator: WordIterator
) : SegmentFinder {
    /**
     * If the iterator reports boundaries 0, 2, 4 and 6 in "ab  cd", then from offset 0 boundary 2
     * faces a space and is skipped, and 4 faces 'c' and is returned. A boundary at text.length has
     * no following character, so it yields -1.
     */
    override fun nextStartBoundary(offset: Int): Int {
        var index = offset
        while (true) {
            index = wordIterator.nextBoundary(index)
            if (index == -1) {
                return -1
            } else if (index == text.length) {
                return -1
            }

            if (!Character.isWhitespace(text[index])) {
                return index
            }
        }
    }

    override fun nextEndBoundary(offset: Int): Int {
        var index = offset
        while (true) {
            index = wordIterator.nextBoundary(index)
            val precedingCharIndex = index - 1

            if (index == -1) {
                return -1
            }

            // With the same boundaries, from offset 2 boundary 4 follows a space and is skipped,
            // and 6 follows 'd' and is returned.
            if (!Character.isWhitespace(text[precedingCharIndex])) {
                return index
            }
        }
    }

    override fun previousStartBoundary(offset: Int): Int {
        var index = offset
        while (true) {
            index = wordIterator.prevBoundary(index)

            if (index == -1) {
                return -1
            }

            // this index holds the first word character of a word
            if (!Character.isWhitespace(text[index])) {
                return index
            }
        }
    }

    override fun previousEndBoundary(offset: Int): Int {
        var index = offset

        while (true) {
            index = wordIterator.prevBoundary(index)
            // Boundary 0 has no character before it, so it cannot end a word.
            if (index == -1 || index == 0) {
                return -1
            }

            val followingCharIndex = index - 1
            if (!Character.isWhitespace(text[followingCharIndex])) {
                return index
            }
        }
    }
}
