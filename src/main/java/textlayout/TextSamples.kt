package textlayout

/**
 * Ten "H" characters on a single line.
 */
val singleLineText: String = "H".repeat(10)

/**
 * [singleLineText] repeated on two lines.
 */
val twoLineText: String = singleLineText + "\n" + singleLineText
