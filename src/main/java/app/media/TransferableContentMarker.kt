/*
 * Marker interface with no members; types implement it only to be tagged.
 */
package app.media

import androidx.compose.foundation.ExperimentalFoundationApi

@ExperimentalFoundationApi
interface TransferableContentMarker
