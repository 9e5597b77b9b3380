/*
 * Shows a full-screen dimmed overlay with a centred spinner while a Compose-observed flag is set.
 * showLoading and hideLoading flip that flag, and whatever composes DisplayLoading recomposes to
 * add or drop the overlay.
 */
package com.belretec.floor.ui.common.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ComposeLoadingManager : LoadingController {
    /**
     * Snapshot state, so any write recomposes DisplayLoading; the public setter also lets callers
     * write it directly.
     */
    var isLoading by mutableStateOf(false)

    @Composable
    fun DisplayLoading() {
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.7f))
                    .clickable(enabled = false, onClick = {}),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(40.dp),
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }

    /**
     * There is no counter: repeated calls keep it true, and a single hideLoading clears it.
     */
    override fun showLoading() {
        isLoading = true
    }

    override fun hideLoading() {
        isLoading = false
    }
}
