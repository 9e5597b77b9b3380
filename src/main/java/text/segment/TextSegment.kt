/*
 * Value type for a span of text offsets with its bounding box; equality, hashing and printing all
 * cover the six fields, so equal segments hash alike.
 */
package text.segment

class TextSegment(
    private val startOffset: Int, private val endOffset: Int,
    private val left: Int, private val top: Int, private val right: Int, private val bottom: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSegment) return false
        return startOffset == other.startOffset &&
                endOffset == other.endOffset &&
                left == other.left &&
                top == other.top &&
                right == other.right &&
                bottom == other.bottom
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and an Int hashes to itself.
     * Offsets 0..5 with box 1,2,3,4 give 5, 156, 4838, 149981 and then 4649415; large values wrap
     * on overflow.
     */
    override fun hashCode(): Int {
        var result = startOffset.hashCode()
        result = 31 * result + endOffset.hashCode()
        result = 31 * result + left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun toString(): String {
        return "Segment(startOffset=$startOffset, endOffset=$endOffset, left=$left, top=$top, right=$right, bottom=$bottom)"
    }
}
