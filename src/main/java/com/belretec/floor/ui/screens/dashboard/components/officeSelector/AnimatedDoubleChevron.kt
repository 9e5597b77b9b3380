/*
 * Shows two stacked chevron icons that turn together on a bouncy spring whenever the expanded flag
 * changes. The single animated rotation value is read only inside each icon's graphicsLayer block,
 * so animation frames update the layers rather than recomposing the column.
 */
package com.belretec.floor.ui.screens.dashboard.components.officeSelector

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belretec.officeapp.belretec.R

@Composable
fun AnimatedDoubleChevron(expanded: Boolean) {
    // Going to -180 turns both chevrons upside down, so the up arrow points down and the down
    // arrow points up; a damping ratio of 0.5 is below 1, so the turn overshoots and swings back
    // before settling.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) -180f else 0f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f)
    )

    Box(contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = R.drawable.chevron_up),
                contentDescription = null,
                modifier = Modifier.graphicsLayer { rotationZ = rotation }
            )
            // Only this icon is labelled, naming the opposite of the current state, so screen
            // readers announce the pair once.
            Icon(
                painter = painterResource(id = R.drawable.chevron_down),
                contentDescription = if (expanded) "Collapse" else "Expand",
                modifier = Modifier.graphicsLayer { rotationZ = rotation }
            )
        }
    }
}
