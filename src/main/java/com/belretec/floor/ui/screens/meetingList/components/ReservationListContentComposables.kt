/*
 * Holds reusable composable lambdas for a reservation list: a centered loading spinner for a lazy
 * list item and a retry label. Because they are stored as object properties, each lambda instance
 * is created once and shared.
 */
package com.belretec.floor.ui.screens.meetingList.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ReservationListContentComposables {
    /**
     * The LazyItemScope receiver lets this be passed directly as a lazy list item's content.
     */
    val itemLambda: @Composable (LazyItemScope.() -> Unit) = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // An indeterminate spinner fixed at 32dp and tinted with the theme's primary color.
            CircularProgressIndicator(
                modifier = Modifier.size(32.dp),
                color = MaterialTheme.colorScheme.primary
            )
        }
    }

    /**
     * The RowScope receiver suits a Button's content slot; the text is a literal rather than a
     * resource.
     */
    val retryButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text("Retry")
    }
}
