package textlayout

import androidx.compose.ui.text.AnnotatedString

/**
 * Whether this annotated string contains link annotations anywhere in its text.
 */
fun AnnotatedString.hasLinks(): Boolean =
    hasLinkAnnotations(0, length)
